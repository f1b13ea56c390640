/*
 * Common base for the category and statistic row holders, adding nothing to the library's
 * expandable item holder beyond its constructor.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.view.View;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;

public abstract class StatisticRecyclerViewAdapterPlayer$ViewHolder extends AbstractExpandableItemViewHolder {

    public StatisticRecyclerViewAdapterPlayer$ViewHolder(View itemView) {
        super(itemView);
    }

}
