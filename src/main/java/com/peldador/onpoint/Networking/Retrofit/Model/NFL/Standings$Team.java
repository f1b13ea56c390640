package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class Standings$Team
{
    @a_2
    @c_2(a="id")
    public String id;
    @a_2
    @c_2(a="market")
    public String market;
    @a_2
    @c_2(a="name")
    public String name;
    @a_2
    @c_2(a="rank")
    public Standings$Rank rank;
    final Standings standings;

    public Standings$Team(Standings standings)
    {
        this.standings = standings;
    }
}
