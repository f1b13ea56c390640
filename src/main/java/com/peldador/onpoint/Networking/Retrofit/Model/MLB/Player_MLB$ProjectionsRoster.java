package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player_MLB$ProjectionsRoster extends Player_MLB$Roster {
    @Expose
    @SerializedName(value = "team")
    private
    String projectionTeam;

    @Expose
    @SerializedName(value = "projections")
    private Player_MLB$Projections projections;


    public String getProjectionTeam() {
        return projectionTeam != null ? projectionTeam : "";
    }

    public Player_MLB$Projections getProjections() {
        return projections != null ? projections : new Player_MLB$Projections();
    }

    public void setProjectionTeam(String projectionTeam) {
        this.projectionTeam = projectionTeam;
    }

    public void setProjections(Player_MLB$Projections projections) {
        this.projections = projections;
    }
}
