/*
 * Gson reads a boxscore answer into these nested classes: Boxscore_MLB holds one Game, which
 * extends BaseGame with both teams, the outcome and the highlights. Every getter replaces a
 * missing field with a default ("", 0, the current time or a new empty object), so callers can
 * chain calls such as getGame().getHome().getScoring() without null checks. A default object is
 * new on each call, so changes made to it are not kept.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import android.support.v4.util.Pair;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.StringHelper;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

/**
 * The boxscore of an MLB game: the teams' runs, hits and errors by inning, and the game's highlighted events.
 */
public class Boxscore_MLB {
    @Expose
    @SerializedName("game")
    private Game game;

    public Game getGame() {
        return game != null ? game : new Game();
    }

    /**
     * class BaseGame
     * What every MLB game answer tells about the game.
     */
    public static class BaseGame {
        public enum GameStatus {
            NotStarted,
            Pregame,
            InProgress,
            Intermission,
            GameEnd,
            Delayed,
            Undefined
        }

        @Expose
        @SerializedName("id")
        private String id;

        /**
         * Raw status string, read only through getFullGameStatus.
         */
        @Expose
        @SerializedName("status")
        private String status;

        @Expose
        @SerializedName("scheduled")
        private Date scheduled;

        @Expose
        @SerializedName("home_team")
        private String homeTeam;

        @Expose
        @SerializedName("away_team")
        private String awayTeam;

        @Expose
        @SerializedName("day_night")
        private String dayNight;

        @Expose
        @SerializedName("playoff_description")
        private String playoffDescription;

        @Expose
        @SerializedName("venue")
        private Venue venue;

        @Expose
        @SerializedName("broadcast")
        private PlayByPlay_MLB.Broadcast broadcast;

        public String getId() {
            return id != null ? id : "";
        }

        /**
         * A missing time reads as the moment of the call.
         */
        public Date getScheduled() {
            return scheduled != null ? scheduled : new Date();
        }

        public String getHomeTeam() {
            return homeTeam != null ? homeTeam : "";
        }

        public String getAwayTeam() {
            return awayTeam != null ? awayTeam : "";
        }

        // The status as a sentence and as a GameStatus (as Game.GameStatus reads MLB statuses)
        public Pair<String, GameStatus> getFullGameStatus() {
            // A null status goes in as "", so the converter never sees null; its Pair holds the
            // text and the other enum's value.
            Pair<String, com.peldador.onpoint.Data.Game.Game.GameStatus> mlbStatus =
                    com.peldador.onpoint.Data.Game.Game.GameStatus.convertFromMLBStatusString(status != null ? status : "");
            // Converted by name, e.g. InProgress there becomes InProgress here; both enums must
            // keep the same names, since valueOf throws IllegalArgumentException for one missing
            // here.
            return new Pair<>(mlbStatus.first, GameStatus.valueOf(mlbStatus.second.name()));
        }

        public String getDayNightString() {
            // A null day_night goes in as "".
            return JsonHelper.convertMLBdayNight(dayNight != null ? dayNight : "");
        }

        public String getPlayoffDescription() {
            return playoffDescription != null ? playoffDescription : "";
        }

        public Venue getVenue() {
            return venue != null ? venue : new Venue();
        }

        public PlayByPlay_MLB.Broadcast getBroadcast() {
            return broadcast != null ? broadcast : new PlayByPlay_MLB.Broadcast();
        }
    }

    /**
     * class Game
     * A game with its teams' scores and its highlighted events.
     */
    public static class Game extends BaseGame {
        /**
         * home and away carry runs, hits, errors and scoring; BaseGame's homeTeam and awayTeam are
         * plain strings.
         */
        @Expose
        @SerializedName("home")
        private BaseTeam home;

        @Expose
        @SerializedName("away")
        private BaseTeam away;

        @Expose
        @SerializedName("outcome")
        private Outcome outcome;

        /**
         * Reuses PlayByPlay_MLB's at-bat event type; getHashedEvents indexes these by id.
         */
        @Expose
        @SerializedName("highlights")
        private ArrayList<PlayByPlay_MLB.AtBatEvent> highlights;

        public BaseTeam getHome() {
            return home != null ? home : new BaseTeam();
        }

        public BaseTeam getAway() {
            return away != null ? away : new BaseTeam();
        }

        public Outcome getOutcome() {
            return outcome != null ? outcome : new Outcome();
        }

        /**
         * E.g. half "B" and inning 7 give "Bottom of the " plus StringHelper's suffixed 7, since
         * capitalize upper-cases only the first letter; without a half the text starts with " of
         * the", and a missing inning passes 0.
         */
        public String getGameDetail() {
            return String.format("%s of the %s", org.apache.commons.lang3.StringUtils.capitalize(getOutcome().getCurrentInningHalfFull()),
                    StringHelper.getSuffixedInteger(getOutcome().getCurrentInning()));
        }

        // The highlighted events by id
        public HashMap<String, PlayByPlay_MLB.AtBatEvent> getHashedEvents() {
            // A new map on each call; a repeated id keeps the later highlight, and no highlights
            // give an empty map.
            HashMap<String, PlayByPlay_MLB.AtBatEvent> hashedEvents = new HashMap<>();
            if (highlights != null) {
                for (PlayByPlay_MLB.AtBatEvent event : highlights) {
                    hashedEvents.put(event.getId(), event);
                }
            }
            return hashedEvents;
        }
    }

    /**
     * class BaseTeam
     * A team of a game with its runs, hits, errors and runs by inning.
     */
    public static class BaseTeam {
        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("market")
        private String market;

        /**
         * Integer rather than int, so a missing value stays null, which the getters turn into 0.
         */
        @Expose
        @SerializedName("runs")
        private Integer runs;

        @Expose
        @SerializedName("hits")
        private Integer hits;

        @Expose
        @SerializedName("errors")
        private Integer errors;

        @Expose
        @SerializedName("scoring")
        private ArrayList<Scoring> scoring;

        public String getId() {
            return id != null ? id : "";
        }

        public String getName() {
            return name != null ? name : "";
        }

        public String getMarket() {
            return market != null ? market : "";
        }

        public Integer getRuns() {
            return runs != null ? runs : 0;
        }

        public Integer getHits() {
            return hits != null ? hits : 0;
        }

        public Integer getErrors() {
            return errors != null ? errors : 0;
        }

        public ArrayList<Scoring> getScoring() {
            return scoring != null ? scoring : new ArrayList<Scoring>();
        }
    }

    /**
     * class Scoring
     * A team's runs in one inning.
     */
    public static class Scoring {
        @Expose
        @SerializedName("sequence")
        private Integer sequence;

        /**
         * Runs in one inning are kept as the server's string, unlike the team's Integer total.
         */
        @Expose
        @SerializedName("runs")
        private String runs;

        public Integer getSequence() {
            return sequence != null ? sequence : 0;
        }

        public String getRuns() {
            return runs != null ? runs : "";
        }
    }

    /**
     * class Outcome
     * Where the game stands: the inning and its half.
     */
    public static class Outcome {
        @Expose
        @SerializedName("current_inning")
        private Integer currentInning;

        @Expose
        @SerializedName("current_inning_half")
        private String currentInningHalf;

        public Integer getCurrentInning() {
            return currentInning != null ? currentInning : 0;
        }

        public String getCurrentInningHalfFull() {
            // A switch on a null String throws NullPointerException, so null becomes "" first.
            switch (currentInningHalf != null ? currentInningHalf : "") {
                // Only the exact codes T and B map; lower case or any other value gives "".
                case "T":
                    return "top";
                case "B":
                    return "bottom";
                default:
                    return "";
            }
        }
    }

    /**
     * class Venue
     */
    public static class Venue {
        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("address")
        private String address;

        @Expose
        @SerializedName("city")
        private String city;

        @Expose
        @SerializedName("zip")
        private String zip;

        @Expose
        @SerializedName("capacity")
        private Integer capacity;

        public String getName() {
            return name != null ? name : "";
        }

        public String getAddress() {
            return address != null ? address : "";
        }

        public String getCity() {
            return city != null ? city : "";
        }

        public String getZip() {
            return zip != null ? zip : "";
        }

        public Integer getCapacity() {
            return capacity != null ? capacity : 0;
        }
    }
}
