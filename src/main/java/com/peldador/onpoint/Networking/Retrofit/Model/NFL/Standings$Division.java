/*
 * Holds one division's id, name and list of teams as public fields. The constructor records the
 * given Standings and starts teams empty, and no getter guards against null.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Standings$Division
{
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("name")
    public String name;
    final Standings standings;
    @Expose
    @SerializedName("teams")
    public ArrayList<Standings$Team> teams;
    
    public Standings$Division(Standings standings)
    {
        this.standings = standings;
        teams = new ArrayList<>();
    }
}
