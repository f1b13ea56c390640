/*
 * Holds one red zone stat line with attempts, percentage and touchdowns. Each field is null when
 * its key is missing from the JSON.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public
class Statistics$RedzoneEfficiencyBreakdown extends Statistics.Player {

    final Statistics parent;

    @SerializedName("att")
    @Expose public Integer att;

    @SerializedName("pct")
    @Expose public Double pct;

    @SerializedName("td")
    @Expose public Integer td;

    public Statistics$RedzoneEfficiencyBreakdown(Statistics statistics){
        parent = statistics;
    }
}
