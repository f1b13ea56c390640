/*
 * Holds rushing statistics for each player and the team total, read by Gson from the players and
 * team keys.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public
class Statistics$Rushing {

    final Statistics parent;

    @SerializedName("players")
    @Expose public ArrayList<Statistics$RushingBreakdown> players;

    @SerializedName("team")
    @Expose public Statistics$RushingBreakdown team;

    /**
     * Keeps the given parent and creates an empty players list for callers that build this
     * directly.
     */
    public Statistics$Rushing(Statistics statistics){
        parent = statistics;
        players = new ArrayList<>();
    }
}
