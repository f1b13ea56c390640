package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;

public class Player_MLB$HittingSplits implements Player_MLB$SplitsSubCategory {

    @SerializedName("day_night")
    @Expose
    private ArrayList<Player_MLB$DayNightHitting> dayNight = new ArrayList<>();
    @SerializedName("home_away")
    @Expose
    private ArrayList<Player_MLB$HomeAwayHitting> homeAway = new ArrayList<>();
    @SerializedName("month")
    @Expose
    private ArrayList<Player_MLB$MonthHitting> month = new ArrayList<>();
    @SerializedName("opponent")
    @Expose
    private ArrayList<Player_MLB$OpponentHitting> opponent = new ArrayList<>();
    @SerializedName("pitcher_hand")
    @Expose
    private ArrayList<Player_MLB$PitcherHand> pitcherHand = new ArrayList<>();
    @SerializedName("surface")
    @Expose
    private ArrayList<Player_MLB$SurfaceHitting> surface = new ArrayList<>();
    @SerializedName("venue")
    @Expose
    private ArrayList<Player_MLB$VenueHitting> venue = new ArrayList<>();

    public ArrayList<Player_MLB$DayNightHitting> getDayNight() {
        return dayNight != null ? dayNight : new ArrayList<>();
    }

    public ArrayList<Player_MLB$PitcherHand> getHitterHand() {
        return pitcherHand != null ? pitcherHand : new ArrayList<>();
    }

    public ArrayList<Player_MLB$HomeAwayHitting> getHomeAway() {
        return homeAway != null ? homeAway : new ArrayList<>();
    }

    public ArrayList<Player_MLB$MonthHitting> getMonth(){
        if(month == null){
            return new ArrayList<>();
        }
        Collections.sort(month, new Player_MLB$MonthHitting$CompareByMonth());
        return month;
    }

    public ArrayList<Player_MLB$OpponentHitting> getOpponent() {
        return opponent != null ? opponent : new ArrayList<>();
    }

    public ArrayList<Player_MLB$SurfaceHitting> getSurface() {
        return surface != null ? surface : new ArrayList<>();
    }

    public ArrayList<Player_MLB$VenueHitting> getVenue() {
        return venue != null ? venue : new ArrayList<>();
    }


    public void setDayNight(ArrayList<Player_MLB$DayNightHitting> dayNight) {
        this.dayNight = dayNight;
    }

    public void setHitterHand(ArrayList<Player_MLB$PitcherHand> pitcherHand) {
        this.pitcherHand = pitcherHand;
    }

    public void setHomeAway(ArrayList<Player_MLB$HomeAwayHitting> homeAway) {
        this.homeAway = homeAway;
    }

    public void setMonth(ArrayList<Player_MLB$MonthHitting> month){
        this.month = month;
    }

    public void setOpponent(ArrayList<Player_MLB$OpponentHitting> opponent) {
        this.opponent = opponent;
    }

    public void setSurface(ArrayList<Player_MLB$SurfaceHitting> surface) {
        this.surface = surface;
    }

    public void setVenue(ArrayList<Player_MLB$VenueHitting> venue) {
        this.venue = venue;
    }

    @Override
    public ArrayList<Player_MLB$SplitSubCategoryHolder> getSplitsSubCategories(){
        ArrayList<Player_MLB$SplitSubCategoryHolder> splitSubCategoryHolderArrayList = new ArrayList<>();
        if(pitcherHand != null) splitSubCategoryHolderArrayList.add(new Player_MLB$SplitSubCategoryHolder("Pitcher Hand", pitcherHand));
        if(dayNight != null) splitSubCategoryHolderArrayList.add(new Player_MLB$SplitSubCategoryHolder("Day Night", dayNight));
        if(homeAway != null) splitSubCategoryHolderArrayList.add(new Player_MLB$SplitSubCategoryHolder("Home Away", homeAway));
        if(month != null) splitSubCategoryHolderArrayList.add(new Player_MLB$SplitSubCategoryHolder("Month", getMonth()));
        if(opponent != null) splitSubCategoryHolderArrayList.add(new Player_MLB$SplitSubCategoryHolder("Opponnet", opponent));
        if(surface != null) splitSubCategoryHolderArrayList.add(new Player_MLB$SplitSubCategoryHolder("Surface", surface));
        if(venue != null) splitSubCategoryHolderArrayList.add(new Player_MLB$SplitSubCategoryHolder("Venue", venue));
        return splitSubCategoryHolderArrayList;
    }
}
