/*
 * Holds the views of one expandable group row in the progress statistics list and keeps a
 * reference to the adapter that created it.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;

public class ProgressStatisticRecyclerViewAdapter$CategoryViewHolder
        extends ProgressStatisticRecyclerViewAdapter$ViewHolder {

    final ProgressStatisticRecyclerViewAdapter adapter;
    @InjectView(R.id.chevron)
    ImageView chevron;

    @InjectView(R.id.progressName)
    TextView progressName;

    @InjectView(R.id.teamIcon)
    ImageView teamIcon;


    public ProgressStatisticRecyclerViewAdapter$CategoryViewHolder(ProgressStatisticRecyclerViewAdapter statisticRecyclerViewAdapter, View itemView) {
        super(itemView);
        adapter = statisticRecyclerViewAdapter;
        // Injection has to run before chevron is touched below, because the view fields stay null
        // until this call.
        ButterKnife.inject(this, itemView);

        // Every group row shows the chevron; its rotation is set later by the adapter when
        // binding.
        chevron.setVisibility(View.VISIBLE);
    }
}
