package com.peldador.onpoint.Adapters.Statistics;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.b.b_2;

public abstract class StatisticRecyclerViewAdapterPlayer$ViewHolder extends b_2 {

    public StatisticRecyclerViewAdapterPlayer$ViewHolder(View itemView) {
        super(itemView);
    }

}
