/*
 * Holds the views of one expandable category row, which ButterKnife fills in from the row's own
 * view, and keeps a reference to the adapter that created it.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;

public class StatisticRecyclerViewAdapterPlayer$CategoryViewHolder extends StatisticRecyclerViewAdapterPlayer$ViewHolder {
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.value)
    TextView value;
    @InjectView(R.id.progress)
    TextView progress;
    @InjectView(R.id.chevron)
    ImageView chevron;

    final StatisticRecyclerViewAdapterPlayer adapter;

    public StatisticRecyclerViewAdapterPlayer$CategoryViewHolder(StatisticRecyclerViewAdapterPlayer adp, View v) {
        super(v);

        adapter = adp;
        ButterKnife.inject(this, this.itemView);

        // Needs the inject call above to have run first, otherwise progress is still null here.
        progress.setText("Progress");
    }
}
