package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.ArrayList;

public class Standings$Conference
{
    @a_2
    @c_2(a="divisions")
    public ArrayList<Standings$Division> divisions;
    @a_2
    @c_2(a="id")
    public String id;
    @a_2
    @c_2(a="name")
    public String name;
    final Standings standings;
    
    public Standings$Conference(Standings standings)
    {
        this.standings = standings;
        divisions = new ArrayList<>();
    }
}
