/*
 * Child row holder of the match-up list, exposing the stat texts and the bar that the adapter
 * fills on bind, plus two half buttons over the bar.
 */
package com.peldador.onpoint.Adapters.MatchUp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.CustomElements.Views.MatchUpBar;
import com.peldador.onpoint.R;

public class MatchUpRecyclerViewAdapter$MatchUpViewHolder extends MatchUpRecyclerViewAdapter$ViewHolder {

    final MatchUpRecyclerViewAdapter adapter;

    @InjectView(R.id.stat_away)
    public TextView awayTeamStat;
    @InjectView(R.id.stat_home)
    public TextView homeTeamStat;
    @InjectView(R.id.matchup_stat_name)
    public TextView statName;
    @InjectView(R.id.matchup_left_half)
    ImageButton leftHalf;
    @InjectView(R.id.matchup_right_half)
    ImageButton rightHalf;
    @InjectView(R.id.matchup_bar)
    public MatchUpBar matchUpBar;

    public MatchUpRecyclerViewAdapter$MatchUpViewHolder(MatchUpRecyclerViewAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        ButterKnife.inject(this, itemView);

        // Both half buttons start hidden, so the base adapter shows no tappable halves; the NFL
        // adapter makes them visible on each bind. INVISIBLE still keeps their space in the
        // layout, so the row does not shift.
        leftHalf.setVisibility(View.INVISIBLE);
        rightHalf.setVisibility(View.INVISIBLE);
    }
}
