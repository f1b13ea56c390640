/*
 * Base RecyclerView holder for game rows: it stores its adapter and binds the annotated view
 * fields from itemView.
 */
package com.peldador.onpoint.Adapters.MLB;

import android.support.v7.widget.RecyclerView$ViewHolder;
import android.view.View;

import butterknife.ButterKnife;

public class GamesRecyclerViewAdapter$ViewHolder extends RecyclerView$ViewHolder {

    final GamesRecyclerViewAdapter adapter;

    public GamesRecyclerViewAdapter$ViewHolder(GamesRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Injection runs on this, so the annotated fields of whichever subclass is being built are
        // bound too.
        ButterKnife.inject(this, itemView);
    }
}
