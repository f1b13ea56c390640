package com.peldador.onpoint.Adapters.Standings;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.TeamViewActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.Data.Standing.StandingNFL;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.R;

public class StandingsRecyclerViewAdapterNFL$ViewHolderStanding extends StandingsRecyclerViewAdapterNFL$ViewHolder implements OnPointRippleView.OnRippleCompleteListener  {

    // Used for all
    final StandingsRecyclerViewAdapterNFL adapter;
    @InjectView(R.id.ripple_view)
    OnPointRippleView rippleView;

    // General
    @InjectView(R.id.team_rank)
    TextView rank;
    @InjectView(R.id.team_logo)
    ImageView teamLogo;
    @InjectView(R.id.team_name)
    TextView teamName;
    @InjectView(R.id.team_market)
    TextView teamMarket;
    @InjectView(R.id.gamesPlayed)
    public TextView gamesPlayed;
    @InjectView(R.id.wins)
    public TextView wins;
    @InjectView(R.id.losses)
    public TextView losses;
    @InjectView(R.id.winPct)
    public TextView winPct;
    @InjectView(R.id.homeRecord)
    public TextView homeRecord;
    @InjectView(R.id.awayRecord)
    public TextView awayRecord;
    @InjectView(R.id.last5)
    public TextView last5;
    @InjectView(R.id.streak)
    public TextView streak;

    // NFL
    @InjectView(R.id.conferenceRecord)
    public
    TextView conferenceRecord;
    @InjectView(R.id.divisionRecord)
    public
    TextView divisionRecord;
    @InjectView(R.id.nonConferenceRecord)
    public
    TextView nonConferenceRecord;
    @InjectView(R.id.overtimeRecord)
    public
    TextView overtimeRecord;
    @InjectView(R.id.grassRecord)
    public
    TextView grassRecord;
    @InjectView(R.id.turfRecord)
    public
    TextView turfRecord;
    @InjectView(R.id.scoredFirstRecord)
    public
    TextView scoredFirstRecord;
    @InjectView(R.id.decidedBy7Record)
    public
    TextView decidedBy7Record;
    @InjectView(R.id.leadingAtHalfRecord)
    public
    TextView leadingAtHalfRecord;
    @InjectView(R.id.pointsDiff)
    public
    TextView pointsDiff;
    @InjectView(R.id.pointsAgainst)
    public
    TextView pointsAgainst;
    @InjectView(R.id.pointsFor)
    public
    TextView pointsFor;
    @InjectView(R.id.touchdowns)
    public
    TextView touchdowns;
    @InjectView(R.id.ties)
    public
    TextView ties;

    public StandingsRecyclerViewAdapterNFL$ViewHolderStanding(StandingsRecyclerViewAdapterNFL standingsRecyclerViewAdapter,
                                                              View itemView) {
        super(standingsRecyclerViewAdapter, itemView);
        adapter = standingsRecyclerViewAdapter;
        ButterKnife.inject(this, itemView);

        // Hide everything except rank and logo.
        teamMarket.setVisibility(View.GONE);
        teamName.setVisibility(View.GONE);
        gamesPlayed.setVisibility(View.GONE);
        wins.setVisibility(View.GONE);
        losses.setVisibility(View.GONE);
        winPct.setVisibility(View.GONE);
        homeRecord.setVisibility(View.GONE);
        awayRecord.setVisibility(View.GONE);
        last5.setVisibility(View.GONE);
        streak.setVisibility(View.GONE);
        conferenceRecord.setVisibility(View.GONE);
        divisionRecord.setVisibility(View.GONE);
        pointsAgainst.setVisibility(View.GONE);
        pointsDiff.setVisibility(View.GONE);
        pointsFor.setVisibility(View.GONE);
        touchdowns.setVisibility(View.GONE);
        ties.setVisibility(View.GONE);
        nonConferenceRecord.setVisibility(View.GONE);
        overtimeRecord.setVisibility(View.GONE);
        grassRecord.setVisibility(View.GONE);
        turfRecord.setVisibility(View.GONE);
        scoredFirstRecord.setVisibility(View.GONE);
        decidedBy7Record.setVisibility(View.GONE);
        leadingAtHalfRecord.setVisibility(View.GONE);

        rippleView.setOnRippleCompleteListener(this);
    }

    @Override
    public void onComplete(OnPointRippleView rippleView) {
        StandingNFL standingNFL = (StandingNFL)adapter.m_itemList.get(this.getLayoutPosition());
        Team team = standingNFL.getTeam();
        DataControllerSigleton.getInstance().setCurrentTeam(team);
        Intent intent = new Intent(adapter.m_context,TeamViewActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        adapter.m_context.startActivity(intent);

    }
}
