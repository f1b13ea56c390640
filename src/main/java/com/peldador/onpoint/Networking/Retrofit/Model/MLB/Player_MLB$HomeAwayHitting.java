package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.text.WordUtils;

public class Player_MLB$HomeAwayHitting extends Player_MLB$SplitHitting {
    @SerializedName("value")
    @Expose
    private String value;

    public Player_MLB$HomeAway getHomeAway() {
        switch (getValue()) {
            case "home":
                return Player_MLB$HomeAway.HOME;
            case "away":
                return Player_MLB$HomeAway.AWAY;
            default:
                return Player_MLB$HomeAway.UNDEFINED;
        }
    }

    @Override
    public String getTitle() {
        return WordUtils.capitalizeFully(getValue());
    }

    public String getValue() {
        return value != null ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }
}
