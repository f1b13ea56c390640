/*
 * Holds which season a statistics response covers, as a season number and a season type string.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public
class Statistics$Season {
    final Statistics parent;

    /**
     * The JSON key season is read into the field named id, not into a field called season.
     */
    @SerializedName("season")
    @Expose public Integer id = 0;

    @SerializedName("season_type")
    @Expose public String season_type = "";

    public Statistics$Season(Statistics statistics){
        parent = statistics;
    }
}
