/*
 * Base row holder for the head-to-head list: it passes the row view to RecyclerView.ViewHolder and
 * keeps the given adapter for subclasses to read.
 */
package com.peldador.onpoint.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PlayerHeadToHeadAdapter$ViewHolder extends RecyclerView.ViewHolder {
    final PlayerHeadToHeadAdapter adapter;
    public PlayerHeadToHeadAdapter$ViewHolder(PlayerHeadToHeadAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
    }
}
