package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * MLB teams: a team's roster, its profile and the players of every team.
 */
public class Team_MLB {

    /**
     * class Team
     * A team with its roster.
     */
    public static class Team {
        @Expose
        @SerializedName("players")
        private ArrayList<Player_MLB.Roster> players;

        public ArrayList<Player_MLB.Roster> getPlayers() {
            return players != null ? players : new ArrayList<Player_MLB.Roster>();
        }
    }

    /**
     * class Profile
     * A team's profile.
     */
    public static class Profile {
    }

    /**
     * class FullRosters
     * The rosters of every team.
     */
    public static class FullRosters {
        @Expose
        @SerializedName("teams")
        private ArrayList<Team> teams;

        public ArrayList<Team> getTeams() {
            return teams != null ? teams : new ArrayList<Team>();
        }
    }

    /**
     * class AllPlayers
     * The players of every team in one list.
     */
    public static class AllPlayers {
        @Expose
        @SerializedName("players")
        private ArrayList<Player_MLB.Roster> players;

        public AllPlayers(FullRosters fullRosters) {
            players = new ArrayList<>();
            for (Team team : fullRosters.getTeams()) {
                players.addAll(team.getPlayers());
            }
        }

        public ArrayList<Player_MLB.Roster> getPlayers() {
            return players != null ? players : new ArrayList<Player_MLB.Roster>();
        }
    }
}
