/*
 * Holds one punt return stat line, used both for each player and for the team total. Every numeric
 * field maps one JSON key through its serialized name, and it stays null when that key is missing
 * because none has a default.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public
class Statistics$PuntReturnBreakdown extends Statistics.Player {

    final Statistics parent;

    @SerializedName("returns")
    @Expose public Integer returns;

    @SerializedName("avg")
    @Expose public Double avg;

    @SerializedName("td")
    @Expose public Integer td;

    @SerializedName("lg")
    @Expose public Integer lg;

    @SerializedName("yds")
    @Expose public Integer yds;

    @SerializedName("fc")
    @Expose public Integer fc;

    /**
     * The five yds_N_pls keys fill separate counters, one for each threshold from 10 up to 50.
     */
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

    public Statistics$PuntReturnBreakdown(Statistics statistics){
        parent = statistics;
    }
}
