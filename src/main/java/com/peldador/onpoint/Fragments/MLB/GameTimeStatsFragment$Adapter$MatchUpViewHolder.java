/*
 * Holds one row that compares a single statistic between the away and home teams, with its name,
 * both values and a MatchUpBar.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.CustomElements.Views.MatchUpBar;
import com.peldador.onpoint.R;

public class GameTimeStatsFragment$Adapter$MatchUpViewHolder extends GameTimeStatsFragment$Adapter$ViewHolder{
    @InjectView(R.id.leftHalf)ImageButton leftHalf;
    @InjectView(R.id.rightHalf)ImageButton rightHalf;
    @InjectView(R.id.statName) public TextView statName;
    @InjectView(R.id.awayTeamStat) public TextView awayTeamStat;
    @InjectView(R.id.homeTeamStat) public TextView homeTeamStat;
    @InjectView(R.id.matchUp_Bar) public MatchUpBar matchUpBar;

    public GameTimeStatsFragment$Adapter$MatchUpViewHolder(final GameTimeStatsFragment$Adapter adapter, View view) {
        super(adapter, view);
        ButterKnife.inject(this, view);

        // INVISIBLE hides both half buttons but, unlike GONE, keeps their space in the layout, so
        // the row's text and bar stay where the layout places them.
        leftHalf.setVisibility(View.INVISIBLE);
        rightHalf.setVisibility(View.INVISIBLE);
    }
}
