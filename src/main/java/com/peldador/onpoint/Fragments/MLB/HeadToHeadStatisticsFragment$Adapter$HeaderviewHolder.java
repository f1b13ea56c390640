/*
 * Holds the header row of the head-to-head list: team names, markets, icons and backdrops for both
 * teams, filled by ButterKnife from the row view. Tapping either team icon looks up the MLB team
 * by the id the adapter holds for that side. It then opens TeamViewActivity with that team's id,
 * name and market as intent extras. The adapter's team ids are read when the tap happens, not at
 * construction, so the icons follow whatever ids the adapter has at that moment.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;

import com.peldador.onpoint.Activities.MLB.TeamViewActivity;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.Data.Team.Team;

public class HeadToHeadStatisticsFragment$Adapter$HeaderviewHolder extends HeadToHeadStatisticsFragment$Adapter$ViewHolder {

        @InjectView(R.id.awayTeamName)
        TextView awayTeamName;
        @InjectView(R.id.homeTeamName)
        TextView homeTeamName;
        @InjectView(R.id.awayTeamMarket)
        TextView awayTeamMarket;
        @InjectView(R.id.homeTeamMarket)
        TextView homeTeamMarket;
        @InjectView(R.id.awayTeamIcon)
        ImageView awayTeamIcon;
        @InjectView(R.id.homeTeamIcon)
        ImageView homeTeamIcon;
        @InjectView(R.id.awayTeamBackdrop)
        View awayTeamBackdrop;
        @InjectView(R.id.homeTeamBackDrop)
        View homeTeamBackDrop;

        public HeadToHeadStatisticsFragment$Adapter$HeaderviewHolder(HeadToHeadStatisticsFragment$Adapter adapter, View view) {
            super(adapter, view);
            // Injection must happen before the listeners below, because awayTeamIcon and
            // homeTeamIcon are null until it runs. The base constructor already calls
            // ButterKnife.inject on this same holder and view, and this call repeats it.
            ButterKnife.inject(this, view);

            awayTeamIcon.setOnClickListener(v -> {
                // The result of getMLBTeam is dereferenced without a null check, so it has to
                // return a team for any id the adapter holds.
                Team team = Team.getMLBTeam(adapter.awayTeamId);
                Intent intent = new Intent(adapter.context, TeamViewActivity.class);
                intent.putExtras(BundleBuilder
                        .newBuilder()
                        .putString(TeamViewActivity.TEAM_ID, team.id)
                        .putString(TeamViewActivity.TEAM_NAME, team.name)
                        .putString(TeamViewActivity.TEAM_MARKET, team.market)
                        .build());
                adapter.context.startActivity(intent);
            });

            // Same flow as the away icon, keyed by adapter.homeTeamId.
            homeTeamIcon.setOnClickListener(v -> {
                Team team = Team.getMLBTeam(adapter.homeTeamId);
                Intent intent = new Intent(adapter.context, TeamViewActivity.class);
                intent.putExtras(BundleBuilder
                        .newBuilder()
                        .putString(TeamViewActivity.TEAM_ID, team.id)
                        .putString(TeamViewActivity.TEAM_NAME, team.name)
                        .putString(TeamViewActivity.TEAM_MARKET, team.market)
                        .build());
                adapter.context.startActivity(intent);
            });
        }
    }
