package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player_MLB$PlayerProfle {

    @Expose
    @SerializedName(value = "player")
    private Player_MLB$Profile profile;

    public Player_MLB$Profile getProfile() {
        return profile != null ? profile : new Player_MLB$Profile();
    }

    public void setProfile(Player_MLB$Profile profile) {
        this.profile = profile;
    }
}
