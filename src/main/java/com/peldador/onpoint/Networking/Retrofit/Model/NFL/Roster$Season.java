package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class Roster$Season
{
    @c_2(a="games_played")
    @a_2
    private Integer gamesPlayed;
    @c_2(a="games_started")
    @a_2
    private Integer gamesStarted;
    @c_2(a="id")
    @a_2
    private String id;
    @c_2(a="jersey")
    @a_2
    private Integer jersey;
    @c_2(a="market")
    @a_2
    private String market;
    @c_2(a="name")
    @a_2
    private String name;
    @c_2(a="position")
    @a_2
    private String position;
    @c_2(a="season")
    @a_2
    private Integer season;
    @c_2(a="season_type")
    @a_2
    private String seasonType;
    @c_2(a="statistics")
    @a_2
    private Statistics$StatisticsBreakdown statistics;
    
    public Integer getGamesPlayed()
    {
        return this.gamesPlayed != null ? this.gamesPlayed : Integer.valueOf(0);
    }
    
    public Integer getGamesStarted()
    {
        return this.gamesStarted != null ? this.gamesStarted : Integer.valueOf(0);
    }
    
    public String getId()
    {
        return this.id != null ? this.id : "";
    }
    
    public Integer getJersey()
    {
        return this.jersey != null ? this.jersey : Integer.valueOf(0);
    }
    
    public String getMarket()
    {
        return this.market != null ? this.market : "";
    }
    
    public String getName()
    {
        return this.name != null ? this.name : "";
    }
    
    public String getPosition()
    {
        return this.position != null ? this.position : "";
    }
    
    public Integer getSeason()
    {
        return this.season != null ? this.season : Integer.valueOf(0);
    }
    
    public String getSeasonType()
    {
        return this.seasonType != null ? this.seasonType : "";
    }
    
    public Statistics$StatisticsBreakdown getStatistics()
    {
        return this.statistics != null ? this.statistics : new Statistics$StatisticsBreakdown();
    }
    
    public void setGamesPlayed(Integer gamesPlayed)
    {
        this.gamesPlayed = gamesPlayed;
    }
    
    public void setGamesStarted(Integer gamesStarted)
    {
        this.gamesStarted = gamesStarted;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public void setJersey(Integer jersey)
    {
        this.jersey = jersey;
    }
    
    public void setMarket(String market)
    {
        this.market = market;
    }
    
    public void setName(String name)
    {
        this.name = name;
    }
    
    public void setPosition(String position)
    {
        this.position = position;
    }
    
    public void setSeason(Integer season)
    {
        this.season = season;
    }
    
    public void setSeasonType(String seasonType)
    {
        this.seasonType = seasonType;
    }
    
    public void setStatistics(Statistics$StatisticsBreakdown statistics)
    {
        this.statistics = statistics;
    }
}
