/*
 * Defines a fixed catalogue of football statistics that is built entirely from static field
 * initializers when the class loads, and it has no methods. The catalogue has three levels. Each
 * OuterTriple is a stat group with a key, a display name and an array of InnerPair entries. Each
 * InnerPair carries a stat key, a readable label and an integer fantasyValue. nflStatsStructureOT
 * lists the 21 groups in a fixed order. Separately, FinalStats ties a short public code to a list
 * of position codes, and the public FINAL_STATS_* strings join a group key and a stat key with a
 * hyphen.
 */
package com.peldador.onpoint.HelperClasses.Parser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

/**
 * Parser helper keeps the structure of NFL stats.
 */
public class ParserHelper {
    /**
     * Group keys. Each one is the key of exactly one OuterTriple in nflStatsStructureOT, so
     * changing a value here changes the key that group is found under.
     */
    private static final String KICK_RETURN = "kick_return";
    private static final String PUNT_RETURN = "punt_return";
    private static final String BLOCKED_PUNT_RETURN = "blocked_punt_return";
    private static final String BLOCKED_FIELD_GOAL_RETURN = "blocked_field_goal_return";
    /**
     * Besides naming its group, this value is the prefix of the three FINAL_STATS_FIELD_GOAL_*
     * composite keys.
     */
    private static final String FIELD_GOAL = "field_goal";
    private static final String EXTRA_POINT = "extra_point";
    private static final String PENALTY = "penalty";
    private static final String KICKOFFS = "kickoffs";
    private static final String PUNTING = "punting";
    private static final String FUMBLES = "fumbles";
    /**
     * The three efficiency groups and first downs reuse the plain ATT, PASS, RUSH and PEN stat
     * keys, so a stat can only be told apart by the group it sits in.
     */
    private static final String THIRD_DOWN_EFFICIENCY = "third_down_efficiency";
    private static final String FOURTH_DOWN_EFFICIENCY = "fourth_down_efficiency";
    private static final String REDZONE_EFFICIENCY = "redzone_efficiency";
    private static final String GOAL_EFFICIENCY = "goal_efficiency";
    private static final String FIRST_DOWNS = "first_downs";
    private static final String TWO_POINT_CONVERSION = "two_point_conversion";

    // Attributes
    private static final String LOST = "lost";
    /**
     * Stat keys of the fumbles group. OWN_REC_* and OPP_REC_* split recovery yards and touchdowns
     * by which side recovered the ball.
     */
    private static final String OOB = "oob";
    private static final String OWN_REC = "own_rec";
    private static final String OWN_REC_YDS = "own_rec_yds";
    private static final String OWN_REC_TD = "own_rec_td";
    /**
     * Used both as a fumbles stat and as a defense stat, and as the suffix of
     * FINAL_STATS_DEFENSE_FORCE_FUM.
     */
    private static final String FORCE_FUM = "force_fum";
    private static final String OPP_REC = "opp_rec";
    private static final String OPP_REC_YDS = "opp_rec_yds";
    private static final String OPP_REC_TD = "opp_rec_td";
    /**
     * Shared by the rushing and passing groups as the red-zone attempts entry.
     */
    private static final String RZ_ATT = "rz_att";
    private static final String CONV = "conv";
    private static final String PCT = "pct";
    /**
     * Defense stat keys. TACKLE, SACK and INT also form the suffixes of the public
     * FINAL_STATS_DEFENSE_* composites.
     */
    private static final String TACKLE = "tackle";
    private static final String AST = "ast";
    private static final String COMB = "comb";
    private static final String TLOST = "tlost";
    private static final String SACK = "sack";
    private static final String SACK_YDS = "sack_yds";
    private static final String SFTY = "sfty";
    /**
     * Appears in three places: the touchdown group, the passing group (labelled Interceptions) and
     * the defense group, each with its own fantasyValue.
     */
    private static final String INT = "int";
    private static final String INT_YDS = "int_yds";
    private static final String INT_LG = "int_lg";
    private static final String INT_TD = "int_td";
    private static final String FUM_REC = "fum_rec";
    private static final String FUM_TD = "fum_td";
    /**
     * Touchdown-group entry for fumble return touchdowns. The defense group uses the separate
     * FUM_TD key instead.
     */
    private static final String FUM_RET = "fum_ret";
    private static final String KICK_RET = "kick_ret";
    private static final String PUNT_RET = "punt_ret";
    private static final String QH = "qh";
    private static final String PD = "pd";
    private static final String BK = "bk";
    /**
     * SP_ and MISC_ variants are distinct keys from the plain TACKLE, AST, COMB, FORCE_FUM and
     * FUM_REC entries, so one defense group can hold all three families side by side.
     */
    private static final String SP_TACKLE = "sp_tackle";
    private static final String SP_AST = "sp_ast";
    private static final String SP_COMB = "sp_comb";
    private static final String SP_FORCE_FUM = "sp_force_fum";
    private static final String SP_FUM_REC = "sp_fum_rec";

    private static final String MISC_TACKLE = "misc_tackle";
    private static final String MISC_AST = "misc_ast";
    private static final String MISC_COMB = "misc_comb";
    private static final String MISC_FORCE_FUM = "misc_force_fum";
    private static final String MISC_FUM_REC = "misc_fum_rec";

    /**
     * MADE is shared by the field goal and extra point groups and forms the suffix of
     * FINAL_STATS_FIELD_GOAL_MADE.
     */
    private static final String MADE = "made";
    private static final String LG = "lg";
    /**
     * Distance buckets for the field goal group, as attempt and made pairs. The labels give 1-19,
     * 20-29, 30-39 and 40-49 yards, and the _50 pair covers 50 yards and beyond.
     */
    private static final String ATT_19 = "att_19";
    private static final String MADE_19 = "made_19";
    private static final String ATT_29 = "att_29";
    private static final String MADE_29 = "made_29";
    private static final String ATT_39 = "att_39";
    private static final String MADE_39 = "made_39";
    private static final String ATT_49 = "att_49";
    private static final String MADE_49 = "made_49";
    private static final String ATT_50 = "att_50";
    private static final String MADE_50 = "made_50";
    /**
     * Big-play buckets reused by the rushing, receiving, passing, punt return, kick return and
     * both blocked-return groups. Each is labelled as N or more yards.
     */
    private static final String YDS_10_PLS = "yds_10_pls";
    private static final String YDS_20_PLS = "yds_20_pls";
    private static final String YDS_30_PLS = "yds_30_pls";
    private static final String YDS_40_PLS = "yds_40_pls";
    private static final String YDS_50_PLS = "yds_50_pls";
    /**
     * NUM is the total count in the penalty and first downs groups, and YDS is the most widely
     * shared stat key in the catalogue.
     */
    private static final String NUM = "num";
    private static final String YDS = "yds";

    /**
     * The first five are group keys. PASS, RUSH and OTHER are stat keys used inside the touchdown,
     * down-efficiency, first downs and two point groups.
     */
    private static final String PASSING = "passing";
    private static final String RECEIVING = "receiving";
    private static final String DEFENSE = "defense";
    private static final String RUSHING = "rushing";
    private static final String TOUCHDOWNS = "touchdowns";
    private static final String PASS = "pass";
    private static final String RUSH = "rush";
    private static final String OTHER = "other";

    // Attributes
    private static final String ATT = "att";
    /**
     * Passing-only stat keys. CMP forms the suffix of FINAL_STATS_PASSING_CMP.
     */
    private static final String CMP = "cmp";
    private static final String SK = "sk";
    private static final String SK_YDS = "sk_yds";
    private static final String RATING = "rating";
    private static final String AVG = "avg";
    private static final String CMP_PCT = "cmp_pct";
    private static final String CMP_AVG = "cmp_avg";
    private static final String TD_PCT = "td_pct";
    private static final String INT_PCT = "int_pct";

    /**
     * Stat key of the touchdown group's "Field Goal Return" entry. Any lookup of that entry has to
     * use the string value assigned here, whatever the constant is called.
     */
    private static final String FG_RET = "reg_ret";
    /**
     * TD is the touchdown stat in eight groups and the suffix of the passing, rushing and
     * receiving touchdown composites.
     */
    private static final String TD = "td";
    private static final String TB = "tb";
    /**
     * Return and placement measures shared by the punting and kickoffs groups. RET_YDS and AVG_RET
     * also appear in punt return.
     */
    private static final String RET_YDS = "ret_yds";
    private static final String AVG_RET = "avg_ret";
    private static final String IN20 = "in20";
    private static final String IN20_PCT = "in20_pct";
    private static final String TB_PCT = "tb_pct";
    private static final String NET_AVG = "net_avg";
    private static final String NET_YDS = "net_yds";
    /**
     * KICKS and ENDZONE appear only in the kickoffs group.
     */
    private static final String KICKS = "kicks";
    private static final String ENDZONE = "endzone";
    private static final String PEN = "pen";
    /**
     * FC (fair catches) appears in the punt return and kick return groups, while FD and FD_PCT
     * serve rushing, receiving and penalty.
     */
    private static final String FC = "fc";
    private static final String FD_PCT = "fd_pct";
    private static final String FD = "fd";
    /**
     * REC is used for receptions in the receiving group and for receiving conversions in the two
     * point group.
     */
    private static final String REC = "rec";
    private static final String YAC = "yac";
    private static final String RET = "ret";
    private static final String BLK = "blk";
    private static final String RZ_TAR = "rz_tar";
    private static final String FUM = "fum";
    /**
     * Punt return counts its returns under RET, while kick return and both blocked-return groups
     * use RETURNS.
     */
    private static final String PUNTS = "punts";
    private static final String TAR = "tar";
    private static final String RETURNS = "returns";
    private static final String FAILED = "failed";

    /**
     * Public short codes that serve as the ids of the five FinalStats instances below, one code
     * per instance.
     */
    public static final String FINAL_STATS_DEFENSE = "DF";
    public static final String FINAL_STATS_PASSING = "PS";
    public static final String FINAL_STATS_RUSHING = "RS";
    public static final String FINAL_STATS_RECEIVING = "RC";
    public static final String FINAL_STATS_FIELD_GOAL = "FG";

    /**
     * Composite keys are built once at class initialization by joining group key and stat key with
     * a hyphen. For example, DEFENSE and TACKLE give "defense-tackle". Every composite here names
     * a group and stat pair that exists in nflStatsStructureOT, and editing either constant
     * changes the composite too.
     */
    public static final String FINAL_STATS_DEFENSE_TACKLE = String.format("%s-%s", DEFENSE, TACKLE);
    public static final String FINAL_STATS_DEFENSE_SACK = String.format("%s-%s", DEFENSE, SACK);
    public static final String FINAL_STATS_DEFENSE_INT = String.format("%s-%s", DEFENSE, INT);
    public static final String FINAL_STATS_DEFENSE_FORCE_FUM = String.format("%s-%s", DEFENSE, FORCE_FUM);

    /**
     * These give "passing-cmp", "passing-td" and "passing-yds". All three stat keys are in
     * statsListingPassingIP.
     */
    public static final String FINAL_STATS_PASSING_CMP = String.format("%s-%s", PASSING, CMP);
    public static final String FINAL_STATS_PASSING_TD = String.format("%s-%s", PASSING, TD);
    public static final String FINAL_STATS_PASSING_YDS = String.format("%s-%s", PASSING, YDS);

    /**
     * These give "rushing-att", "rushing-yds" and "rushing-td". The rushing group holds all three.
     */
    public static final String FINAL_STATS_RUSHING_ATT = String.format("%s-%s", RUSHING, ATT);
    public static final String FINAL_STATS_RUSHING_YDS = String.format("%s-%s", RUSHING, YDS);
    public static final String FINAL_STATS_RUSHING_TD = String.format("%s-%s", RUSHING, TD);

    /**
     * These give "receiving-rec", "receiving-tar", "receiving-yds" and "receiving-td".
     */
    public static final String FINAL_STATS_RECEIVING_REC = String.format("%s-%s", RECEIVING, REC);
    public static final String FINAL_STATS_RECEIVING_TAR = String.format("%s-%s", RECEIVING, TAR);
    public static final String FINAL_STATS_RECEIVING_YDS = String.format("%s-%s", RECEIVING, YDS);
    public static final String FINAL_STATS_RECEIVING_TD = String.format("%s-%s", RECEIVING, TD);

    /**
     * These give "field_goal-made", "field_goal-att" and "field_goal-lg". The group key itself
     * contains an underscore, so only the hyphen separates the two parts.
     */
    public static final String FINAL_STATS_FIELD_GOAL_MADE = String.format("%s-%s", FIELD_GOAL, MADE);
    public static final String FINAL_STATS_FIELD_GOAL_ATT = String.format("%s-%s", FIELD_GOAL, ATT);
    public static final String FINAL_STATS_FIELD_GOAL_LG = String.format("%s-%s", FIELD_GOAL, LG);


    /**
     * Pairs the DF code with 19 position codes. The literal array is viewed as a fixed-size list
     * by Arrays.asList and then copied into a new ArrayList, so the stored list can grow or
     * shrink.
     */
    public static final FinalStats FinalStatsDefense = new FinalStats(FINAL_STATS_DEFENSE,
            new ArrayList<>(Arrays.asList(
                    new String[]{
                        "cb",
                        "fs",
                        "lde",
                        "ldt",
                        "lilb",
                        "lolb",
                        "mlb",
                        "nt",
                        "rde",
                        "rdt",
                        "rilb",
                        "rolb",
                        "sld",
                        "ss",
                        "wlb",
                        "olb",
                        "dt",
                        "saf",
                        "de"
                    }
    )));

    /**
     * Collections.singletonList cannot be modified, so it is wrapped in a new ArrayList to give
     * the same resizable list type as the other FinalStats instances.
     */
    public static final FinalStats FinalStatsPassing = new FinalStats(FINAL_STATS_PASSING,
            new ArrayList<>(Collections.singletonList("qb")));

    /**
     * Two position codes share the RS code. Order follows the argument order.
     */
    public static final FinalStats FinalStatsRushing = new FinalStats(FINAL_STATS_RUSHING,
            new ArrayList<>(Arrays.asList("rb", "fb")));

    public static final FinalStats FinalStatsReceiving = new FinalStats(FINAL_STATS_RECEIVING,
            new ArrayList<>(Arrays.asList("te", "wr")));

    /**
     * The FG entry holds a single position code, built the same way as the passing entry.
     */
    public static final FinalStats FinalStatsFieldGoal = new FinalStats(FINAL_STATS_FIELD_GOAL,
            new ArrayList<>(Collections.singletonList("k")));

    /**
     * Touchdown breakdown by how the score happened. Every entry here has a fantasyValue of 0.
     */
    public static final InnerPair[] statsListTouchDownIP = {
            new InnerPair(PASS , "Pass",0),
            new InnerPair(RUSH,"Rush",0),
            new InnerPair(INT,"Interception",0),
            new InnerPair(FUM_RET,"Fumble Return",0),
            new InnerPair(PUNT_RET,"Punt Return",0),
            new InnerPair(KICK_RET  ,"Kick Return",0),
            new InnerPair(FG_RET,"Field Goal Return",0),
            new InnerPair(OTHER,"Other",0),
    };

    /**
     * Third down group. CONV, with value 2, is its only nonzero fantasyValue, while the matching
     * fourth down entries are all 0.
     */
    public static final InnerPair[] statsListThirddowneffIP = {
            new InnerPair(ATT, "Attempts", 0),
            new InnerPair(CONV, "Conversions", 2),
            new InnerPair(PCT, "Percentage", 0),
            new InnerPair(PASS, "Pass", 0),
            new InnerPair(RUSH, "Rush", 0),
            new InnerPair(PEN, "Penalties", 0),
    };

    /**
     * Rushing stats. TD is 6, YDS_10_PLS is 1 and every other entry is 0, so only touchdowns and
     * 10-plus-yard runs carry a nonzero value.
     */
    public static final InnerPair[] statsListRushingIP = {
            new InnerPair(ATT  , "Attempts",0),
            new InnerPair(YDS  ,"Total Yards",0),
            new InnerPair(AVG  ,"Average Yards",0),
            new InnerPair(LG  ,"Longest Rush",0),
            new InnerPair(TD   ,"Touchdowns",6),
            new InnerPair(FD  ,"First downs",0),
            new InnerPair(FD_PCT  ,"First down Percentage",0),
            new InnerPair(SFTY   ,"Safety",0),
            new InnerPair(RZ_ATT, "Redzone attempts",0),
            new InnerPair(FUM  ,"Fumbles",0),
            new InnerPair(YDS_10_PLS  ,"10+ Yards",1),
            new InnerPair(YDS_20_PLS  ,"20+ Yards",0),
            new InnerPair(YDS_30_PLS  ,"30+ Yards",0),
            new InnerPair(YDS_40_PLS  ,"40+ Yards",0),
            new InnerPair(YDS_50_PLS  ,"50+ Yards",0)
    };

    /**
     * Red zone and goal efficiency share the same three stat keys with all-zero values, but they
     * are separate arrays.
     */
    public static final InnerPair[] statsListingRedzoneIP = {
            new InnerPair(ATT, "Attempts", 0),
            new InnerPair(TD, "Touchdowns", 0),
            new InnerPair(PCT, "Percentage", 0),
    };

    /**
     * Receiving uses the same nonzero pattern as rushing: TD is 6 and YDS_10_PLS is 1.
     */
    public static final InnerPair[] statsListingReceivingIP = {
            new InnerPair(TAR  ,"Target",0),
            new InnerPair(REC  ,"Receptions",0),
            new InnerPair(YDS  ,"Total Yards",0),
            new InnerPair(YAC  ,"Yards After Completion",0),
            new InnerPair(FD   ,"First Downs",0),
            new InnerPair(AVG  ,"Average Reception",0),
            new InnerPair(TD   ,"Touchdowns",6),
            new InnerPair(LG   ,"Longest Reception",0),
            new InnerPair(RZ_TAR, "Redzone Targets",0),
            new InnerPair(FUM  ,"Fumbled on Reception",0),

            new InnerPair(YDS_10_PLS  ,"10+ Yards",1),
            new InnerPair(YDS_20_PLS  ,"20+ Yards",0),
            new InnerPair(YDS_30_PLS  ,"30+ Yards",0),
            new InnerPair(YDS_40_PLS  ,"40+ Yards",0),
            new InnerPair(YDS_50_PLS  ,"50+ Yards",0),
    };

    /**
     * Punting has 14 entries, all valued 0. Its gross and net pairs (YDS/NET_YDS, AVG/NET_AVG)
     * mirror the kickoffs group.
     */
    public static final InnerPair[] statsListingPuntingIP = {
            new InnerPair(PUNTS  ,"Punts",0),
            new InnerPair(YDS  ,"Gross Yards",0),
            new InnerPair(NET_YDS  ,"Net Yards",0),
            new InnerPair(LG  ,"Longest Punt",0),
            new InnerPair(BLK  ,"Blocked Punts",0),
            new InnerPair(IN20  ,"Inside Opp 20 Yard Line",0),
            new InnerPair(TB  ,"Touchbacks",0),
            new InnerPair(RET  ,"Returned",0),
            new InnerPair(AVG  ,"Average Gross Yards",0),
            new InnerPair(NET_AVG  ,"Average Net Yards",0),
            new InnerPair(RET_YDS  ,"Return Yards",0),
            new InnerPair(AVG_RET  ,"Average Return Yards",0),
            new InnerPair(IN20_PCT  ,"Percentage Inside Opp 20 Yard Line",0),
            new InnerPair(TB_PCT  ,"Percentage Touchbacks",0),
    };

    /**
     * Punt return stats. TD at 6 is the only nonzero value.
     */
    public static final InnerPair[] statsListingPuntReturnIP = {

            new InnerPair(RET  ,"Returns",0),
            new InnerPair(YDS  ,"Total Yards",0),
            new InnerPair(FC  ,"Fair Catches",0),
            new InnerPair(LG  ,"Longest Punt Return",0),
            new InnerPair(TD   ,"Touchdowns",6),
            new InnerPair(AVG_RET  ,"Average Return Yards",0),

            new InnerPair(YDS_10_PLS  ,"10+ Yards",0),
            new InnerPair(YDS_20_PLS  ,"20+ Yards",0),
            new InnerPair(YDS_30_PLS  ,"30+ Yards",0),
            new InnerPair(YDS_40_PLS  ,"40+ Yards",0),
            new InnerPair(YDS_50_PLS  ,"50+ Yards",0)

    };

    /**
     * Penalty group with three entries, all valued 0.
     */
    public static final InnerPair[] statsListingPenaltyIP = {

            new InnerPair(NUM  ,"Total Penalties",0),
            new InnerPair(YDS  ,"Total Yards Suffered",0),
            new InnerPair(FD  ,"First Downs",0),


    };

    /**
     * Passing stats. TD is 4, INT is -1 and YDS_20_PLS is 1. The negative value shows that
     * fantasyValue is a signed int and may be below zero.
     */
    public static final InnerPair[] statsListingPassingIP = {

            new InnerPair(ATT  ,"Attempts",0),
            new InnerPair(CMP  ,"Completions",0),
            new InnerPair(YDS  ,"Total Yards",0),
            new InnerPair(LG  ,"Longest Pass",0),
            new InnerPair(SK  ,"Times Sacked",0),
            new InnerPair(SK_YDS  ,"Sacked Yards Lost",0),

            new InnerPair(TD ,"Touchdowns",4),
            new InnerPair(INT , "Interceptions",-1),
            new InnerPair(INT_TD, "Interceptions Returned For TD",0),
            new InnerPair(FD  ,"First Downs",0),
            new InnerPair(SFTY ,"Tackled For Safety",0),
            new InnerPair(RZ_ATT, "Red Zone Attempts",0),

            new InnerPair(RATING ,"Rating",0),
            new InnerPair(AVG  ,"Avg Yards Per Attempt",0),
            new InnerPair(CMP_PCT ,"Completion Percentage",0),
            new InnerPair(CMP_AVG ,"Avg Yards Per Completion",0),
            new InnerPair(TD_PCT ,"Touchdown Percentage",0),
            new InnerPair(INT_PCT  ,"Interception Percentage",0),

            new InnerPair(YDS_10_PLS  ,"10+ Yards",0),
            new InnerPair(YDS_20_PLS  ,"20+ Yards",1),
            new InnerPair(YDS_30_PLS  ,"30+ Yards",0),
            new InnerPair(YDS_40_PLS  ,"40+ Yards",0),
            new InnerPair(YDS_50_PLS  ,"50+ Yards",0)

    };

    /**
     * Kickoffs uses the same keys as punting except KICKS and ENDZONE, which stand in for PUNTS
     * and BLK. All values are 0.
     */
    public static final InnerPair[] statsListingKickoffsIP = {

            new InnerPair(KICKS  ,"Kicks",0),
            new InnerPair(YDS  ,"Total Yards",0),
            new InnerPair(NET_YDS  ,"Net Yards",0),
            new InnerPair(LG  ,"Longest Kick",0),
            new InnerPair(ENDZONE ,"Endzone",0),
            new InnerPair(IN20 ,"Inside Opp 20 Yard Line",0),
            new InnerPair(TB ,"Touchbacks",0),
            new InnerPair(RET ,"Returned",0),
            new InnerPair(AVG  ,"Average Gross Yards",0),
            new InnerPair(NET_AVG ,"Average Net Yards",0),
            new InnerPair(RET_YDS  ,"Total Returned Yards",0),
            new InnerPair(AVG_RET  ,"Average Return Yards",0),
            new InnerPair(IN20_PCT  ,"Percentage Inside Opp 20 Yard Line",0),
            new InnerPair(TB_PCT  ,"Percentage Touchbacks",0),

    };

    /**
     * Kick return stats. TD at 6 is the only nonzero entry, and averages use AVG rather than
     * AVG_RET as punt return does.
     */
    public static final InnerPair[] statsListingKickReturnIP = {

            new InnerPair(RETURNS  ,"Returns",0),
            new InnerPair(YDS  ,"Total Yards",0),
            new InnerPair(FC  ,"Fair Catches",0),
            new InnerPair(LG  ,"Longest Kick Return",0),
            new InnerPair(TD   ,"Touchdowns",6),
            new InnerPair(AVG  ,"Average Yards",0),

            new InnerPair(YDS_10_PLS  ,"10+ Yards",0),
            new InnerPair(YDS_20_PLS  ,"20+ Yards",0),
            new InnerPair(YDS_30_PLS  ,"30+ Yards",0),
            new InnerPair(YDS_40_PLS  ,"40+ Yards",0),
            new InnerPair(YDS_50_PLS  ,"50+ Yards",0)

    };

    /**
     * Goal efficiency has the same layout as the red zone array: attempts, touchdowns, percentage.
     */
    public static final InnerPair[] statsListingGoalEfficiencyIP = {
            new InnerPair(ATT, "Attempts", 0),
            new InnerPair(TD, "Touchdowns", 0),
            new InnerPair(PCT, "Percentage", 0)
    };

    /**
     * Fumbles group. LOST carries -2 and OWN_REC_TD carries 6. OPP_REC_TD is 0 despite also
     * counting touchdowns.
     */
    public static final InnerPair[] statsListingFumblesIP = {
            new InnerPair(FUM, "Fumbled on Reception", 0),
            new InnerPair(LOST, "Yards Lost", -2),
            new InnerPair(OOB, "Out of Bounds", 0),
            new InnerPair(OWN_REC, "Own Recovery", 0),
            new InnerPair(OWN_REC_YDS, "Yards From Own Recovery", 0),
            new InnerPair(OWN_REC_TD, "TD From Own Recovery", 6),
            new InnerPair(FORCE_FUM, "Forced", 0),
            new InnerPair(OPP_REC, "Opponent Recovery", 0),
            new InnerPair(OPP_REC_YDS, "Yards from Opponent Recovery", 0),
            new InnerPair(OPP_REC_TD, "Touchdowns from Opponent Recovery", 0)
    };

    /**
     * Fourth down group with the same six keys as third down, every value 0.
     */
    public static final InnerPair[] statsListingFourthDownIP = {
            new InnerPair(ATT, "Attempts", 0),
            new InnerPair(CONV, "Converted", 0),
            new InnerPair(PCT, "Percentage", 0),
            new InnerPair(PASS, "Pass", 0),
            new InnerPair(RUSH, "Rush", 0),
            new InnerPair(PEN, "Penalties", 0)
    };

    /**
     * First downs split into total, pass, rush and penalty, all valued 0.
     */
    public static final InnerPair[] statsListingFirstDownsIP = {
            new InnerPair(NUM, "Total", 0),
            new InnerPair(PASS, "Pass", 0),
            new InnerPair(RUSH, "Rush", 0),
            new InnerPair(PEN, "Penalties", 0)
    };

    /**
     * Field goal stats. MADE is 1, and the made-by-distance buckets rise with range: 3, 3, 3, 4,
     * then 5 for 50-plus. Attempt buckets and PCT stay 0.
     */
    public static final InnerPair[] statsListingFieldGoalsIP = {
            new InnerPair(ATT, "Attempts", 0),
            new InnerPair(MADE, "Made", 1),
            new InnerPair(PCT, "Percentage", 0),
            new InnerPair(LG, "Longest Field Goal", 0),
            new InnerPair(ATT_19, "Attempted 1-19 Yards", 0),
            new InnerPair(MADE_19, "Made 1-19 Yards", 3),
            new InnerPair(ATT_29, "Attempted 20-29 Yards", 0),
            new InnerPair(MADE_29, "Made 20-29 Yards", 3),
            new InnerPair(ATT_39, "Attempted 30-39 Yards", 0),
            new InnerPair(MADE_39, "Made 30-39 Yards", 3),
            new InnerPair(ATT_49, "Attempted 40-49 Yards", 0),
            new InnerPair(MADE_49, "Made 40-49 Yards", 4),
            new InnerPair(ATT_50, "Attempted 50+ Yards", 0),
            new InnerPair(MADE_50, "Made 50+ Yards", 5)
    };

    /**
     * Extra point group. All four entries are 0.
     */
    public static final InnerPair[] statsListingExtraPointIP = {
            new InnerPair(ATT, "Attempts", 0),
            new InnerPair(MADE, "Made", 0),
            new InnerPair(PCT, "Percentage", 0),
            new InnerPair(BLK, "Blocked", 0),
    };

    /**
     * Defense group with 27 entries: 17 plain, 5 SP_ and 5 MISC_. Nonzero values are SACK 1, SFTY
     * 2, INT 2, INT_TD 6, FUM_REC 2 and BK 2.
     */
    public static final InnerPair[] statsListingDefenseIP = {
            new InnerPair(TACKLE,"Tackle",0),
            new InnerPair(AST,"Assisted Tackles",0),
            new InnerPair(COMB,"Combined Tackles",0),
            new InnerPair(TLOST,"Tackles For a Loss",0),
            new InnerPair(SACK,"Sacks",1),
            new InnerPair(SACK_YDS,"Yards from Sacks",0),
            new InnerPair(SFTY,"Safeties",2),
            new InnerPair(INT,"Interceptions",2),
            new InnerPair(INT_YDS,"Yards From Interceptions",0),
            new InnerPair(INT_LG,"Longest Interception",0),
            new InnerPair(INT_TD,"TDs from Interceptions",6),
            new InnerPair(FORCE_FUM,"Forced Fumbles",0),
            new InnerPair(FUM_REC,"Forced Recovered",2),
            new InnerPair(FUM_TD,"Fumbles Recovered For TDs",0),
            new InnerPair(QH,"Quarterback Hits",0),
            new InnerPair(PD,"Passes Defended",0),
            new InnerPair(BK,"Blocked Kicks",2),

            new InnerPair(SP_TACKLE,"SP Tackles",0),
            new InnerPair(SP_AST,"SP Assisted Tackles",0),
            new InnerPair(SP_COMB,"SP Combined Tackles",0),
            new InnerPair(SP_FORCE_FUM,"SP Forced Fumbles",0),
            new InnerPair(SP_FUM_REC,"SP Fumbles Recovery",0),

            new InnerPair(MISC_TACKLE,"Misc Tackles",0),
            new InnerPair(MISC_AST,"Misc Assisted Tackles",0),
            new InnerPair(MISC_COMB,"Misc Combined Tackles",0),
            new InnerPair(MISC_FORCE_FUM,"Misc Forced Fumbles",0),
            new InnerPair(MISC_FUM_REC,"Misc Fumbles Recovery",0),
    };

    /**
     * Blocked punt returns. TD at 6 is the only nonzero value.
     */
    public static final InnerPair[] statsListingBlockedPuntIP = {

            new InnerPair(RETURNS  ,"Returns",0),
            new InnerPair(YDS  ,"Total Yards",0),
            new InnerPair(LG  ,"Longest Punt Return",0),
            new InnerPair(TD   ,"Touchdowns",6),
            new InnerPair(AVG  ,"Average Yards",0),

            new InnerPair(YDS_10_PLS  ,"10+ Yards",0),
            new InnerPair(YDS_20_PLS  ,"20+ Yards",0),
            new InnerPair(YDS_30_PLS  ,"30+ Yards",0),
            new InnerPair(YDS_40_PLS  ,"40+ Yards",0),
            new InnerPair(YDS_50_PLS  ,"50+ Yards",0)

    };

    /**
     * Blocked field goal returns use the same 10 keys as blocked punt returns, but every value
     * here, TD included, is 0.
     */
    public static final InnerPair[] statsListingBlockedFieldGoalIP = {

            new InnerPair(RETURNS  ,"Returns",0),
            new InnerPair(YDS  ,"Total Yards",0),
            new InnerPair(LG  ,"Longest Blocked Field Goal Return",0),
            new InnerPair(TD   ,"Touchdowns",0),
            new InnerPair(AVG  ,"Average Yards",0),

            new InnerPair(YDS_10_PLS  ,"10+ Yards",0),
            new InnerPair(YDS_20_PLS  ,"20+ Yards",0),
            new InnerPair(YDS_30_PLS  ,"30+ Yards",0),
            new InnerPair(YDS_40_PLS  ,"40+ Yards",0),
            new InnerPair(YDS_50_PLS  ,"50+ Yards",0)

    };

    /**
     * Two point conversions. PASS, RUSH and REC are each 2, while ATT and FAILED are 0.
     */
    public static final InnerPair[] statsListingTwoPointIP = {
            new InnerPair(ATT, "Attempts", 0),
            new InnerPair(PASS, "Pass", 2),
            new InnerPair(RUSH, "Rush", 2),
            new InnerPair(REC, "Receiving", 2),
            new InnerPair(FAILED, "Failed", 0)
    };

    /**
     * Top-level catalogue, in the order the groups are listed. Each inner array is named here by
     * reference, so it must be declared above this field; a simple-name forward reference in a
     * static initializer does not compile. The entries share those same array objects rather than
     * copies.
     */
    public static final OuterTriple[] nflStatsStructureOT = {
            new OuterTriple(TOUCHDOWNS , "Touchdowns", statsListTouchDownIP),
            new OuterTriple(RUSHING , "Rushing", statsListRushingIP),
            new OuterTriple(PASSING , "Passing", statsListingPassingIP),
            new OuterTriple(RECEIVING , "Receiving", statsListingReceivingIP),
            new OuterTriple(DEFENSE , "Defense", statsListingDefenseIP),
            new OuterTriple(FIELD_GOAL, "Field Goals", statsListingFieldGoalsIP),
            new OuterTriple(EXTRA_POINT, "Extra Point", statsListingExtraPointIP),
            new OuterTriple(FIRST_DOWNS, "First Downs", statsListingFirstDownsIP),
            new OuterTriple(THIRD_DOWN_EFFICIENCY, "Third Down Efficiency", statsListThirddowneffIP),
            new OuterTriple(FOURTH_DOWN_EFFICIENCY, "Fourth Down Efficiency", statsListingFourthDownIP),
            new OuterTriple(REDZONE_EFFICIENCY, "Redzone Efficiency", statsListingRedzoneIP),
            new OuterTriple(GOAL_EFFICIENCY, "Goal Efficiency", statsListingGoalEfficiencyIP),
            new OuterTriple(FUMBLES , "Fumbles", statsListingFumblesIP),
            new OuterTriple(PENALTY , "Penalty", statsListingPenaltyIP),
            new OuterTriple(KICKOFFS , "Kickoffs", statsListingKickoffsIP),
            new OuterTriple(PUNTING , "Punting", statsListingPuntingIP),
            new OuterTriple(PUNT_RETURN , "Punt Return", statsListingPuntReturnIP),
            new OuterTriple(KICK_RETURN , "Kick Return", statsListingKickReturnIP),
            new OuterTriple(BLOCKED_PUNT_RETURN , "Blocked Punt Returns", statsListingBlockedPuntIP),
            new OuterTriple(BLOCKED_FIELD_GOAL_RETURN , "Blocked Field Goal Returns", statsListingBlockedFieldGoalIP),
            new OuterTriple(TWO_POINT_CONVERSION, "Two Point Conversion", statsListingTwoPointIP),
    };

/**
 * Associates a FinalStats code with the position codes it covers.
 */
public static class FinalStats {
    public final String id;
    /**
     * Holds the exact list passed to the constructor. final fixes only the reference, so the list
     * contents can still be changed through it.
     */
    public final ArrayList<String> postions;

    public FinalStats(String id, ArrayList<String> postions)
    {
        this.id = id;
        this.postions = postions;
    }
}

/**
 * One stat inside a group. key is unique only within its group, since keys such as "yds" and "td"
 * recur across many groups. fantasyValue is stored as given, including 0 and negative numbers.
 */
public static class InnerPair {
    public final String key;
    public final String name;
    public final int fantasyValue;

    public InnerPair(String key, String name, int fantasyValue)
    {
        this.key = key;
        this.name = name;
        this.fantasyValue = fantasyValue;
    }
}

/**
 * One stat group: its key, its display name and the ordered array of its stats.
 */
public static class OuterTriple {
    public final String key;
    public final String name;
    /**
     * Stores the array passed in without copying, so this field and the matching statsList*
     * constant are the same object.
     */
    public final InnerPair[] innerPairList;

    public OuterTriple(String key, String name, InnerPair[] innerPairList)
    {
        this.key = key;
        this.name = name;
        this.innerPairList = innerPairList;
    }
}
}
