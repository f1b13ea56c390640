/*
 * Defines the data classes that Gson fills from game statistics JSON, with each @SerializedName
 * tying a snake_case key to a camelCase field. GameStatistics is the top level: it holds two Team
 * objects, and each Team, like each PlayerStat, carries a Statistics$StatisticsBreakdown. Each
 * category class (Passing, Rushing, Punts and the rest) pairs one team row with a list of player
 * rows. Every row type extends Player, so it carries id, name, jersey and position next to its own
 * counters. The Name, AllStats and Breakdown interfaces, with Category, give a type-neutral way to
 * reach a category's team row and player rows.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.Date;

public class Statistics {

    /**
     * Any object that can report a display name; it has one method and no default behaviour.
     */
    public interface Name {
        String getName();
    }

    /**
     * Exposes a row as an array of Statistics$Stat so callers can list a row's values without
     * knowing which breakdown class holds them.
     */
    public interface AllStats {
        Statistics$Stat[] getAllStats();
    }

    /**
     * Splits a category into a single team row and a list of player rows, matching the team and
     * players keys that the concrete category classes map.
     */
    public interface Breakdown {
        /**
         * The wildcard lets an implementation return a list of any AllStats subtype; callers can
         * read elements as AllStats but the compiler stops them from adding to the list.
         */
        ArrayList<? extends AllStats> getPlayersBreakdown();
        AllStats getTeamBreakdown();
    }

    /**
     * Static, so it can be created without a Statistics instance; it pairs a label with the
     * Breakdown that supplies its rows.
     */
    public static class Category {
        public String name;
        public Breakdown breakdown;

        /**
         * After construction, name holds exactly the argument, so passing null leaves name null
         * despite the empty-string assignment before it.
         */
        public Category(String name, Breakdown breakdown) {
            this.name = "";
            this.name = name;
            this.breakdown = breakdown;
        }
    }

    /**
     * Static base for every row type, holding the identity keys shared by team and player rows.
     * The initializers give a Player built with new a non-null value in each field.
     */
    public static class Player {
        @Expose
        @SerializedName("id")
        public String id = "";
        @Expose
        @SerializedName("name")
        public String name = "";
        @Expose
        @SerializedName("jersey")
        public Integer jersey = 0;
        @Expose
        @SerializedName("position")
        public String position = "";
    }

    /**
     * Non-static inner class, so building one with new needs an enclosing Statistics instance
     * (outer.new Passing()). The same team-plus-players shape repeats in every category class
     * below.
     */
    public class Passing { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public PassingBreakdown team;
        /**
         * Starts as an empty list rather than null, so a Passing built with new can be looped over
         * before any players are added.
         */
        @Expose
        @SerializedName("players")
        public ArrayList<PassingBreakdown> players = new ArrayList<>();
    }

    /**
     * Rushing category; its rows are RushingBreakdown, whose only constructor takes a Statistics
     * argument.
     */
    public class Rushing { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public RushingBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<RushingBreakdown> players = new ArrayList<>();
    }

    /**
     * Receiving category; like Rushing, its row type needs a Statistics passed to its constructor.
     */
    public class Receiving { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public ReceivingBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<ReceivingBreakdown> players = new ArrayList<>();
    }

    /**
     * Kickoffs category, whose rows use the KickoffsBreakdown keys below.
     */
    public class Kickoffs { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public KickoffsBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<KickoffsBreakdown> players = new ArrayList<>();
    }

    /**
     * Punt return category, built from PuntReturnsBreakdown rows.
     */
    public class PuntReturns { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public PuntReturnsBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<PuntReturnsBreakdown> players = new ArrayList<>();
    }

    /**
     * Row for the punt return category. It has no initializers, so a key absent from the JSON
     * leaves its field null, and unboxing such a field into an int throws NullPointerException.
     */
    public class PuntReturnsBreakdown extends Player {
        @Expose
        @SerializedName("ret")
        public Integer ret;

        @Expose
        @SerializedName("ret_yds")
        public Integer retYds;

        /**
         * Declared Double, unlike the Integer counters, so a JSON value with a fraction such as
         * 7.5 parses; an Integer field fails when given a number with a fractional part.
         */
        @Expose
        @SerializedName("avg_ret")
        public Double avgRet;

        @Expose
        @SerializedName("lg")
        public Integer lg;

        @Expose
        @SerializedName("td")
        public Integer td;
    }

    /**
     * Punts category, holding PuntsBreakdown rows.
     */
    public class Punts { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public PuntsBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<PuntsBreakdown> players = new ArrayList<>();
    }

    /**
     * Fumbles category, holding FumblesBreakdown rows.
     */
    public class Fumbles { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public FumblesBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<FumblesBreakdown> players = new ArrayList<>();
    }

    /**
     * Kick return category, holding KickReturnsBreakdown rows.
     */
    public class KickReturns { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public KickReturnsBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<KickReturnsBreakdown> players = new ArrayList<>();
    }

    /**
     * Maps the same five keys (ret, ret_yds, avg_ret, lg, td) with the same types as
     * PuntReturnsBreakdown, yet the two classes are unrelated, so code that handles one cannot
     * take the other.
     */
    public class KickReturnsBreakdown extends Player {
        @Expose
        @SerializedName("ret")
        public Integer ret;

        @Expose
        @SerializedName("ret_yds")
        public Integer retYds;

        @Expose
        @SerializedName("avg_ret")
        public Double avgRet;

        @Expose
        @SerializedName("lg")
        public Integer lg;

        @Expose
        @SerializedName("td")
        public Integer td;
    }

    /**
     * Fumble row; each own_ key has an opp_ counterpart, and every value here is an Integer.
     */
    public class FumblesBreakdown extends Player {
        @Expose
        @SerializedName("lost")
        public Integer lost;

        @Expose
        @SerializedName("fum")
        public Integer fum;

        @Expose
        @SerializedName("own_rec")
        public Integer ownRec;

        @Expose
        @SerializedName("opp_rec")
        public Integer oppRec;

        @Expose
        @SerializedName("own_rec_td")
        public Integer ownRecTd;

        @Expose
        @SerializedName("opp_rec_td")
        public Integer oppRecTd;

        @Expose
        @SerializedName("own_rec_yds")
        public Integer ownRecYds;

        @Expose
        @SerializedName("opp_rec_yds")
        public Integer oppRecYds;

        @Expose
        @SerializedName("force_fum")
        public Integer forceFum;

        @Expose
        @SerializedName("oob")
        public Integer oob;
    }

    /**
     * Punt row with fourteen keys; avg, net_avg and tb_pct are Double and every other key is
     * Integer.
     */
    public class PuntsBreakdown extends Player {
        @Expose
        @SerializedName("punts")
        public Integer punts;

        @Expose
        @SerializedName("avg")
        public Double avg;

        @Expose
        @SerializedName("endzone")
        public Integer endzone;

        @Expose
        @SerializedName("fc")
        public Integer fc;

        @Expose
        @SerializedName("in10")
        public Integer in10;

        @Expose
        @SerializedName("lg")
        public Integer lg;

        @Expose
        @SerializedName("net_avg")
        public Double netAvg;

        @Expose
        @SerializedName("net_yds")
        public Integer netYds;

        @Expose
        @SerializedName("punts_blk")
        public Integer puntsBlk;

        @Expose
        @SerializedName("ret")
        public Integer ret;

        @Expose
        @SerializedName("ret_yds")
        public Integer retYds;

        @Expose
        @SerializedName("tb")
        public Integer tb;

        @Expose
        @SerializedName("tb_pct")
        public Double tbPct;

        @Expose
        @SerializedName("yds")
        public Integer yds;
    }

    /**
     * Field goal category, holding FieldGoalBreakdown rows.
     */
    public class FieldGoal { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public FieldGoalBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<FieldGoalBreakdown> players = new ArrayList<>();
    }

    /**
     * Extra point category, holding ExtraPointBreakdown rows.
     */
    public class ExtraPoint { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public ExtraPointBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<ExtraPointBreakdown> players = new ArrayList<>();
    }

    /**
     * Defense category, holding DefenseBreakdown rows.
     */
    public class Defense { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public DefenseBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<DefenseBreakdown> players = new ArrayList<>();
    }

    /**
     * First downs category, holding FirstDownsBreakdown rows.
     */
    public class FirstDowns { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public FirstDownsBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<FirstDownsBreakdown> players = new ArrayList<>();
    }

    /**
     * Fourth down category, holding FourthDownEfficiencyBreakdown rows.
     */
    public class FourthDownEfficiency { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public FourthDownEfficiencyBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<FourthDownEfficiencyBreakdown> players = new ArrayList<>();
    }

    /**
     * Goal efficiency category, holding GoalEfficiencyBreakdown rows.
     */
    public class GoalEfficiency { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public GoalEfficiencyBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<GoalEfficiencyBreakdown> players = new ArrayList<>();
    }

    /**
     * Penalty category, holding PenaltyBreakdown rows.
     */
    public class Penalty { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public PenaltyBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<PenaltyBreakdown> players = new ArrayList<>();
    }

    /**
     * Conversions category; its row type reuses the passing keys.
     */
    public class Conversions { /*Categorie/breakdown*/
        @Expose
        @SerializedName("team")
        public ConversionsBreakdown team;
        @Expose
        @SerializedName("players")
        public ArrayList<ConversionsBreakdown> players = new ArrayList<>();
    }

    /**
     * Adds nothing to PassingBreakdown, so a conversion row parses every passing key, for example
     * att and cmp, and needs no mapping of its own.
     */
    public class ConversionsBreakdown extends PassingBreakdown {}

    /**
     * Penalty row with three Integer counters keyed fd, num and yds.
     */
    public class PenaltyBreakdown extends Player {
        @Expose
        @SerializedName("fd")
        public Integer fd;

        @Expose
        @SerializedName("num")
        public Integer num;

        @Expose
        @SerializedName("yds")
        public Integer yds;
    }

    /**
     * Goal efficiency row; att and td are Integer counts while pct is Double.
     */
    public class GoalEfficiencyBreakdown extends Player {
        @Expose
        @SerializedName("att")
        public Integer att;

        @Expose
        @SerializedName("pct")
        public Double pct;

        @Expose
        @SerializedName("td")
        public Integer td;
    }

    /**
     * Fourth down row; pct is the only Double and the other five keys are Integer.
     */
    public class FourthDownEfficiencyBreakdown extends Player {
        @Expose
        @SerializedName("att")
        public Integer att;

        @Expose
        @SerializedName("conv")
        public Integer conv;

        @Expose
        @SerializedName("pct")
        public Double pct;

        @Expose
        @SerializedName("pass")
        public Integer pass;

        @Expose
        @SerializedName("rush")
        public Integer rush;

        @Expose
        @SerializedName("pen")
        public Integer pen;
    }

    /**
     * First downs row; num, pass, pen and rush are all Integer.
     */
    public class FirstDownsBreakdown extends Player {
        @Expose
        @SerializedName("num")
        public Integer num;

        @Expose
        @SerializedName("pass")
        public Integer pass;

        @Expose
        @SerializedName("pen")
        public Integer pen;

        @Expose
        @SerializedName("rush")
        public Integer rush;
    }

    /**
     * Defense row, the widest here with twenty-seven keys. The misc_ and sp_ groups repeat the
     * tackle, ast, comb, fum_rec and force_fum keys under those prefixes.
     */
    public class DefenseBreakdown extends Player {
        @Expose
        @SerializedName("tackle")
        public Integer tackle;

        @Expose
        @SerializedName("ast")
        public Integer ast;

        @Expose
        @SerializedName("comb")
        public Integer comb;

        @Expose
        @SerializedName("tlost")
        public Integer tlost;

        /**
         * sack and sack_yds are Double, so a value such as 0.5 parses, where an Integer field
         * would reject it.
         */
        @Expose
        @SerializedName("sack")
        public Double sack;

        @Expose
        @SerializedName("sack_yds")
        public Double sackYds;

        /**
         * The JSON key int cannot be a Java field name because it is a keyword, so the field is
         * _int here; PassingBreakdown maps the same key to inter instead.
         */
        @Expose
        @SerializedName("int")
        public Integer _int;

        @Expose
        @SerializedName("int_td")
        public Integer intTd;

        @Expose
        @SerializedName("int_yds")
        public Integer intYds;

        @Expose
        @SerializedName("int_lg")
        public Integer intLg;

        @Expose
        @SerializedName("pd")
        public Integer pd;

        @Expose
        @SerializedName("qh")
        public Integer qh;

        @Expose
        @SerializedName("sfty")
        public Integer sfty;

        @Expose
        @SerializedName("sfty_1pt")
        public Integer sfty1pt;

        @Expose
        @SerializedName("fum_rec")
        public Integer fumRec;

        @Expose
        @SerializedName("fum_td")
        public Integer fumTd;

        @Expose
        @SerializedName("bk")
        public Integer bk;

        @Expose
        @SerializedName("force_fum")
        public Integer forceFum;

        @Expose
        @SerializedName("misc_tackle")
        public Integer miscTackle;

        @Expose
        @SerializedName("misc_ast")
        public Integer miscAst;

        @Expose
        @SerializedName("misc_comb")
        public Integer miscComb;

        @Expose
        @SerializedName("misc_fum_rec")
        public Integer miscFumRec;

        @Expose
        @SerializedName("misc_force_fum")
        public Integer miscForceFum;

        @Expose
        @SerializedName("sp_tackle")
        public Integer spTackle;

        @Expose
        @SerializedName("sp_ast")
        public Integer spAst;

        @Expose
        @SerializedName("sp_comb")
        public Integer spComb;

        @Expose
        @SerializedName("sp_fum_rec")
        public Integer spFumRec;

        @Expose
        @SerializedName("sp_force_fum")
        public Integer spForceFum;
    }

    /**
     * Extra point row; att, made and blk are Integer and pct is Double.
     */
    public class ExtraPointBreakdown extends Player {
        @Expose
        @SerializedName("att")
        public Integer att;

        @Expose
        @SerializedName("made")
        public Integer made;

        @Expose
        @SerializedName("pct")
        public Double pct;

        @Expose
        @SerializedName("blk")
        public Integer blk;
    }

    /**
     * Field goal row. The keys come in att/made pairs for each suffix 19, 29, 39, 49 and 50,
     * followed by unsuffixed att and made.
     */
    public class FieldGoalBreakdown extends Player {
        @Expose
        @SerializedName("att_19")
        public Integer att19;

        @Expose
        @SerializedName("made_19")
        public Integer made19;

        @Expose
        @SerializedName("att_29")
        public Integer att29;

        @Expose
        @SerializedName("made_29")
        public Integer made29;

        @Expose
        @SerializedName("att_39")
        public Integer att39;

        @Expose
        @SerializedName("made_39")
        public Integer made39;

        @Expose
        @SerializedName("att_49")
        public Integer att49;

        @Expose
        @SerializedName("made_49")
        public Integer made49;

        @Expose
        @SerializedName("att_50")
        public Integer att50;

        @Expose
        @SerializedName("made_50")
        public Integer made50;

        /**
         * The unsuffixed att and made come straight from the JSON; nothing here computes them from
         * the suffixed fields.
         */
        @Expose
        @SerializedName("att")
        public Integer att;

        @Expose
        @SerializedName("made")
        public Integer made;

        @Expose
        @SerializedName("lg")
        public Integer lg;

        @Expose
        @SerializedName("pct")
        public Double pct;
    }

    /**
     * Passing row, also the base of ConversionsBreakdown, so any field added here is also parsed
     * for conversion rows.
     */
    public class PassingBreakdown extends Player {
        @Expose
        @SerializedName("td")
        public Integer td;

        @Expose
        @SerializedName("lg")
        public Integer lg;

        @Expose
        @SerializedName("yds")
        public Integer yds;

        /**
         * Named inter because int is reserved; the JSON key is still int.
         */
        @Expose
        @SerializedName("int")
        public Integer inter;

        @Expose
        @SerializedName("rating")
        public Double rating;

        @Expose
        @SerializedName("avg")
        public Double avg;

        @Expose
        @SerializedName("cmp_avg")
        public Double cmpAvg;

        @Expose
        @SerializedName("int_td")
        public Integer intTd;

        @Expose
        @SerializedName("sfty")
        public Integer sfty;

        @Expose
        @SerializedName("sk")
        public Integer sk;

        @Expose
        @SerializedName("rz_att")
        public Integer rzAtt;

        @Expose
        @SerializedName("att")
        public Integer att;

        @Expose
        @SerializedName("cmp")
        public Integer cmp;

        @Expose
        @SerializedName("cmp_pct")
        public Double cmpPct;

        @Expose
        @SerializedName("td_pct")
        public Double tdPct;

        @Expose
        @SerializedName("int_pct")
        public Double intPct;

        @Expose
        @SerializedName("fd")
        public Integer fd;

        @Expose
        @SerializedName("yds_10_pls")
        public Integer yds10Pls;

        @Expose
        @SerializedName("yds_20_pls")
        public Integer yds20Pls;

        @Expose
        @SerializedName("yds_30_pls")
        public Integer yds30Pls;

        @Expose
        @SerializedName("yds_40_pls")
        public Integer yds40Pls;

        @Expose
        @SerializedName("yds_50_pls")
        public Integer yds50Pls;

        @Expose
        @SerializedName("sk_yds")
        public Double skYds;
    }

    /**
     * Rushing row. Its only constructor takes a Statistics, so it has no no-argument constructor
     * and must be built as outer.new RushingBreakdown(outer) or with some other Statistics
     * argument.
     */
    public class RushingBreakdown extends Player {

        final Statistics parent;

        @SerializedName("att")
        @Expose public Integer att;

        @SerializedName("avg")
        @Expose public Double avg;

        @SerializedName("td")
        @Expose public Integer td;

        @SerializedName("lg")
        @Expose public Integer lg;

        @SerializedName("yds_10_pls")
        @Expose public Integer yds10Pls;

        @SerializedName("yds_20_pls")
        @Expose public Integer yds20Pls;

        @SerializedName("yds_30_pls")
        @Expose public Integer yds30Pls;

        @SerializedName("yds_40_pls")
        @Expose public Integer yds40Pls;

        @SerializedName("yds_50_pls")
        @Expose public Integer yds50Pls;

        @SerializedName("sfty")
        @Expose public Integer sfty;

        @SerializedName("rz_att")
        @Expose public Integer rzAtt;

        @SerializedName("yds")
        @Expose public Integer yds;

        @SerializedName("fd")
        @Expose public Integer fd;

        @SerializedName("fd_pct")
        @Expose public Double fdPct;

        @SerializedName("fum")
        @Expose public Integer fum;

        /**
         * Stores the given Statistics in parent and nothing else; this is separate from the
         * enclosing instance that the inner class already holds.
         */
        public RushingBreakdown(Statistics statistics){
            parent = statistics;
        }
    }

    /**
     * Receiving row, built the same way as RushingBreakdown and storing its Statistics argument in
     * a final parent field.
     */
    public class ReceivingBreakdown extends Player {
        final Statistics parent;

        @SerializedName("avg")
        @Expose public Double avg;

        @SerializedName("td")
        @Expose public Integer td;

        @SerializedName("rec")
        @Expose public Integer rec;

        @SerializedName("tar")
        @Expose public Integer tar;

        @SerializedName("yds_10_pls")
        @Expose public Integer yds10Pls;

        @SerializedName("yds_20_pls")
        @Expose public Integer yds20Pls;

        @SerializedName("yds_30_pls")
        @Expose public Integer yds30Pls;

        @SerializedName("yds_40_pls")
        @Expose public Integer yds40Pls;

        @SerializedName("yds_50_pls")
        @Expose public Integer yds50Pls;

        @SerializedName("rz_tar")
        @Expose public Integer rzTar;

        @SerializedName("yds")
        @Expose public Integer yds;

        @SerializedName("fd")
        @Expose public Integer fd;

        @SerializedName("lg")
        @Expose public Integer lg;

        @SerializedName("yac")
        @Expose public Integer yac;

        @SerializedName("fum")
        @Expose public Integer fum;

        /**
         * Only records the argument; passing null leaves parent null, and no shown code reads it.
         */
        public ReceivingBreakdown(Statistics statistics){
            parent = statistics;
        }
    }

    /**
     * Kickoff row with fourteen keys; avg, in20_pct, net_avg, tb_pct and avg_ret are Double and
     * the rest are Integer.
     */
    public class KickoffsBreakdown extends Player {
        @Expose
        @SerializedName("kicks")
        public Integer kicks;

        @Expose
        @SerializedName("avg")
        public Double avg;

        @Expose
        @SerializedName("endzone")
        public Integer endzone;

        @Expose
        @SerializedName("in20")
        public Integer in20;

        @Expose
        @SerializedName("in20_pct")
        public Double in20Pct;

        @Expose
        @SerializedName("lg")
        public Integer lg;

        @Expose
        @SerializedName("net_avg")
        public Double netAvg;

        @Expose
        @SerializedName("net_yds")
        public Integer netYds;

        @Expose
        @SerializedName("ret")
        public Integer ret;

        @Expose
        @SerializedName("ret_yds")
        public Integer retYds;

        @Expose
        @SerializedName("tb")
        public Integer tb;

        @Expose
        @SerializedName("tb_pct")
        public Double tbPct;

        @Expose
        @SerializedName("yds")
        public Integer yds;

        @Expose
        @SerializedName("avg_ret")
        public Double avgRet;
    }

    /**
     * Static, so Gson and callers can build it without a Statistics instance; GameStatistics
     * creates two of these by default.
     */
    public static class Team {
        @SerializedName("id")
        @Expose public String id = "";

        @SerializedName("name")
        @Expose public String name = "";

        @SerializedName("market")
        @Expose public String market = "";

        /**
         * Counters start at 0 rather than null, so a Team built with new can be read without a
         * null check.
         */
        @SerializedName("remaining_challenges")
        @Expose public Integer remainingChallenges = 0;

        @SerializedName("remaining_timeouts")
        @Expose public Integer remainingTimeouts = 0;

        @SerializedName("points")
        @Expose public Integer points = 0;

        /**
         * Starts as a new empty Statistics$StatisticsBreakdown, so team.statistics is non-null on
         * a Team made with new.
         */
        @SerializedName("statistics")
        @Expose public Statistics$StatisticsBreakdown statistics = new Statistics$StatisticsBreakdown();
    }

    /**
     * Player row extended with games_played and games_started counts, both defaulting to 0, plus
     * its own statistics breakdown.
     */
    public class PlayerStat extends Player {
        @Expose
        @SerializedName("games_played")
        public Integer gamesPlayed = 0;
        @Expose
        @SerializedName("games_started")
        public Integer gamesStarted = 0;
        @Expose
        @SerializedName("statistics")
        public Statistics$StatisticsBreakdown statistics = new Statistics$StatisticsBreakdown();
    }

    /**
     * Top level of a game response: id, scheduled time, status and the home_team and away_team
     * objects, each initialized to a non-null default.
     */
    public class GameStatistics {
        @Expose
        @SerializedName("id")
        public String id = "";
        /**
         * Defaults to the time of construction. Gson turns the scheduled string into a Date using
         * the date format the Gson instance is configured with, and a string that format cannot
         * parse makes parsing fail.
         */
        @Expose
        @SerializedName("scheduled")
        public Date scheduled = new Date();
        @Expose
        @SerializedName("status")
        public String status = "";
        /**
         * Both teams start as fresh Team objects, so the home and away entries never share one
         * instance.
         */
        @Expose
        @SerializedName("home_team")
        public Team homeTeam = new Team();
        @Expose
        @SerializedName("away_team")
        public Team awayTeam = new Team();
    }

}
