/*
 * Gson-mapped model of a baseball league-leaders response, with a generic read path that walks it
 * as a four-level tree. LeagueLeaders_MLB holds a season and a list of League objects. Each League
 * exposes its hitting and pitching groups through Category, each group exposes its present
 * statistics through Subcategory, and each statistic exposes its player and team rows as
 * rank-sorted Leader lists through SubSubcategory. Leader rows inherit identity and rank from
 * Player or Team and add one stat value, which getValue renders as text. Typed getters replace
 * null with an empty default, while the tree-walking methods leave absent groups and stats out.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.MLB;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

/**
 * LeagueLeaders object which contains the season and its leagues.
 */

@SuppressWarnings({"DefaultFileTemplate", "unused"})
public class LeagueLeaders_MLB {

    // Top level of the generic tree, implemented here by League, so a caller can list a league's
    // stat groups without knowing the concrete Hitting or Pitching types.
    public interface Category {
        ArrayList<Subcategory> getCategories();
    }

    // Second level, implemented by Hitting and Pitching: a fixed title plus the stat entries the
    // response actually contained.
    public interface Subcategory {
        String getTitle();
        ArrayList<SubSubcategory> getSubCategories();
    }

    // Third level, implemented by the six stat classes. Each implementation returns new lists of
    // its player or team rows in ascending rank order, upcast to Leader so callers can render any
    // stat the same way.
    public interface SubSubcategory {
        String getTitle();
        ArrayList<Leader> getPlayerLeaders();
        ArrayList<Leader> getTeamLeaders();
    }

    // Row contract shared by all twelve player and team stat classes. getRank is not declared in
    // those classes; it is satisfied by the getRank inherited from Player or Team, which returns 0
    // when the JSON has no rank.
    public interface Leader {
        String getAbr();
        String getValue();
        Integer getRank();
    }

    // Season declares no fields, so Gson reads the "season" object into an instance that carries
    // none of its values.
    @Expose
    @SerializedName("season")
    private Season season;

    // Stays null when the JSON has no "leagues" key; the getter below hides that from callers.
    @Expose
    @SerializedName("leagues")
    private ArrayList<League> leagues = null;

    /**
     * A Season object containing a season year
     *
     * @return Season or Empty
     */
    public Season getSeason() {
        // The fallback Season is created on each call and not stored, so two calls on a response
        // without a season return different objects.
        return this.season != null ? this.season : new Season();
    }

    /**
     *
     * @return Leagues or Empty
     */
    public ArrayList<League> getLeagues() {
        // The empty fallback list is not assigned to the field, so anything a caller adds to it is
        // lost. Use setLeagues to attach a list that persists.
        return this.leagues != null ? this.leagues: new ArrayList<League>();
    }

    public void setLeagues(ArrayList<League> leagues) {this.leagues = leagues;}

    public void setSeason(Season season) {this.season = season;}


    // Hitting stat group. The typed getters hand back empty stat objects for missing keys, while
    // getSubCategories leaves those stats out entirely.
    public static class Hitting implements Subcategory {

        @Expose
        @SerializedName("batting_average")
        private BattingAverage battingAverage;

        @Expose
        @SerializedName("home_runs")
        private HomeRuns homeRuns;

        @Expose
        @SerializedName("runs_batted_in")
        private RunsBattedIn runsBattedIn;


        /**
         *
         * @return BattingAverage or Empty
         */
        public BattingAverage getBattingAverage() {
            return this.battingAverage != null ? this.battingAverage: new BattingAverage();
        }

        /**
         *
         * @return HomeRuns or Empty
         */
        public HomeRuns getHomeRuns() {
            return this.homeRuns != null ? this.homeRuns: new HomeRuns();
        }

        /**
         *
         * @return RunsBattedIn or Empty
         */
        public RunsBattedIn getRunsBattedIn() {
            return this.runsBattedIn != null ? this.runsBattedIn: new RunsBattedIn();
        }

        @Override
        public String getTitle() {
            return "Hitting";
        }

        /**
         * Adds stats in a fixed order (batting average, home runs, runs batted in) and skips null
         * ones. For example, a response with only "home_runs" yields a one-element list rather
         * than three entries with two empty.
         */
        @Override
        public ArrayList<SubSubcategory> getSubCategories() {
            ArrayList<SubSubcategory> categories = new ArrayList<>();
            if(this.battingAverage != null) {
                categories.add(this.battingAverage);
            }
            if(this.homeRuns != null) {
                categories.add(this.homeRuns);
            }
            if(this.runsBattedIn != null) {
                categories.add(this.runsBattedIn);
            }
            return categories;
        }


        public void setBattingAverage(BattingAverage battingAverage) {this.battingAverage = battingAverage;}

        public void setHomeRuns(HomeRuns homeRuns) {this.homeRuns = homeRuns;}

        public void setRunsBattedIn(RunsBattedIn runsBattedIn) {this.runsBattedIn = runsBattedIn;}

    }

    // Pitching stat group, built the same way as Hitting over earned run average, saves and wins.
    public static class Pitching implements Subcategory{

        @Expose
        @SerializedName("earned_run_average")
        private EarnedRunAverage earnedRunAverage;

        @Expose
        @SerializedName("games_saved")
        private GamesSaved gamesSaved;

        @Expose
        @SerializedName("games_won")
        private GamesWon gamesWon;


        /**
         *
         * @return EarnedRunAverage or Empty
         */
        public EarnedRunAverage getEarnedRunAverage() {
            return this.earnedRunAverage != null ? this.earnedRunAverage: new EarnedRunAverage();
        }

        /**
         *
         * @return GamesSaved or Empty
         */
        public GamesSaved getGamesSaved() {
            return this.gamesSaved != null ? this.gamesSaved: new GamesSaved();
        }

        /**
         *
         * @return GamesWon or Empty
         */
        public GamesWon getGamesWon() {
            return this.gamesWon != null ? this.gamesWon: new GamesWon();
        }

        @Override
        public String getTitle() {
            return "Pitching";
        }

        /**
         * Order is earned run average, games saved, games won. A stat whose key was absent, or was
         * set to null through its setter, is omitted.
         */
        @Override
        public ArrayList<SubSubcategory> getSubCategories() {
            ArrayList<SubSubcategory> categories = new ArrayList<>();
            if(this.earnedRunAverage != null) {
                categories.add(this.earnedRunAverage);
            }
            if(this.gamesSaved != null) {
                categories.add(this.gamesSaved);
            }
            if(this.gamesWon != null) {
                categories.add(this.gamesWon);
            }
            return categories;
        }

        public void setEarnedRunAverage(EarnedRunAverage earnedRunAverage) {this.earnedRunAverage = earnedRunAverage;}

        public void setGamesSaved(GamesSaved gamesSaved) {this.gamesSaved = gamesSaved;}

        public void setGamesWon(GamesWon gamesWon) {this.gamesWon = gamesWon;}

    }

    // Batting-average leaders. The values stay as Strings, so the text from the JSON is passed
    // through unchanged.
    public static class BattingAverage implements SubSubcategory {

        /**
         * Initialised to null, unlike the later stat classes, which start with empty lists. For
         * both kinds the getters and the leader methods treat null and empty alike, returning an
         * empty list.
         */
        @Expose
        @SerializedName("players")
        private ArrayList<BattingAveragePlayer> players = null;

        @Expose
        @SerializedName("teams")
        private ArrayList<BattingAverageTeam> teams = null;


        /**
         *
         * @return Players or Empty
         */
        public ArrayList<BattingAveragePlayer> getPlayers() {
            return this.players != null ? this.players: new ArrayList<BattingAveragePlayer>();
        }

        /**
         *
         * @return Teams or Empty
         */
        public ArrayList<BattingAverageTeam> getTeams() {
            return this.teams != null ? this.teams: new ArrayList<BattingAverageTeam>();
        }



        @Override
        public String getTitle() {
            return "Batting Average";
        }


        @Override
        public ArrayList<Leader> getPlayerLeaders() {
            ArrayList<Leader> leaders = new ArrayList<>();
            if(this.players != null) {
                // Sorts the stored list in place before copying it, so after this call getPlayers
                // also returns the players in rank order. The returned list is a new one, so edits
                // to it do not change the stored players.
                Collections.sort(players, new RankComparator());
                leaders.addAll(this.players);
            }
            return leaders;
        }

        @Override
        public ArrayList<Leader> getTeamLeaders() {
            ArrayList<Leader> leaders = new ArrayList<>();
            if(this.teams != null) {
                Collections.sort(teams, new RankComparator());
                leaders.addAll(this.teams);
            }
            return leaders;
        }

        public void setPlayers(ArrayList<BattingAveragePlayer> players) {this.players = players;}

        public void setTeams(ArrayList<BattingAverageTeam> teams) {this.teams = teams;}

    }

    // Earned-run-average leaders, kept as Strings like batting average.
    public static class EarnedRunAverage implements SubSubcategory {

        /**
         * Gson fills fields of an object built through its no-argument constructor, so this
         * initializer leaves an empty list when the JSON has no "players" key. An explicit JSON
         * null can still overwrite it, which is why the null checks below remain.
         */
        @Expose
        @SerializedName("players")
        private ArrayList<EarnedRunAveragePlayer> players = new ArrayList<>();

        @Expose
        @SerializedName("teams")
        private ArrayList<EarnedRunAverageTeam> teams = new ArrayList<>();

        /**
         *
         * @return Players or Empty
         */
        public ArrayList<EarnedRunAveragePlayer> getPlayers() {
            return this.players != null ? this.players: new ArrayList<EarnedRunAveragePlayer>();
        }

        /**
         *
         * @return Teams or Empty
         */
        public ArrayList<EarnedRunAverageTeam> getTeams() {
            return this.teams != null ? this.teams: new ArrayList<EarnedRunAverageTeam>();
        }


        @Override
        public String getTitle() {
            return "Earned Run Average";
        }

        @Override
        public ArrayList<Leader> getPlayerLeaders() {
            ArrayList<Leader> leaders = new ArrayList<>();
            if(this.players != null) {
                // Sorting mutates the stored list, so call order does not matter: any later read
                // through getPlayers sees rank order. The same holds for the team list below.
                Collections.sort(players, new RankComparator());
                leaders.addAll(this.players);
            }
            return leaders;
        }

        @Override
        public ArrayList<Leader> getTeamLeaders() {
            ArrayList<Leader> leaders = new ArrayList<>();
            if(this.teams != null) {
                Collections.sort(teams, new RankComparator());
                leaders.addAll(this.teams);
            }
            return leaders;
        }

        public void setPlayers(ArrayList<EarnedRunAveragePlayer> players) {this.players = players;}

        public void setTeams(ArrayList<EarnedRunAverageTeam> teams) {this.teams = teams;}

    }

    // Saves leaders. The count is read as an Integer and formatted into text only when getValue is
    // called.
    public static class GamesSaved implements SubSubcategory {

        @Expose
        @SerializedName("players")
        private ArrayList<GamesSavedPlayer> players = new ArrayList<>();

        @Expose
        @SerializedName("teams")
        private ArrayList<GamesSavedTeam> teams = new ArrayList<>();

        /**
         *
         * @return Players or Empty
         */
        public ArrayList<GamesSavedPlayer> getPlayers() {
            return this.players != null ? this.players: new ArrayList<GamesSavedPlayer>();
        }

        /**
         *
         * @return Teams or Empty
         */
        public ArrayList<GamesSavedTeam> getTeams() {
            return this.teams != null ? this.teams: new ArrayList<GamesSavedTeam>();
        }

        @Override
        public String getTitle() {
            return "Games Saved";
        }

        @Override
        public ArrayList<Leader> getPlayerLeaders() {
            ArrayList<Leader> leaders = new ArrayList<>();
            if(this.players != null) {
                // Uses RankComparator on the concrete player type; this compiles because the
                // comparator accepts any Leader and GamesSavedPlayer implements it.
                Collections.sort(players, new RankComparator());
                leaders.addAll(this.players);
            }
            return leaders;
        }

        @Override
        public ArrayList<Leader> getTeamLeaders() {
            ArrayList<Leader> leaders = new ArrayList<>();
            if(this.teams != null) {
                Collections.sort(teams, new RankComparator());
                leaders.addAll(this.teams);
            }
            return leaders;
        }

        public void setPlayers(ArrayList<GamesSavedPlayer> players) {this.players = players;}

        public void setTeams(ArrayList<GamesSavedTeam> teams) {this.teams = teams;}

    }

    // Wins leaders. Structured the same as GamesSaved, with the count read from "games_won".
    public static class GamesWon implements SubSubcategory{

        @Expose
        @SerializedName("players")
        private ArrayList<GamesWonPlayer> players = new ArrayList<>();

        @Expose
        @SerializedName("teams")
        private ArrayList<GamesWonTeam> teams = new ArrayList<>();

        /**
         *
         * @return Players or Empty
         */
        public ArrayList<GamesWonPlayer> getPlayers() {
            return this.players != null ? this.players: new ArrayList<GamesWonPlayer>();
        }

        /**
         *
         * @return Teams or Empty
         */
        public ArrayList<GamesWonTeam> getTeams() {
            return this.teams != null ? this.teams: new ArrayList<GamesWonTeam>();
        }

        @Override
        public String getTitle() {
            return "Games Won";
        }

        @Override
        public ArrayList<Leader> getPlayerLeaders() {
            ArrayList<Leader> leaders = new ArrayList<>();
            if(this.players != null) {
                Collections.sort(players, new RankComparator());
                leaders.addAll(this.players);
            }
            return leaders;
        }

        @Override
        public ArrayList<Leader> getTeamLeaders() {
            ArrayList<Leader> leaders = new ArrayList<>();
            if(this.teams != null) {
                Collections.sort(teams, new RankComparator());
                leaders.addAll(this.teams);
            }
            return leaders;
        }

        public void setPlayers(ArrayList<GamesWonPlayer> players) {this.players = players;}

        public void setTeams(ArrayList<GamesWonTeam> teams) {this.teams = teams;}

    }

    // Home-run leaders. Fields start as null here, so the one-line getters below are what turn a
    // missing key into an empty list.
    public static class HomeRuns implements SubSubcategory{

        @Expose
        @SerializedName("players")
        private ArrayList<HomeRunPlayer> players = null;

        @Expose
        @SerializedName("teams")
        private ArrayList<HomeRunTeam> teams = null;

        /**
         *
         * @return Players or Empty
         */
        public ArrayList<HomeRunPlayer> getPlayers() {return this.players != null ? this.players: new ArrayList<HomeRunPlayer>();}

        /**
         *
         * @return Teams or Empty
         */
        public ArrayList<HomeRunTeam> getTeams() {return this.teams != null ? this.teams: new ArrayList<HomeRunTeam>();}

        @Override
        public String getTitle() {
            // Fixed label returned by getTitle, independent of the JSON.
            return "Homeruns";
        }

        @Override
        public ArrayList<Leader> getPlayerLeaders() {
            ArrayList<Leader> leaders = new ArrayList<>();
            if(this.players != null) {
                Collections.sort(players, new RankComparator());
                leaders.addAll(this.players);
            }
            return leaders;
        }

        @Override
        public ArrayList<Leader> getTeamLeaders() {
            ArrayList<Leader> leaders = new ArrayList<>();
            if(this.teams != null) {
                Collections.sort(teams, new RankComparator());
                leaders.addAll(this.teams);
            }
            return leaders;
        }

        public void setPlayers(ArrayList<HomeRunPlayer> players) {this.players = players;}

        public void setTeams(ArrayList<HomeRunTeam> teams) {this.teams = teams;}

    }

    // Runs-batted-in leaders. Lists start empty, and getPlayerLeaders and getTeamLeaders return
    // rank-sorted copies of them.
    public static class RunsBattedIn implements SubSubcategory{

        @Expose
        @SerializedName("players")
        private ArrayList<RunsBattedInPlayer> players = new ArrayList<>();

        @Expose
        @SerializedName("teams")
        private ArrayList<RunsBattedInTeam> teams = new ArrayList<>();

        /**
         *
         * @return Players or Empty
         */
        public ArrayList<RunsBattedInPlayer> getPlayers() {
            return this.players != null ? this.players: new ArrayList<RunsBattedInPlayer>();
        }

        /**
         *
         * @return Teams or Empty
         */
        public ArrayList<RunsBattedInTeam> getTeams() {
            return this.teams != null ? this.teams: new ArrayList<RunsBattedInTeam>();
        }


        @Override
        public String getTitle() {
            return "Runs Batted In";
        }

        @Override
        public ArrayList<Leader> getPlayerLeaders() {
            ArrayList<Leader> leaders = new ArrayList<>();
            if(this.players != null) {
                Collections.sort(players, new RankComparator());
                leaders.addAll(this.players);
            }
            return leaders;
        }

        @Override
        public ArrayList<Leader> getTeamLeaders() {
            ArrayList<Leader> leaders = new ArrayList<>();
            if(this.teams != null) {
                Collections.sort(teams, new RankComparator());
                leaders.addAll(this.teams);
            }
            return leaders;
        }

        public void setPlayers(ArrayList<RunsBattedInPlayer> players) {this.players = players;}

        public void setTeams(ArrayList<RunsBattedInTeam> teams) {this.teams = teams;}

    }

    // Player row carrying a batting average. Identity and rank come from Player; this class adds
    // only the stat and its abbreviation.
    public static class BattingAveragePlayer extends Player implements Leader{

        @Expose
        @SerializedName("avg")
        private String avg;

        /**
         * Absent averages become an empty string, so getValue never returns null for a row with no
         * "avg".
         */
        public String getAvg() {return this.avg != null ? this.avg: "";}

        public void setAvg(String avg) {this.avg = avg;}

        @Override
        public String getAbr() {
            return "AVG";
        }

        @Override
        public String getValue() {
            return getAvg();
        }

    }

    public static class BattingAverageTeam extends Team implements Leader{

        @Expose
        @SerializedName("avg")
        private String avg;

        public String getAvg() {return this.avg != null ? this.avg: "";}

        public void setAvg(String avg) {this.avg = avg;}

        @Override
        public String getAbr() {
            return "AVG";
        }

        @Override
        public String getValue() {
            return getAvg();
        }

    }

    // Player row for earned run average. The value is the raw "era" string or "" when missing.
    public static class EarnedRunAveragePlayer extends Player implements Leader{

        @Expose
        @SerializedName("era")
        private String era;

        public String getEra() {
            return this.era != null ? this.era: "";
        }

        public void setEra(String era) {this.era = era;}

        @Override
        public String getValue() {
            return getEra();
        }

        @Override
        public String getAbr() {
            return "ERA";
        }
    }

    public static class EarnedRunAverageTeam extends Team implements Leader{

        @Expose
        @SerializedName("era")
        private String era;

        public String getEra() {
            return this.era != null ? this.era: "";
        }
        public void setEra(String era) {this.era = era;}
        @Override
        public String getValue() {
            return getEra();
        }

        @Override
        public String getAbr() {
            return "ERA";
        }

    }

    // Player row for saves. A missing count reads as 0, so the row displays "0" rather than
    // failing.
    public static class GamesSavedPlayer extends Player implements Leader{

        @Expose
        @SerializedName("games_saved")
        private Integer gamesSaved;

        public Integer getGamesSaved() {
            return this.gamesSaved != null ? this.gamesSaved: 0;
        }

        public void setGamesSaved(Integer games_saved) {this.gamesSaved = games_saved;}

        @Override
        public String getValue() {
            // %d with a non-null Integer prints plain digits; the formatting uses the default
            // locale because none is passed. For example, 41 saves yields "41", and a missing
            // value yields "0".
            return String.format("%d", getGamesSaved());
        }

        @Override
        public String getAbr() {
            return "GS";
        }

    }

    public static class GamesSavedTeam extends Team implements Leader{

        @Expose
        @SerializedName("games_saved")
        private Integer gamesSaved;

        public Integer getGamesSaved() {
            return this.gamesSaved != null ? this.gamesSaved: 0;
        }

        public void setGamesSaved(Integer games_saved) {this.gamesSaved = games_saved;}

        @Override
        public String getValue() {
            return String.format("%d", getGamesSaved());
        }

        @Override
        public String getAbr() {
            return "GS";
        }

    }

    // Player row for wins. Same null-to-zero and formatting path as the saves row.
    public static class GamesWonPlayer extends Player implements Leader{

        @Expose
        @SerializedName("games_won")
        private Integer gamesWon;

        public Integer getGamesWon() {
            return this.gamesWon != null ? this.gamesWon: 0;
        }

        public void setGamesWon(Integer gamesWon) {this.gamesWon = gamesWon;}

        @Override
        public String getValue() {
            return String.format("%d", getGamesWon());
        }

        @Override
        public String getAbr() {
            return "GW";
        }

    }

    public static class GamesWonTeam extends Team implements Leader{

        @Expose
        @SerializedName("games_won")
        private Integer gamesWon;

        public Integer getGamesWon() {
            return this.gamesWon != null ? this.gamesWon: 0;
        }

        public void setGamesWon(Integer gamesWon) {this.gamesWon = gamesWon;}

        @Override
        public String getValue() {
            return String.format("%d", getGamesWon());
        }

        @Override
        public String getAbr() {
            return "GW";
        }

    }

    // Player row for home runs, read from the "hr" key. Its value follows the same 0-default and
    // %d path.
    public static class HomeRunPlayer extends Player implements Leader{

        @Expose
        @SerializedName("hr")
        private Integer hr;

        public Integer getHr() {
            return this.hr != null ? this.hr: 0;
        }

        public void setHr(Integer hr) {this.hr = hr;}

        @Override
        public String getValue() {
            return String.format("%d", getHr());
        }

        @Override
        public String getAbr() {
            return "HR";
        }

    }

    public static class HomeRunTeam extends Team implements Leader{

        @Expose
        @SerializedName("hr")
        private Integer hr;

        public Integer getHr() {
            return this.hr != null ? this.hr: 0;
        }

        public void setHr(Integer hr) {this.hr = hr;}

        @Override
        public String getValue() {
            return String.format("%d", getHr());
        }

        @Override
        public String getAbr() {
            return "HR";
        }

    }

    // Player row for runs batted in. getValue on a row whose "rbi" was absent returns "0".
    public static class RunsBattedInPlayer extends Player implements Leader{

        @Expose
        @SerializedName("rbi")
        private Integer rbi;

        public Integer getRbi() {
            return this.rbi != null ? this.rbi: 0;
        }

        public void setRbi(Integer rbi) {this.rbi = rbi;}

        @Override
        public String getValue() {
            return String.format("%d", getRbi());
        }

        @Override
        public String getAbr() {
            return "RBI";
        }

    }

    public static class RunsBattedInTeam extends Team implements Leader{

        @Expose
        @SerializedName("rbi")
        private Integer rbi;

        public Integer getRbi() {
            return this.rbi != null ? this.rbi: 0;
        }

        public void setRbi(Integer rbi) {this.rbi = rbi;}

        @Override
        public String getValue() {
            return String.format("%d", getRbi());
        }

        @Override
        public String getAbr() {
            return "RBI";
        }

    }

    /**
     * class Season
     */
    public static class Season {
    }

    /**
     * class League
     * The leaders of one league, by category (hitting, pitching).
     */
    public static class League implements Category {

        /**
         * Shown by getName, which returns "" when the JSON has no "name".
         */
        @Expose
        @SerializedName("name")
        private String name;

        /**
         * Read by getCategories only; this class exposes no typed getter for it or for pitching.
         */
        @Expose
        @SerializedName("hitting")
        private Hitting hitting;

        public String getName() {
            return this.name != null ? this.name : "";
        }

        @Expose
        @SerializedName("pitching")
        private Pitching pitching;

        /**
         * Returns a new list each call with hitting before pitching, skipping either one if its
         * key was absent. A league with neither yields an empty list.
         */
        @Override
        public ArrayList<Subcategory> getCategories() {
            ArrayList<Subcategory> categories = new ArrayList<>();
            if(this.hitting != null) {
                categories.add(this.hitting);
            }
            if(this.pitching != null) {
                categories.add(this.pitching);
            }
            return categories;
        }
    }

    /**
     * class Player
     * A leading player and his rank.
     */
    public static class Player {

        /**
         * Shared identity fields for every player stat row. All getters substitute "" or 0 for
         * missing values, so callers never receive null from them.
         */
        @Expose
        @SerializedName("id")
        private String id;

        @Expose
        @SerializedName("first_name")
        private String firstName;

        @Expose
        @SerializedName("last_name")
        private String lastName;

        @Expose
        @SerializedName("position")
        private String position;

        /**
         * This rank drives ordering. It is read through getRank, which RankComparator calls via
         * the Leader interface.
         */
        @Expose
        @SerializedName("rank")
        private Integer rank;

        public String getId() {return this.id != null ? this.id: "";}

        public String getFirstName() {return this.firstName != null ? this.firstName: "";}

        public String getLastName() {return this.lastName != null ? this.lastName: "";}

        public String getPosition() {return this.position != null ? this.position: "";}

        /**
         * A missing rank becomes 0, which sorts ahead of rank 1 under RankComparator.
         */
        public Integer getRank() {return this.rank != null ? this.rank: 0;}
    }

    /**
     * class Team
     * A leading team and its rank.
     */
    public static class Team {

        /**
         * Shared identity fields for every team stat row; like Player, missing strings read as ""
         * and a missing rank reads as 0.
         */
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
        @SerializedName("rank")
        private Integer rank;

        public String getId() {return this.id != null ? this.id: "";}

        public String getName() {return this.name != null ? this.name: "";}

        public String getMarket() {return this.market != null ? this.market: "";}

        /**
         * Same 0 default as Player, so unranked teams also sort first.
         */
        public Integer getRank() {return this.rank != null ? this.rank: 0;}
    }

    /**
     * Orders leaders by rank, first first
     */
    public static class RankComparator implements Comparator<Leader> {
        /**
         * Ascending by the Integer rank. For example, ranks 3, 1 and a missing rank (read as 0)
         * sort to 0, 1, 3. Equal ranks compare as 0, and the stable sort keeps such rows in their
         * JSON order.
         */
        @Override
        public int compare(Leader leader1, Leader leader2) {
            // getRank on Player and Team never returns null, so this compareTo cannot throw for
            // the shown Leader classes. A Leader implementation that returned null would make it
            // throw.
            return leader1.getRank().compareTo(leader2.getRank());
        }
    }
}
