package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public
class Statistics$Team {
    @SerializedName("id")
    @Expose public String id = "";

    @SerializedName("name")
    @Expose public String name = "";

    @SerializedName("market")
    @Expose public String market = "";

    @SerializedName("remaining_challenges")
    @Expose public Integer remainingChallenges = 0;

    @SerializedName("remaining_timeouts")
    @Expose public Integer remainingTimeouts = 0;

    @SerializedName("points")
    @Expose public Integer points = 0;

    @SerializedName("statistics")
    @Expose public Statistics$StatisticsBreakdown statistics = new Statistics$StatisticsBreakdown();
}
