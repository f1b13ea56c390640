/*
 * Carries one entry from a player's injuries list as Gson fills it. The getters replace null with
 * an empty string or, for the start date, the current time. The setters store values unchanged, so
 * a null set later is again hidden by the getters.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class Roster$Injury
{
    @SerializedName("description")
    @Expose
    private String description;
    @SerializedName("game_status")
    @Expose
    private String gameStatus;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("practice_status")
    @Expose
    private String practiceStatus;
    @SerializedName("start_date")
    @Expose
    private Date startDate;
    
    public String getDescription()
    {
        return this.description != null ? this.description : "";
    }
    
    public String getGameStatus()
    {
        return this.gameStatus != null ? this.gameStatus : "";
    }
    
    public String getId()
    {
        return this.id != null ? this.id : "";
    }
    
    public String getPracticeStatus()
    {
        return this.practiceStatus != null ? this.practiceStatus : "";
    }
    
    /**
     * When no start date was received, this returns a new Date for the current moment, created
     * fresh on each call. Two calls can therefore differ, and callers cannot tell a missing date
     * from today.
     */
    public Date getStartDate()
    {
        return this.startDate != null ? this.startDate : new Date();
    }
    
    public void setDescription(String description)
    {
        this.description = description;
    }
    
    public void setGameStatus(String gameStatus)
    {
        this.gameStatus = gameStatus;
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public void setPracticeStatus(String practiceStatus)
    {
        this.practiceStatus = practiceStatus;
    }
    
    public void setStartDate(Date startDate)
    {
        this.startDate = startDate;
    }
}
