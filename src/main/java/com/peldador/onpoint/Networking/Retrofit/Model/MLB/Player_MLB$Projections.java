package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player_MLB$Projections {

    @Expose
    @SerializedName(value = "hitting")
    private Player_MLB$HittingProjections hittingProjections;
    @Expose
    @SerializedName(value = "pitching")
    private Player_MLB$PitchingProjections pitchingProjections;


    public Player_MLB$HittingProjections getHittingProjections() {
        return hittingProjections != null ? hittingProjections : new Player_MLB$HittingProjections();
    }

    public Player_MLB$PitchingProjections getPitchingProjections() {
        return pitchingProjections != null ? pitchingProjections : new Player_MLB$PitchingProjections();
    }

    public void setHittingProjections(Player_MLB$HittingProjections hittingProjections) {
        this.hittingProjections = hittingProjections;
    }

    public void setPitchingProjections(Player_MLB$PitchingProjections pitchingProjections) {
        this.pitchingProjections = pitchingProjections;
    }

}
