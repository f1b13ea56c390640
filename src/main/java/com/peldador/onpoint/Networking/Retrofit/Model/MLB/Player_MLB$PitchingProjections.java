package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player_MLB$PitchingProjections {

    @Expose
    @SerializedName(value = "era")
    private Float era;
    @Expose
    @SerializedName(value = "ip")
    private Integer inningsPitched;
    @Expose
    @SerializedName(value = "sv")
    private Integer saves;
    @Expose
    @SerializedName(value = "k")
    private Integer strikeouts;
    @Expose
    @SerializedName(value = "whip")
    private Float whip;
    @Expose
    @SerializedName(value = "w")
    private Integer wins;

    public Float getEra() {
        return era != null ? era : 0f;
    }

    public Integer getInningsPitched() {
        return inningsPitched != null ? inningsPitched : 0;
    }

    public Integer getSaves() {
        return saves != null ? saves : 0;
    }

    public Integer getStrikeouts() {
        return strikeouts != null ? strikeouts : 0;
    }

    public Float getWhip() {
        return whip != null ? whip : 0f;
    }

    public Integer getWins() {
        return wins != null ? wins : 0;
    }

    public void setEra(Float era) {
        this.era = era;
    }

    public void setInningsPitched(Integer inningsPitched) {
        this.inningsPitched = inningsPitched;
    }

    public void setSaves(Integer saves) {
        this.saves = saves;
    }

    public void setStrikeouts(Integer strikeouts) {
        this.strikeouts = strikeouts;
    }

    public void setWhip(Float whip) {
        this.whip = whip;
    }

    public void setWins(Integer wins) {
        this.wins = wins;
    }

}
