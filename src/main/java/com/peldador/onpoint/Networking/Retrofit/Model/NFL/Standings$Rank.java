/*
 * Holds a team's conference and division rank as public Integer fields. Nothing supplies a
 * default, so both stay null when absent.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Standings$Rank
{
    @Expose
    @SerializedName("conference")
    public Integer conference;
    @Expose
    @SerializedName("division")
    public Integer division;
    final Standings standings;

    public Standings$Rank(Standings standings)
    {
        this.standings = standings;
    }
}
