package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import org.apache.commons.lang3.StringUtils;

public class Player_MLB$PitcherHand extends Player_MLB$SplitHitting {

    @Expose
    @SerializedName(value = "value")
    private String value;


    public Player_MLB$Hand getPitcherHand() {
        return Player_MLB$Hand.toHand(getValue());
    }

    @Override
    public String getTitle() {
        return StringUtils.capitalize(getPitcherHand().toString());
    }

    public String getValue() {
        return value != null ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }

}
