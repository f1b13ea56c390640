/*
 * Shows one team's standing row and opens that team's detail screen when the row's ripple
 * finishes. The constructor hides the team name, market and the eleven stat views, leaving rank
 * and logo visible, and registers the holder as the ripple listener. On completion it asks the
 * adapter for the holder's section and row, reads the team from the adapter's nested list, and
 * starts TeamViewActivity with the team's id, name and market.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.InjectView;

import com.peldador.onpoint.Activities.MLB.TeamViewActivity;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.CustomElements.OnPointRippleView.OnRippleCompleteListener;
import com.peldador.onpoint.CustomElements.SwiftAdapter.ItemIndex;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Standings_MLB;
import com.peldador.onpoint.R;


public class StandingsFragment$StandingsAdapter$ViewHolderStanding extends StandingsFragment$StandingsAdapter$ViewHolder implements OnRippleCompleteListener {

    @InjectView(R.id.rippleView)
    OnPointRippleView rippleView;

    @InjectView(R.id.rank)
    TextView rank;

    @InjectView(R.id.teamLogo)
    ImageView teamLogo;

    @InjectView(R.id.teamName)
    TextView teamName;

    @InjectView(R.id.teamMarket)
    TextView teamMarket;

    @InjectView(R.id.gamesPlayed)
    TextView gamesPlayed;

    @InjectView(R.id.win)
    TextView win;

    @InjectView(R.id.loss)
    TextView loss;

    @InjectView(R.id.homeRecord)
    TextView homeRecord;

    @InjectView(R.id.awayRecord)
    TextView awayRecord;

    @InjectView(R.id.last10)
    TextView last10;

    @InjectView(R.id.streak)
    TextView streak;

    @InjectView(R.id.gamesBack)
    TextView gamesBack;

    @InjectView(R.id.wildCardBack)
    TextView wildCardBack;

    @InjectView(R.id.eliminationNumber)
    TextView eliminationNumber;

    @InjectView(R.id.winP)
    TextView winP;

    /**
     * Set to the same adapter given to the base constructor; onComplete reads its item list and
     * context.
     */
    final StandingsFragment$StandingsAdapter adapter;

    public StandingsFragment$StandingsAdapter$ViewHolderStanding(StandingsFragment$StandingsAdapter adapter, View view) {
        super(adapter, view);
        this.adapter = adapter;

        // All optional columns start hidden
        teamMarket.setVisibility(View.GONE);
        // Thirteen views are hidden here; the eleven stats carry the same names as the Columns
        // flags.
        teamName.setVisibility(View.GONE);
        gamesPlayed.setVisibility(View.GONE);
        win.setVisibility(View.GONE);
        loss.setVisibility(View.GONE);
        winP.setVisibility(View.GONE);
        homeRecord.setVisibility(View.GONE);
        awayRecord.setVisibility(View.GONE);
        last10.setVisibility(View.GONE);
        streak.setVisibility(View.GONE);
        gamesBack.setVisibility(View.GONE);
        wildCardBack.setVisibility(View.GONE);
        eliminationNumber.setVisibility(View.GONE);

        // Registered last, after all fields are bound, so a completed ripple finds them set.
        rippleView.setOnRippleCompleteListener(this);
    }

    /*
     * Opens the team view for this row once the ripple completes
     */
    @Override
    public void onComplete(OnPointRippleView rippleView) {

        // Resolves this holder to a section and row; itemList is indexed by section first, then
        // row.
        ItemIndex indexPath = adapter.getCurrentItemIndex(this);
        Standings_MLB.Team team = adapter.itemList.get(indexPath.section).get(indexPath.row);

        // Uses the adapter's context both to build the intent and to start the activity.
        Intent intent = new Intent(adapter.context, TeamViewActivity.class);
        intent.putExtras(
            BundleBuilder.newBuilder()
                .putString(TeamViewActivity.TEAM_ID, team.getId())
                .putString(TeamViewActivity.TEAM_NAME, team.getName())
                .putString(TeamViewActivity.TEAM_MARKET, team.getMarket())
                .build()
        );
        adapter.context.startActivity(intent);
    }
}
