/*
 * Maps the statistics object of a response into one field for each category, such as passing,
 * rushing, special teams, efficiency and turnovers. Only touchdowns and thirdDownEfficiency get an
 * instance at declaration. getAllCategories wraps exactly those two as named categories, each
 * through its own getName.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Statistics$StatisticsBreakdown {

    @SerializedName("passing")
    @Expose public Statistics.Passing passing;

    @SerializedName("rushing")
    @Expose public Statistics.Rushing rushing;

    @SerializedName("receiving")
    @Expose public Statistics.Receiving receiving;

    @SerializedName("punt_return")
    @Expose public Statistics$PuntReturn puntReturn;

    @SerializedName("kickoffs")
    @Expose public Statistics.Kickoffs kickoffs;

    @SerializedName("field_goal")
    @Expose public Statistics.FieldGoal fieldGoal;

    @SerializedName("extra_point")
    @Expose public Statistics.ExtraPoint extraPoint;

    @SerializedName("defense")
    @Expose public Statistics.Defense defense;

    @Expose public Statistics.Penalty penalty;

    @SerializedName("first_downs")
    @Expose public Statistics.FirstDowns firstDowns;

    /**
     * Built with a null parent so getAllCategories has an object to name even before JSON fills
     * it.
     */
    @SerializedName("third_down_efficiency")
    @Expose public Statistics$ThirdDownEfficiency thirdDownEfficiency = new Statistics$ThirdDownEfficiency(null);

    @SerializedName("fourth_down_efficiency")
    @Expose public Statistics.FourthDownEfficiency fourthDownEfficiency;

    @SerializedName("punting")
    @Expose public Statistics$Punting punting;

    /**
     * Pre-built through the no-argument constructor, which also creates an empty team breakdown
     * and player list.
     */
    @SerializedName("touchdowns")
    @Expose public Statistics$Touchdowns touchdowns = new Statistics$Touchdowns();

    @SerializedName("redzone_efficiency")
    @Expose public Statistics$RedzoneEfficiency redzoneEfficiency;

    @SerializedName("goal_efficiency")
    @Expose public Statistics.GoalEfficiency goalEfficiency;

    @SerializedName("fumbles")
    @Expose public Statistics.Fumbles fumbles;


    /**
     * Returns two categories in fixed order, touchdowns first and then third down efficiency. Each
     * takes its title from getName and its data from the object itself. It calls getName on both
     * fields, so neither may be null.
     */
    public Statistics.Category[] getAllCategories(){
        Statistics.Category[] categories = {
                new Statistics.Category(touchdowns.getName(),touchdowns),
                new Statistics.Category(thirdDownEfficiency.getName(), thirdDownEfficiency),
        };
        return categories;
    }
}
