/*
 * Extends the coach record with a player's biography, draft, body and injury data. Gson fills all
 * of it, including the inherited fields, from the keys named on each field. Getters replace null
 * with an empty string, 0, the current date or a new empty list, so display code needs no null
 * checks. Position, height and status are not interpreted here: after the same fallback they are
 * passed to static helpers on Player_MLB, so these players share that class's formatting and
 * status mapping.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB;

import java.util.ArrayList;
import java.util.Date;

public class Roster$Player
    extends Roster$Coach
{
    @SerializedName("birth_place")
    @Expose
    private String birthPlace;
    @SerializedName("birthdate")
    @Expose
    private Date birthdate;
    @SerializedName("college")
    @Expose
    private String college;
    @SerializedName("draft_pick")
    @Expose
    private String draftPick;
    @SerializedName("draft_round")
    @Expose
    private String draftRound;
    @SerializedName("draft_team")
    @Expose
    private String draftTeam;
    @SerializedName("experience")
    @Expose
    private String experience;
    /**
     * Height is kept in inches as delivered. Its setter is named setHeight, while the getters
     * expose it as getHeightInInches and the converted getHeightInFeet.
     */
    @SerializedName("height")
    @Expose
    private Integer height;
    @SerializedName("high_school")
    @Expose
    private String highSchool;
    /**
     * Gson parses each element of the JSON array under this key as a Roster$Injury object.
     */
    @SerializedName("injuries")
    @Expose
    private ArrayList<Roster$Injury> injuries;
    @SerializedName("jersey_number")
    @Expose
    private Integer jerseyNumber;
    @SerializedName("weight")
    @Expose
    private Integer weight;
    
    public String getBirthPlace()
    {
        return this.birthPlace != null ? this.birthPlace : "";
    }
    
    public Date getBirthdate()
    {
        // A missing birthdate yields a new Date for the current moment, so it cannot be told apart
        // from a birth today.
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
        // Calls getPosition, which returns an empty string when no position was set, so the helper
        // never receives null from here.
        return Player_MLB.Base.getFullPositionName(getPosition());
    }
    
    public String getHeightInFeet()
    {
        // A missing height reaches the helper as 0 inches rather than null.
        return Player_MLB.Roster.getHeightInFeet(getHeightInInches());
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
        // The fallback list is built on every call and is not stored. Items added to it when no
        // injuries were received are lost.
        return this.injuries != null ? this.injuries : new ArrayList<>();
    }
    
    public Integer getJerseyNumber()
    {
        return this.jerseyNumber != null ? this.jerseyNumber : Integer.valueOf(0);
    }
    
    public Player_MLB.Roster.PlayerStatus getPlayerStatus()
    {
        // Passes the status string, which is empty when absent, to convertStatus; that method
        // decides which PlayerStatus results.
        return Player_MLB.Roster.PlayerStatus.convertStatus(getStatus());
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
