/*
 * Holds one statistic row of the head-to-head list: the stat's name, the away and home values, and
 * a MatchUpBar. These are public fields so code outside the holder can fill them when binding a
 * row.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;

import com.peldador.onpoint.CustomElements.Views.MatchUpBar;

public class HeadToHeadStatisticsFragment$Adapter$MatchUpViewHolder extends HeadToHeadStatisticsFragment$Adapter$ViewHolder {

        @InjectView(R.id.leftHalf)
        ImageButton leftHalf;
        @InjectView(R.id.rightHalf)
        ImageButton rightHalf;
        @InjectView(R.id.statName)
        public TextView statName;
        @InjectView(R.id.awayTeamStat)
        public TextView awayTeamStat;
        @InjectView(R.id.homeTeamStat)
        public TextView homeTeamStat;
        @InjectView(R.id.matchUpBar)
        public MatchUpBar matchUpBar;

        public HeadToHeadStatisticsFragment$Adapter$MatchUpViewHolder(HeadToHeadStatisticsFragment$Adapter adapter, View view) {
            super(adapter, view);
            ButterKnife.inject(this, view);
            // Both side buttons are hidden with INVISIBLE rather than GONE, so they keep their
            // space in the layout and the row's left/right split does not shift.
            leftHalf.setVisibility(View.INVISIBLE);
            rightHalf.setVisibility(View.INVISIBLE);
        }
    }
