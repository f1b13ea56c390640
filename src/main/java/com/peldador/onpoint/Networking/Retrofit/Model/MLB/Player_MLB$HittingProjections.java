package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Player_MLB$HittingProjections{
    @SerializedName("avg")
    @Expose
    private Double avg;
    @SerializedName("hr")
    @Expose
    private Integer homeRuns;
    @SerializedName("rbi")
    @Expose
    private Float rbi;
    @SerializedName("r")
    @Expose
    private Integer runs;
    @SerializedName("sb")
    @Expose
    private Integer stolenBases;
    @SerializedName("bb")
    @Expose
    private Integer walks;

    public Double getAvg() {
        return avg != null ? avg : 0.0;
    }

    public Integer getHomeRuns() {
        return homeRuns != null ? homeRuns : 0;
    }

    public Float getRbi() {
        return rbi != null ? rbi : 0;
    }

    public Integer getRuns() {
        return runs != null ? runs : 0;
    }

    public Integer getStolenBases() {
        return stolenBases != null ? stolenBases : 0;
    }

    public Integer getWalks() {
        return walks != null ? walks : 0;
    }

    public void setAvg(Double avg) {
        this.avg = avg;
    }

    public void setHomeRuns(Integer homeRuns) {
        this.homeRuns = homeRuns;
    }

    public void setRbi(Float rbi) {
        this.rbi = rbi;
    }

    public void setRuns(Integer runs) {
        this.runs = runs;
    }

    public void setStolenBases(Integer stolenBases) {
        this.stolenBases = stolenBases;
    }

    public void setWalks(Integer walks) {
        this.walks = walks;
    }
}
