package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.Date;

public class Roster$Injury
{
    @c_2(a="description")
    @a_2
    private String description;
    @c_2(a="game_status")
    @a_2
    private String gameStatus;
    @c_2(a="id")
    @a_2
    private String id;
    @c_2(a="practice_status")
    @a_2
    private String practiceStatus;
    @c_2(a="start_date")
    @a_2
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
