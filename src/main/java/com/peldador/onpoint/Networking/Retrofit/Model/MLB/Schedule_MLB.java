package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * MLB schedules: the games of a day, of a season and of a team.
 */
public class Schedule_MLB {

    /**
     * class Daily
     * The league's games on one day.
     */
    public static class Daily {
        @Expose
        @SerializedName("league")
        private League league;

        public League getLeague() {
            return league != null ? league : new League();
        }
    }

    /**
     * class League
     */
    public static class League {
        @Expose
        @SerializedName("games")
        private ArrayList<Boxscore_MLB.Game> games;

        public ArrayList<Boxscore_MLB.Game> getGames() {
            return games != null ? games : new ArrayList<Boxscore_MLB.Game>();
        }
    }

    /**
     * class Overall
     * The league's games of a season.
     */
    public static class Overall {
    }

    /**
     * class TeamSchedule
     * A team's games of a season.
     */
    public static class TeamSchedule {
        @Expose
        @SerializedName("team_id")
        private String teamId;

        @Expose
        @SerializedName("games")
        private ArrayList<Boxscore_MLB.Game> games;

        public TeamSchedule(String teamId, ArrayList<Boxscore_MLB.Game> games) {
            this.teamId = teamId;
            this.games = games;
        }

        public String getTeamId() {
            return teamId != null ? teamId : "";
        }

        public ArrayList<Boxscore_MLB.Game> getGames() {
            return games != null ? games : new ArrayList<Boxscore_MLB.Game>();
        }
    }
}
