package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.ArrayList;

public class Standings$Division
{
    @a_2
    @c_2(a="id")
    public String id;
    @a_2
    @c_2(a="name")
    public String name;
    final Standings standings;
    @a_2
    @c_2(a="teams")
    public ArrayList<Standings$Team> teams;
    
    public Standings$Division(Standings standings)
    {
        this.standings = standings;
        teams = new ArrayList<>();
    }
}
