package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.a.a.Expose;
import com.google.a.a.SerializedName;
import f.a.a.a.StringUtils;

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
