/*
 * Gson-mapped model of one MLB game summary, whose root holds a single Game. Game adds the away
 * and home Team objects, the officials list and an Outcome to the fields it inherits from
 * Boxscore_MLB.BaseGame. Each Team extends Boxscore_MLB.BaseTeam with lineup entries, per-player
 * and team statistics taken from SeasonalStatistics_MLB types, and roster entries. Each getter
 * that returns a field substitutes a default for null (an empty string, 0, an empty list or a new
 * empty object), so a chain such as getGame().getHome().getRoster() needs no null checks.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.peldador.onpoint.HelperClasses.StringHelper;

import java.util.ArrayList;

/**
 * Root object; its only field is the JSON game object.
 */
public class GameSummary_MLB {
    /**
     * MEMBERS
     */
    @Expose
    @SerializedName("game")
    private GameSummary_MLB.Game game;

    /**
     * Accessors
     */
    public GameSummary_MLB.Game getGame() {
        // The fallback Game is created on each call and never stored, so values set on it are
        // lost; attach a game with setGame instead.
        return game != null ? game : new GameSummary_MLB.Game();
    }

    /**
     * Mutators
     */
    public void setGame(GameSummary_MLB.Game game) {
        this.game = game;
    }

    /**
     * Adds the two teams, the officials and the outcome to the fields inherited from
     * Boxscore_MLB.BaseGame.
     */
    public static class Game extends Boxscore_MLB.BaseGame {
    /**
     * MEMBERS
     */
    @Expose
    @SerializedName("away")
    private GameSummary_MLB.Team away;

    @Expose
    @SerializedName("home")
    private GameSummary_MLB.Team home;
    @Expose
    @SerializedName("officials")
    private ArrayList<GameSummary_MLB.Official> officials;

    @Expose
    @SerializedName("outcome")
    private GameSummary_MLB.Outcome outcome;

    /**
     * Accessors
     */
    public GameSummary_MLB.Team getAway() {
        return away != null ? away : new GameSummary_MLB.Team();
    }
    /**
     * Builds a readable inning line from the outcome. For example, an inning half of "bottom"
     * yields "Bottom of the " followed by whatever StringHelper.getSuffixedInteger returns for the
     * current inning. StringUtils.capitalize upper-cases only the first character and leaves the
     * rest unchanged.
     */
    public String getGameDetail() {
        return String.format("%s of the %s", org.apache.commons.lang3.StringUtils.capitalize(getOutcome().getCurrentInningHalfFull()),
                StringHelper.getSuffixedInteger(getOutcome().getCurrentInning()));
    }
    public GameSummary_MLB.Team getHome() {
        return home != null ? home : new GameSummary_MLB.Team();
    }
    public ArrayList<GameSummary_MLB.Official> getOfficials() {
        // When officials is null, a new empty list is returned but not kept, so adding to it
        // changes nothing; build a list and pass it to setOfficials.
        return officials != null ? officials : new ArrayList<GameSummary_MLB.Official>();
    }
    public GameSummary_MLB.Outcome getOutcome() {
        // getGameDetail calls this twice, and with a null outcome each call builds its own default
        // Outcome.
        return outcome != null ? outcome : new GameSummary_MLB.Outcome();
    }

    /**
     * Mutators
     */
    public void setAway(GameSummary_MLB.Team away) {
        // Passing null is allowed; getAway then falls back to a new empty Team.
        this.away = away;
    }
    public void setHome(GameSummary_MLB.Team home) {
        this.home = home;
    }
    public void setOfficials(ArrayList<GameSummary_MLB.Official> officials) {
        this.officials = officials;
    }
    public void setOutcome(GameSummary_MLB.Outcome outcome) {
        this.outcome = outcome;
    }
    }

    /**
     * One lineup entry: an id, the inning and inning half it applies to, an order and a position.
     * Missing numbers read back as 0 and missing strings as empty.
     */
    public static class Lineup {
    /**
     * MEMBERS
     */
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("inning")
    private Integer inning;
    @Expose
    @SerializedName("inning_half")
    private String inningHalf;
    @Expose
    @SerializedName("order")
    private Integer order;
    @Expose
    @SerializedName("position")
    private Integer position;

    /**
     * Accessors
     */
    public String getId() {
        return id != null ? id : "";
    }
    public Integer getInning() {
        // A returned 0 means the inning key was absent or null.
        return inning != null ? inning : 0;
    }
    public String getInningHalf() {
        return inningHalf != null ? inningHalf : "";
    }
    public Integer getOrder() {
        return order != null ? order : 0;
    }
    public Integer getPosition() {
        return position != null ? position : 0;
    }

    /**
     * Mutators
     */
    public void setId(String id) {
        this.id = id;
    }
    public void setInning(Integer inning) {
        this.inning = inning;
    }
    public void setInningHalf(String inningHalf) {
        this.inningHalf = inningHalf;
    }
    public void setOrder(Integer order) {
        this.order = order;
    }
    public void setPosition(Integer position) {
        this.position = position;
    }
    }

    /**
     * One game official as sent under officials; all six fields are strings and read back as empty
     * when missing.
     */
    public static class Official {
    /**
     * MEMBERS
     */
    @Expose
    @SerializedName("assignment")
    private String assignment;

    @Expose
    @SerializedName("experience")
    private String experience;

    @Expose
    @SerializedName("first_name")
    private String firstName;

    @Expose
    @SerializedName("full_name")
    private String fullName;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("last_name")
    private String lastName;

    /**
     * Accessors
     */
    public String getAssignment() {
        return assignment != null ? assignment : "";
    }
    public String getExperience() {
        return experience != null ? experience : "";
    }
    public String getFirstName() {
        return firstName != null ? firstName : "";
    }
    public String getFullName() {
        return fullName != null ? fullName : "";
    }
    public String getId() {
        return id != null ? id : "";
    }
    public String getLastName() {
        return lastName != null ? lastName : "";
    }

    /**
     * Mutators
     */
    public void setAssignment(String assignment) {
        this.assignment = assignment;
    }
    public void setExperience(String experience) {
        this.experience = experience;
    }
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
    public void setFullName(String fullName) {
        this.fullName = fullName;
    }
    public void setId(String id) {
        this.id = id;
    }
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }
    }

    /**
 * class Outcome
 */
    public static class Outcome extends Boxscore_MLB.Outcome { }

    /**
 * class Roster
 */
    public static class Roster {
    /**
     * MEMBERS
     */
    @Expose
    @SerializedName("first_name")
    public String firstName;
    /**
     * These Roster fields are public, so reading them directly can return null; only the getters
     * below turn null into an empty string.
     */
    @Expose
    @SerializedName("id")
    public String id;
    @Expose
    @SerializedName("jersey_number")
    public String jerseyNumber;
    @Expose
    @SerializedName("last_name")
    public String lastName;
    @Expose
    @SerializedName("position")
    public String position;
    @Expose
    @SerializedName("preferred_name")
    public String preferredName;
    @Expose
    @SerializedName("primary_position")
    public String primaryPosition;
    @Expose
    @SerializedName("status")
    public String status;

    /**
     * Accessors
     */
    public String getFirstName() {
        return firstName != null ? firstName : "";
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
    public String getStatus() {
        return status != null ? status : "";
    }

    /**
     * Mutators
     */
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
    public void setStatus(String status) {
        this.status = status;
    }
    }

    /**
 * class Team
 * Includes roster and statistics.
 */
    public static class Team extends Boxscore_MLB.BaseTeam {
    /**
     * MEMBERS
     */
    @Expose
    @SerializedName("lineup")
    private ArrayList<GameSummary_MLB.Lineup> lineup;

    /**
     * Per-player statistics for this team, reusing the Player type from the seasonal statistics
     * model.
     */
    @Expose
    @SerializedName("players")
    private ArrayList<SeasonalStatistics_MLB.Player> players;

    @Expose
    private ArrayList<GameSummary_MLB.Roster> roster;

    /**
     * Team statistics, typed as the seasonal Statistics model.
     */
    @Expose
    @SerializedName("statistics")
    private SeasonalStatistics_MLB.Statistics statistics;

    /**
     * Accessors
     */
    public ArrayList<GameSummary_MLB.Lineup> getLineup() {
        // As with the other list getters, the empty fallback is new on each call and not stored;
        // use setLineup to keep a list.
        return lineup != null ? lineup : new ArrayList<GameSummary_MLB.Lineup>();
    }
    public ArrayList<SeasonalStatistics_MLB.Player> getPlayers() {
        return players != null ? players : new ArrayList<SeasonalStatistics_MLB.Player>();
    }
    public ArrayList<GameSummary_MLB.Roster> getRoster() {
        return roster != null ? roster : new ArrayList<GameSummary_MLB.Roster>();
    }
    public SeasonalStatistics_MLB.Statistics getStatistics() {
        // A null statistics field yields a new empty Statistics on each call, so two calls never
        // return the same instance in that case.
        return statistics != null ? statistics : new SeasonalStatistics_MLB.Statistics();
    }

    /**
     * Mutators
     */
    public void setLineup(ArrayList<GameSummary_MLB.Lineup> lineup) {
        this.lineup = lineup;
    }
    public void setPlayers(ArrayList<SeasonalStatistics_MLB.Player> players) {
        this.players = players;
    }
    public void setRoster(ArrayList<GameSummary_MLB.Roster> roster) {
        this.roster = roster;
    }
    public void setStatistics(SeasonalStatistics_MLB.Statistics statistics) {
        this.statistics = statistics;
    }
    }
}
