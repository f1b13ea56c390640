/*
 * Holds punt return statistics as one breakdown per player plus one team breakdown. Gson fills
 * both from the JSON keys players and team.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public
class Statistics$PuntReturn {

    final Statistics parent;

    @SerializedName("players")
    @Expose public ArrayList<Statistics$PuntReturnBreakdown> players;

    @SerializedName("team")
    @Expose public Statistics$PuntReturnBreakdown team;


    /**
     * Starts players as an empty list, so code that builds this object itself can add or iterate
     * without a null check.
     */
    public Statistics$PuntReturn(Statistics statistics){
        parent = statistics;
        players = new ArrayList<>();
    }
}
