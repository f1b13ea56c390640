package com.peldador.onpoint.Adapters.MatchUp;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.b.b_2;

public class MatchUpRecyclerViewAdapter$ViewHolder extends b_2 {

    final MatchUpRecyclerViewAdapter adapter;

    public MatchUpRecyclerViewAdapter$ViewHolder(MatchUpRecyclerViewAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
    }
}
