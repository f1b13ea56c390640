/*
 * Holds one touchdown stat line, split by how each touchdown was scored: pass, rush, interception,
 * fumble return, punt return, kick return, field goal return and other. Each counter starts at 0
 * and has a display name. getAllStats pairs each counter with its name.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public
class Statistics$TouchdownsBreakdown extends Statistics.Player implements Statistics.AllStats {

    /**
     * Counters default to 0 rather than null, so a directly built breakdown shows zeros, not empty
     * values.
     */
    @SerializedName("pass")
    @Expose public Integer pass = 0;
    public String passName = "pass";

    @SerializedName("rush")
    @Expose public Integer rush = 0;
    public String rushName = "rush";

    /**
     * The JSON key int is read into the field inter.
     */
    @SerializedName("int")
    @Expose public Integer inter = 0;
    public String interName = "interception";

    @SerializedName("fum_ret")
    @Expose public Integer fumRet = 0;
    public String fumRetName = "fumble return";

    @SerializedName("punt_ret")
    @Expose public Integer puntRet = 0;
    public String puntRetName = "punt return";

    @SerializedName("kick_ret")
    @Expose public Integer kickRet = 0;
    public String kickRetName = "kick return";

    @SerializedName("fg_ret")
    @Expose public Integer fgRet = 0;
    public String fgRetName = "field goal return";

    @SerializedName("other")
    @Expose public Integer other = 0;
    public String otherName = "other";


    /**
     * Returns eight Stat rows in declaration order, starting with pass and ending with other. Each
     * row holds the counter's current value and its label.
     */
    @Override
    public Statistics$Stat[] getAllStats() {
        Statistics$Stat[] stats = {
                new Statistics$Stat(pass,passName),
                new Statistics$Stat(rush, rushName),
                new Statistics$Stat(inter, interName),
                new Statistics$Stat(fumRet, fumRetName),
                new Statistics$Stat(puntRet, puntRetName),
                new Statistics$Stat(kickRet,kickRetName),
                new Statistics$Stat(fgRet,fgRetName),
                new Statistics$Stat(other, otherName)
        };
        return stats;
    }

}
