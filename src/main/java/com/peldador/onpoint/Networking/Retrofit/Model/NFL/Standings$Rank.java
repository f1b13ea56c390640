package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

public class Standings$Rank
{
    @a_2
    @c_2(a="conference")
    public Integer conference;
    @a_2
    @c_2(a="division")
    public Integer division;
    final Standings standings;

    public Standings$Rank(Standings standings)
    {
        this.standings = standings;
    }
}
