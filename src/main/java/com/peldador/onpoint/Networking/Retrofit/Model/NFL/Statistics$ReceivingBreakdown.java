package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public
class Statistics$ReceivingBreakdown extends Statistics$Player {
    final Statistics parent;

    @SerializedName("avg")
    @Expose public Double avg;

    @SerializedName("td")
    @Expose public Integer td;

    @SerializedName("rec")
    @Expose public Integer rec;

    @SerializedName("tar")
    @Expose public Integer tar;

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

    @SerializedName("rz_tar")
    @Expose public Integer rzTar;

    @SerializedName("yds")
    @Expose public Integer yds;

    @SerializedName("fd")
    @Expose public Integer fd;

    @SerializedName("lg")
    @Expose public Integer lg;

    @SerializedName("yac")
    @Expose public Integer yac;

    @SerializedName("fum")
    @Expose public Integer fum;

    public Statistics$ReceivingBreakdown(Statistics statistics){
        parent = statistics;
    }
}
