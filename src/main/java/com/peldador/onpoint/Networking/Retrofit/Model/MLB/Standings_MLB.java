/*
 * Maps an MLB standings JSON reply onto a nested tree that Gson fills by the @SerializedName keys:
 * Standings_MLB holds a League, whose Season lists MLBLeague entries, each with Division entries
 * that list Team records. Every getter turns a missing (null) value into a default: an empty
 * string, zero, an empty list or a new empty object. A caller can therefore chain
 * getLeague().getSeason().getLeagues() without null checks, even on a partial reply. The defaults
 * are built on each call and never stored back, so anything added to a returned default list or
 * object is lost.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * MLB standings of a season: its leagues, their divisions and the teams' records.
 */
public class Standings_MLB {
    @Expose
    @SerializedName("league")
    private League league;

    /**
     * When the "league" key is absent this returns a fresh League, whose getSeason yields an empty
     * Season, so the chain ends in an empty league list instead of a NullPointerException.
     */
    public League getLeague() {
        return league != null ? league : new League();
    }

    /**
     * class League
     */
    public static class League {
        @Expose
        @SerializedName("season")
        private Season season;

        public Season getSeason() {
            return season != null ? season : new Season();
        }
    }

    /**
     * class Season
     */
    public static class Season {
        @Expose
        @SerializedName("leagues")
        private ArrayList<MLBLeague> leagues;

        /**
         * Walking the standings means nested loops over getLeagues, then getDivisions, then
         * getTeams; each level yields an empty list, not null, when its key is missing.
         */
        public ArrayList<MLBLeague> getLeagues() {
            return leagues != null ? leagues : new ArrayList<MLBLeague>();
        }
    }

    /**
     * class MLBLeague
     * The American or the National League.
     */
    public static class MLBLeague {
        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("divisions")
        private ArrayList<Division> divisions;

        public String getName() {
            return name != null ? name : "";
        }

        public ArrayList<Division> getDivisions() {
            return divisions != null ? divisions : new ArrayList<Division>();
        }
    }

    /**
     * class Division
     */
    public static class Division {
        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("teams")
        private ArrayList<Team> teams;

        public String getName() {
            return name != null ? name : "";
        }

        public ArrayList<Team> getTeams() {
            return teams != null ? teams : new ArrayList<Team>();
        }
    }

    /**
     * class Rank
     * A team's ranks, from the rankings.
     */
    public static class Rank {
    }

    /**
     * class Team
     * A team's record.
     */
    public static class Team {
        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("name")
        private String name;

        @Expose
        @SerializedName("market")
        private String market;

        @Expose
        @SerializedName("games_played")
        private Integer gamesPlayed;

        @Expose
        @SerializedName("win")
        private Integer win;

        @Expose
        @SerializedName("loss")
        private Integer loss;

        /**
         * Winning percentage is taken as given from "win_p"; nothing here derives it from win and
         * loss.
         */
        @Expose
        @SerializedName("win_p")
        private Float winP;

        @Expose
        @SerializedName("home_win")
        private Integer homeWin;

        @Expose
        @SerializedName("home_loss")
        private Integer homeLoss;

        @Expose
        @SerializedName("away_win")
        private Integer awayWin;

        @Expose
        @SerializedName("away_loss")
        private Integer awayLoss;

        @Expose
        @SerializedName("last_10_won")
        private Integer last10Won;

        @Expose
        @SerializedName("last_10_lost")
        private Integer last10Lost;

        @Expose
        @SerializedName("games_back")
        private Float gamesBack;

        @Expose
        @SerializedName("wild_card_back")
        private Float wildCardBack;

        @Expose
        @SerializedName("elimination_number")
        private Float eliminationNumber;

        @Expose
        @SerializedName("streak")
        private Integer streak;

        @Expose
        @SerializedName("rank")
        private Rank rank;

        /** Games won (above 0) or lost (below 0) in a row */
        public Integer getStreak() {
            // A missing streak reads as 0, which by the sign rule means no run either way; for
            // example, 3 reads as three straight wins and -2 as two straight losses.
            return streak != null ? streak : 0;
        }

        public String getId() {
            return id != null ? id : "";
        }

        public String getName() {
            return name != null ? name : "";
        }

        public String getMarket() {
            return market != null ? market : "";
        }

        public Integer getGamesPlayed() {
            return gamesPlayed != null ? gamesPlayed : 0;
        }

        public Integer getWin() {
            return win != null ? win : 0;
        }

        public Integer getLoss() {
            return loss != null ? loss : 0;
        }

        public Float getWinP() {
            return winP != null ? winP : 0f;
        }

        public Integer getHomeWin() {
            return homeWin != null ? homeWin : 0;
        }

        public Integer getHomeLoss() {
            return homeLoss != null ? homeLoss : 0;
        }

        public Integer getAwayWin() {
            return awayWin != null ? awayWin : 0;
        }

        public Integer getAwayLoss() {
            return awayLoss != null ? awayLoss : 0;
        }

        public Integer getLast10Won() {
            return last10Won != null ? last10Won : 0;
        }

        public Integer getLast10Lost() {
            return last10Lost != null ? last10Lost : 0;
        }

        public Float getGamesBack() {
            // A missing games_back gives 0f, so through this getter a missing value and a reported
            // zero look the same.
            return gamesBack != null ? gamesBack : 0f;
        }

        public Float getWildCardBack() {
            return wildCardBack != null ? wildCardBack : 0f;
        }

        public Float getEliminationNumber() {
            // Same rule here: a missing elimination_number reads as 0f, like a reported zero.
            return eliminationNumber != null ? eliminationNumber : 0f;
        }

        public Rank getRank() {
            // Rank declares no fields, so the default returned when "rank" is absent carries no
            // data, and it is not kept on the Team.
            return rank != null ? rank : new Rank();
        }

        /**
         * Replaces the parsed rank; after passing null, getRank falls back to a new empty Rank on
         * every call.
         */
        public void setRank(Rank rank) {
            this.rank = rank;
        }
    }
}
