/*
 * Models the JSON for MLB notification subscriptions. Type and Types describe the notification
 * kinds, each with a subscribed flag. Game, Team and Player tie an id to a list of type ids.
 * SubscribedGames, SubscribedTeams and SubscribedPlayers wrap such lists with a device id, and
 * their buildFrom factories make a one-item body. MyTeam pairs a team id with a Types set, and
 * SeasonDates carries the season's start and end. Getters turn null into "", 0, false, an empty
 * list or a new object, built on each call and not stored.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

/**
 * MLB notifications: the types a device can subscribe to and the device's game, team and player subscriptions.
 */
public class Subscriptions_MLB {

    /**
     * class Type
     * A notification type (e.g. game start, score change) and whether the device follows it.
     */
    public static class Type {
        @Expose
        @SerializedName("id")
        private Integer id;

        @Expose
        @SerializedName("type")
        private String type;

        @Expose
        @SerializedName("subscribed")
        private Boolean subscribed;

        public Integer getId() {
            return id != null ? id : 0;
        }

        public String getType() {
            return type != null ? type : "";
        }

        /**
         * The guard keeps a missing "subscribed" key from throwing a NullPointerException on
         * unboxing; it reads as false instead.
         */
        public boolean getSubscribed() {
            return subscribed != null ? subscribed : false;
        }

        public void setSubscribed(boolean subscribed) {
            this.subscribed = subscribed;
        }
    }

    /**
     * class Types
     */
    public static class Types {
        @Expose
        @SerializedName("types")
        private ArrayList<Type> types;

        /**
         * Keeps the list it is given rather than a copy, so later edits to that list show through
         * getTypes; a null list reads back as empty.
         */
        public Types(ArrayList<Type> types) {
            this.types = types;
        }

        public ArrayList<Type> getTypes() {
            return types != null ? types : new ArrayList<Type>();
        }

        // Copies of the types, so each team can mark its own subscriptions
        public ArrayList<Type> getTypesClone() {
            // Builds new Type objects holding the same id, type and subscribed values. Those
            // values are immutable boxes and strings, so setSubscribed on a copy leaves the
            // original and the other copies untouched. Null fields are copied as null, not as
            // their defaults, and a null list yields an empty clone because the loop goes through
            // getTypes().
            ArrayList<Type> clone = new ArrayList<>();
            for (Type type : getTypes()) {
                Type copy = new Type();
                copy.id = type.id;
                copy.type = type.type;
                copy.subscribed = type.subscribed;
                clone.add(copy);
            }
            return clone;
        }
    }

    /**
     * class Game
     * A game and the notification types the device follows for it.
     */
    public static class Game {
        @Expose
        @SerializedName("game_id")
        private String gameId;

        /**
         * Integer ids of the followed notification types. When the key is missing the getter
         * returns a new empty list on each call, so adding to it changes nothing stored.
         */
        @Expose
        @SerializedName("subscribe_type_id")
        private ArrayList<Integer> subscribeTypeId;

        public String getGameId() {
            return gameId != null ? gameId : "";
        }

        public ArrayList<Integer> getSubscribeTypeId() {
            return subscribeTypeId != null ? subscribeTypeId : new ArrayList<Integer>();
        }
    }

    /**
     * class Team
     * A team and the notification types the device follows for it.
     */
    public static class Team {
        @Expose
        @SerializedName("team_id")
        private String teamId;

        @Expose
        @SerializedName("subscribe_type_id")
        private ArrayList<Integer> subscribeTypeId;

        public String getTeamId() {
            return teamId != null ? teamId : "";
        }

        public ArrayList<Integer> getSubscribeTypeId() {
            return subscribeTypeId != null ? subscribeTypeId : new ArrayList<Integer>();
        }
    }

    /**
     * class Player
     * A player, his team and the notification types the device follows for him.
     */
    public static class Player {
        @Expose
        @SerializedName("player_id")
        private String playerId;

        @Expose
        @SerializedName("team_id")
        private String teamId;

        @Expose
        @SerializedName("subscribe_type_id")
        private ArrayList<Integer> subscribeTypeId;

        @Expose
        @SerializedName("player")
        private Player_MLB.Roster info;

        public String getPlayerId() {
            return playerId != null ? playerId : "";
        }

        public String getTeamId() {
            return teamId != null ? teamId : "";
        }

        public ArrayList<Integer> getSubscribeTypeId() {
            return subscribeTypeId != null ? subscribeTypeId : new ArrayList<Integer>();
        }

        public Player_MLB.Roster getInfo() {
            return info != null ? info : new Player_MLB.Roster();
        }
    }

    /**
     * class SubscribedGames
     */
    public static class SubscribedGames {
        @Expose
        @SerializedName("device_id")
        private String deviceId;

        @Expose
        @SerializedName("games")
        private ArrayList<Game> games;

        public SubscribedGames(String deviceId, ArrayList<Game> games) {
            this.deviceId = deviceId;
            this.games = games;
        }

        // One game with one notification type, to add or delete
        public static SubscribedGames buildFrom(String deviceId, String gameId, Integer typeId) {
            // Writes the private fields directly because Game has no setters, and the typeId goes
            // in as given, so a null id becomes a single null entry. For example, buildFrom("d1",
            // "g7", 2) yields device "d1" with one game "g7" whose type list is [2].
            Game game = new Game();
            game.gameId = gameId;
            game.subscribeTypeId = new ArrayList<>();
            game.subscribeTypeId.add(typeId);
            ArrayList<Game> games = new ArrayList<>();
            games.add(game);
            return new SubscribedGames(deviceId, games);
        }

        public String getDeviceId() {
            return deviceId != null ? deviceId : "";
        }

        public ArrayList<Game> getGames() {
            return games != null ? games : new ArrayList<Game>();
        }

        /**
         * Replaces the device id after construction; a null id reads back as "" through
         * getDeviceId.
         */
        public void setDeviceID(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    /**
     * class SubscribedTeams
     */
    public static class SubscribedTeams {
        @Expose
        @SerializedName("device_id")
        private String deviceId;

        @Expose
        @SerializedName("teams")
        private ArrayList<Team> teams;

        public SubscribedTeams(String deviceId, ArrayList<Team> teams) {
            this.deviceId = deviceId;
            this.teams = teams;
        }

        // One team with one notification type, to add or delete
        public static SubscribedTeams buildFrom(String deviceId, String teamId, Integer typeId) {
            Team team = new Team();
            team.teamId = teamId;
            team.subscribeTypeId = new ArrayList<>();
            team.subscribeTypeId.add(typeId);
            ArrayList<Team> teams = new ArrayList<>();
            teams.add(team);
            return new SubscribedTeams(deviceId, teams);
        }

        public String getDeviceId() {
            return deviceId != null ? deviceId : "";
        }

        public ArrayList<Team> getTeams() {
            return teams != null ? teams : new ArrayList<Team>();
        }

        public void setDeviceID(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    /**
     * class SubscribedPlayers
     */
    public static class SubscribedPlayers {
        @Expose
        @SerializedName("device_id")
        private String deviceId;

        @Expose
        @SerializedName("players")
        private ArrayList<Player> players;

        public SubscribedPlayers(String deviceId, ArrayList<Player> players) {
            this.deviceId = deviceId;
            this.players = players;
        }

        // One player with one notification type, to add or delete
        public static SubscribedPlayers buildFrom(String deviceId, String playerId, Integer typeId) {
            // Sets only the player id and one type id, leaving teamId and info null, so getTeamId
            // yields "" and getInfo a new empty Roster; the overload below then wraps the Player.
            Player player = new Player();
            player.playerId = playerId;
            player.subscribeTypeId = new ArrayList<>();
            player.subscribeTypeId.add(typeId);
            return buildFrom(deviceId, player);
        }

        // A player with all the types he is followed for, e.g. to unfollow him
        public static SubscribedPlayers buildFrom(String deviceId, Player player) {
            // Wraps the given Player as is (every type id, team id and info) in a single-entry
            // list; the object is shared, not copied.
            ArrayList<Player> players = new ArrayList<>();
            players.add(player);
            return new SubscribedPlayers(deviceId, players);
        }

        public String getDeviceId() {
            return deviceId != null ? deviceId : "";
        }

        public ArrayList<Player> getPlayers() {
            return players != null ? players : new ArrayList<Player>();
        }

        public void setDeviceID(String deviceId) {
            this.deviceId = deviceId;
        }
    }

    /**
     * class MyTeam
     * An MLB team with the notification types, marked when the device follows them.
     */
    public static class MyTeam {
        @Expose
        @SerializedName("id")
        private String id;

        /**
         * Each MyTeam keeps its own flags only if it is given a separate Types object; two teams
         * handed the same instance share every Type and its subscribed flag.
         */
        @Expose
        @SerializedName("types")
        private Types types;

        public String getId() {
            return id != null ? id : "";
        }

        public void setId(String id) {
            this.id = id;
        }

        public void setTypes(Types types) {
            this.types = types;
        }

        public Types getTypes() {
            // With no Types set, each call returns a new empty Types, so nothing done to it
            // persists; setTypes must be called to keep any.
            return types != null ? types : new Types(new ArrayList<Type>());
        }
    }

    /**
     * class MyTeams
     */
    public static class MyTeams {
        @Expose
        @SerializedName("device_id")
        private String deviceId;

        @Expose
        @SerializedName("teams")
        private ArrayList<MyTeam> teams;

        /**
         * Stores the list reference as given, and getTeams returns that same list, so changes made
         * through it reach this object.
         */
        public MyTeams(String deviceId, ArrayList<MyTeam> teams) {
            this.deviceId = deviceId;
            this.teams = teams;
        }

        public ArrayList<MyTeam> getTeams() {
            return teams != null ? teams : new ArrayList<MyTeam>();
        }
    }

    /**
     * class SeasonDates
     * The first and last day of an MLB season.
     */
    public static class SeasonDates {
        @Expose
        @SerializedName("start_date")
        private Date startDate;

        @Expose
        @SerializedName("end_date")
        private Date endDate;

        public Date getStartDate() {
            // A missing start_date reads as a new Date, which is the current time at the call. Two
            // calls therefore give different instants, and when both keys are absent the start and
            // end both read as now.
            return startDate != null ? startDate : new Date();
        }

        public Date getEndDate() {
            return endDate != null ? endDate : new Date();
        }
    }
}
