package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class Roster$Coach
{
    @c_2(a="id")
    @a_2
    private String id;
    @c_2(a="name_abbr")
    @a_2
    private String nameAbbr;
    @c_2(a="name_first")
    @a_2
    private String nameFirst;
    @c_2(a="name_full")
    @a_2
    private String nameFull;
    @c_2(a="name_last")
    @a_2
    private String nameLast;
    @c_2(a="position")
    @a_2
    private String position;
    @c_2(a="salary")
    @a_2
    private Integer salary;
    @c_2(a="status")
    @a_2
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
