/*
 * Holds one stat row of the head-to-head list, showing a stat name, each player's value and a
 * match-up bar, and opens a chart when either half of the row is tapped. The constructor injects
 * the views, then registers the holder as the click listener on both halves. onClick stores the
 * adapter's two players in the shared data controller and launches the charting activity with the
 * row's stat code and name.
 */
package com.peldador.onpoint.Adapters;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Activities.ProgressionalChartingActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.Views.MatchUpBar;

/**
 Matchup view holder
 **/
public class PlayerHeadToHeadAdapter$ViewHolderMatchUp extends PlayerHeadToHeadAdapter$ViewHolder implements View.OnClickListener
{
    final PlayerHeadToHeadAdapter adapter;

    @InjectView(R.id.player_dual_stat_matchup_half_left) ImageButton leftHalf;
    @InjectView(R.id.player_dual_stat_matchup_half_right) ImageButton rightHalf;
    @InjectView(R.id.player_dual_stat_name) public TextView statName;
    @InjectView(R.id.player_dual_stat_left) public TextView player1Stat;
    @InjectView(R.id.player_dual_stat_right) public TextView player2Stat;
    @InjectView(R.id.player_dual_stat_match_up_bar) public MatchUpBar matchUpBar;


    /**
     Constructor
     @Param: Adapter passed in
     @Param: View passed in
     **/
    public PlayerHeadToHeadAdapter$ViewHolderMatchUp (PlayerHeadToHeadAdapter adapter, View v)
    {
        super(adapter, v);
        this.adapter = adapter;

        // Must run before the listeners are set, since leftHalf and rightHalf stay null until
        // injected.
        ButterKnife.inject(this, v);

        rightHalf.setOnClickListener(this);
        leftHalf.setOnClickListener(this);
    }

    @Override
    public void onClick(View v)
    {
        DataControllerSigleton.getInstance().setCurrentPlayer(adapter.m_player1);
        DataControllerSigleton.getInstance().setSecondaryPlayer(adapter.m_player2);

        Bundle bundle = new Bundle();
        bundle.putBoolean("DUAL_PLAYER", true);
        // Layout position is one ahead of the data index, so a tap on the row at position 3 reads
        // m_data.get(2) for both the code and the name.
        bundle.putString("STAT_CODE", adapter.m_data.get(getLayoutPosition() - 1).sid);
        bundle.putString("STAT_NAME", adapter.m_data.get(getLayoutPosition() - 1).statName);

        Intent intent = new Intent(v.getContext(), ProgressionalChartingActivity.class);
        intent.putExtras(bundle);
        v.getContext().startActivity(intent);
    }
}
