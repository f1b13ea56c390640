/*
 * Describes one season entry of a player's history as Gson reads it. It covers games played and
 * started, that season's jersey and position, market and name strings, the season number and type,
 * and a nested statistics breakdown. Number getters fall back to 0, String getters to an empty
 * string, and getStatistics to a new empty breakdown. Callers can therefore read nested statistics
 * without null checks.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Roster$Season
{
    @SerializedName("games_played")
    @Expose
    private Integer gamesPlayed;
    @SerializedName("games_started")
    @Expose
    private Integer gamesStarted;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("jersey")
    @Expose
    private Integer jersey;
    @SerializedName("market")
    @Expose
    private String market;
    @SerializedName("name")
    @Expose
    private String name;
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * getSeason returns 0 when this key is absent, so an entry without a season number reads as
     * season 0.
     */
    @SerializedName("season")
    @Expose
    private Integer season;
    @SerializedName("season_type")
    @Expose
    private String seasonType;
    /**
     * This nested object is parsed using Statistics$StatisticsBreakdown's own field mappings.
     */
    @SerializedName("statistics")
    @Expose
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
        // The fallback breakdown is constructed on each call and never stored. Changes made to it
        // are lost, and repeated calls return different objects.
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
