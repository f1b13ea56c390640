/*
 * Holds touchdown statistics for a team, split into a team breakdown and per-player breakdowns. It
 * also inherits the breakdown's own counters. It gives the title Touchdowns and exposes both parts
 * through the Breakdown interface.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public
class Statistics$Touchdowns extends Statistics$TouchdownsBreakdown implements Statistics.Breakdown,Statistics.Name {
    @SerializedName("team")
    @Expose public Statistics$TouchdownsBreakdown team;


    @SerializedName("players")
    @Expose public ArrayList<Statistics$TouchdownsBreakdown> players;

    /**
     * Creates a team breakdown and an empty player list, so a directly built instance returns
     * non-null data from both getters.
     */
    public Statistics$Touchdowns() {
        team = new Statistics$TouchdownsBreakdown();
        players = new ArrayList<>();
    }

    @Override
    public
    String getName() {
        return "Touchdowns";
    }

    /**
     * Hands back the stored list, not a copy.
     */
    @Override
    public
    ArrayList<? extends Statistics.AllStats> getPlayersBreakdown() {
        return players;
    }

    @Override
    public
    Statistics.AllStats getTeamBreakdown() {
        return team;
    }
}
