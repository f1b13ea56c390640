/*
 * Holds punting statistics as a list of per-player breakdowns and one team breakdown, filled by
 * Gson from the players and team keys.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public
class Statistics$Punting {

    final Statistics parent;

    @SerializedName("players")
    @Expose public ArrayList<Statistics$PuntingBreakdown> players;

    @SerializedName("team")
    @Expose public Statistics$PuntingBreakdown team;


    /**
     * Starts players empty so directly built instances never hold a null list.
     */
    public Statistics$Punting(Statistics statistics){
        parent = statistics;
        players = new ArrayList<>();
    }
}
