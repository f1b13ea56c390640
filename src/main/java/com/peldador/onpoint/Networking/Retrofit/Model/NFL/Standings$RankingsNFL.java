package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.ArrayList;

public class Standings$RankingsNFL
{
    @a_2
    @c_2(a="conferences")
    public ArrayList<Standings$Conference> conferences;
    @a_2
    @c_2(a="season")
    public Integer season;
    final Standings standings;
    @a_2
    @c_2(a="type")
    public String type;

    public Standings$RankingsNFL(Standings standings)
    {
        this.standings = standings;
        conferences = new ArrayList<>();
    }
}
