/*
 * Holds receiving statistics for each player and for the team, mapped by Gson from the players and
 * team keys.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public
class Statistics$Receiving {

    final Statistics parent;

    @SerializedName("players")
    @Expose public ArrayList<Statistics$ReceivingBreakdown> players;

    @SerializedName("team")
    @Expose public Statistics$ReceivingBreakdown team;

    /**
     * Sets the back reference and an empty players list so callers can iterate at once.
     */
    public Statistics$Receiving(Statistics statistics) {
        parent = statistics;
        players = new ArrayList<>();
    }
}
