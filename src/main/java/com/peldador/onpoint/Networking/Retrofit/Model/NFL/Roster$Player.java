package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.a.a.a_2;
import com.google.a.a.c_2;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB$Base;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB$Roster;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB$Roster$PlayerStatus;

import java.util.ArrayList;
import java.util.Date;

public class Roster$Player
    extends Roster$Coach
{
    @c_2(a="birth_place")
    @a_2
    private String birthPlace;
    @c_2(a="birthdate")
    @a_2
    private Date birthdate;
    @c_2(a="college")
    @a_2
    private String college;
    @c_2(a="draft_pick")
    @a_2
    private String draftPick;
    @c_2(a="draft_round")
    @a_2
    private String draftRound;
    @c_2(a="draft_team")
    @a_2
    private String draftTeam;
    @c_2(a="experience")
    @a_2
    private String experience;
    @c_2(a="height")
    @a_2
    private Integer height;
    @c_2(a="high_school")
    @a_2
    private String highSchool;
    @c_2(a="injuries")
    @a_2
    private ArrayList<Roster$Injury> injuries;
    @c_2(a="jersey_number")
    @a_2
    private Integer jerseyNumber;
    @c_2(a="weight")
    @a_2
    private Integer weight;
    
    public String getBirthPlace()
    {
        return this.birthPlace != null ? this.birthPlace : "";
    }
    
    public Date getBirthdate()
    {
        return this.birthdate != null ? this.birthdate : new Date();
    }
    
    public String getCollege()
    {
        return this.college != null ? this.college : "";
    }
    
    public String getDraftPick()
    {
        return this.draftPick != null ? this.draftPick : "";
    }
    
    public String getDraftRound()
    {
        return this.draftRound != null ? this.draftRound : "";
    }
    
    public String getDraftTeam()
    {
        return this.draftTeam != null ? this.draftTeam : "";
    }
    
    public String getExperience()
    {
        return this.experience != null ? this.experience : "";
    }
    
    public String getFullPositionName()
    {
        return Player_MLB$Base.getFullPositionName(getPosition());
    }
    
    public String getHeightInFeet()
    {
        return Player_MLB$Roster.getHeightInFeet(getHeightInInches());
    }
    
    public Integer getHeightInInches()
    {
        return this.height != null ? this.height : Integer.valueOf(0);
    }
    
    public String getHighSchool()
    {
        return this.highSchool != null ? this.highSchool : "";
    }
    
    public ArrayList<Roster$Injury> getInjuries()
    {
        return this.injuries != null ? this.injuries : new ArrayList<>();
    }
    
    public Integer getJerseyNumber()
    {
        return this.jerseyNumber != null ? this.jerseyNumber : Integer.valueOf(0);
    }
    
    public Player_MLB$Roster$PlayerStatus getPlayerStatus()
    {
        return Player_MLB$Roster$PlayerStatus.convertStatus(getStatus());
    }
    
    public Integer getWeight()
    {
        return this.weight != null ? this.weight : Integer.valueOf(0);
    }
    
    public void setBirthPlace(String birthPlace)
    {
        this.birthPlace = birthPlace;
    }
    
    public void setBirthdate(Date birthdate)
    {
        this.birthdate = birthdate;
    }
    
    public void setCollege(String college)
    {
        this.college = college;
    }
    
    public void setDraftPick(String draftPick)
    {
        this.draftPick = draftPick;
    }
    
    public void setDraftRound(String draftRound)
    {
        this.draftRound = draftRound;
    }
    
    public void setDraftTeam(String draftTeam)
    {
        this.draftTeam = draftTeam;
    }
    
    public void setExperience(String experience)
    {
        this.experience = experience;
    }
    
    public void setHeight(Integer height)
    {
        this.height = height;
    }
    
    public void setHighSchool(String highSchool)
    {
        this.highSchool = highSchool;
    }
    
    public void setInjuries(ArrayList<Roster$Injury> injuries)
    {
        this.injuries = injuries;
    }
    
    public void setJerseyNumber(Integer jerseyNumber)
    {
        this.jerseyNumber = jerseyNumber;
    }
    
    public void setWeight(Integer weight)
    {
        this.weight = weight;
    }
}
