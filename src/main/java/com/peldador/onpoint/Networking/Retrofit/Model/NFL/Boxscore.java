/*
 * Holds one game's summary as Gson maps it from JSON. The top-level game fields sit here, with a
 * Team object for each side that carries its per-quarter Scoring entries, and a list of
 * ScoringDrive entries that each hold their Score items. Every field has @SerializedName, so the
 * JSON keys, not the Java names, decide what gets filled. @Expose keeps each field in when Gson is
 * set to skip unannotated ones.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class Boxscore {

    @Expose
    @SerializedName("status")
    public String status;

    @Expose
    @SerializedName("id")
    public String id;

    /**
     * Gson turns the scheduled and completed strings into Date using the date format of the Gson
     * instance in use, and a value it cannot parse makes deserialization fail.
     */
    @Expose
    @SerializedName("scheduled")
    public Date scheduled;

    @Expose
    @SerializedName("completed")
    public Date completed;

    @Expose
    @SerializedName("clock")
    public String clock;

    /**
     * Boxed, so a response without a quarter key leaves it null, and unboxing it to int without a
     * check throws NullPointerException.
     */
    @Expose
    @SerializedName("quarter")
    public Integer quarter;

    @Expose
    @SerializedName("away_team")
    public Team awayTeam;

    @Expose
    @SerializedName("home_team")
    public Team homeTeam;

    /**
     * Starts as an empty list, but a scoring_drives key in the JSON replaces it, and an explicit
     * null there leaves the field null.
     */
    @Expose
    @SerializedName("scoring_drives")
    public ArrayList<ScoringDrive> scoringDrives = new ArrayList<ScoringDrive>();

    public class Team {

        @Expose
        @SerializedName("market")
        public String market;

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("points")
        public Integer points;

        @Expose
        @SerializedName("scoring")
        public ArrayList<Scoring> scoring= new ArrayList<Scoring>();

        @Expose
        @SerializedName("remaining_timeouts")
        public Integer remainingTimeouts;

        @Expose
        @SerializedName("remaining_challenges")
        public Integer remainingChallenges;

    }

    public class Scoring {

        @Expose
        @SerializedName("quarter")
        public Integer quarter;

        @Expose
        @SerializedName("points")
        public Integer points;
    }

    public class ScoringDrive {

        @Expose
        @SerializedName("team")
        public String team;

        @Expose
        @SerializedName("quarter")
        public Integer quarter;

        @Expose
        @SerializedName("clock")
        public String clock;

        @Expose
        @SerializedName("sequence")
        public Integer sequence;

        @Expose
        @SerializedName("scores")
        public ArrayList<Score> scores =new ArrayList<Score>();
    }

    public class Score {

        @Expose
        @SerializedName("quarter")
        public Integer quarter;

        @Expose
        @SerializedName("team")
        public String team;

        @Expose
        @SerializedName("points")
        public Integer points;

        @Expose
        @SerializedName("clock")
        public String clock;

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("type")
        public String type;

        @Expose
        @SerializedName("summary")
        public String summary;
    }
}
