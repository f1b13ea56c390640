/*
 * Base row holder for the subscriptions adapter; it wraps an item view and keeps a reference to
 * the adapter that created it.
 */
package com.peldador.onpoint.Adapters.Subscriptions;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SubscriptionsTeamRecyclerViewAdapter$ViewHolder extends RecyclerView.ViewHolder {

    final SubscriptionsTeamRecyclerViewAdapter adapter;

    public SubscriptionsTeamRecyclerViewAdapter$ViewHolder(SubscriptionsTeamRecyclerViewAdapter adapter, View itemView) {

        super(itemView);

        this.adapter = adapter;

    }

}
