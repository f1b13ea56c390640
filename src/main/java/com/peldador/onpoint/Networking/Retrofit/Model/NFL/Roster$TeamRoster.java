package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.ArrayList;

public class Roster$TeamRoster
{
    @c_2(a="coaches")
    @a_2
    private ArrayList<Roster$Coach> coaches;
    @c_2(a="id")
    @a_2
    private String id;
    @c_2(a="market")
    @a_2
    private String market;
    @c_2(a="name")
    @a_2
    private String name;
    @c_2(a="players")
    @a_2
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
