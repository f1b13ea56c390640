package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Player_MLB$Profile extends Player_MLB$Roster {

    @Expose
    @SerializedName(value = "team")
    private Player_MLB$Team team;
    @Expose
    @SerializedName(value = "seasons")
    private ArrayList<Player_MLB$Season> seasons = new ArrayList<>();


    public ArrayList<Player_MLB$Season> getSeasons() {
        return seasons != null ? seasons : new ArrayList<Player_MLB$Season>();
    }

    public Player_MLB$Team getTeam() {
        return team != null ? team : new Player_MLB$Team();
    }

    public void setSeasons(ArrayList<Player_MLB$Season> seasons) {
        this.seasons = seasons;
    }

    public void setTeam(Player_MLB$Team team) {
        this.team = team;
    }

}
