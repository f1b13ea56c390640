/*
 * Keeps the views of one match-up row, a stat name between the away and home team values, filled
 * by ButterKnife from the view passed to the constructor.
 */
package com.peldador.onpoint.Fragments.Game;

import android.view.View;
import android.widget.TextView;

import com.peldador.onpoint.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class MatchUpRecordViewHolder
{
    final View itemView;

    @InjectView(R.id.statName)
    public TextView statName;

    @InjectView(R.id.awayTeamStat)
    public TextView awayTeamStat;

    @InjectView(R.id.homeTeamStat)
    public TextView homeTeamStat;

    public MatchUpRecordViewHolder(View itemView)
    {
        ButterKnife.inject(this, itemView);
        this.itemView = itemView;
    }
}
