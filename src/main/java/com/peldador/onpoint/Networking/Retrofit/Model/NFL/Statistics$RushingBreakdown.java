package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public
class Statistics$RushingBreakdown extends Statistics$Player {

    final Statistics parent;

    @SerializedName("att")
    @Expose public Integer att;

    @SerializedName("avg")
    @Expose public Double avg;

    @SerializedName("td")
    @Expose public Integer td;

    @SerializedName("lg")
    @Expose public Integer lg;

    @SerializedName("yds_10_pls")
    @Expose public Integer yds10Pls;

    @SerializedName("yds_20_pls")
    @Expose public Integer yds20Pls;

    @SerializedName("yds_30_pls")
    @Expose public Integer yds30Pls;

    @SerializedName("yds_40_pls")
    @Expose public Integer yds40Pls;

    @SerializedName("yds_50_pls")
    @Expose public Integer yds50Pls;

    @SerializedName("sfty")
    @Expose public Integer sfty;

    @SerializedName("rz_att")
    @Expose public Integer rzAtt;

    @SerializedName("yds")
    @Expose public Integer yds;

    @SerializedName("fd")
    @Expose public Integer fd;

    @SerializedName("fd_pct")
    @Expose public Double fdPct;

    @SerializedName("fum")
    @Expose public Integer fum;

    public Statistics$RushingBreakdown(Statistics statistics){
        parent = statistics;
    }
}
