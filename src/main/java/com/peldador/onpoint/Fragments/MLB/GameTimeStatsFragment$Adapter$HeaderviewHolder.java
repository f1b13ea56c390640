/*
 * Holds the game header row that shows each team's name, market, icon and backdrop, and makes each
 * icon open that team's screen. ButterKnife.inject fills the fields in the constructor after the
 * base constructor has stored the adapter. The click listeners read the adapter's team ids and
 * context, and the static Team lookup, only when tapped.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.MLB.TeamViewActivity;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.R;

public class GameTimeStatsFragment$Adapter$HeaderviewHolder extends GameTimeStatsFragment$Adapter$ViewHolder {
    @InjectView(R.id.awayTeamName) TextView awayTeamName;
    @InjectView(R.id.homeTeamName) TextView homeTeamName;
    @InjectView(R.id.awayTeamMarket) TextView awayTeamMarket;
    @InjectView(R.id.homeTeamMarket)TextView homeTeamMarket;
    @InjectView(R.id.awayTeamIcon)ImageView awayTeamIcon;
    @InjectView(R.id.homeTeamIcon)ImageView homeTeamIcon;
    @InjectView(R.id.awayTeamBackdrop) View awayTeamBackdrop;
    @InjectView(R.id.homeTeamBackDrop) View homeTeamBackDrop;

    public GameTimeStatsFragment$Adapter$HeaderviewHolder(final GameTimeStatsFragment$Adapter adapter, View view) {
        super(adapter, view);
        ButterKnife.inject(this, view);

        // The team is looked up by adapter.awayTeamId when the icon is tapped, not at
        // construction, so a tap uses whatever id the adapter holds at that moment.
        awayTeamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Team awayTeam = Team.getMLBTeam(adapter.awayTeamId);
                Intent intent = new Intent(adapter.context, TeamViewActivity.class);
                // TeamViewActivity receives the team's id, name and market as string extras under
                // its TEAM_ID, TEAM_NAME and TEAM_MARKET keys.
                intent.putExtras(BundleBuilder.newBuilder()
                        .putString(TeamViewActivity.TEAM_ID, awayTeam.id)
                        .putString(TeamViewActivity.TEAM_NAME, awayTeam.name)
                        .putString(TeamViewActivity.TEAM_MARKET, awayTeam.market)
                        .build());
                adapter.context.startActivity(intent);
            }
        });

        // Mirrors the away-icon listener, using adapter.homeTeamId instead.
        homeTeamIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Team homeTeam = Team.getMLBTeam(adapter.homeTeamId);
                Intent intent = new Intent(adapter.context, TeamViewActivity.class);
                intent.putExtras(BundleBuilder.newBuilder()
                    .putString(TeamViewActivity.TEAM_ID, homeTeam.id)
                    .putString(TeamViewActivity.TEAM_NAME, homeTeam.name)
                    .putString(TeamViewActivity.TEAM_MARKET, homeTeam.market)
                    .build());
                adapter.context.startActivity(intent);
            }
        });
    }
}
