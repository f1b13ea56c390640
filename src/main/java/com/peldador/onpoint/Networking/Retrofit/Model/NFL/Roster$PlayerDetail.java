/*
 * Adds per-season entries to a player record. seasons starts as an empty list, so a response
 * without that key still yields one. The getter also covers a null that setSeasons or an explicit
 * JSON null can store.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Roster$PlayerDetail
    extends Roster$Player
{
    @SerializedName("seasons")
    @Expose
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
