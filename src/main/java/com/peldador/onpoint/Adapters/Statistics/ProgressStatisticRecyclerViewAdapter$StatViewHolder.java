/*
 * Holds the views of one statistic row and opens a chart screen when its progress button is
 * pressed. The adapter's onBindChildViewHolder replaces statistic with the row's item each time
 * the row is bound, and the click listener reads that field at click time, so a recycled holder
 * launches with the statistic it currently shows. Before launching, the adapter's current player
 * is stored in the shared data controller, and the statistic's code and display name travel in the
 * intent's extras.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.ProgressionalChartingActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.R;

public class ProgressStatisticRecyclerViewAdapter$StatViewHolder extends ProgressStatisticRecyclerViewAdapter$ViewHolder {

    final ProgressStatisticRecyclerViewAdapter adapter;

    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.subtitle)
    TextView subtitle;
    @InjectView(R.id.value)
    TextView value;

    @InjectView(R.id.progress)
    ImageButton progress;

    /**
     * Starts as an empty Statistic until the first bind replaces it.
     */
    Statistic statistic = new Statistic();

    public ProgressStatisticRecyclerViewAdapter$StatViewHolder(ProgressStatisticRecyclerViewAdapter statisticRecyclerViewAdapter, View itemView) {
        super(itemView);
        adapter = statisticRecyclerViewAdapter;
        ButterKnife.inject(this, itemView);

        // One listener is attached per holder at creation, not per bind, which is why it reads
        // statistic through the holder instead of capturing a value.
        progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // set the current player
                DataControllerSigleton.getInstance().setCurrentPlayer(adapter.m_currentPlayer);

                Bundle b = new Bundle();
                b.putString("STAT_CODE", statistic.sid);
                // For example, title "Pass" and subtTitle "Yards" are sent as STAT_NAME "Pass
                // Yards".
                b.putString("STAT_NAME", statistic.title + " " + statistic.subtTitle);

                Intent intent = new Intent(v.getContext(), ProgressionalChartingActivity.class);
                intent.putExtras(b);

                // Uses the clicked view's context, so the holder keeps no reference to an
                // activity.
                v.getContext().startActivity(intent);
            }
        });
    }

}
