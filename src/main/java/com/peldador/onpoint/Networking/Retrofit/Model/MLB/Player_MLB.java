/*
 * Gson-annotated model classes that turn a baseball player feed into display-ready objects, with
 * each nested type bound to JSON keys through @SerializedName. Base carries a player's identity
 * and position codes; Roster adds biography fields and builds labelled rows for a profile screen,
 * and Profile and ProjectionsRoster extend Roster with team, season and projection data. Each
 * Season holds SeasonTeam entries, whose Splits lead to HittingSplits or PitchingSplits; these
 * group their split lists into titled SplitSubCategoryHolder objects. Every split entry extends
 * SplitHitting or SplitPitching, so a screen can call getTitle on any entry without knowing its
 * concrete type. Most getters turn a missing field into an empty string, zero, empty list or new
 * object, so callers seldom see null.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Enums.ProjectionType;
import com.peldador.onpoint.R;

import java.text.DateFormat;
import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.text.WordUtils;

/**
 * Holds no state of its own: every type below is a static nested class, enum or interface, so each
 * is reached as Player_MLB.Name and can be built without a Player_MLB instance.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class Player_MLB{

    // Identity and position data shared by Roster and its subclasses; the static members below map
    // short position codes to display names.
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class Base {
    // These fourteen names are looked up through MyApplication.getAppResources() when Base is
    // first initialised, so the first use of Base or any subclass runs those lookups, and the
    // values stay fixed after that.
    public static final String CENTER_FIELD = MyApplication.getAppResources().getString(R.string.mPlayerPosition_CF);
    public static final String BASE_1 = MyApplication.getAppResources().getString(R.string.mPlayerPosition_1B);
    public static final String BASE_2 = MyApplication.getAppResources().getString(R.string.mPlayerPosition_2B);
    public static final String BASE_3 = MyApplication.getAppResources().getString(R.string.mPlayerPosition_3B);
    public static final String SHORTSTOP = MyApplication.getAppResources().getString(R.string.mPlayerPosition_SS);
    public static final String LEFT_FIELD = MyApplication.getAppResources().getString(R.string.mPlayerPosition_LF);
    public static final String RIGHT_FIELD = MyApplication.getAppResources().getString(R.string.mPlayerPosition_RF);
    public static final String RELIEF_PITCHER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_RP);
    public static final String STARTING_PITCHER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_SP);
    public static final String PITCHER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_P);
    public static final String CATCHER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_C);
    public static final String DESIGNATED_HITTER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_DH);
    public static final String PINCH_HITTER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_PH);
    public static final String PINCH_RUNNER = MyApplication.getAppResources().getString(R.string.mPlayerPosition_PR);

    // Each field is filled from the JSON key named in its annotation; the getters below return an
    // empty string when the key was missing or null.
    @SerializedName("first_name")
    @Expose
    private String firstName;
    @SerializedName("id")
    @Expose
    private String id;
    @SerializedName("jersey_number")
    @Expose
    private String jerseyNumber;
    @SerializedName("last_name")
    @Expose
    private String lastName;
    // Only primaryPosition feeds getFullPositionName() and getProjectionType(); this position
    // field is stored and returned but used by nothing else here.
    @SerializedName("position")
    @Expose
    private String position;
    @SerializedName("preferred_name")
    @Expose
    private String preferredName;
    @SerializedName("primary_position")
    @Expose
    private String primaryPosition;

    // Matches the code exactly and case-sensitively, so "cf" gives an empty string, as does any
    // unknown code. A null argument makes the String switch throw NullPointerException; callers in
    // this file pass getPrimaryPosition(), which is never null.
    public static String getFullPositionName(String shortenedPosition){
        switch (shortenedPosition){
            case "CF":
                return CENTER_FIELD;
            case "1B":
                return BASE_1;
            case "2B":
                return BASE_2;
            case "3B":
                return BASE_3;
            case "SS":
                return SHORTSTOP;
            case "LF":
                return LEFT_FIELD;
            case "RF":
                return RIGHT_FIELD;
            case "RP":
                return RELIEF_PITCHER;
            case "SP":
                return STARTING_PITCHER;
            case "P":
                return PITCHER;
            case "C":
                return CATCHER;
            case "DH":
                return DESIGNATED_HITTER;
            case "PH":
                return PINCH_HITTER;
            case "PR":
                return PINCH_RUNNER;
            default:
                return "";
        }
    }

    // Builds on getFullPositionName(), so an unknown code still yields an empty string, and only
    // the seven names tested below get an "s" added.
    public static String getPluralFullPositionName(String shortenedPosition){
        String position = getFullPositionName(shortenedPosition);
        // The test compares the resolved display names rather than the codes, so "C" passes
        // through CATCHER and matches here, while the fielding codes such as "SS" or "1B" come
        // back unchanged.
        if(position.equals(CATCHER) || position.equals(DESIGNATED_HITTER) || position.equals(PINCH_HITTER) || position.equals(PINCH_RUNNER) || position.equals(STARTING_PITCHER) || position.equals(RELIEF_PITCHER) || position.equals(PITCHER)){
            // "%ss" inserts the name and then a literal s: if CATCHER is "Catcher", the result is
            // "Catchers".
            position = String.format("%ss", position);
        }
        return position;
    }

    public String getFirstName() {
        return firstName != null ? firstName : "";
    }

    // Instance form of the lookup; it reads primaryPosition through its null-safe getter, so a
    // missing position gives an empty string rather than an exception.
    public String getFullPositionName(){
        return getFullPositionName(getPrimaryPosition());
    }

    public String getId() {
        return id != null ? id : "";
    }

    public String getJerseyNumber() {
        return jerseyNumber != null ? jerseyNumber : "";
    }

    public String getLastName() {
        return lastName != null ? lastName : "";
    }

    public String getPosition() {
        return position != null ? position : "";
    }

    public String getPreferredName() {
        return preferredName != null ? preferredName : "";
    }

    public String getPrimaryPosition() {
        return primaryPosition != null ? primaryPosition : "";
    }

    // Splits the codes into two groups: RP, SP and P give PITCHING, the other eleven known codes
    // (catcher and the hitters included) give HITTING, and any other value, including an empty
    // one, gives UNDEFINED.
    public ProjectionType getProjectionType(){
        switch(getPrimaryPosition()){
            case "CF":
                return ProjectionType.HITTING;
            case "1B":
                return ProjectionType.HITTING;
            case "2B":
                return ProjectionType.HITTING;
            case "3B":
                return ProjectionType.HITTING;
            case "SS":
                return ProjectionType.HITTING;
            case "LF":
                return ProjectionType.HITTING;
            case "RF":
                return ProjectionType.HITTING;
            case "RP":
                return ProjectionType.PITCHING;
            case "SP":
                return ProjectionType.PITCHING;
            case "P":
                return ProjectionType.PITCHING;
            case "C":
                return ProjectionType.HITTING;
            case "DH":
                return ProjectionType.HITTING;
            case "PH":
                return ProjectionType.HITTING;
            case "PR":
                return ProjectionType.HITTING;
            default:
                return ProjectionType.UNDEFINED;
        }
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setJerseyNumber(String jerseyNumber) {
        this.jerseyNumber = jerseyNumber;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setPosition(String position) {
        this.position = position;
    }

    public void setPreferredName(String preferredName) {
        this.preferredName = preferredName;
    }

    public void setPrimaryPosition(String primaryPosition) {
        this.primaryPosition = primaryPosition;
    }
    }

    // Parsed form of a day/night split value; UNDEFINED covers any value other than the two
    // lower-case words.
    public enum DayNight {
    DAY,
    NIGHT,
    UNDEFINED
    }

    // One hitting split row keyed by day or night; the statistics for the row are not mapped in
    // this class, only its value.
    @SuppressWarnings("unused")
    public static class DayNightHitting extends Player_MLB.SplitHitting {
    @SerializedName("value")
    @Expose
    private String value;

    /**
     * Despite its name this returns a DayNight. It matches only "day" and "night" exactly, so
     * "Day" or a missing value gives UNDEFINED.
     */
    public Player_MLB.DayNight getHomeAway() {
        switch (getValue()) {
            case "day":
                return Player_MLB.DayNight.DAY;
            case "night":
                return Player_MLB.DayNight.NIGHT;
            default:
                return Player_MLB.DayNight.UNDEFINED;
        }
    }

    @Override
    public String getTitle() {
        // capitalizeFully lower-cases every letter and then capitalises each word, so "night" and
        // "NIGHT" both give "Night"; a missing value gives an empty title.
        return WordUtils.capitalizeFully(getValue());
    }

    public String getValue() {
        return value != null ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }
    }

    // Pitching counterpart of DayNightHitting, with the same value mapping and title rule.
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class DayNightPitching extends Player_MLB.SplitPitching {
    @SerializedName("value")
    @Expose
    private String value;

    public Player_MLB.DayNight getHomeAway() {
        switch (getValue()) {
            case "day":
                return Player_MLB.DayNight.DAY;
            case "night":
                return Player_MLB.DayNight.NIGHT;
            default:
                return Player_MLB.DayNight.UNDEFINED;
        }
    }

    @Override
    public String getTitle() {
        return WordUtils.capitalizeFully(getValue());
    }

    public String getValue() {
        return value != null ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }
    }

    // Handedness parsed from one-letter codes; toString gives the lower-case words that the titles
    // and profile rows capitalise.
    public enum Hand{
    LEFT,
    RIGHT,
    BOTH,
    UNDEFINED;

    @Override
    public String toString(){
        switch(this){
            case LEFT:
                return "left";
            case RIGHT:
                return "right";
            case BOTH:
                return "both";
            case UNDEFINED:
                return "undefined";
            default:
                return "";
        }
    }

    /**
     * Matches only the upper-case codes L, R and B; anything else, including an empty string,
     * gives UNDEFINED. A null argument makes the switch throw NullPointerException, so callers
     * pass null-safe getter values.
     */
    public static Player_MLB.Hand toHand(String string){
        switch(string){
            case "L":
                return LEFT;
            case "R":
                return RIGHT;
            case "B":
                return BOTH;
            default:
                return UNDEFINED;
        }
    }
    }

    // A pitching split row keyed by the code in value, which toHand turns into a Hand;
    // PitchingSplits fills its "hitter_hand" list with these.
    @SuppressWarnings("unused")
    public static class HitterHand extends Player_MLB.SplitPitching {
    @SerializedName("value")
    @Expose
    private String value;

    /**
     * Passes the null-safe value, so a missing field gives UNDEFINED rather than an exception.
     */
    public Player_MLB.Hand getPitcherHand() {
        return Player_MLB.Hand.toHand(getValue());
    }

    @Override
    public String getTitle() {
        // Titles come from the Hand word, not the raw code: "R" gives RIGHT, then "right", then
        // "Right", and an unknown code gives "Undefined".
        return WordUtils.capitalizeFully(getPitcherHand().toString());
    }

    public String getValue() {
        return value != null ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }
    }

    // Projected hitting totals for a player; getters return zero for any stat missing from the
    // JSON.
    public static class HittingProjections{
    @SerializedName("avg")
    @Expose
    private Double avg;
    @SerializedName("hr")
    @Expose
    private Integer homeRuns;
    @SerializedName("rbi")
    @Expose
    private Float rbi;
    @SerializedName("r")
    @Expose
    private Integer runs;
    @SerializedName("sb")
    @Expose
    private Integer stolenBases;
    @SerializedName("bb")
    @Expose
    private Integer walks;

    /**
     * Each getter below unboxes nothing itself but substitutes zero when the field is null, so
     * callers can do arithmetic on the result without a null check.
     */
    public Double getAvg() {
        return avg != null ? avg : 0.0;
    }

    public Integer getHomeRuns() {
        return homeRuns != null ? homeRuns : 0;
    }

    public Float getRbi() {
        // The plain 0 here is promoted to float by the conditional, so a missing rbi comes back as
        // 0.0f boxed as a Float.
        return rbi != null ? rbi : 0;
    }

    public Integer getRuns() {
        return runs != null ? runs : 0;
    }

    public Integer getStolenBases() {
        return stolenBases != null ? stolenBases : 0;
    }

    public Integer getWalks() {
        return walks != null ? walks : 0;
    }

    public void setAvg(Double avg) {
        this.avg = avg;
    }

    public void setHomeRuns(Integer homeRuns) {
        this.homeRuns = homeRuns;
    }

    public void setRbi(Float rbi) {
        this.rbi = rbi;
    }

    public void setRuns(Integer runs) {
        this.runs = runs;
    }

    public void setStolenBases(Integer stolenBases) {
        this.stolenBases = stolenBases;
    }

    public void setWalks(Integer walks) {
        this.walks = walks;
    }
    }

    // Hitting splits of one player and team, holding one list per split type and exposing them as
    // titled groups through getSplitsSubCategories().
    public static class HittingSplits implements Player_MLB.SplitsSubCategory {

    /**
     * The lists start empty, so a fresh object gives empty lists; they turn null only if a setter
     * or deserialised null replaces them, which the getters and getSplitsSubCategories() check
     * for.
     */
    @SerializedName("day_night")
    @Expose
    private ArrayList<Player_MLB.DayNightHitting> dayNight = new ArrayList<>();
    @SerializedName("home_away")
    @Expose
    private ArrayList<Player_MLB.HomeAwayHitting> homeAway = new ArrayList<>();
    @SerializedName("month")
    @Expose
    private ArrayList<Player_MLB.MonthHitting> month = new ArrayList<>();
    @SerializedName("opponent")
    @Expose
    private ArrayList<Player_MLB.OpponentHitting> opponent = new ArrayList<>();
    @SerializedName("pitcher_hand")
    @Expose
    private ArrayList<Player_MLB.PitcherHand> pitcherHand = new ArrayList<>();
    @SerializedName("surface")
    @Expose
    private ArrayList<Player_MLB.SurfaceHitting> surface = new ArrayList<>();
    @SerializedName("venue")
    @Expose
    private ArrayList<Player_MLB.VenueHitting> venue = new ArrayList<>();

    public ArrayList<Player_MLB.DayNightHitting> getDayNight() {
        return dayNight != null ? dayNight : new ArrayList<>();
    }

    /**
     * Returns the list bound to the "pitcher_hand" key, that is, PitcherHand rows, or a new empty
     * list if it is null.
     */
    public ArrayList<Player_MLB.PitcherHand> getHitterHand() {
        return pitcherHand != null ? pitcherHand : new ArrayList<>();
    }

    public ArrayList<Player_MLB.HomeAwayHitting> getHomeAway() {
        return homeAway != null ? homeAway : new ArrayList<>();
    }

    /**
     * Sorts the stored list in place on each call and returns that same list, so every holder of
     * the reference sees the new order. A null list gives a new empty list that is not stored.
     */
    public ArrayList<Player_MLB.MonthHitting> getMonth(){
        if(month == null){
            return new ArrayList<>();
        }
        // The comparator parses each value, so one non-numeric month value makes the sort throw
        // NumberFormatException.
        Collections.sort(month, new Player_MLB.MonthHitting.CompareByMonth());
        return month;
    }

    public ArrayList<Player_MLB.OpponentHitting> getOpponent() {
        return opponent != null ? opponent : new ArrayList<>();
    }

    public ArrayList<Player_MLB.SurfaceHitting> getSurface() {
        return surface != null ? surface : new ArrayList<>();
    }

    public ArrayList<Player_MLB.VenueHitting> getVenue() {
        return venue != null ? venue : new ArrayList<>();
    }


    public void setDayNight(ArrayList<Player_MLB.DayNightHitting> dayNight) {
        this.dayNight = dayNight;
    }

    public void setHitterHand(ArrayList<Player_MLB.PitcherHand> pitcherHand) {
        this.pitcherHand = pitcherHand;
    }

    public void setHomeAway(ArrayList<Player_MLB.HomeAwayHitting> homeAway) {
        this.homeAway = homeAway;
    }

    public void setMonth(ArrayList<Player_MLB.MonthHitting> month){
        this.month = month;
    }

    public void setOpponent(ArrayList<Player_MLB.OpponentHitting> opponent) {
        this.opponent = opponent;
    }

    public void setSurface(ArrayList<Player_MLB.SurfaceHitting> surface) {
        this.surface = surface;
    }

    public void setVenue(ArrayList<Player_MLB.VenueHitting> venue) {
        this.venue = venue;
    }

    /**
     * Builds the groups in a fixed order (pitcher hand, day/night, home/away, month, opponent,
     * surface, venue) and skips only lists that are null, so an empty list still yields a group
     * with no rows. The holders keep references to these lists.
     */
    @Override
    public ArrayList<Player_MLB.SplitSubCategoryHolder> getSplitsSubCategories(){
        ArrayList<Player_MLB.SplitSubCategoryHolder> splitSubCategoryHolderArrayList = new ArrayList<>();
        if(pitcherHand != null) splitSubCategoryHolderArrayList.add(new Player_MLB.SplitSubCategoryHolder("Pitcher Hand", pitcherHand));
        if(dayNight != null) splitSubCategoryHolderArrayList.add(new Player_MLB.SplitSubCategoryHolder("Day Night", dayNight));
        if(homeAway != null) splitSubCategoryHolderArrayList.add(new Player_MLB.SplitSubCategoryHolder("Home Away", homeAway));
        // Goes through getMonth() so the month group is always sorted by month number; for values
        // "9", "4" and "6" the rows come out 4, 6, 9.
        if(month != null) splitSubCategoryHolderArrayList.add(new Player_MLB.SplitSubCategoryHolder("Month", getMonth()));
        if(opponent != null) splitSubCategoryHolderArrayList.add(new Player_MLB.SplitSubCategoryHolder("Opponnet", opponent));
        if(surface != null) splitSubCategoryHolderArrayList.add(new Player_MLB.SplitSubCategoryHolder("Surface", surface));
        if(venue != null) splitSubCategoryHolderArrayList.add(new Player_MLB.SplitSubCategoryHolder("Venue", venue));
        return splitSubCategoryHolderArrayList;
    }
    }

    // Parsed form of a home/away split value; UNDEFINED covers anything other than the two
    // lower-case words.
    public enum HomeAway {
    HOME,
    AWAY,
    UNDEFINED
    }

    // One hitting split row keyed by home or away, titled from its raw value.
    public static class HomeAwayHitting extends Player_MLB.SplitHitting {
    @SerializedName("value")
    @Expose
    private String value;

    /**
     * Only the exact strings "home" and "away" match; a missing value arrives as an empty string
     * and gives UNDEFINED.
     */
    public Player_MLB.HomeAway getHomeAway() {
        switch (getValue()) {
            case "home":
                return Player_MLB.HomeAway.HOME;
            case "away":
                return Player_MLB.HomeAway.AWAY;
            default:
                return Player_MLB.HomeAway.UNDEFINED;
        }
    }

    @Override
    public String getTitle() {
        return WordUtils.capitalizeFully(getValue());
    }

    public String getValue() {
        return value != null ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }
    }

    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class HomeAwayPitching extends Player_MLB.SplitPitching {
    @SerializedName("value")
    @Expose
    private String value;

    public Player_MLB.HomeAway getHomeAway() {
        switch (getValue()) {
            case "home":
                return Player_MLB.HomeAway.HOME;
            case "away":
                return Player_MLB.HomeAway.AWAY;
            default:
                return Player_MLB.HomeAway.UNDEFINED;
        }
    }

    @Override
    public String getTitle() {
        return WordUtils.capitalizeFully(getValue());
    }

    public String getValue() {
        return value != null ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }
    }

    // One hitting split row for a calendar month, whose value holds the month number as text.
    @SuppressWarnings({"unused", "WeakerAccess"})
    public static class MonthHitting extends Player_MLB.SplitHitting {
    @SerializedName("value")
    @Expose
    private String value;

    // Parses the value on every call; an empty or non-numeric value makes Integer.parseInt throw
    // NumberFormatException.
    public Integer getMonth() {
        return Integer.parseInt(getValue());
    }

    @Override
    public String getTitle() {
        // DateFormatSymbols() follows the default locale, so the month name changes with the
        // device language, and getMonths() is indexed from 0 for January.
        String[] months = new DateFormatSymbols().getMonths();
        // Subtracts one to move from a 1-based month number to the 0-based array: "4" gives index
        // 3, which in English is "April". A value of 0 or below, or past the end of the array,
        // throws ArrayIndexOutOfBoundsException.
        return WordUtils.capitalizeFully(months[getMonth() - 1]);
    }

    public String getValue() {
        return value != null ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }

        // Orders rows by ascending month number and is used by HittingSplits.getMonth().
        public static class CompareByMonth implements Comparator<Player_MLB.MonthHitting> {
    @Override
    public int compare(Player_MLB.MonthHitting fP1, Player_MLB.MonthHitting p2) {
        // Subtraction is safe here because month numbers are small: 4 against 10 gives -6, so
        // April sorts before October.
        return fP1.getMonth() - p2.getMonth();
    }
        }
    }

    // Pitching counterpart of MonthHitting, with the same parsing, locale-dependent title and
    // index range.
    public static class MonthPitching extends Player_MLB.SplitPitching {
    @SerializedName("value")
    @Expose
    private String value;

    public Integer getMonth() {
        return Integer.parseInt(getValue());
    }

    @Override
    public String getTitle() {
        String[] months = new DateFormatSymbols().getMonths();
        return WordUtils.capitalizeFully(months[getMonth() - 1]);
    }

    public String getValue() {
        return value != null ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }

        public static class CompareByMonth implements Comparator<Player_MLB.MonthPitching> {
    @Override
    public int compare(Player_MLB.MonthPitching fP1, Player_MLB.MonthPitching p2) {
        return fP1.getMonth() - p2.getMonth();
    }
        }
    }

    // A hitting split row against one opposing team, identified by abbreviation, id, market and
    // name.
    public static class OpponentHitting extends Player_MLB.SplitHitting {
    @SerializedName("abbr")
    @Expose
    public String abbr;
    @SerializedName("id")
    @Expose
    public String id;
    @SerializedName("market")
    @Expose
    public String market;
    @SerializedName("name")
    @Expose
    public String name;

    public String getAbbr() {
        return abbr != null ? abbr : "";
    }

    public String getId() {
        return id != null ? id : "";
    }

    public String getMarket() {
        return market != null ? market : "";
    }

    public String getName() {
        return name != null ? name : "";
    }

    @Override
    public String getTitle() {
        // Market first, then name, joined by a space; missing parts become empty strings, so only
        // a name gives a title starting with a space.
        return String.format("%s %s", getMarket(), getName());
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }
    }

    // Pitching counterpart of OpponentHitting, titled the same way as market then name.
    public static class OpponentPitching extends Player_MLB.SplitPitching {

    @Expose
    @SerializedName(value = "abbr")
    public String abbr;
    @Expose
    @SerializedName(value = "id")
    public String id;
    @Expose
    @SerializedName(value = "market")
    public String market;
    @Expose
    @SerializedName(value = "name")
    public String name;

    public String getAbbr() {
        return abbr != null ? abbr : "";
    }

    public String getId() {
        return id != null ? id : "";
    }

    public String getMarket() {
        return market != null ? market : "";
    }

    public String getName() {
        return name != null ? name : "";
    }

    @Override
    public String getTitle() {
        return String.format("%s %s", getMarket(), getName());
    }

    public void setAbbr(String abbr) {
        this.abbr = abbr;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    }

    // A hitting split row keyed by the opposing pitcher's hand code; HittingSplits fills its
    // "pitcher_hand" list with these.
    public static class PitcherHand extends Player_MLB.SplitHitting {

    @Expose
    @SerializedName(value = "value")
    private String value;


    public Player_MLB.Hand getPitcherHand() {
        return Player_MLB.Hand.toHand(getValue());
    }

    @Override
    public String getTitle() {
        // capitalize raises only the first letter, which gives the same result as capitalizeFully
        // for these one-word Hand strings: "L" gives "Left".
        return StringUtils.capitalize(getPitcherHand().toString());
    }

    public String getValue() {
        return value != null ? value : "";
    }

    public void setValue(String value) {
        this.value = value;
    }

    }

    // Projected pitching totals for a player; getters return zero for any stat missing from the
    // JSON.
    public static class PitchingProjections {

    @Expose
    @SerializedName(value = "era")
    private Float era;
    @Expose
    @SerializedName(value = "ip")
    private Integer inningsPitched;
    @Expose
    @SerializedName(value = "sv")
    private Integer saves;
    @Expose
    @SerializedName(value = "k")
    private Integer strikeouts;
    @Expose
    @SerializedName(value = "whip")
    private Float whip;
    @Expose
    @SerializedName(value = "w")
    private Integer wins;

    public Float getEra() {
        // The 0f literal keeps the fallback a float, so a missing ERA comes back as 0.0.
        return era != null ? era : 0f;
    }

    public Integer getInningsPitched() {
        return inningsPitched != null ? inningsPitched : 0;
    }

    public Integer getSaves() {
        return saves != null ? saves : 0;
    }

    public Integer getStrikeouts() {
        return strikeouts != null ? strikeouts : 0;
    }

    public Float getWhip() {
        return whip != null ? whip : 0f;
    }

    public Integer getWins() {
        return wins != null ? wins : 0;
    }

    public void setEra(Float era) {
        this.era = era;
    }

    public void setInningsPitched(Integer inningsPitched) {
        this.inningsPitched = inningsPitched;
    }

    public void setSaves(Integer saves) {
        this.saves = saves;
    }

    public void setStrikeouts(Integer strikeouts) {
        this.strikeouts = strikeouts;
    }

    public void setWhip(Float whip) {
        this.whip = whip;
    }

    public void setWins(Integer wins) {
        this.wins = wins;
    }

    }

    // Pitching splits of one player and team, built like HittingSplits but with hitter-hand rows
    // first and with fields that start as null.
    public static class PitchingSplits implements Player_MLB.SplitsSubCategory {

    /**
     * These lists have no initial value, so they stay null until a setter or the JSON fills them;
     * the getters swap in empty lists and getSplitsSubCategories() skips the null ones.
     */
    @Expose
    @SerializedName(value = "day_night")
    private ArrayList<Player_MLB.DayNightPitching> dayNight;
    @Expose
    @SerializedName(value = "hitter_hand")
    private ArrayList<Player_MLB.HitterHand> hitterHand;
    @Expose
    @SerializedName(value = "home_away")
    private ArrayList<Player_MLB.HomeAwayPitching> homeAway;
    @Expose
    @SerializedName(value = "month")
    private ArrayList<Player_MLB.MonthPitching> month;
    @Expose
    @SerializedName(value = "opponent")
    private ArrayList<Player_MLB.OpponentPitching> opponent;
    @Expose
    @SerializedName(value = "surface")
    private ArrayList<Player_MLB.SurfacePitching> surface;
    @Expose
    @SerializedName(value = "venue")
    private ArrayList<Player_MLB.VenuePitching> venue;

    /**
     * Set only through the constructor; nothing else in this class reads it.
     */
    final Player_MLB mlb;

    public PitchingSplits(Player_MLB mlb) {
        this.mlb = mlb;
    }

    public ArrayList<Player_MLB.DayNightPitching> getDayNight() {
        return dayNight != null ? dayNight : new ArrayList<>();
    }

    public ArrayList<Player_MLB.HitterHand> getHitterHand() {
        return hitterHand != null ? hitterHand : new ArrayList<>();
    }

    public ArrayList<Player_MLB.HomeAwayPitching> getHomeAway() {
        return homeAway != null ? homeAway : new ArrayList<>();
    }

    // Sorts the stored list in place before returning it
    public ArrayList<Player_MLB.MonthPitching> getMonth() {
        if (month != null) {
            Collections.sort(month, new Player_MLB.MonthPitching.CompareByMonth());
        }
        // A missing month list gives a new empty list that is not stored, so adding to it does not
        // change this object.
        return month != null ? month : new ArrayList<>();

    }

    public ArrayList<Player_MLB.OpponentPitching> getOpponent() {
        return opponent != null ? opponent : new ArrayList<>();
    }

    public ArrayList<Player_MLB.SurfacePitching> getSurface() {
        return surface != null ? surface : new ArrayList<>();
    }

    public ArrayList<Player_MLB.VenuePitching> getVenue() {
        return venue != null ? venue : new ArrayList<>();
    }

    public void setDayNight(ArrayList<Player_MLB.DayNightPitching> dayNight) {
        this.dayNight = dayNight;
    }

    public void setHitterHand(ArrayList<Player_MLB.HitterHand> hittngHand) {
        this.hitterHand = hittngHand;
    }

    public void setHomeAway(ArrayList<Player_MLB.HomeAwayPitching> homeAway) {
        this.homeAway = homeAway;
    }

    public void setMonth(ArrayList<Player_MLB.MonthPitching> month) {
        this.month = month;
    }

    public void setOpponent(ArrayList<Player_MLB.OpponentPitching> opponent) {
        this.opponent = opponent;
    }

    public void setSurface(ArrayList<Player_MLB.SurfacePitching> surface) {
        this.surface = surface;
    }

    public void setVenue(ArrayList<Player_MLB.VenuePitching> venue) {
        this.venue = venue;
    }

    /**
     * Same fixed order and null rule as the hitting version, except the first group is "Hitter
     * Hand"; empty but non-null lists still produce a group.
     */
    @Override
    public ArrayList<Player_MLB.SplitSubCategoryHolder> getSplitsSubCategories() {
        ArrayList<Player_MLB.SplitSubCategoryHolder> subCategories = new ArrayList<>();

        if (hitterHand != null) {
            subCategories.add(new Player_MLB.SplitSubCategoryHolder("Hitter Hand", hitterHand));
        }
        if (dayNight != null) {
            subCategories.add(new Player_MLB.SplitSubCategoryHolder("Day Night", dayNight));
        }
        if (homeAway != null) {
            subCategories.add(new Player_MLB.SplitSubCategoryHolder("Home Away", homeAway));
        }
        if (month != null) {
            // Calls getMonth() rather than passing the field, so the month rows are sorted in
            // place before the holder takes the list.
            subCategories.add(new Player_MLB.SplitSubCategoryHolder("Month", getMonth()));
        }
        if (opponent != null) {
            subCategories.add(new Player_MLB.SplitSubCategoryHolder("Opponnet", opponent));
        }
        if (surface != null) {
            subCategories.add(new Player_MLB.SplitSubCategoryHolder("Surface", surface));
        }
        if (venue != null) {
            subCategories.add(new Player_MLB.SplitSubCategoryHolder("Venue", venue));
        }

        return subCategories;
    }
    }

    // One label/value row of profile text as built by Roster.getPlayerData(); both fields are
    // public and stored as given.
    public static class PlayerDataHolder {
    public String data;
    public String title;

    public PlayerDataHolder(String title, String data) {
        this.title = title;
        this.data = data;
    }
    }

    // Wrapper for a response whose player object sits under the "player" key.
    public static class PlayerProfle {

    @Expose
    @SerializedName(value = "player")
    private Player_MLB.Profile profile;

    public Player_MLB.Profile getProfile() {
        // A missing "player" object gives a new empty Profile, so callers can chain getters; that
        // fallback is not stored, so each call on a null field returns a different object.
        return profile != null ? profile : new Player_MLB.Profile();
    }

    public void setProfile(Player_MLB.Profile profile) {
        this.profile = profile;
    }
    }

    // A Roster plus the player's team and season history, as read from a profile response.
    public static class Profile extends Player_MLB.Roster {

    @Expose
    @SerializedName(value = "team")
    private Player_MLB.Team team;
    @Expose
    @SerializedName(value = "seasons")
    private ArrayList<Player_MLB.Season> seasons = new ArrayList<>();


    public ArrayList<Player_MLB.Season> getSeasons() {
        // Returns the stored list itself when present, so changes made through it affect this
        // profile.
        return seasons != null ? seasons : new ArrayList<Player_MLB.Season>();
    }

    public Player_MLB.Team getTeam() {
        // A missing team gives a new Team whose getters all return empty strings.
        return team != null ? team : new Player_MLB.Team();
    }

    public void setSeasons(ArrayList<Player_MLB.Season> seasons) {
        this.seasons = seasons;
    }

    public void setTeam(Player_MLB.Team team) {
        this.team = team;
    }

    }

    // Holds a player's hitting and pitching projections; either part may be absent.
    public static class Projections {

    @Expose
    @SerializedName(value = "hitting")
    private Player_MLB.HittingProjections hittingProjections;
    @Expose
    @SerializedName(value = "pitching")
    private Player_MLB.PitchingProjections pitchingProjections;


    /**
     * Both getters return a new all-zero projection object when the part is missing, so a hitter's
     * pitching projections read as zeros rather than null.
     */
    public Player_MLB.HittingProjections getHittingProjections() {
        return hittingProjections != null ? hittingProjections : new Player_MLB.HittingProjections();
    }

    public Player_MLB.PitchingProjections getPitchingProjections() {
        return pitchingProjections != null ? pitchingProjections : new Player_MLB.PitchingProjections();
    }

    public void setHittingProjections(Player_MLB.HittingProjections hittingProjections) {
        this.hittingProjections = hittingProjections;
    }

    public void setPitchingProjections(Player_MLB.PitchingProjections pitchingProjections) {
        this.pitchingProjections = pitchingProjections;
    }

    }

    // A Roster entry that carries projections; here the "team" key is read as a plain string,
    // unlike Profile, which maps it to a Team object.
    public static class ProjectionsRoster extends Player_MLB.Roster {
    @Expose
    @SerializedName(value = "team")
    private
    String projectionTeam;

    @Expose
    @SerializedName(value = "projections")
    private Player_MLB.Projections projections;


    public String getProjectionTeam() {
        return projectionTeam != null ? projectionTeam : "";
    }

    public Player_MLB.Projections getProjections() {
        return projections != null ? projections : new Player_MLB.Projections();
    }

    public void setProjectionTeam(String projectionTeam) {
        this.projectionTeam = projectionTeam;
    }

    public void setProjections(Player_MLB.Projections projections) {
        this.projections = projections;
    }
    }

    // Full biography for a player on top of the Base identity fields, plus helpers that format
    // height, status and hand codes for display.
    public static class Roster extends Player_MLB.Base {

    @Expose
    @SerializedName(value = "active")
    private Boolean active;

    @Expose
    @SerializedName(value = "bat_hand")
    private String batHand;

    @Expose
    @SerializedName(value = "birthcity")
    private String birthcity;

    @Expose
    @SerializedName(value = "birthcountry")
    private String birthcountry;

    /**
     * The three Date fields are converted by Gson's date handling; their getters return the
     * current time when a value is missing, so a present date and a fallback cannot be told apart
     * through the getters.
     */
    @Expose
    @SerializedName(value = "birthdate")
    private Date birthdate;

    @Expose
    @SerializedName(value = "birthstate")
    private String birthstate;

    @Expose
    @SerializedName(value = "college")
    private String college;

    @Expose
    @SerializedName(value = "full_name")
    private String fullName;

    @Expose
    @SerializedName(value = "height")
    private String height;

    @Expose
    @SerializedName(value = "high_school")
    private String highSchool;

    @Expose
    @SerializedName(value = "mlbam_id")
    private String mlbamId;

    @Expose
    @SerializedName(value = "pro_debut")
    private Date proDebut;

    @Expose
    @SerializedName(value = "status")
    private String status;


    @Expose
    @SerializedName(value = "throw_hand")
    private String throwHand;

    @Expose
    @SerializedName(value = "updated")
    private Date updated;


    @Expose
    @SerializedName(value = "weight")
    private String weight;

    /**
     * Unlike the other getters this returns the raw field, so it is null when the "active" key was
     * missing.
     */
    public Boolean getActive() {
        return active;
    }

    public String getBatHand() {
        return batHand != null ? batHand : "";
    }

    public String getBirthcity() {
        return birthcity != null ? birthcity : "";
    }

    public String getBirthcountry() {
        return birthcountry != null ? birthcountry : "";
    }

    /**
     * A missing birthdate gives new Date(), the moment of the call, not a fixed value.
     */
    public Date getBirthdate() {
        return birthdate != null ? birthdate : new Date();
    }

    public String getBirthstate() {
        return birthstate != null ? birthstate : "";
    }

    public String getCollege() {
        return college != null ? college : "";
    }

    public String getFullName() {
        return fullName != null ? fullName : "";
    }

    public String getHeight() {
        return height != null ? height : "";
    }

    /**
     * Chains the inch count into the static formatter, so a missing height gives "0'0\"" and a
     * non-numeric height throws NumberFormatException.
     */
    public String getHeightInFeet() {
        return getHeightInFeet(getHeightInInches());
    }

    /**
     * Expects whole inches as text; "74" gives 74, a null field gives 0, and any other text makes
     * Integer.parseInt throw NumberFormatException.
     */
    public Integer getHeightInInches() {
        return (height != null ? Integer.parseInt(height) : 0);
    }

    public String getHighSchool() {
        return highSchool != null ? highSchool : "";
    }

    public String getMlbamId() {
        return mlbamId != null ? mlbamId : "";
    }

    /**
     * Builds the profile rows in a fixed order: status, height, weight, throw hand, bat hand, high
     * school, birthdate, birth place and pro debut. Each row except birth place appears only when
     * its raw field is non-null, so the list length varies from player to player.
     */
    public ArrayList<Player_MLB.PlayerDataHolder> getPlayerData() {
        ArrayList<Player_MLB.PlayerDataHolder> playerData = new ArrayList<>();
        // LLLL is the full stand-alone month name and Locale.US fixes the language, so a date
        // shows as the English month name, the day without padding, a comma and the four-digit
        // year.
        DateFormat dateFormat = new SimpleDateFormat("LLLL d, yyyy", Locale.US);

        // Shows the status description rather than the code: "D15" gives "15 Day Disabled List",
        // and an unknown code gives "Undefined".
        if (status != null) {
            playerData.add(new Player_MLB.PlayerDataHolder("Status", getPlayerStatus().detail));
        }
        // getHeightInFeet() parses the height, so a non-numeric height makes the whole list fail
        // with NumberFormatException.
        if (height != null) {
            playerData.add(new Player_MLB.PlayerDataHolder("Height", getHeightInFeet()));
        }
        if (weight != null) {
            playerData.add(new Player_MLB.PlayerDataHolder("Weight", String.format("%s lb.", weight)));
        }
        if (throwHand != null) {
            // Code to display word in three steps: "R" gives RIGHT, then "right", then "Right"; an
            // unrecognised code shows as "Undefined".
            playerData.add(new Player_MLB.PlayerDataHolder("Throw Hand", StringUtils.capitalize(Player_MLB.Hand.toHand(throwHand).toString())));
        }
        if (batHand != null) {
            playerData.add(new Player_MLB.PlayerDataHolder("Bat Hand", StringUtils.capitalize(Player_MLB.Hand.toHand(batHand).toString())));
        }
        if (highSchool != null) {
            playerData.add(new Player_MLB.PlayerDataHolder("Highschool", highSchool));
        }
        // Checks the raw field, so the row is left out instead of showing the current date that
        // getBirthdate() would substitute.
        if (birthdate != null) {
            playerData.add(new Player_MLB.PlayerDataHolder("Birthdate", dateFormat.format(birthdate)));
        }

        // Added for every player; the null-safe getters turn missing parts into empty strings, so
        // with no birthplace data the row reads as a space followed by a comma and a space.
        playerData.add(new Player_MLB.PlayerDataHolder("Birth Place", String.format("%s %s, %s", getBirthcity(), getBirthstate(), getBirthcountry())));

        if (proDebut != null) {
            playerData.add(new Player_MLB.PlayerDataHolder("Pro Debut", dateFormat.format(proDebut)));
        }

        return playerData;
    }


    /**
     * Builds a new PlayerStatus on each call; a missing status reaches convertStatus as an empty
     * string and gives the Undefined status.
     */
    public Player_MLB.Roster.PlayerStatus getPlayerStatus() {
        return Player_MLB.Roster.PlayerStatus.convertStatus(getStatus());
    }

    public Date getProDebut() {
        return proDebut != null ? proDebut : new Date();
    }

    public String getStatus() {
        return status != null ? status : "";
    }

    public String getThrowHand() {
        return throwHand != null ? throwHand : "";
    }

    public Date getUpdated() {
        return updated != null ? updated : new Date();
    }

    public String getWeight() {
        return weight != null ? weight : "";
    }

    public void setActive(Boolean active) {
        this.active = active;
    }

    public void setBatHand(String batHand) {
        this.batHand = batHand;
    }

    public void setBirthcity(String birthcity) {
        this.birthcity = birthcity;
    }

    public void setBirthcountry(String birthcountry) {
        this.birthcountry = birthcountry;
    }

    public void setBirthdate(Date birthdate) {
        this.birthdate = birthdate;
    }

    public void setBirthstate(String birthstate) {
        this.birthstate = birthstate;
    }

    public void setCollege(String college) {
        this.college = college;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    public void setHeight(String height) {
        this.height = height;
    }

    public void setHighSchool(String highSchool) {
        this.highSchool = highSchool;
    }

    public void setMlbamId(String mlbamId) {
        this.mlbamId = mlbamId;
    }

    public void setProDebut(Date proDebut) {
        this.proDebut = proDebut;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setThrowHand(String throwHand) {
        this.throwHand = throwHand;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Splits inches with integer division and remainder: 74 gives 6 feet and 2 inches, formatted
     * as 6'2". A null argument throws NullPointerException on unboxing.
     */
    public static String getHeightInFeet(Integer heightInInches) {
        int feet = heightInInches / 12;
        int inches = heightInInches % 12;
        return String.format("%d'%d\"", feet, inches);
    }

        /**
         * Pairs a readable status description with a coarse Active, Inactive or Undefined
         * category.
         */
        public static class PlayerStatus {
    public String detail;
    public Player_MLB.Roster.Status status;

    public PlayerStatus(String detail, Player_MLB.Roster.Status status) {
        this.detail = detail;
        this.status = status;
    }

    /**
     * Exact, case-sensitive match on the status code. Of the eighteen codes listed, only "A" maps
     * to Active and the other seventeen map to Inactive. Any other code, including an empty
     * string, gives Undefined, and a null code makes the switch throw NullPointerException.
     */
    public static Player_MLB.Roster.PlayerStatus convertStatus(String code) {
        switch (code) {
            case "A":
                return new PlayerStatus("Active", Player_MLB.Roster.Status.Active);
            case "ASG":
                return new PlayerStatus("Assigned", Player_MLB.Roster.Status.Inactive);
            case "BRV":
                return new PlayerStatus("Bereavement List", Player_MLB.Roster.Status.Inactive);
            case "D7":
                return new PlayerStatus("7 Day Disabled List", Player_MLB.Roster.Status.Inactive);
            case "D15":
                return new PlayerStatus("15 Day Disabled List", Player_MLB.Roster.Status.Inactive);
            case "D60":
                return new PlayerStatus("60 Day Disabled List", Player_MLB.Roster.Status.Inactive);
            case "DES":
                return new PlayerStatus("Designated for Assignment", Player_MLB.Roster.Status.Inactive);
            case "DFA":
                return new PlayerStatus("Declared Free Agency", Player_MLB.Roster.Status.Inactive);
            case "NOT":
                return new PlayerStatus("No Team", Player_MLB.Roster.Status.Inactive);
            case "NRI":
                return new PlayerStatus("Non-roster Invitation", Player_MLB.Roster.Status.Inactive);
            case "RET":
                return new PlayerStatus("Retired", Player_MLB.Roster.Status.Inactive);
            case "REL":
                return new PlayerStatus("Released", Player_MLB.Roster.Status.Inactive);
            case "RST":
                return new PlayerStatus("Restricted List", Player_MLB.Roster.Status.Inactive);
            case "SGN":
                return new PlayerStatus("Signed", Player_MLB.Roster.Status.Inactive);
            case "OFS":
                return new PlayerStatus("Out for Season", Player_MLB.Roster.Status.Inactive);
            case "OPT":
                return new PlayerStatus("Optioned", Player_MLB.Roster.Status.Inactive);
            case "OUT":
                return new PlayerStatus("Outrighted", Player_MLB.Roster.Status.Inactive);
            case "PL":
                return new PlayerStatus("Paternity Leave", Player_MLB.Roster.Status.Inactive);
            default:
                return new PlayerStatus("Undefined", Player_MLB.Roster.Status.Undefined);
        }
    }
        }

        /**
         * Coarse category used by PlayerStatus; only the "A" code produces Active.
         */
        public enum Status {Inactive, Active, Undefined}
    }

    // One season entry of a player's history, typed by a short code and listing the teams the
    // player had that year.
    public static class Season {
    @Expose
    @SerializedName(value = "id")
    private String id;
    @Expose
    @SerializedName(value = "type")
    private String type;
    @Expose
    @SerializedName(value = "year")
    private Integer year;
    @Expose
    @SerializedName(value = "teams")
    private ArrayList<Player_MLB.SeasonTeam> teams = new ArrayList<>();


    /**
     * Maps REG, PRE and PST to display names; any other type, including a missing one, gives an
     * empty string.
     */
    public String getFullType() {
        String fullType;
        switch (getType()) {
            case "REG":
                fullType = "Regular Season";
                break;
            case "PRE":
                fullType = "Pre Season";
                break;
            case "PST":
                fullType = "Post Season";
                break;
            default:
                fullType = "";
        }
        return fullType;
    }

    public String getId() {
        return id != null ? id : "";
    }

    /**
     * Returns the stored list when present, or a new empty list that is not stored.
     */
    public ArrayList<Player_MLB.SeasonTeam> getTeams() {
        return teams != null ? teams : new ArrayList<>();
    }

    public String getType() {
        return type != null ? type : "";
    }

    public Integer getYear() {
        return year != null ? year : 0;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setTeams(ArrayList<Player_MLB.SeasonTeam> teams) {
        this.teams = teams;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setYear(Integer year) {
        this.year = year;
    }
    }

    // A pitching split row keyed by playing surface, with its value parsed into Surface.
    public static class SurfacePitching extends Player_MLB.SplitPitching {
   @Expose
   @SerializedName("value")
   private String value;


   /**
    * Only the exact lower-case values "turf" and "grass" match; anything else gives UNDEFINED.
    */
   public Player_MLB.Surface getSurface() {
      Player_MLB.Surface surface;
      switch(this.getValue()) {
      case "turf":
         surface = Player_MLB.Surface.TURF;
         break;
      case "grass":
         surface = Player_MLB.Surface.GRASS;
         break;
      default:
         surface = Player_MLB.Surface.UNDEFINED;
      }

      return surface;
   }

   @Override
   public String getTitle() {
      // capitalize raises only the first letter and keeps the rest as is, so "grass" gives "Grass"
      // but "GRASS" stays "GRASS", unlike the capitalizeFully titles elsewhere.
      return org.apache.commons.lang3.StringUtils.capitalize(this.getValue());
   }

   public String getValue() {
      return this.value != null?this.value:"";
   }

   public void setValue(String value) {
      this.value = value;
   }
    }

    // A team reference as read from a profile; every getter returns an empty string for a missing
    // field.
    public static class Team {
   @Expose
   @SerializedName("abbr")
   private String abbr;
   @Expose
   @SerializedName("id")
   private String id;
   @Expose
   @SerializedName("market")
   private String market;
   @Expose
   @SerializedName("name")
   private String name;


   public String getAbbr() {
      return this.abbr != null?this.abbr:"";
   }

   public String getId() {
      return this.id != null?this.id:"";
   }

   public String getMarket() {
      return this.market != null?this.market:"";
   }

   public String getName() {
      return this.name != null?this.name:"";
   }

   public void setAbbr(String abbr) {
      this.abbr = abbr;
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setMarket(String market) {
      this.market = market;
   }

   public void setName(String name) {
      this.name = name;
   }
    }

    // A hitting split row for one ballpark, carrying its name, market and playing-surface text.
    public static class VenueHitting extends Player_MLB.SplitHitting {
   @Expose
   @SerializedName("id")
   public String id;
   @Expose
   @SerializedName("market")
   public String market;
   @Expose
   @SerializedName("name")
   public String name;
   /**
    * Holds the raw surface text; getSurface() parses it and getSurfaceString() returns it, with an
    * empty string when it is missing.
    */
   @Expose
   @SerializedName("surface")
   public String surface;


   public String getId() {
      return this.id != null?this.id:"";
   }

   public String getMarket() {
      return this.market != null?this.market:"";
   }

   public String getName() {
      return this.name != null?this.name:"";
   }

   /**
    * Parses the surface text with the same exact lower-case match as SurfacePitching, so "Turf"
    * gives UNDEFINED.
    */
   public Player_MLB.Surface getSurface() {
      Player_MLB.Surface surface;
      switch(this.getSurfaceString()) {
      case "turf":
         surface = Player_MLB.Surface.TURF;
         break;
      case "grass":
         surface = Player_MLB.Surface.GRASS;
         break;
      default:
         surface = Player_MLB.Surface.UNDEFINED;
      }

      return surface;
   }

   public String getSurfaceString() {
      return this.surface != null?this.surface:"";
   }

   @Override
   public String getTitle() {
      // Name first, then market, which is the reverse of the opponent titles; the explicit
      // Object[] is passed as the varargs array for the two placeholders.
      return String.format("%s %s", new Object[]{this.getName(), this.getMarket()});
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setMarket(String market) {
      this.market = market;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setSurfaceString(String surface) {
      this.surface = surface;
   }
    }

    // Pitching counterpart of VenueHitting, with the same surface parsing and name-then-market
    // title.
    public static class VenuePitching extends Player_MLB.SplitPitching {
   @Expose
   @SerializedName("id")
   public String id;
   @Expose
   @SerializedName("market")
   public String market;
   @Expose
   @SerializedName("name")
   public String name;
   @Expose
   @SerializedName("surface")
   public String surface;


   public String getId() {
      return this.id != null?this.id:"";
   }

   public String getMarket() {
      return this.market != null?this.market:"";
   }

   public String getName() {
      return this.name != null?this.name:"";
   }

   public Player_MLB.Surface getSurface() {
      Player_MLB.Surface surface;
      switch(this.getSurfaceString()) {
      case "turf":
         surface = Player_MLB.Surface.TURF;
         break;
      case "grass":
         surface = Player_MLB.Surface.GRASS;
         break;
      default:
         surface = Player_MLB.Surface.UNDEFINED;
      }

      return surface;
   }

   public String getSurfaceString() {
      return this.surface != null?this.surface:"";
   }

   @Override
   public String getTitle() {
      return String.format("%s %s", new Object[]{this.getName(), this.getMarket()});
   }

   public void setId(String id) {
      this.id = id;
   }

   public void setMarket(String market) {
      this.market = market;
   }

   public void setName(String name) {
      this.name = name;
   }

   public void setSurfaceString(String surface) {
      this.surface = surface;
   }
    }

    /**
     * class SeasonTeam
     * A player's statistics and splits for one team in one season.
     */
    public static class SeasonTeam {
        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("statistics")
        private SeasonalStatistics_MLB.Statistics statistics;

        @Expose
        @SerializedName("splits")
        private Splits splits;

        public String getName() {
            return name != null ? name : "";
        }

        /**
         * Lets callers tell a missing statistics block apart from the empty default that
         * getStatistics() returns.
         */
        public boolean isStatisticsNull() {
            return statistics == null;
        }

        /**
         * A missing block gives a new, unstored Statistics object, so changes to it are lost.
         */
        public SeasonalStatistics_MLB.Statistics getStatistics() {
            return statistics != null ? statistics : new SeasonalStatistics_MLB.Statistics();
        }

        public boolean isSplitsNull() {
            return splits == null;
        }

        /**
         * A missing block gives a new Splits whose hitting and pitching getters then return null,
         * so callers should check isSplitsNull() first.
         */
        public Splits getSplits() {
            return splits != null ? splits : new Splits();
        }
    }

    /**
     * class Splits
     * A player's hitting and pitching splits.
     */
    public static class Splits {
        @Expose
        @SerializedName("hitting")
        private Player_MLB.HittingSplits hitting;

        @Expose
        @SerializedName("pitching")
        private Player_MLB.PitchingSplits pitching;

        /**
         * Both getters return the raw field, so they are null when the feed has no hitting or
         * pitching splits for this team.
         */
        public Player_MLB.HittingSplits getHitting() {
            return hitting;
        }

        public Player_MLB.PitchingSplits getPitching() {
            return pitching;
        }
    }

    /**
     * A category of splits (hitting or pitching) made of its sub categories
     */
    public interface SplitsSubCategory {
        /**
         * Implementations return one holder per non-null split list, in their own fixed order.
         */
        ArrayList<SplitSubCategoryHolder> getSplitsSubCategories();
    }

    /**
     * class SplitSubCategoryHolder
     * A titled list of splits, e.g. the splits by month.
     */
    public static class SplitSubCategoryHolder {
        private final String title;
        /**
         * Keeps the list reference passed in, so sorting or editing that list later changes what
         * the holder shows.
         */
        private final ArrayList<?> splits;

        public SplitSubCategoryHolder(String title, ArrayList<?> splits) {
            this.title = title;
            this.splits = splits;
        }

        public String getTitle() {
            return title;
        }

        public ArrayList<?> getSplits() {
            return splits;
        }
    }

    /**
     * class SplitHitting
     * A hitting split, titled by its value.
     */
    public abstract static class SplitHitting {
        /**
         * Each subclass builds its title from its own fields, which lets a list of mixed split
         * rows be shown through this one method.
         */
        public abstract String getTitle();
    }

    /**
     * class SplitPitching
     * A pitching split, titled by its value.
     */
    public abstract static class SplitPitching {
        public abstract String getTitle();
    }

    // Parsed playing surface; UNDEFINED covers any value other than the exact lower-case words.
    public enum Surface {
        GRASS,
        TURF,
        UNDEFINED
    }

    // A hitting split row keyed by playing surface; unlike SurfacePitching it exposes only a
    // title, not a parsed Surface.
    public static class SurfaceHitting extends Player_MLB.SplitHitting {
        @Expose
        @SerializedName("value")
        private String value;

        @Override
        public String getTitle() {
            // Reads the field directly with its own null check, so a missing value gives an empty
            // title; "turf" gives "Turf".
            return org.apache.commons.lang3.StringUtils.capitalize(value != null ? value : "");
        }
    }
}
