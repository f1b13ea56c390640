/*
 * Top of the standings data: the season, the type and a list of conferences, each holding
 * divisions, which in turn hold teams with their ranks. The constructor keeps the Standings and
 * starts conferences empty.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Standings$RankingsNFL
{
    @Expose
    @SerializedName("conferences")
    public ArrayList<Standings$Conference> conferences;
    @Expose
    @SerializedName("season")
    public Integer season;
    final Standings standings;
    @Expose
    @SerializedName("type")
    public String type;

    public Standings$RankingsNFL(Standings standings)
    {
        this.standings = standings;
        conferences = new ArrayList<>();
    }
}
