package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.a.a.a_2;
import com.google.a.a.c_2;

import java.util.ArrayList;

public class Roster$PlayerDetail
    extends Roster$Player
{
    @c_2(a="seasons")
    @a_2
    private ArrayList<Roster$Season> seasons = new ArrayList<>();
    
    public ArrayList<Roster$Season> getSeasons()
    {
        return this.seasons != null ? this.seasons : new ArrayList<>();
    }
    
    public void setSeasons(ArrayList<Roster$Season> seasons)
    {
        this.seasons = seasons;
    }
}
