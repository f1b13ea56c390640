/*
 * Holds one standings team with its id, market, name and a nested Rank, all public. The Standings
 * passed to the constructor is kept in a final field with no JSON key.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Standings$Team
{
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("market")
    public String market;
    @Expose
    @SerializedName("name")
    public String name;
    @Expose
    @SerializedName("rank")
    public Standings$Rank rank;
    final Standings standings;

    public Standings$Team(Standings standings)
    {
        this.standings = standings;
    }
}
