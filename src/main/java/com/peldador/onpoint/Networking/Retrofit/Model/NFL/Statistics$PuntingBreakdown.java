/*
 * Holds one punting stat line for a player or the team total. Counts are Integer, while averages
 * and percentages are Double. Every field is a boxed type with no default, so any key absent from
 * the JSON leaves it null.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public
class Statistics$PuntingBreakdown extends Statistics.Player {

    final Statistics parent;

    @SerializedName("punts")
    @Expose public Integer punts;

    /**
     * avg, net_avg, tb_pct, in20_pct and avg_ret are the only Double fields, because they can hold
     * fractions. The rest take whole counts.
     */
    @SerializedName("avg")
    @Expose public Double avg;

    @SerializedName("tb")
    @Expose public Integer tb;

    @SerializedName("lg")
    @Expose public Integer lg;

    @SerializedName("yds")
    @Expose public Integer yds;

    @SerializedName("sfty")
    @Expose public Integer sfty;

    @SerializedName("in20")
    @Expose public Integer in20;

    @SerializedName("ret")
    @Expose public Integer ret;

    @SerializedName("ret_yds")
    @Expose public Integer retYds;

    @SerializedName("blk")
    @Expose public Integer blk;

    /**
     * net_yds and net_avg are separate keys from yds and avg, so each pair is read on its own and
     * none is computed here.
     */
    @SerializedName("net_yds")
    @Expose public Integer netYds;

    @SerializedName("net_avg")
    @Expose public Double netAvg;

    @SerializedName("tb_pct")
    @Expose public Double tbPct;

    @SerializedName("in20_pct")
    @Expose public Double in20Pct;

    @SerializedName("avg_ret")
    @Expose public Double avgRet;

    public Statistics$PuntingBreakdown(Statistics statistics){
        parent = statistics;
    }
}
