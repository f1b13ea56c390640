/*
 * Drives one statistic row in the player statistics list. Tapping the row flips the statistic's
 * selected flag and asks the adapter to redraw that position. Tapping the progress button stores
 * the adapter's current season on the shared current player and then opens the charting activity
 * with the statistic's code and name.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.content.Intent;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.ProgressionalChartingActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.R;

public class StatisticRecyclerViewAdapterPlayer$StatViewHolder extends StatisticRecyclerViewAdapterPlayer$ViewHolder implements View.OnClickListener {
    @InjectView(R.id.title)
    TextView title;
    @InjectView(R.id.value)
    TextView value;
    @InjectView(R.id.progress)
    ImageButton progress;
    @InjectView(R.id.checkMark)
    ImageView checkMark;

    final StatisticRecyclerViewAdapterPlayer adapter;
    /**
     * Starts as an empty Statistic; both click handlers read this field when clicked.
     */
    Statistic statistic;

    public StatisticRecyclerViewAdapterPlayer$StatViewHolder(StatisticRecyclerViewAdapterPlayer adp, View v) {
        super(v);

        adapter = adp;
        // Must run before the checkMark and progress calls below, which need the injected views.
        ButterKnife.inject(this, this.itemView);
        statistic = new Statistic();
        this.itemView.setOnClickListener(this);

        // mutate() gives this view its own drawable state, so the tint does not carry over to
        // other users of the same resource.
        Drawable drawable = checkMark.getDrawable().mutate();
        drawable.setColorFilter(ContextCompat.getColor(adp.m_context, R.color.buttonPrimary), PorterDuff.Mode.MULTIPLY);

        progress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DataControllerSigleton.getInstance().getCurrentPlayer().season = adapter.m_currentSeason;

                Bundle bundle = new Bundle();
                bundle.putString("STAT_CODE", statistic.sid);
                // For example, title "Goals" and subtitle "Home" give "Goals Home".
                bundle.putString("STAT_NAME", statistic.title + " " + statistic.subtTitle);

                Intent i = new Intent(v.getContext(), ProgressionalChartingActivity.class);
                i.putExtras(bundle);
                v.getContext().startActivity(i);
            }
        });
    }

    @Override
    public void onClick(View v) {
        statistic.selected = !statistic.selected;
        // getLayoutPosition() is the row's current on-screen position, so only this row is
        // rebound.
        adapter.notifyItemChanged(this.getLayoutPosition());
    }
}
