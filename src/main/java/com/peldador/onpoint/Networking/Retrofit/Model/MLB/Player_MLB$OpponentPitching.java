package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player_MLB$OpponentPitching extends Player_MLB$SplitPitching {

    @Expose
    @SerializedName(value = "abbr")
    public String abbr;
    @Expose
    @SerializedName(value = "id")
    public String id;
    @Expose
    @SerializedName(value = "market")
    public String market;
    @Expose
    @SerializedName(value = "name")
    public String name;

    public String getAbbr() {
        return abbr != null ? abbr : "";
    }

    public String getId() {
        return id != null ? id : "";
    }

    public String getMarket() {
        return market != null ? market : "";
    }

    public String getName() {
        return name != null ? name : "";
    }

    @Override
    public String getTitle() {
        return String.format("%s %s", getMarket(), getName());
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

}
