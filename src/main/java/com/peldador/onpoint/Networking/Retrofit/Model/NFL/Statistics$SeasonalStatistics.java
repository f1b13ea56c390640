/*
 * Holds one team's season statistics: its id, name and market strings, a category breakdown, and a
 * list of per-player stats. All of these are read by Gson from matching JSON keys.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public
class Statistics$SeasonalStatistics {

    final Statistics parent;

    /**
     * The string fields start empty, not null, so a direct instance can be shown before any data
     * arrives.
     */
    @SerializedName("id")
    @Expose public String id = "";

    @SerializedName("name")
    @Expose public String name = "";

    @SerializedName("market")
    @Expose public String market = "";

    @SerializedName("statistics")
    @Expose public Statistics$StatisticsBreakdown statistics;

    @SerializedName("players")
    @Expose public ArrayList<Statistics.PlayerStat> players;

    /**
     * Creates an empty breakdown and player list up front, so statistics and players are not null
     * on a directly built instance.
     */
    public Statistics$SeasonalStatistics(Statistics parentStatistics){
        parent = parentStatistics;
        statistics = new Statistics$StatisticsBreakdown();
        players = new ArrayList<>();
    }
}
