package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import org.apache.commons.text.WordUtils;

import java.text.DateFormatSymbols;

public class Player_MLB$MonthPitching extends Player_MLB$SplitPitching {
    @SerializedName("value")
    @Expose
    private String value;

    public Integer getMonth() {
        return Integer.parseInt(getValue());
    }

    @Override
    public String getTitle() {
        String[] months = new DateFormatSymbols().getMonths();
        return WordUtils.capitalizeFully(months[getMonth()]);
    }

    public String getValue() {
        return value != null ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }
}
