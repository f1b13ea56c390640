/*
 * Holds one third-down stat line with attempts, conversions, percentage and the pass, rush and
 * penalty counts. Each numeric field has a matching display name. getAllStats pairs them so they
 * can be listed generically.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public
class Statistics$ThirdDownEfficiencyBreakdown extends Statistics.Player implements Statistics.AllStats {

    final Statistics parent;

    @SerializedName("att")
    @Expose public Integer att;
    /**
     * The *Name strings have no serialized mapping and serve only as display labels in
     * getAllStats.
     */
    public String attName = "attempts";

    @SerializedName("conv")
    @Expose public Integer conv;
    public String convName = "conversions";

    @SerializedName("pct")
    @Expose public Double pct;
    public String pctName = "percentage";

    @SerializedName("pass")
    @Expose public Integer pass;
    public String passName = "pass";

    @SerializedName("rush")
    @Expose public Integer rush;
    public String rushName = "rush";

    @SerializedName("pen")
    @Expose public Integer pen;
    public String penName = "penalties";

    public Statistics$ThirdDownEfficiencyBreakdown(Statistics statistics){
        parent = statistics;
    }

    /**
     * Private no-argument constructor that delegates with a null parent.
     */
    private Statistics$ThirdDownEfficiencyBreakdown(){
        this(null);
    }

    /**
     * Builds six Stat rows in fixed order: attempts, conversions, percentage, pass, rush,
     * penalties. A value is null where its JSON key was missing.
     */
    @Override
    public Statistics$Stat[] getAllStats() {
        Statistics$Stat[] stats = {
                new Statistics$Stat(att, attName),
                new Statistics$Stat(conv, convName),
                new Statistics$Stat(pct, pctName),
                new Statistics$Stat(pass,passName),
                new Statistics$Stat(rush, rushName),
                new Statistics$Stat(pen, penName)
        };
        return stats;
    }
}
