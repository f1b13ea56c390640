package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.text.WordUtils;

@SuppressWarnings("unused")
public class Player_MLB$HitterHand extends Player_MLB$SplitPitching {
    @SerializedName("value")
    @Expose
    private String value;

    public Player_MLB$Hand getPitcherHand() {
        return Player_MLB$Hand.toHand(getValue());
    }

    @Override
    public String getTitle() {
        return WordUtils.capitalizeFully(getPitcherHand().toString());
    }

    public String getValue() {
        return value != null ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }
}
