/*
 * Common base of both match-up holders: it adds an adapter reference to the expandable holder,
 * which supplies the expand-state flags, and binds no views itself.
 */
package com.peldador.onpoint.Adapters.MatchUp;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

public class MatchUpRecyclerViewAdapter$ViewHolder extends AbstractExpandableItemViewHolder {

    final MatchUpRecyclerViewAdapter adapter;

    public MatchUpRecyclerViewAdapter$ViewHolder(MatchUpRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
