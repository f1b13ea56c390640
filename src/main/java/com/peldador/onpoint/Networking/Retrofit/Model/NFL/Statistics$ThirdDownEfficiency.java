/*
 * Holds third down efficiency for a team, as a list of per-player breakdowns and a team breakdown.
 * It also takes on the breakdown's own stat fields by extending it. Through the Breakdown and Name
 * interfaces, it gives a display title and hands out the player and team data as generic stat
 * sources.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public
class Statistics$ThirdDownEfficiency extends Statistics$ThirdDownEfficiencyBreakdown implements Statistics.Breakdown,Statistics.Name {

    /**
     * This parent is separate from the inherited parent of the same name. Both are set to the same
     * value in the constructor.
     */
    final Statistics parent;

    @SerializedName("players")
    @Expose
    public ArrayList<Statistics$ThirdDownEfficiencyBreakdown> players;

    @SerializedName("team")
    @Expose public Statistics$ThirdDownEfficiencyBreakdown team;

    public Statistics$ThirdDownEfficiency(Statistics statistics){
        super(statistics);
        parent = statistics;
        players = new ArrayList<>();
    }

    @Override
    public
    String getName() {
        return "Third Down Efficiency";
    }

    /**
     * Returns the players list itself, not a copy, so changes made by the caller show up here.
     */
    @Override
    public
    ArrayList<? extends Statistics.AllStats> getPlayersBreakdown() {
        return players;
    }

    /**
     * Returns the team field as is, which can be null if no team data was set.
     */
    @Override
    public
    Statistics.AllStats getTeamBreakdown() {
        return team;
    }
}
