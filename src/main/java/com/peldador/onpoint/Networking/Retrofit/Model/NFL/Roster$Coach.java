/*
 * Holds one roster person's JSON record, which Gson fills through each field's @SerializedName
 * key, and returns it through getters that never return null. Each String getter turns a missing
 * value into an empty string, and getSalary turns a missing salary into 0, so callers can format
 * the values directly. The setters store whatever they receive, including null, and the getters
 * then apply the same fallback. Roster$Player extends this class, so these fields and fallbacks
 * also apply to players.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Roster$Coach
{
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("name_abbr")
    @Expose
    private String nameAbbr;
    @SerializedName("name_first")
    @Expose
    private String nameFirst;
    @SerializedName("name_full")
    @Expose
    private String nameFull;
    @SerializedName("name_last")
    @Expose
    private String nameLast;
    @SerializedName("position")
    @Expose
    private String position;
    /**
     * Salary is boxed, so an absent JSON key stays null rather than 0. getSalary then reports 0,
     * which means callers cannot tell a real zero from a missing salary.
     */
    @SerializedName("salary")
    @Expose
    private Integer salary;
    @SerializedName("status")
    @Expose
    private String status;
    
    public String getId()
    {
        return this.id != null ? this.id : "";
    }
    
    public String getNameAbbr()
    {
        return this.nameAbbr != null ? this.nameAbbr : "";
    }
    
    public String getNameFirst()
    {
        return this.nameFirst != null ? this.nameFirst : "";
    }
    
    public String getNameFull()
    {
        return this.nameFull != null ? this.nameFull : "";
    }
    
    public String getNameLast()
    {
        return this.nameLast != null ? this.nameLast : "";
    }
    
    public String getPosition()
    {
        return this.position != null ? this.position : "";
    }
    
    public Integer getSalary()
    {
        return this.salary != null ? this.salary : Integer.valueOf(0);
    }
    
    public String getStatus()
    {
        return this.status != null ? this.status : "";
    }
    
    public void setId(String id)
    {
        this.id = id;
    }
    
    public void setNameAbbr(String nameAbbr)
    {
        this.nameAbbr = nameAbbr;
    }
    
    public void setNameFirst(String nameFirst)
    {
        this.nameFirst = nameFirst;
    }
    
    public void setNameFull(String nameFull)
    {
        this.nameFull = nameFull;
    }
    
    public void setNameLast(String nameLast)
    {
        this.nameLast = nameLast;
    }
    
    public void setPosition(String position)
    {
        this.position = position;
    }
    
    public void setSalary(Integer salary)
    {
        this.salary = salary;
    }
    
    public void setStatus(String status)
    {
        this.status = status;
    }
}
