/*
 * Represents one team's roster response: team id, market and name, plus separate lists of coaches
 * and players. Gson fills the lists as Roster$Coach and Roster$Player objects from the keys named
 * on each field. Getters return an empty string or a fresh empty list when a value is missing.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Roster$TeamRoster
{
    @SerializedName("coaches")
    @Expose
    private ArrayList<Roster$Coach> coaches;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("market")
    @Expose
    private String market;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("players")
    @Expose
    private ArrayList<Roster$Player> players;
    
    public ArrayList<Roster$Coach> getCoaches()
    {
        return this.coaches != null ? this.coaches : new ArrayList<>();
    }
    
    public String getId()
    {
        return this.id != null ? this.id : "";
    }
    
    public String getMarket()
    {
        return this.market != null ? this.market : "";
    }
    
    public String getName()
    {
        return this.name != null ? this.name : "";
    }
    
    public ArrayList<Roster$Player> getPlayers()
    {
        // As with the coaches, the fallback list is new on each call and not kept, so additions to
        // it never reach this object. Use setPlayers to attach a list.
        return this.players != null ? this.players : new ArrayList<>();
    }
    
    public void setCoaches(ArrayList<Roster$Coach> coaches)
    {
        this.coaches = coaches;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public void setMarket(String market)
    {
        this.market = market;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public void setPlayers(ArrayList<Roster$Player> players)
    {
        this.players = players;
    }
}
