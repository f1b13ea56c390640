/*
 * Holds red zone efficiency statistics as per-player breakdowns plus a team breakdown, filled by
 * Gson from the players and team keys.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public
class Statistics$RedzoneEfficiency {

    final Statistics parent;

    @SerializedName("players")
    @Expose public ArrayList<Statistics$RedzoneEfficiencyBreakdown> players;

    @SerializedName("team")
    @Expose public Statistics$RedzoneEfficiencyBreakdown team;


    /**
     * Starts players as an empty list so direct construction never leaves it null.
     */
    public Statistics$RedzoneEfficiency(Statistics statistics) {
        parent = statistics;
        players = new ArrayList<>();
    }
}
