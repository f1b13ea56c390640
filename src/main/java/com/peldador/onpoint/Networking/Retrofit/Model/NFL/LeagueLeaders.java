/*
 * Groups the Gson models for a league leaders response. NFL is the root object, with season, week
 * and one list per stat category. Each list holds entries of a Player subclass, so every entry
 * carries the name, id, jersey and nested Team fields next to its own category stats. Java field
 * names differ from the JSON keys, so @SerializedName carries the mapping: renaming a field is
 * harmless, while changing its string breaks parsing.
 */
package com.peldador.onpoint.Networking.Retrofit.Model.NFL;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class LeagueLeaders {

    // Models

    public class NFL {

        /**
         * Season and week are boxed, as are the other numeric stats, so a response without these
         * keys leaves them null rather than zero.
         */
        @Expose
        @SerializedName("season")
        public Integer season;

        @Expose
        @SerializedName("week")
        public Integer week;

        @Expose
        @SerializedName("passing")
        public ArrayList<Passing> passing;

        @Expose
        @SerializedName("rushing")
        public ArrayList<Rushing> rushing;

        @Expose
        @SerializedName("receiving")
        public ArrayList<Receiving> receiving;

        @Expose
        @SerializedName("field_goal")
        public ArrayList<FieldGoal> fieldGoal;

        /**
         * Starts all four category lists empty, so code that builds an NFL itself can add entries
         * without null checks. A category key present in the JSON replaces its list.
         */
        public NFL() {
            passing = new ArrayList<Passing>();
            rushing = new ArrayList<Rushing>();
            receiving = new ArrayList<Receiving>();
            fieldGoal = new ArrayList<FieldGoal>();

        }
    }

    public class Player {

        @Expose
        @SerializedName("name")
        public String name;

        @Expose
        @SerializedName("id")
        public String id;

        /**
         * A nested object with only id, market and name, distinct from Boxscore's Team, which
         * shares the name but also holds points and timeouts.
         */
        @Expose
        @SerializedName("team")
        public Team team;

        @Expose
        @SerializedName("jersey")
        public Integer jersey;

        @Expose
        @SerializedName("position")
        public String position;
    }

    public class Team {

        @Expose
        @SerializedName("id")
        public String id;

        @Expose
        @SerializedName("market")
        public String market;

        @Expose
        @SerializedName("name")
        public String name;
    }

    public class Passing extends Player {

        /**
         * Ratio-like stats such as avg, cmp_pct and rating are Double, while counts are Integer,
         * so a fractional value under a count key fails to parse.
         */
        @Expose
        @SerializedName("avg")
        public Double avg;

        @Expose
        @SerializedName("yds_50_pls")
        public Integer yds50Pls;

        @Expose
        @SerializedName("cmp_avg")
        public Double cmpAvg;

        @Expose
        @SerializedName("td")
        public Integer td;

        @Expose
        @SerializedName("cmp")
        public Integer cmp;

        @Expose
        @SerializedName("sfty")
        public Integer sfty;

        @Expose
        @SerializedName("int_td")
        public Integer intTd;

        @Expose
        @SerializedName("int_pct")
        public Double intPct;

        @Expose
        @SerializedName("sk")
        public Integer sk;

        @Expose
        @SerializedName("cmp_pct")
        public Double cmpPct;

        @Expose
        @SerializedName("rz_att")
        public Integer rzAtt;

        @Expose
        @SerializedName("att")
        public Integer att;

        @Expose
        @SerializedName("yds_20_pls")
        public Integer yds20Pls;

        @Expose
        @SerializedName("rating")
        public Double rating;

        @Expose
        @SerializedName("yds_10_pls")
        public Integer yds10Pls;

        @Expose
        @SerializedName("sk_yds")
        public Double skYds;

        @Expose
        @SerializedName("lg")
        public Integer lg;

        @Expose
        @SerializedName("td_pct")
        public Double tdPct;

        @Expose
        @SerializedName("yds")
        public Integer yds;

        @Expose
        @SerializedName("yds_40_pls")
        public Integer yds40Pls;

        @Expose
        @SerializedName("fd")
        public Integer fd;

        @Expose
        @SerializedName("yds_30_pls")
        public Integer yds30Pls;

        @Expose
        @SerializedName("int")
        public Integer _int;
    }

    public class Rushing extends Player {

        @Expose
        @SerializedName("yds_50_pls")
        public Integer yds50Pls;

        @Expose
        @SerializedName("td")
        public Integer td;

        @Expose
        @SerializedName("avg")
        public Double avg;

        @Expose
        @SerializedName("yds_40_pls")
        public Integer yds40Pls;

        @Expose
        @SerializedName("sfty")
        public Integer sfty;

        @Expose
        @SerializedName("fd")
        public Integer fd;

        /**
         * fd_pct is the one Float field in these models, while other percentages use Double.
         * Widening it shows Float rounding: 0.1f becomes 0.10000000149011612 as a double.
         */
        @Expose
        @SerializedName("fd_pct")
        public Float fdPct;

        @Expose
        @SerializedName("fum")
        public Integer fum;

        @Expose
        @SerializedName("rz_att")
        public Integer rzAtt;

        @Expose
        @SerializedName("att")
        public Integer att;

        @Expose
        @SerializedName("yds_20_pls")
        public Integer yds20Pls;

        @Expose
        @SerializedName("yds_10_pls")
        public Integer yds10Pls;

        @Expose
        @SerializedName("lg")
        public Integer lg;

        @Expose
        @SerializedName("yds")
        public Integer yds;

        @Expose
        @SerializedName("yds_30_pls")
        public Integer yds30Pls;
    }

    public class Receiving extends Player {

        /**
         * Receiving repeats the distance-bucket keys yds_10_pls through yds_50_pls from Passing
         * and Rushing, each mapped to its own field, because the subclasses share only Player's
         * fields.
         */
        @Expose
        @SerializedName("yds_50_pls")
        public Integer yds50Pls;

        @Expose
        @SerializedName("yac")
        public Integer yac;

        @Expose
        @SerializedName("avg")
        public Double avg;

        @Expose
        @SerializedName("lg")
        public Integer lg;

        @Expose
        @SerializedName("yds_40_pls")
        public Integer yds40Pls;

        @Expose
        @SerializedName("tar")
        public Integer tar;

        @Expose
        @SerializedName("rec")
        public Integer rec;

        @Expose
        @SerializedName("fd")
        public Integer fd;

        @Expose
        @SerializedName("rz_tar")
        public Integer rzTar;

        @Expose
        @SerializedName("fum")
        public Integer fum;

        @Expose
        @SerializedName("td")
        public Integer td;

        @Expose
        @SerializedName("yds_10_pls")
        public Integer yds10Pls;

        @Expose
        @SerializedName("yds")
        public Integer yds;

        @Expose
        @SerializedName("yds_30_pls")
        public Integer yds30Pls;

        @Expose
        @SerializedName("yds_20_pls")
        public Integer yds20Pls;
    }

    public class FieldGoal  extends Player {

        /**
         * Declared transient, so Gson's default exclusion skips this field and the position key
         * still fills Player.position. Without transient, Gson would reject the class for
         * declaring position twice. Reading position through a FieldGoal-typed reference sees this
         * hiding field, which stays null after parsing, so cast to Player to get the parsed value.
         */
        @Expose
        public transient String position;

        /**
         * Attempts and makes come as paired keys for each distance suffix 19, 29, 39, 49 and 50,
         * each in its own boxed Integer, alongside the overall att, made and pct.
         */
        @Expose
        @SerializedName("att_39")
        public Integer att39;

        @Expose
        @SerializedName("att_19")
        public Integer att19;

        @Expose
        @SerializedName("pct")
        public Double pct;

        @Expose
        @SerializedName("made_50")
        public Integer made50;

        @Expose
        @SerializedName("att_29")
        public Integer att29;

        @Expose
        @SerializedName("att_50")
        public Integer att50;

        @Expose
        @SerializedName("blk")
        public Integer blk;

        @Expose
        @SerializedName("made_49")
        public Integer made49;

        @Expose
        @SerializedName("made")
        public Integer made;

        @Expose
        @SerializedName("made_39")
        public Integer made39;

        @Expose
        @SerializedName("made_19")
        public Integer made19;

        @Expose
        @SerializedName("att")
        public Integer att;

        @Expose
        @SerializedName("made_29")
        public Integer made29;

        @Expose
        @SerializedName("lg")
        public Integer lg;

        @Expose
        @SerializedName("att_49")
        public Integer att49;
    }
}
