package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.text.WordUtils;

@SuppressWarnings("unused")
public class Player_MLB$DayNightHitting extends Player_MLB$SplitHitting {
    @SerializedName("value")
    @Expose
    private String value;

    public Player_MLB$DayNight getHomeAway() {
        switch (getValue()) {
            case "day":
                return Player_MLB$DayNight.DAY;
            case "night":
                return Player_MLB$DayNight.NIGHT;
            default:
                return Player_MLB$DayNight.UNDEFINED;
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
