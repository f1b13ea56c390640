package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;

public class Player_MLB$PitchingSplits implements Player_MLB$SplitsSubCategory {

    @Expose
    @SerializedName(value = "day_night")
    private ArrayList<Player_MLB$DayNightPitching> dayNight;
    @Expose
    @SerializedName(value = "hitter_hand")
    private ArrayList<Player_MLB$HitterHand> hitterHand;
    @Expose
    @SerializedName(value = "home_away")
    private ArrayList<Player_MLB$HomeAwayPitching> homeAway;
    @Expose
    @SerializedName(value = "month")
    private ArrayList<Player_MLB$MonthPitching> month;
    @Expose
    @SerializedName(value = "opponent")
    private ArrayList<Player_MLB$OpponentPitching> opponent;
    @Expose
    @SerializedName(value = "surface")
    private ArrayList<Player_MLB$SurfacePitching> surface;
    @Expose
    @SerializedName(value = "venue")
    private ArrayList<Player_MLB$VenuePitching> venue;

    final Player_MLB mlb;

    public Player_MLB$PitchingSplits(Player_MLB mlb) {
        this.mlb = mlb;
    }

    public ArrayList<Player_MLB$DayNightPitching> getDayNight() {
        return dayNight != null ? dayNight : new ArrayList<>();
    }

    public ArrayList<Player_MLB$HitterHand> getHitterHand() {
        return hitterHand != null ? hitterHand : new ArrayList<>();
    }

    public ArrayList<Player_MLB$HomeAwayPitching> getHomeAway() {
        return homeAway != null ? homeAway : new ArrayList<>();
    }

    // Sorts the stored list in place before returning it
    public ArrayList<Player_MLB$MonthPitching> getMonth() {
        if (month != null) {
            Collections.sort(month, new Player_MLB$MonthPitching$CompareByMonth());
        }
        return month != null ? month : new ArrayList<>();

    }

    public ArrayList<Player_MLB$OpponentPitching> getOpponent() {
        return opponent != null ? opponent : new ArrayList<>();
    }

    public ArrayList<Player_MLB$SurfacePitching> getSurface() {
        return surface != null ? surface : new ArrayList<>();
    }

    public ArrayList<Player_MLB$VenuePitching> getVenue() {
        return venue != null ? venue : new ArrayList<>();
    }

    public void setDayNight(ArrayList<Player_MLB$DayNightPitching> dayNight) {
        this.dayNight = dayNight;
    }

    public void setHitterHand(ArrayList<Player_MLB$HitterHand> hittngHand) {
        this.hitterHand = hittngHand;
    }

    public void setHomeAway(ArrayList<Player_MLB$HomeAwayPitching> homeAway) {
        this.homeAway = homeAway;
    }

    public void setMonth(ArrayList<Player_MLB$MonthPitching> month) {
        this.month = month;
    }

    public void setOpponent(ArrayList<Player_MLB$OpponentPitching> opponent) {
        this.opponent = opponent;
    }

    public void setSurface(ArrayList<Player_MLB$SurfacePitching> surface) {
        this.surface = surface;
    }

    public void setVenue(ArrayList<Player_MLB$VenuePitching> venue) {
        this.venue = venue;
    }

    @Override
    public ArrayList<Player_MLB$SplitSubCategoryHolder> getSplitsSubCategories() {
        ArrayList<Player_MLB$SplitSubCategoryHolder> subCategories = new ArrayList<>();

        if (hitterHand != null) {
            subCategories.add(new Player_MLB$SplitSubCategoryHolder("Hitter Hand", hitterHand));
        }
        if (dayNight != null) {
            subCategories.add(new Player_MLB$SplitSubCategoryHolder("Day Night", dayNight));
        }
        if (homeAway != null) {
            subCategories.add(new Player_MLB$SplitSubCategoryHolder("Home Away", homeAway));
        }
        if (month != null) {
            subCategories.add(new Player_MLB$SplitSubCategoryHolder("Month", getMonth()));
        }
        if (opponent != null) {
            subCategories.add(new Player_MLB$SplitSubCategoryHolder("Opponnet", opponent));
        }
        if (surface != null) {
            subCategories.add(new Player_MLB$SplitSubCategoryHolder("Surface", surface));
        }
        if (venue != null) {
            subCategories.add(new Player_MLB$SplitSubCategoryHolder("Venue", venue));
        }

        return subCategories;
    }
}
