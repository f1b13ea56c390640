/*
 * Turns the short codes found in the sports server's JSON into the app's enums, display strings
 * and (label, status) pairs, and builds the HTTP URLs the app requests from that server. The
 * nested Server class creates each URL from a league, a season code and ids, and throws the
 * checked JsonHelperException for leagues an endpoint doesn't serve. Most URLs start from
 * getServer(), which reads the server address from shared preferences on every call. Tokens and
 * device ids come from DataControllerSigleton and GcmApiSingleton. The same class packs
 * subscription lists into JSON arrays, and it both writes and parses the compact NFL game id that
 * those arrays carry.
 */
package com.peldador.onpoint.HelperClasses;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Play.PlayMLB;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Networking.GcmApiSingleton;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import com.peldador.onpoint.R;

/**
 * Holds only static members and keeps no instance state. The converters are plain switch lookups
 * that fall back to an Undefined, Unknown, Other, "" or NONE value for any code they don't list,
 * so an unexpected server code never throws once it gets past the null check.
 */
public class JsonHelper {

    /**
     * Each call returns a new formatter, so callers never share one SimpleDateFormat instance. The
     * pattern reads a date, a literal 'T', a time and a trailing zone offset, and Locale.US keeps
     * digits and symbols ASCII whatever the device language.
     */
    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
    }

    /**
     * True only when the object exists, has the key, and the value isn't JSON null. For {"venue":
     * null}, contains(obj, "venue") is false, and so is contains(null, "venue"). Callers can test
     * here before reading a field instead of catching JSONException.
     */
    public static boolean contains(JSONObject jsonObject, String propertyString) {
        return jsonObject != null && jsonObject.has(propertyString) && !jsonObject.isNull(propertyString);
    }

    /**
     * Matching is exact and case-sensitive, so "al" gives UNDEFINED. A null argument throws
     * NullPointerException, as a Java switch on a null String does; the same holds for the other
     * String switches in this class.
     */
    public static Team.Conference convertToMLBLeague(String conference) {
        Team.Conference teamConference;
        switch (conference) {
            case "AL":
                teamConference = Team.Conference.MLB_AMERICAN;
                break;
            case "NL":
                teamConference = Team.Conference.MLB_NATIONAL;
                break;
            default:
                teamConference = Team.Conference.UNDEFINED;
        }

        return teamConference;
    }

    /**
     * Works in two stages. The division letter is first turned into a position number, and then
     * the number and the conference together pick the enum. For example, (MLB_AMERICAN, "W") gives
     * position 0 and then MLB_AL_WEST, and (MLB_NATIONAL, "C") gives 2 and then MLB_NL_CENTRAL.
     * The division string is switched on only for the two MLB conferences, so (UNDEFINED, null)
     * returns UNDEFINED without throwing.
     */
    public static Team.Division convertToMLBDivision(Team.Conference conference, String division) {
        Team.Division teamDivision;
        switch (conference) {
            case MLB_AMERICAN:
                // -1 is the "no match" marker. A letter other than E, C or W leaves it at -1, and
                // that falls to the UNDEFINED default below.
                int position = -1;
                switch (division) {
                    case "E":
                        position = 1;
                        break;
                    case "C":
                        position = 2;
                        break;
                    case "W":
                        position = 0;
                        break;
                }

                // The numbering is W=0, E=1, C=2. The same numbers are used for both conferences,
                // so only this second switch differs between them.
                switch (position) {
                    case 0:
                        teamDivision = Team.Division.MLB_AL_WEST;
                        break;
                    case 1:
                        teamDivision = Team.Division.MLB_AL_EAST;
                        break;
                    case 2:
                        teamDivision = Team.Division.MLB_AL_CENTRAL;
                        break;
                    default:
                        teamDivision = Team.Division.UNDEFINED;
                }
                break;
            case MLB_NATIONAL:
                // position was declared in the MLB_AMERICAN case, but a switch body is one scope,
                // so this case only reassigns it. Resetting it to -1 is needed here because a
                // declaration in another case gives no initial value when that case is skipped.
                position = -1;
                switch (division) {
                    case "E":
                        position = 1;
                        break;
                    case "C":
                        position = 2;
                        break;
                    case "W":
                        position = 0;
                        break;
                }

                switch (position) {
                    case 0:
                        teamDivision = Team.Division.MLB_NL_WEST;
                        break;
                    case 1:
                        teamDivision = Team.Division.MLB_NL_EAST;
                        break;
                    case 2:
                        teamDivision = Team.Division.MLB_NL_CENTRAL;
                        break;
                    default:
                        teamDivision = Team.Division.UNDEFINED;
                }
                break;
            // Any conference outside MLB, including the NHL, NBA and NFL ones, lands here.
            default:
                teamDivision = Team.Division.UNDEFINED;
        }

        return teamDivision;
    }

    /**
     * Codes are read per league. "C" is Center here, while convertMLBPosition maps the same "C" to
     * Catcher, so callers must pick the converter that matches the source league.
     */
    public static String convertNHLPosition(String positionAbbre) {
        String position;
        switch (positionAbbre) {
            case "G":
                position = "Goalie";
                break;
            case "D":
                position = "Defender";
                break;
            case "C":
                position = "Center";
                break;
            case "LW":
                position = "Left Winger";
                break;
            case "RW":
                position = "Right Winger";
                break;
            default:
                position = "Undefined";
        }

        return position;
    }

    /**
     * Only the exact uppercase letters match. "l" or "Left" return "Undefined".
     */
    public static String convertNHLHandedness(String handedness) {
        String hand;
        switch (handedness) {
            case "L":
                hand = "Left";
                break;
            case "R":
                hand = "Right";
                break;
            default:
                hand = "Undefined";
        }

        return hand;
    }

    /**
     * The first element is the text to show and the second is the coarse status. Only "ACT" yields
     * Active; every other listed code is Inactive, and unknown codes give ("Undefined",
     * Undefined). For example, "M-LEAGUE" gives ("Sent to Minors", Inactive).
     */
    public static Pair<String, Player.Status> convertNHLPlayerStatus(String status) {
        Pair<String, Player.Status> statusPair;
        switch (status) {
            case "ACT":
                statusPair = new Pair<>("Active", Player.Status.Active);
                break;
            case "IR":
                statusPair = new Pair<>("Injured Reserve", Player.Status.Inactive);
                break;
            case "NWT":
                statusPair = new Pair<>("Not with Team", Player.Status.Inactive);
                break;
            case "M-LEAGUE":
                statusPair = new Pair<>("Sent to Minors", Player.Status.Inactive);
                break;
            case "SUS":
                statusPair = new Pair<>("Suspended", Player.Status.Inactive);
                break;
            default:
                statusPair = new Pair<>("Undefined", Player.Status.Undefined);
                break;
        }

        return statusPair;
    }

    /**
     * Takes the same strings as convertToNBAConference but returns NHL constants. The method the
     * caller picks, not the text, decides the league.
     */
    public static Team.Conference convertToNHLConference(String conference) {
        Team.Conference teamconference;
        switch (conference) {
            case "EASTERN":
                teamconference = Team.Conference.NHL_EASTERN;
                break;
            case "WESTERN":
                teamconference = Team.Conference.NHL_WESTERN;
                break;
            default:
                teamconference = Team.Conference.UNDEFINED;
        }

        return teamconference;
    }

    /**
     * Unlisted names, including NBA-only ones such as "SOUTHEAST", give UNDEFINED. Names are
     * uppercase only.
     */
    public static Team.Division convertToNHLDivision(String division) {
        Team.Division teamdivision;
        switch (division) {
            case "PACIFIC":
                teamdivision = Team.Division.NHL_PACIFIC;
                break;
            case "CENTRAL":
                teamdivision = Team.Division.NHL_CENTRAL;
                break;
            case "ATLANTIC":
                teamdivision = Team.Division.NHL_ATLANTIC;
                break;
            case "METROPOLITAN":
                teamdivision = Team.Division.NHL_METROPOLITAN;
                break;
            default:
                teamdivision = Team.Division.UNDEFINED;
        }

        return teamdivision;
    }

    /**
     * "EASTERN" gives NBA_EASTERN here but NHL_EASTERN in convertToNHLConference.
     */
    public static Team.Conference convertToNBAConference(String conference) {
        Team.Conference teamConference;
        switch (conference) {
            case "EASTERN":
                teamConference = Team.Conference.NBA_EASTERN;
                break;
            case "WESTERN":
                teamConference = Team.Conference.NBA_WESTERN;
                break;
            default:
                teamConference = Team.Conference.UNDEFINED;
        }

        return teamConference;
    }

    /**
     * "PACIFIC", "CENTRAL" and "ATLANTIC" also appear in convertToNHLDivision. Here they map to
     * the NBA constants.
     */
    public static Team.Division convertToNBADivision(String division) {
        Team.Division teamDivision;
        switch (division) {
            case "SOUTHEAST":
                teamDivision = Team.Division.NBA_SOUTHEAST;
                break;
            case "SOUTHWEST":
                teamDivision = Team.Division.NBA_SOUTHWEST;
                break;
            case "ATLANTIC":
                teamDivision = Team.Division.NBA_ATLANTIC;
                break;
            case "CENTRAL":
                teamDivision = Team.Division.NBA_CENTRAL;
                break;
            case "NORTHWEST":
                teamDivision = Team.Division.NBA_NORTHWEST;
                break;
            case "PACIFIC":
                teamDivision = Team.Division.NBA_PACIFIC;
                break;
            default:
                teamDivision = Team.Division.UNDEFINED;
        }

        return teamDivision;
    }

    /**
     * Collapses the raw MLB statuses into four coarse states. All three delay codes and
     * "postponed" become Delayed. "closed", "complete", "cancelled", "unnecessary" and "suspended"
     * all become GameEnd, so GameEnd does not mean the game was played to the end. The raw string
     * is still needed for convertMLBGameStatusToSentence.
     */
    public static Game.GameStatus convertMLBGameStatus(String status) {
        Game.GameStatus gameStatus;
        switch (status) {
            case "scheduled":
                gameStatus = Game.GameStatus.NotStarted;
                break;
            case "inprogress":
                gameStatus = Game.GameStatus.InProgress;
                break;
            case "closed":
                gameStatus = Game.GameStatus.GameEnd;
                break;
            case "complete":
                gameStatus = Game.GameStatus.GameEnd;
                break;
            case "wdelay":
                gameStatus = Game.GameStatus.Delayed;
                break;
            case "fdelay":
                gameStatus = Game.GameStatus.Delayed;
                break;
            case "odelay":
                gameStatus = Game.GameStatus.Delayed;
                break;
            case "cancelled":
                gameStatus = Game.GameStatus.GameEnd;
                break;
            case "unnecessary":
                gameStatus = Game.GameStatus.GameEnd;
                break;
            case "postponed":
                gameStatus = Game.GameStatus.Delayed;
                break;
            case "suspended":
                gameStatus = Game.GameStatus.GameEnd;
                break;
            default:
                gameStatus = Game.GameStatus.Undefined;
        }

        return gameStatus;
    }

    /**
     * Gives the display text for the same codes convertMLBGameStatus accepts. An unknown code
     * gives an empty string rather than "Undefined", so a caller showing this text shows nothing
     * for it.
     */
    public static String convertMLBGameStatusToSentence(String status) {
        String gameStatus;
        switch (status) {
            case "scheduled":
                gameStatus = "Game Scheduled";
                break;
            case "inprogress":
                gameStatus = "Game Inprogress";
                break;
            case "closed":
                gameStatus = "Stats Confirmed";
                break;
            case "complete":
                gameStatus = "Game Complete";
                break;
            case "wdelay":
                gameStatus = "Game Delayed (weather)";
                break;
            case "fdelay":
                gameStatus = "Game Delayed (facility issues)";
                break;
            case "odelay":
                gameStatus = "Game Delayed";
                break;
            case "cancelled":
                gameStatus = "Game Cancelled";
                break;
            case "unnecessary":
                gameStatus = "Game Unessary";
                break;
            case "postponed":
                gameStatus = "Game Posponed";
                break;
            case "suspended":
                gameStatus = "Game Suspended";
                break;
            default:
                gameStatus = "";
        }

        return gameStatus;
    }

    /**
     * Knows only three codes. Any other status, including the delay codes the MLB and NFL versions
     * accept, gives Undefined.
     */
    public static Game.GameStatus convertNBAGameStatus(String status) {
        Game.GameStatus gameStatus;

        switch (status) {
            case "scheduled":
                gameStatus = Game.GameStatus.NotStarted;
                break;
            case "inprogress":
                gameStatus = Game.GameStatus.InProgress;
                break;
            case "closed":
                gameStatus = Game.GameStatus.GameEnd;
                break;
            default:
                gameStatus = Game.GameStatus.Undefined;
        }

        return gameStatus;
    }

    /**
     * "created", "time-tbd" and "flex-schedule" count as NotStarted, and "reopened" counts as
     * GameEnd. For example, "time-tbd" gives NotStarted, while convertNFLGameStatusToSentence
     * turns it into "Time to Be Decided".
     */
    public static Game.GameStatus convertNFLGameStatus(String status) {
        Game.GameStatus gameStatus;

        switch (status) {
            case "scheduled":
                gameStatus = Game.GameStatus.NotStarted;
                break;
            case "inprogress":
                gameStatus = Game.GameStatus.InProgress;
                break;
            case "complete":
                gameStatus = Game.GameStatus.GameEnd;
                break;
            case "closed":
                gameStatus = Game.GameStatus.GameEnd;
                break;
            case "delayed":
                gameStatus = Game.GameStatus.Delayed;
                break;
            case "created":
                gameStatus = Game.GameStatus.NotStarted;
                break;
            case "reopened":
                gameStatus = Game.GameStatus.GameEnd;
                break;
            case "time-tbd":
                gameStatus = Game.GameStatus.NotStarted;
                break;
            case "flex-schedule":
                gameStatus = Game.GameStatus.NotStarted;
                break;
            default:
                gameStatus = Game.GameStatus.Undefined;
        }

        return gameStatus;
    }

    /**
     * Unlike the MLB sentence converter, an unknown code gives "Undefined" rather than an empty
     * string. "created" and "scheduled" both read "Scheduled".
     */
    public static String convertNFLGameStatusToSentence(String status) {
        String gameStatus;
        switch (status) {
            case "scheduled":
                gameStatus = "Scheduled";
                break;
            case "created":
                gameStatus = "Scheduled";
                break;
            case "reopened":
                gameStatus = "Stats Reavaluating";
                break;
            case "complete":
                gameStatus = "Complete";
                break;
            case "inprogress":
                gameStatus = "In Progress";
                break;
            case "closed":
                gameStatus = "Closed";
                break;
            case "delayed":
                gameStatus = "Delayed";
                break;
            case "time-tbd":
                gameStatus = "Time to Be Decided";
                break;
            case "flex-schedule":
                gameStatus = "Flex Scheduled";
                break;
            default:
                gameStatus = "Undefined";
        }

        return gameStatus;
    }

    /**
     * This is the one converter here that lowercases its input first, so "DOME", "Dome" and "dome"
     * all give "Dome". A null key throws NullPointerException from toLowerCase before the switch
     * runs.
     */
    public static String convertVenueRoofType(String roofKey) {
        String roof;
        switch (roofKey.toLowerCase()) {
            case "outdoor":
                roof = "Outdoor";
                break;
            case "dome":
                roof = "Dome";
                break;
            case "retractable_dome":
                roof = "Rectractable Dome";
                break;
            default:
                roof = "Unknown";
        }

        return roof;
    }

    /**
     * Same shape as convertNHLPlayerStatus, but the development code is "D-LEAGUE" where the NHL
     * version has "M-LEAGUE". Each converter ignores the other's code and returns ("Undefined",
     * Undefined) for it.
     */
    public static Pair<String, Player.Status> convertNBAPlayerStatus(String status) {
        Pair<String, Player.Status> statusPair;
        switch (status) {
            case "ACT":
                statusPair = new Pair<>("Active", Player.Status.Active);
                break;
            case "IR":
                statusPair = new Pair<>("Injured Reserve", Player.Status.Inactive);
                break;
            case "NWT":
                statusPair = new Pair<>("Not with Team", Player.Status.Inactive);
                break;
            case "D-LEAGUE":
                statusPair = new Pair<>("Sent for Development", Player.Status.Inactive);
                break;
            case "SUS":
                statusPair = new Pair<>("Suspended", Player.Status.Inactive);
                break;
            default:
                statusPair = new Pair<>("Undefined", Player.Status.Undefined);
                break;
        }

        return statusPair;
    }

    /**
     * "NA" is a real code that gives "None", which is kept apart from the "Undefined" returned for
     * codes not in the list.
     */
    public static String convertNBAPosition(String position) {
        String positionReturn;
        switch (position) {
            case "PG":
                positionReturn = "Point Guard";
                break;
            case "SG":
                positionReturn = "Shooting Guard";
                break;
            case "SF":
                positionReturn = "Small Forward";
                break;
            case "PF":
                positionReturn = "Power Forward";
                break;
            case "C":
                positionReturn = "Center";
                break;
            case "NA":
                positionReturn = "None";
                break;
            default: positionReturn = "Undefined";
        }

        return positionReturn;
    }

    /**
     * Only "AFC" and "NFC" match. Lowercase or full conference names give UNDEFINED.
     */
    public static Team.Conference convertToNFLConference(String conference) {
        Team.Conference teamConference;
        switch (conference) {
            case "AFC":
                teamConference = Team.Conference.NFL_AMERICAN;
                break;
            case "NFC":
                teamConference = Team.Conference.NFL_NATIONAL;
                break;
            default:
                teamConference = Team.Conference.UNDEFINED;
        }

        return teamConference;
    }

    /**
     * Expects conference and direction joined by an underscore, e.g. "NFC_WEST" gives
     * NFL_NFC_WEST. "NFC WEST" with a space gives UNDEFINED.
     */
    public static Team.Division convertToNFLDivision(String division) {
        Team.Division teamDivision;
        switch (division) {
            case "AFC_EAST":
                teamDivision = Team.Division.NFL_AFC_EAST;
                break;
            case "AFC_NORTH":
                teamDivision = Team.Division.NFL_AFC_NORTH;
                break;
            case "AFC_SOUTH":
                teamDivision = Team.Division.NFL_AFC_SOUTH;
                break;
            case "AFC_WEST":
                teamDivision = Team.Division.NFL_AFC_WEST;
                break;
            case "NFC_EAST":
                teamDivision = Team.Division.NFL_NFC_EAST;
                break;
            case "NFC_NORTH":
                teamDivision = Team.Division.NFL_NFC_NORTH;
                break;
            case "NFC_SOUTH":
                teamDivision = Team.Division.NFL_NFC_SOUTH;
                break;
            case "NFC_WEST":
                teamDivision = Team.Division.NFL_NFC_WEST;
                break;
            default:
                teamDivision = Team.Division.UNDEFINED;
        }

        return teamDivision;
    }

    /**
     * Of the twelve listed codes only "ACT" is Active. For example, "IRD" gives ("IR Designated
     * for Return", Inactive), and an unknown code gives ("Undefined", Undefined).
     */
    public static Pair<String, Player.Status> convertNFLPlayerStatus(String status) {
        Pair<String, Player.Status> statusPair;
        switch (status) {
            case "ACT":
                statusPair = new Pair<>("Active", Player.Status.Active);
                break;
            case "IR":
                statusPair = new Pair<>("Injured Reserve", Player.Status.Inactive);
                break;
            case "PUP":
                statusPair = new Pair<>("Physically Unable to Perform", Player.Status.Inactive);
                break;
            case "SUS":
                statusPair = new Pair<>("Suspened", Player.Status.Inactive);
                break;
            case "EXE":
                statusPair = new Pair<>("Exempt", Player.Status.Inactive);
                break;
            case "PRA":
                statusPair = new Pair<>("Practice Squad", Player.Status.Inactive);
                break;
            case "RET":
                statusPair = new Pair<>("Retired", Player.Status.Inactive);
                break;
            case "UDF":
                statusPair = new Pair<>("Unsigned Draft Pick", Player.Status.Inactive);
                break;
            case "NON":
                statusPair = new Pair<>("Non football IR", Player.Status.Inactive);
                break;
            case "DUP":
                statusPair = new Pair<>("Duplicate", Player.Status.Inactive);
                break;
            case "NWT":
                statusPair = new Pair<>("Not with Team", Player.Status.Inactive);
                break;
            case "IRD":
                statusPair = new Pair<>("IR Designated for Return", Player.Status.Inactive);
                break;
            default:
                statusPair = new Pair<>("Undefined", Player.Status.Undefined);
                break;
        }

        return statusPair;
    }

    // Position names come from the app's string resources
    public static String convertNFLPosition(String position) {
        // Every match reads MyApplication.getAppResources() at call time, so it can't run before
        // the application object can hand out resources. The fallback "Undefined" is a fixed
        // literal, not a resource string. For example, "OLB" returns the text of
        // R.string.nfl_position_olb.
        String positionName;
        switch (position) {
            case "C": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_c); break;
            case "FB": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_fb); break;
            case "G": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_g); break;
            case "OG": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_og); break;
            case "OL": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_ol); break;
            case "OT": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_ot); break;
            case "QB": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_qb); break;
            case "RB": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_rb); break;
            case "T": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_t); break;
            case "TE": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_te); break;
            case "WR": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_wr); break;
            case "CB": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_cb); break;
            case "DB": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_db); break;
            case "DE": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_de); break;
            case "DT": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_dt); break;
            case "FS": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_fs); break;
            case "LB": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_lb); break;
            case "NT": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_nt); break;
            case "OLB": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_olb); break;
            case "SAF": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_saf); break;
            case "SS": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_ss); break;
            case "K": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_k); break;
            case "LS": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_ls); break;
            case "P": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_p); break;
            case "MLB": positionName = MyApplication.getAppResources().getString(R.string.nfl_position_mlb); break;
            default: positionName = "Undefined";
        }

        return positionName;
    }

    /**
     * Only nine codes are listed. Codes such as "CF" or "DH" give "Undefined".
     */
    public static String convertMLBPosition(String position) {
        String positionName;
        switch (position) {
            case "C":
                positionName = "Catcher";
                break;
            case "1B":
                positionName = "First Base";
                break;
            case "2B":
                positionName = "Second Base";
                break;
            case "3B":
                positionName = "Third Base";
                break;
            case "LF":
                positionName = "Left Field";
                break;
            case "RF":
                positionName = "Right Field";
                break;
            case "SS":
                positionName = "Shortstop";
                break;
            case "SP":
                positionName = "Starting Pitcher";
                break;
            case "RP":
                positionName = "Relief Pitcher";
                break;
            default:
                positionName = "Undefined";
        }

        return positionName;
    }

    /**
     * The first element is the display label and the second the coarse status. Only "A" maps to
     * Active; even "SGN" (Signed) is Inactive. For example, "D60" gives ("60 Day Disabled List",
     * Inactive).
     */
    public static Pair<String, Player.Status> convertMLBPlayerStatus(String status) {
        Pair<String, Player.Status> statusPair;
        switch (status) {
            case "A": statusPair = new Pair<>("Active", Player.Status.Active); break;
            case "PL": statusPair = new Pair<>("Paternity Leave", Player.Status.Inactive); break;
            case "BRV": statusPair = new Pair<>("Bereavement List", Player.Status.Inactive); break;
            case "D7": statusPair = new Pair<>("7 Day Disabled List", Player.Status.Inactive); break;
            case "D15": statusPair = new Pair<>("15 Day Disabled List  List", Player.Status.Inactive); break;
            case "D60": statusPair = new Pair<>("60 Day Disabled List", Player.Status.Inactive); break;
            case "OUT": statusPair = new Pair<>("Outrighted", Player.Status.Inactive); break;
            case "DES": statusPair = new Pair<>("Designated for Assignment", Player.Status.Inactive); break;
            case "SGN": statusPair = new Pair<>("Signed", Player.Status.Inactive); break;
            case "REL": statusPair = new Pair<>("Released", Player.Status.Inactive); break;
            case "RST": statusPair = new Pair<>("Restricted List", Player.Status.Inactive); break;
            case "RET": statusPair = new Pair<>("Retired", Player.Status.Inactive); break;
            case "DFA": statusPair = new Pair<>("Declared Free Agency", Player.Status.Inactive); break;
            case "OPT": statusPair = new Pair<>("Optioned", Player.Status.Inactive); break;
            case "NRI": statusPair = new Pair<>("Non-roster Invitation", Player.Status.Inactive); break;
            case "OFS": statusPair = new Pair<>("Out for Season", Player.Status.Inactive); break;
            case "ASG": statusPair = new Pair<>("Assigned", Player.Status.Inactive); break;
            case "NOT": statusPair = new Pair<>("No Team", Player.Status.Inactive); break;
            default: statusPair = new Pair<>("Undefined", Player.Status.Undefined);
        }

        return statusPair;
    }


    /**
     * Turns a streak such as "W5" or "L3" into a signed count: wins are positive and anything else
     * is negative. For "W5" the letter is 'W', the value is 5, the sign goes from -1 to 1, and the
     * result is 5. For "L3" the sign stays -1 and the result is -3. An empty string throws
     * StringIndexOutOfBoundsException, and a lone letter throws NumberFormatException.
     */
    public static int convertMLBStreak(String streak) {
        // Starts negative so that every letter other than 'W' counts as a losing streak. Only 'W'
        // flips it to +1.
        int streakSign = -1;

        char letter = streak.charAt(0);
        // Everything after the first character must be an integer parseInt accepts. A leading sign
        // is allowed, so "W-2" would give -2.
        int streakVal = Integer.parseInt(streak.substring(1, streak.length()));
        if(letter == 'W')
            streakSign *= -1;
        return streakVal*streakSign;
    }

    /**
     * Exact, case-sensitive match on four server values. Anything else, including an empty string,
     * gives NONE.
     */
    public static OnPointStanding.Clinched convertStringToClinched(String clinched) {
        OnPointStanding.Clinched branding;

        switch (clinched) {
            case "division_homefield":
                branding = OnPointStanding.Clinched.DIVISION_HOMEFIELD;
                break;
            case "division":
                branding = OnPointStanding.Clinched.DIVISION;
                break;
            case "wildcard":
                branding = OnPointStanding.Clinched.WILDCARD;
                break;
            case "playoff_berth":
                branding = OnPointStanding.Clinched.PLAYOFF;
                break;
            default:
                branding = OnPointStanding.Clinched.NONE;

        }

        return  branding;
    }

    /**
     * Maps the enum back to a text code. A NONE argument falls to the default and returns that
     * constant's own toString() text. A null argument throws NullPointerException, as a switch on
     * a null enum does.
     */
    public static String convertClinchedToString(OnPointStanding.Clinched clinched) {
        String branding;

        switch (clinched) {
            case DIVISION_HOMEFIELD:
                branding = "division_homefield";
                break;
            case DIVISION:
                branding = "division";
                break;
            case WILDCARD:
                branding = "wildcard";
                break;
            case PLAYOFF:
                branding = "playoff";
                break;
            default:
                branding = OnPointStanding.Clinched.NONE.toString();
        }

        return  branding;
    }

    /**
     * "T" and "B" are the only inputs read as top and bottom. Any other string gives Undefined.
     */
    public static PlayMLB.Half convertMLBInningHalf(String half) {
        PlayMLB.Half inningHalf;
        switch (half) {
            case "T":
                inningHalf = PlayMLB.Half.Top;
                break;
            case "B":
                inningHalf = PlayMLB.Half.Bottom;
                break;
            default:
                inningHalf = PlayMLB.Half.Undefined;
        }

        return inningHalf;
    }

    /**
     * Only "N" gives "Night". Every other string, including an empty one, gives "Day", so an
     * unknown value reads as a day game.
     */
    public static String convertMLBdayNight(String daynight) {
        String dayNight;
        switch (daynight) {
            case "N":
                dayNight = "Night";
                break;
            default:
                dayNight = "Day";
        }

        return dayNight;
    }

    /**
     * The listed codes fall into families by their lowercase first letter: b for balls, a for the
     * batter reaching or advancing, k for strikes and fouls, and o for outs. A family letter alone
     * matches nothing. Matching is case-sensitive, so "BB" instead of "bB" gives "Undefined".
     */
    public static String convertPitchOutcome(String outcome) {
        String pitchOutcome;
        switch(outcome) {
            case "bB": pitchOutcome = "Ball"; break;
            case "bIB": pitchOutcome = "Intentional Ball"; break;
            case "bPO": pitchOutcome = "Pitchout"; break;
            case "bDB": pitchOutcome = "Dirt Ball"; break;
            case "aS": pitchOutcome = "Single"; break;
            case "aD": pitchOutcome = "Double"; break;
            case "aT": pitchOutcome = "Triple"; break;
            case "aHR": pitchOutcome = "Homerun"; break;
            case "aBK": pitchOutcome = "Balk"; break;
            case "aCI": pitchOutcome = "Catcher Interference"; break;
            case "aHBP": pitchOutcome = "Hit By Pitch"; break;
            case "aSAD2": pitchOutcome = "Single - Adv 2nd"; break;
            case "aSAD3": pitchOutcome = "Single - Adv 3rd"; break;
            case "aSAD4": pitchOutcome = "Single - Adv Home"; break;
            case "aDAD3": pitchOutcome = "Double - Adv 3rd"; break;
            case "aDAD4": pitchOutcome = "Double - Adv Home"; break;
            case "aTAD4": pitchOutcome = "Triple - Adv Home"; break;
            case "aROE": pitchOutcome = "Reached On Error"; break;
            case "aROEAD2": pitchOutcome = "Reached On Error - Adv 2nd"; break;
            case "aROEAD3": pitchOutcome = "Reached On Error - Adv 3rd"; break;
            case "aROEAD4": pitchOutcome = "Reached On Error - Adv Home"; break;
            case "aFCAD2": pitchOutcome = "Fielders Choice - Adv 2nd"; break;
            case "aFCAD3": pitchOutcome = "Fielders Choice - Adv 3rd"; break;
            case "aFCAD4": pitchOutcome = "Fielders Choice - Adv Home"; break;
            case "aSFAD1": pitchOutcome = "Sacrifice Fly - Adv 1st"; break;
            case "aSFAD2": pitchOutcome = "Sacrifice Fly - Adv 2nd"; break;
            case "aSFAD3": pitchOutcome = "Sacrifice Fly - Adv 3rd"; break;
            case "aSFAD4": pitchOutcome = "Sacrifice Fly - Adv Home"; break;
            case "aSBAD1": pitchOutcome = "Sacrifice Bunt - Adv 1st"; break;
            case "aSBAD2": pitchOutcome = "Sacrifice Bunt - Adv 2nd"; break;
            case "aSBAD3": pitchOutcome = "Sacrifice Bunt - Adv 3rd"; break;
            case "aSBAD4": pitchOutcome = "Sacrifice Bunt - Adv Home"; break;
            case "kKL": pitchOutcome = "Strike Looking"; break;
            case "kKS": pitchOutcome = "Strike Swinging"; break;
            case "kF": pitchOutcome = "Foul Ball"; break;
            case "kFT": pitchOutcome = "Foul Tip"; break;
            case "oFO": pitchOutcome = "Fly Out"; break;
            case "oLO": pitchOutcome = "Line Out"; break;
            case "oGO": pitchOutcome = "Ground Out"; break;
            case "oSF": pitchOutcome = "Sacrifice Fly"; break;
            case "oFCT2": pitchOutcome = "Fielders Choice - Out at 2nd"; break;
            case "oFCT3": pitchOutcome = "Fielders Choice - Out at 3rd"; break;
            case "oFCT4": pitchOutcome = "Fielders Choice - Out at Home"; break;
            case "oROET2": pitchOutcome = "Reached On Error - Out at 2nd"; break;
            case "oROET3": pitchOutcome = "Reached On Error - Out at 3rd"; break;
            case "oROET4": pitchOutcome = "Reached On Error - Out at Home"; break;
            case "oSB": pitchOutcome = "Sacrifice Bunt"; break;
            case "oFC": pitchOutcome = "Fielders Choice"; break;
            case "oST2": pitchOutcome = "Single - Out at 2nd"; break;
            case "oST3": pitchOutcome = "Single - Out at 3rd"; break;
            case "oST4": pitchOutcome = "Single - Out at Home"; break;
            case "oDT3": pitchOutcome = "Double - Out at 3rd"; break;
            case "oDT4": pitchOutcome = "Double - Out at Home"; break;
            case "oTT4": pitchOutcome = "Triple - Out at Home"; break;
            case "oPO": pitchOutcome = "Pop Out"; break;
            case "oSBT2": pitchOutcome = "Sacrifice Bunt - Out at 2nd"; break;
            case "oSBT3": pitchOutcome = "Sacrifice Bunt - Out at 3rd"; break;
            case "oSBT4": pitchOutcome = "Sacrifice Bunt - Out at Home"; break;
            case "oSFT2": pitchOutcome = "Sacrifice Fly - Out at 2nd"; break;
            case "oSFT3": pitchOutcome = "Sacrifice Fly - Out at 3rd"; break;
            case "oSFT4": pitchOutcome = "Sacrifice Fly - Out at Home"; break;
            case "oOBB": pitchOutcome = "Out of Batters Box"; break;
            case "oBI": pitchOutcome = "Hitter Interference"; break;
            case "oOP": pitchOutcome = "Out on Appeal"; break;
            default: pitchOutcome = "Undefined";
        }

        return pitchOutcome;
    }

    /**
     * Unknown pitch codes give "Other" rather than "Undefined", so the UI always shows a pitch
     * family.
     */
    public static String convertPitchType(String pitchTypeName) {
        String pitchType;
        switch(pitchTypeName) {
            case "FA": pitchType = "Fastball"; break;
            case "SI": pitchType = "Sinker"; break;
            case "CT": pitchType = "Cutter"; break;
            case "CU": pitchType = "Curveball"; break;
            case "SL": pitchType = "Slider"; break;
            case "CH": pitchType = "Changeup"; break;
            case "KN": pitchType = "Knuckleball"; break;
            case "SP": pitchType = "Splitter"; break;
            case "SC": pitchType = "Screwball"; break;
            case "FO": pitchType = "Forkball"; break;
            case "IB": pitchType = "Intentional Ball"; break;
            case "PI": pitchType = "Pitchout"; break;
            default: pitchType = "Other";
        }

        return pitchType;
    }

    /**
     * Case is part of the code. "ERN" and "eRN" are different outcomes, the RBI and no-RBI earned
     * run, and "URN"/"uRN" split the same way for unearned runs. Lowercasing the input before this
     * switch would merge them.
     */
    public static String convertRunnerOutcome(String outcome) {
        String runnerOutcome;
        switch (outcome) {
            case "AD1": runnerOutcome = "Advance 1st"; break;
            case "AD2": runnerOutcome = "Advance 2nd"; break;
            case "AD3": runnerOutcome = "Advance 3rd"; break;
            case "SB2": runnerOutcome = "Stole 2nd"; break;
            case "SB3": runnerOutcome = "Stole 3rd"; break;
            case "SB4": runnerOutcome = "Stole Home"; break;
            case "TO2": runnerOutcome = "Tag out 2nd"; break;
            case "TO3": runnerOutcome = "Tag out 3rd"; break;
            case "TO4": runnerOutcome = "Tag out Home"; break;
            case "FO1": runnerOutcome = "Force out 1st"; break;
            case "FO2": runnerOutcome = "Force out 2nd"; break;
            case "FO3": runnerOutcome = "Force out 3rd"; break;
            case "FO4": runnerOutcome = "Force out Home"; break;
            case "CS2": runnerOutcome = "Caught Stealing 2nd"; break;
            case "CS3": runnerOutcome = "Caught Stealing 3rd"; break;
            case "CS4": runnerOutcome = "Caught Stealing Home"; break;
            case "SB2E3": runnerOutcome = "Stole 2nd, error to 3rd"; break;
            case "SB2E4": runnerOutcome = "Stole 2nd, error to Home"; break;
            case "SB3E4": runnerOutcome = "Stole 3nd, error to Home"; break;
            case "DI2": runnerOutcome = "Indifference to 2nd"; break;
            case "DI3": runnerOutcome = "Indifference to 3rd"; break;
            case "DO1": runnerOutcome = "Doubled off 1st"; break;
            case "DO2": runnerOutcome = "Doubled off 2nd"; break;
            case "DO3": runnerOutcome = "Doubled off 3rd"; break;
            case "PO": runnerOutcome = "Pickoff"; break;
            case "POCS2": runnerOutcome = "Pickoff/Caught Stealing 2nd"; break;
            case "POCS3": runnerOutcome = "Pickoff/Caught Stealing 3nd"; break;
            case "POCS4": runnerOutcome = "Pickoff/Caught Stealing Home"; break;
            case "RI": runnerOutcome = "Runner Interference"; break;
            case "OOA": runnerOutcome = "Out on Appeal"; break;
            case "ERN": runnerOutcome = "Earned Run/RBI"; break;
            case "eRN": runnerOutcome = "Earned Run/No RBI"; break;
            case "URN": runnerOutcome = "Unearned Run/RBI"; break;
            case "uRN": runnerOutcome = "Unearned Run/No RBI"; break;
            case "CK": runnerOutcome = "Checked"; break;
            case "OBP": runnerOutcome = "Out of Base Path"; break;
            case "HBB": runnerOutcome = "Hit by Batted Ball"; break;
            default: runnerOutcome = "Undefined";
        }

        return runnerOutcome;
    }

    /** The keys of the servers' JSON */
    public static class Key {
        /**
         * Key names are matched exactly by JSONObject lookups, so they must keep the server's
         * spelling and case.
         */
        public static final String ADDRESS = "address";
        public static final String ATTENDANCE = "attendance";
        public static final String AWAY = "away";
        public static final String AWAY_TEAM = "away_team";
        public static final String BROADCAST = "broadcast";
        public static final String CITY = "city";
        public static final String COUNTRY = "country";
        public static final String GAME = "game";
        public static final String HOME = "home";
        public static final String HOME_TEAM = "home_team";
        public static final String ID = "id";
        public static final String MARKET = "market";
        public static final String NAME = "name";
        public static final String NETWORK = "network";
        public static final String PLAYER = "player";
        public static final String RUNS = "runs";
        public static final String SCHEDULED = "scheduled";
        public static final String SEASONS = "seasons";
        public static final String SEASON_TYPE = "season_type";
        public static final String STATE = "state";
        public static final String STATUS = "status";
        public static final String TEAMS = "teams";
        public static final String VENUE = "venue";
        public static final String YEAR = "year";
        public static final String ZIP = "zip";
    }

    /** Thrown when a URL or a value can't be built from the given arguments */
    public static class JsonHelperException extends Exception {
        /**
         * Checked, so every URL builder and encoder that throws it makes its callers handle an
         * unsupported or undefined league, or a missing GCM registration, at compile time.
         */
        public JsonHelperException(String message) {
            super(message);
        }
    }

    /**
     * Builds server URLs and holds the server's query-parameter and code strings. Methods that
     * take a league switch on Team.League. Leagues an endpoint doesn't serve throw
     * JsonHelperException with "Unsupported"/"not supported" text, and any other value, such as an
     * extra enum constant, gets the "Undefined league" message.
     */
    public static class Server {
    /**
     * Also used as the query-parameter name in getUserProfileUrl. getGcmRegistrationURL writes the
     * same text as a literal.
     */
    public static final String ACCESS_TOKEN = "access_token";
    public static final String REG_ID = "id";

    /**
     * These three codes are the season strings sent in URLs and read back from game ids.
     * convertSeasonToString and convertStringToSeason both switch on them, so changing one changes
     * both directions.
     */
    public static final String PRE_SEASON    = "pre";
    public static final String REGULAR_SEASON = "reg";
    public static final String POST_SEASON    = "pst";

    /**
     * Lowercase league codes that match the path prefixes the URL builders put after getServer().
     */
    public static final String NFL = "nfl";
    public static final String NHL = "nhl";
    public static final String MLB = "mlb";
    public static final String NBA = "nba";

    /**
     * Only the NFL has a subscription-type endpoint. For it, the result is getServer() followed by
     * "/nfl/subscription/types".
     */
    public static String getSubscriptionsUrl(Team.League league) throws JsonHelper.JsonHelperException {
        String url;
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/subscription/types";
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * Requests a new access token with the OAuth 2 refresh_token grant on the same "/oauth/token"
     * endpoint that getRefreshTokenURL uses with the password grant. Both identify the app through
     * TRUSTED_ONPOINT_CLIENT.
     */
    public static String getAccessTokenURL(String refresh_token) {
        String url = getServer() +
                "/oauth/token?client_id=" + TRUSTED_ONPOINT_CLIENT +
                "&grant_type=refresh_token" +
                "&refresh_token=" + refresh_token;
        return url;
    }

    /**
     * The position text goes into the query as given. For an NFL quarterback, "QB" gives
     * ".../nfl/subscription/position/types?position=QB".
     */
    public static String getPlayerSubscriptionsUrl(Team.League league, String position) throws JsonHelper.JsonHelperException {
        String url;
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/subscription/position/types?position=" + position;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * NFL only. The URL has no year or season parameter, so the server decides which season counts
     * as current.
     */
    public static String getCurrentSeasonURL(Team.League league) throws JsonHelper.JsonHelperException {
        String url;
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/season";
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("League not supported");
            case NBA:
                throw new JsonHelper.JsonHelperException("League not supported");
            case NHL:
                throw new JsonHelper.JsonHelperException("League not supported");
            default:
                throw new JsonHelper.JsonHelperException("Unknown league specified");
        }
        return url;
    }

    /**
     * The season is converted before the league is checked, so a null season throws
     * NullPointerException even for a league that would be rejected. NFL and MLB send the year as
     * "year", while NBA and NHL send the same number as "season_id". Each league also gets its own
     * season-parameter name. For example, NFL with RegularSeason gives "...&nfl_season=reg".
     */
    public static String getSeasonScheduleURL(Team.League league, int year, OnPointStanding.Season season) throws JsonHelper.JsonHelperException{
        String season_str = convertSeasonToString(season);
        String url;
        String year_str = Integer.toString(year);
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/seasonschedule?year=" + year_str + "&nfl_season=" + season_str;
                break;
            case MLB:
                url = getServer() + "/mlb/seasonschedule?year=" + year_str + "&mlb_season=" + season_str;
                break;
            case NBA:
                url = getServer() + "/nba/seasonschedule?season_id=" + year_str + "&nba_season=" + season_str;
                break;
            case NHL:
                url = getServer() + "/nhl/seasonschedule?season_id=" + year_str + "&nhl_season=" + season_str;
                break;
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * Same parameter pattern as getSeasonScheduleURL: year for NFL and MLB, season_id for NBA and
     * NHL, and a league-prefixed season name in each case.
     */
    public static String getStandingsURL(Team.League league, int year, OnPointStanding.Season season) throws JsonHelper.JsonHelperException{
        String season_str = convertSeasonToString(season);
        String url;
        String year_str = Integer.toString(year);
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/standings?year=" + year_str + "&nfl_season=" + season_str;
                break;
            case MLB:
                url = getServer() + "/mlb/standings?year=" + year_str + "&mlb_season=" + season_str;
                break;
            case NBA:
                url = getServer() + "/nba/standings?season_id=" + year_str + "&nba_season=" + season_str;
                break;
            case NHL:
                url = getServer() + "/nhl/standings?season_id=" + year_str + "&nhl_season=" + season_str;
                break;
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * Unlike the schedule and standings builders, all four leagues share one query layout, year,
     * season and team_id, and only the path prefix changes.
     */
    public static String getTeamScheduleURL(Team.League league, int year, OnPointStanding.Season season, String teamID) throws JsonHelper.JsonHelperException {
        String season_str = convertSeasonToString(season);
        String year_str = Integer.toString(year);
        String url;
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/teamschedule?year=" + year_str + "&season=" + season_str + "&team_id=" + teamID;
                break;
            case MLB:
                url = getServer() + "/mlb/teamschedule?year=" + year_str + "&season=" + season_str + "&team_id=" + teamID;
                break;
            case NBA:
                url = getServer() + "/nba/teamschedule?year=" + year_str + "&season=" + season_str + "&team_id=" + teamID;
                break;
            case NHL:
                url = getServer() + "/nhl/teamschedule?year=" + year_str + "&season=" + season_str + "&team_id=" + teamID;
                break;
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * NFL only. The week is written with Integer.toString, so week 3 becomes "nfl_season_week=3"
     * with no zero padding.
     */
    public static String getWeeklySchedule(Team.League league, int year, OnPointStanding.Season season, int week) throws JsonHelper.JsonHelperException {
        String year_str = Integer.toString(year);
        String season_str = convertSeasonToString(season);
        String week_str = Integer.toString(week);
        String url;
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/weeklyschedule?year=" + year_str + "&nfl_season=" + season_str + "&nfl_season_week=" + week_str;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported League");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported League");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported League");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * Same parameters as getWeeklySchedule, but on the weekly league-leaders path. Only the NFL is
     * supported.
     */
    public static String getWeeklyLeaders(Team.League league, int year, OnPointStanding.Season season, int week) throws JsonHelper.JsonHelperException {
        String year_str = Integer.toString(year);
        String season_str = convertSeasonToString(season);
        String week_str = Integer.toString(week);
        String url;
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/weeklyleagueleaders?year=" + year_str + "&nfl_season=" + season_str + "&nfl_season_week=" + week_str;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported League");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported League");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported League");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * The NFL uses a separate player-stats path with "playerid", while MLB, NBA and NHL use
     * "/player" with "player_id". A caller switching leagues can't reuse the parameter name.
     */
    public static String getPlayerURL(Team.League league, String playerId) throws JsonHelper.JsonHelperException {
        String url;
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/playerstats?playerid=" + playerId;
                break;
            case MLB:
                url = getServer() + "/mlb/player?player_id=" + playerId;
                break;
            case NBA:
                url = getServer() + "/nba/player?player_id=" + playerId;
                break;
            case NHL:
                url = getServer() + "/nhl/player?player_id=" + playerId;
                break;
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * The NFL asks for "teamroster" with "team"; the other leagues ask for "teamprofile" with
     * "team_id", whose response serves as the roster source.
     */
    public static String getRosterURL(Team.League league, String team_id) throws JsonHelper.JsonHelperException {
        String url;
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/teamroster?team=" + team_id;
                break;
            case MLB:
                url = getServer() + "/mlb/teamprofile?team_id=" + team_id;
                break;
            case NBA:
                url = getServer() + "/nba/teamprofile?team_id=" + team_id;
                break;
            case NHL:
                url = getServer() + "/nhl/teamprofile?team_id=" + team_id;
                break;
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * NFL only. Only a year is sent, with no season or week.
     */
    public static String getRankingsURL(Team.League league, int year) throws JsonHelper.JsonHelperException {
        String url;
        String year_str = Integer.toString(year);
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/rankings?year=" + year_str;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported League");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported League");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported League");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * This id-based form serves MLB, NBA and NHL. The NFL is refused here and is instead reached
     * through the overload that takes year, season, week and the two team tags.
     */
    public static String getPlayByPlayURL(Team.League league, String eventId) throws JsonHelper.JsonHelperException {
        String url;
        switch (league) {
            case NFL:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not Supported");
            case MLB:
                url = getServer() + "/mlb/pbp?event_id=" + eventId;
                break;
            case NBA:
                url = getServer() + "/nba/pbp?event_id=" + eventId;
                break;
            case NHL:
                url = getServer() + "/nhl/pbp?event_id=" + eventId;
                break;
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * Unlike getPlayByPlayURL, this id-based chunk form also accepts the NFL. A second overload
     * builds the NFL chunk URL from week and team tags.
     */
    public static String getPlayByPlayChunkURL(Team.League league, String eventId) throws JsonHelper.JsonHelperException {
        String url;
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/pbpchunk?event_id=" + eventId;
                break;
            case MLB:
                url = getServer() + "/mlb/pbpchunk?event_id=" + eventId;
                break;
            case NBA:
                url = getServer() + "/nba/pbpchunk?event_id=" + eventId;
                break;
            case NHL:
                url = getServer() + "/nhl/pbpchunk?event_id=" + eventId;
                break;
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * The NFL path ends in "/id" and sends "game_id", while the other leagues send "event_id". The
     * overload with year, week and team tags builds the NFL box score by matchup instead.
     */
    public static String getGameBoxscore(Team.League league, String gameId) throws JsonHelper.JsonHelperException {
        String url;
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/gameboxscore/id?game_id=" + gameId;
                break;
            case MLB:
                url = getServer() + "/mlb/gameboxscore?event_id=" + gameId;
                break;
            case NBA:
                url = getServer() + "/nba/gameboxscore?event_id=" + gameId;
                break;
            case NHL:
                url = getServer() + "/nhl/gameboxscore?event_id=" + gameId;
                break;
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    /**
     * All four leagues share the same "gamesummary?event_id=" layout. Only the path prefix
     * differs.
     */
    public static String getGameSummaryURL(Team.League league, String eventId) throws JsonHelper.JsonHelperException{
        String url;
        switch (league) {
            case NFL:
                url = getServer() + "/nfl/gamesummary?event_id=" + eventId;
                break;
            case MLB:
                url = getServer() + "/mlb/gamesummary?event_id=" + eventId;
                break;
            case NBA:
                url = getServer() + "/nba/gamesummary?event_id=" + eventId;
                break;
            case NHL:
                url = getServer() + "/nhl/gamesummary?event_id=" + eventId;
                break;
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }

    // ----------------------------------- GAME STATISTICS -----------------------------------------
    public static String getProjectedPlayerStatistics(Team.League league, int year, OnPointStanding.Season season, String playerId, String position) throws JsonHelper.JsonHelperException {
        // NFL only. The year, season and player id go into the query; the position argument is not
        // written into the URL.
        String url;
        String season_str = convertSeasonToString(season);
        String year_str = Integer.toString(year);

        switch (league) {
            case NFL:
                url = getServer() + "/nfl/playerweekprojections?year=" + year_str + "&nfl_season=" + season_str + "&playerid=" + playerId;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    public static String getProgressionalPlayerStatistics(Team.League league, int year, OnPointStanding.Season season, String playerId, boolean actual) throws JsonHelper.JsonHelperException {
        String url;
        String season_str = convertSeasonToString(season);
        String year_str = Integer.toString(year);

        switch (league) {
            case NFL:
                // true selects the "/current" variant of the weekly stats path and false the plain
                // one. The query parameters are the same in both.
                if(actual)
                    url = getServer() + "/nfl/playerweekstats/current?year=" + year_str + "&nfl_season=" + season_str + "&playerid=" + playerId;
                else
                    url = getServer() + "/nfl/playerweekstats?year=" + year_str + "&nfl_season=" + season_str + "&playerid=" + playerId;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    /**
     * The team tags are taken home first, away second, but written to the query as away_team and
     * then home_team. Callers must pass them in parameter order, not query order.
     */
    public static String getGameTimeRosterURL(Team.League league, int year, OnPointStanding.Season season, int week, String homeTeamTag, String awayTeamTag) throws JsonHelper.JsonHelperException {
        String url;
        String season_str = convertSeasonToString(season);
        String year_str = Integer.toString(year);
        String week_str = Integer.toString(week);

        switch (league) {
            case NFL:
                url = getServer() + "/nfl/gameroster?year=" + year_str + "&nfl_season=" + season_str + "&nfl_season_week=" + week_str +
                        "&away_team=" + awayTeamTag + "&home_team=" + homeTeamTag;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    /**
     * The NFL matchup form of the box score: the game is named by year, season, week and the two
     * team tags instead of a game id.
     */
    public static String getGameBoxscore(Team.League league, int year, OnPointStanding.Season season, int week, String homeTeamTag, String awayTeamTag) throws JsonHelper.JsonHelperException {
        String url;
        String season_str = convertSeasonToString(season);
        String year_str = Integer.toString(year);
        String week_str = Integer.toString(week);

        switch (league) {
            case NFL:
                url = getServer() + "/nfl/gameboxscore?year=" + year_str + "&nfl_season=" + season_str + "&nfl_season_week=" + week_str +
                        "&away_team=" + awayTeamTag + "&home_team=" + homeTeamTag;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    /**
     * Same matchup query as getGameBoxscore, on the NFL game-statistics path.
     */
    public static String getGameStats(Team.League league, int year, OnPointStanding.Season season, int week, String homeTeamTag, String awayTeamTag) throws JsonHelper.JsonHelperException {
        String url;
        String season_str = convertSeasonToString(season);
        String year_str = Integer.toString(year);
        String week_str = Integer.toString(week);

        switch (league) {
            case NFL:
                url = getServer() + "/nfl/gamestatistics?year=" + year_str + "&nfl_season=" + season_str + "&nfl_season_week=" + week_str +
                        "&away_team=" + awayTeamTag + "&home_team=" + homeTeamTag;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    /**
     * The NFL play-by-play is addressed by matchup. This is the only way to get an NFL
     * play-by-play URL, since the id-based overload refuses that league.
     */
    public static String getPlayByPlayURL(Team.League league, int year, OnPointStanding.Season season, int week, String homeTeamTag, String awayTeamTag) throws JsonHelper.JsonHelperException {
        String url;
        String season_str = convertSeasonToString(season);
        String year_str = Integer.toString(year);
        String week_str = Integer.toString(week);

        switch (league) {
            case NFL:
                url = getServer() + "/nfl/pbp?year=" + year_str + "&nfl_season=" + season_str + "&nfl_season_week=" + week_str +
                        "&away_team=" + awayTeamTag + "&home_team=" + homeTeamTag;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    /**
     * The NFL chunk URL by matchup. It shares the query layout of the other week-and-teams
     * builders above.
     */
    public static String getPlayByPlayChunkURL(Team.League league, int year, OnPointStanding.Season season, int week, String homeTeamTag, String awayTeamTag) throws JsonHelper.JsonHelperException {
        String url;
        String season_str = convertSeasonToString(season);
        String year_str = Integer.toString(year);
        String week_str = Integer.toString(week);

        switch (league) {
            case NFL:
                url = getServer() + "/nfl/pbpchunk?year=" + year_str + "&nfl_season=" + season_str + "&nfl_season_week=" + week_str +
                        "&away_team=" + awayTeamTag + "&home_team=" + homeTeamTag;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    /**
     * NFL only. Sends just the year and season, with no team or week, for league-wide averages.
     */
    public static String getSeasonalStatisticsAverage(Team.League league, int year, OnPointStanding.Season season) throws JsonHelper.JsonHelperException {
        String url;
        String season_str = convertSeasonToString(season);
        String year_str = Integer.toString(year);

        switch (league) {
            case NFL:
                url = getServer() + "/nfl/seasonalstatisticsaverage?year=" + year_str + "&nfl_season=" + season_str;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. League not supported");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    /**
     * The season, year and week are converted only inside the NFL case. A null season therefore
     * throws NullPointerException only for the NFL, and the other leagues get JsonHelperException
     * first.
     */
    public static String getSubscriptionCounter(Team.League league, int year, OnPointStanding.Season season, int week, String homeTeamTag, String awayTeamTag) throws JsonHelper.JsonHelperException {
        String url;
        String season_str;
        String year_str;
        String week_str;

        switch (league) {
            case NFL:
                season_str = convertSeasonToString(season);
                year_str = Integer.toString(year);
                week_str = Integer.toString(week);
                url = getServer() + "/nfl/subscription/count?year=" + year_str + "&nfl_season=" + season_str + "&nfl_season_week=" + week_str +
                        "&away_team=" + awayTeamTag + "&home_team=" + homeTeamTag;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    /**
     * Each league spells its parameters differently: the NFL sends "team", while the others send
     * "team_id". MLB uses "mlb_season", but NBA and NHL use a bare "season". The year is always
     * sent as "year".
     */
    public static String getSeasonalStatistics(Team.League league, int year, OnPointStanding.Season season, String teamID) throws JsonHelper.JsonHelperException {
        String url;
        String season_str = convertSeasonToString(season);
        String year_str = Integer.toString(year);

        switch (league) {
            case NFL:
                url = getServer() + "/nfl/seasonalstatistics?year=" + year_str + "&nfl_season=" + season_str + "&team="+teamID;
                break;
            case MLB:
                // The extra spaces inside the concatenation only line up the source. They don't
                // appear in the URL.
                url = getServer() + "/mlb/seasonalstatistics?year="        +year_str + "&mlb_season=" + season_str + "&team_id="+teamID;
                break;
            case NBA:
                url = getServer() + "/nba/seasonalstatistics?year="        + year_str + "&season="     + season_str + "&team_id=" + teamID;
                break;
            case NHL:
                url = getServer() + "/nhl/seasonalstatistics?year="        + year_str + "&season="     + season_str + "&team_id=" + teamID;
                break;
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    // ----------------------------------- GAME STATISTICS -----------------------------------------

    // --------------------------------------- DAILY SCHEDULE --------------------------------------
    public static String getDailySchedule(Team.League league, Date date) throws JsonHelper.JsonHelperException {
        // Splits the date into year, month and day in the "EST" zone, not the device's zone, so a
        // Date shortly after midnight UTC is asked for as the previous day. "M" and "d" are
        // unpadded, so the seventh of March becomes "month=3&day=7". The three formatters are
        // built per call.
        String url;
        DateFormat year_format = new SimpleDateFormat("yyyy", Locale.US);
        // Each formatter needs its own zone setting. Without it, the part would be formatted in
        // the device's default zone and could disagree with the other two near midnight.
        year_format.setTimeZone(TimeZone.getTimeZone("EST"));

        DateFormat month_format = new SimpleDateFormat("M", Locale.US);
        month_format.setTimeZone(TimeZone.getTimeZone("EST"));

        DateFormat day_format = new SimpleDateFormat("d", Locale.US);
        day_format.setTimeZone(TimeZone.getTimeZone("EST"));

        switch(league) {
            case NFL:
                // All four leagues use the same year, month and day parameter layout. Only the
                // path prefix changes.
                url = getServer() + "/nfl/dailyschedule?year=" + year_format.format(date) + "&month="+month_format.format(date) + "&day="+day_format.format(date);
                break;
            case MLB:
                url = getServer() + "/mlb/dailyschedule?year=" + year_format.format(date) + "&month="+month_format.format(date) + "&day="+day_format.format(date);
                break;
            case NBA:
                url = getServer() + "/nba/dailyschedule?year=" + year_format.format(date) + "&month="+month_format.format(date) + "&day="+day_format.format(date);
                break;
            case NHL:
                url = getServer() + "/nhl/dailyschedule?year=" + year_format.format(date) + "&month="+month_format.format(date) + "&day="+day_format.format(date);
                break;
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    // --------------------------------------- DAILY SCHEDULE --------------------------------------

    // OnPoint Server Related
    public static final String REFRESH_TOKEN = "refresh_token";
    /**
     * Sent as the client_id in both token requests, getAccessTokenURL and getRefreshTokenURL.
     */
    public static final String TRUSTED_ONPOINT_CLIENT = "onpoint-client";
    // The server's address (host[:port]) comes from the SERVER_ADDRESS setting; the OnPoint server by default
    public static final String SERVER_ADDRESS = "SERVER_ADDRESS";
    /**
     * Used by getServerAddress whenever the SERVER_ADDRESS preference has not been written.
     */
    public static final String DEFAULT_SERVER_ADDRESS = "203.0.113.10";
    /**
     * Read from shared preferences on every call and never cached here, so a changed address takes
     * effect on the next URL built.
     */
    public static String getServerAddress() {
        return MyApplication.getSharedPreferences().getString(SERVER_ADDRESS, DEFAULT_SERVER_ADDRESS);
    }
    /**
     * Prefix for most URLs in this class: a plain-HTTP scheme, the configured address, and a fixed
     * context path. getHeadshotURL is the only builder here that doesn't use it.
     */
    public static String getServer() {
        return "http://" + getServerAddress() + "/SportsServer-0.0.1-DEV";
    }
    public static String getHeadshotURL(@NonNull Team.League league,  @NonNull String userName) throws JsonHelper.JsonHelperException {
        String url;
        switch (league) {
            case NFL:
                url = "https://s3.amazonaws.com/example-media/playerheadshots/nfl/"+userName+".jpg";
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    /**
     * Sends the user's email and password as the password grant. Both are URL-encoded first, so
     * characters such as '&', '+', '@' or spaces stay inside their parameter: "a+b@x" becomes
     * "a%2Bb%40x" and a space becomes "+".
     */
    public static String getRefreshTokenURL(String email, String password) {
        String url = getServer() +
                "/" +
                "oauth/token?grant_type=password" +
                "&client_id=" + TRUSTED_ONPOINT_CLIENT +
                "&username=" + encodeQueryValue(email) +
                "&password=" + encodeQueryValue(password);
        return url;
    }
    /**
     * Form-encodes one query value as UTF-8. A null value isn't handled here and is passed
     * straight to URLEncoder.encode.
     */
    private static String encodeQueryValue(String value) {
        try {
            return URLEncoder.encode(value, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this branch isn't expected to run.
            // Wrapping the checked exception in an unchecked one keeps callers free of a throws
            // clause.
            throw new IllegalStateException(e);
        }
    }
    /**
     * The device id and GCM registration are read before the league is checked. A missing or empty
     * registration throws even for the NFL, so no subscription URL is built for a device that
     * isn't registered. The device id itself is not checked.
     */
    public static String getUserPlayerSubscriptionURL(@NonNull Team.League league) throws JsonHelper.JsonHelperException {
        String url;
        String gcmRegistration = GcmApiSingleton.getInstance().getRegistrationId();
        String deviceId = DataControllerSigleton.getInstance().getDeviceId();

        // A length of zero counts as missing, the same as null.
        if(gcmRegistration == null || gcmRegistration.length() <=0) {
            throw new JsonHelper.JsonHelperException("URL could not be built. GCM not supported");
        }

        switch (league) {
            case NFL:
                url = getServer() + "/device/nfl/subscriptions/players" + "?deviceid=" + deviceId;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    /**
     * Same registration check as getUserPlayerSubscriptionURL. The team id and subscription type
     * id are appended to the query as given.
     */
    public static String getUserTeamSubscriptionURL(@NonNull Team.League league, String teamID, String subscribeTypeID) throws JsonHelper.JsonHelperException {

        String url;
        String gcmRegistration = GcmApiSingleton.getInstance().getRegistrationId();
        String deviceId = DataControllerSigleton.getInstance().getDeviceId();

        if(gcmRegistration == null || gcmRegistration.length() <=0) {
            throw new JsonHelper.JsonHelperException("URL could not be built. GCM not supported");
        }

        switch (league) {
            case NFL:
                url = getServer() +
                        "/device/nfl/subscriptions/team" + "?deviceid=" + deviceId + "&teamid=" + teamID + "&subscribetypeid=" + subscribeTypeID;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    /**
     * Same registration check and league handling as the other device subscription URLs. It lists
     * the device's NFL subscriptions by device id alone.
     */
    public static String getUserSubscptionsURL(@NonNull Team.League league) throws JsonHelper.JsonHelperException {
        String url;
        String gcmRegistration = GcmApiSingleton.getInstance().getRegistrationId();
        String deviceId = DataControllerSigleton.getInstance().getDeviceId();

        if(gcmRegistration == null || gcmRegistration.length() <=0) {
            throw new JsonHelper.JsonHelperException("URL could not be built. GCM not supported");
        }
        switch (league) {
            case NFL:
                url = getServer() + "/device/nfl/subscriptions" + "?deviceid=" + deviceId;
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }
        return url;
    }
    /**
     * The access token is read from DataControllerSigleton when this is called. Calling this
     * before a token is stored puts whatever that getter returns into the query.
     */
    public static String getGcmRegistrationURL() {
        String url;
        String token = DataControllerSigleton.getInstance().getAccessToken();
        url = getServer() + "/user/gcm" + "?access_token=" + token;
        return url;
    }
    /**
     * The device id and GCM id go into the query as given, with no token. Unlike the subscription
     * builders, this one does no registration check.
     */
    public static String getDeviceRegistrationURL(String id, String gcm) {
        String url;
        url = getServer() + "/device/register" + "?deviceid=" + id + "&gcmid=" + gcm;
        return url;
    }
    /**
     * Builds the query with the ACCESS_TOKEN constant as the parameter name, so it gives the same
     * "access_token=" text as getGcmRegistrationURL.
     */
    public static String getUserProfileUrl() {
        String url;
        String token = DataControllerSigleton.getInstance().getAccessToken();

        url = getServer() + "/user/headshot" + "?" + ACCESS_TOKEN + "=" + token;
        return url;
    }

    /**
     * JSON key for the numeric subscription type in every object the encoders below produce.
     */
    public static final String SUBSCRIBE_TYPE_ID = "subscribetypeid";

    /**
     * Builds one JSON object per subscription, in list order, each holding the numeric type id and
     * a game id. An empty NFL list gives an empty array. An id that isn't numeric throws
     * NumberFormatException, and a game that isn't a GameNFL throws ClassCastException; either
     * stops the whole encoding.
     */
    public static JSONArray encodeSubscrptions(@NonNull Team.League league, @NonNull ArrayList<Subscription> list) throws JsonHelper.JsonHelperException, JSONException {
        JSONArray array = new JSONArray();

        switch (league) {
            case NFL:
                for(Subscription subscription : list) {
                    JSONObject object = new JSONObject();

                    // The cast assumes every NFL subscription carries a GameNFL.
                    GameNFL nfl = (GameNFL)(subscription.game);
                    // Subscription ids are strings, but the server gets them as JSON numbers. "3"
                    // becomes 3.
                    object.put(SUBSCRIBE_TYPE_ID, Integer.parseInt(subscription.id));

                    // A game with a server id sends that id. Otherwise the id is rebuilt from the
                    // season, week and teams by encodeNFL_ID, which getGameFromId can parse back.
                    if(nfl.sid.length()>0){
                        object.put(GAME_ID, nfl.sid);
                    } else {
                        object.put(GAME_ID, encodeNFL_ID(nfl));
                    }
                    array.put(object);
                }
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }

        return array;
    }

    /**
     * Concatenates year, season code, week and the away and home team ids with no separators. For
     * example, week 3 of the regular season with away id "AAA" and home id "BBB" ends in
     * "reg3AAABBB" after the four-digit year. The week is unpadded, so it can take one or two
     * digits.
     */
    public static String encodeNFL_ID(@NonNull GameNFL game) {
        String id = String.format("%s%s%s%s%s",
                Integer.toString(game.year),
                convertSeasonToString(game.season),
                Integer.toString(game.week),
                game.awayTeam.id,
                game.homeTeam.id);

        // Lowercased so the same game always yields the same string. getGameFromId matches
        // case-insensitively and uppercases the team parts before looking them up.
        return id.toLowerCase();
    }

    /**
     * JSON key for the game id in objects from encodeSubscrptions.
     */
    public static final String GAME_ID = "gameid";
    /**
     * Player version of encodeSubscrptions. Each subscription's parsed type id is paired with its
     * player's id. A non-numeric subscription id throws NumberFormatException.
     */
    public static JSONArray encodeSubscrptionsPlayer(@NonNull Team.League league, @NonNull ArrayList<Subscription> list) throws JsonHelper.JsonHelperException, JSONException {
        JSONArray array = new JSONArray();

        switch (league) {
            case NFL:
                for(Subscription subscription : list) {
                    JSONObject object = new JSONObject();

                    object.put(SUBSCRIBE_TYPE_ID, Integer.parseInt(subscription.id));
                    object.put("playerid", subscription.player.id);
                    array.put(object);
                }
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }

        return array;
    }
    /**
     * Produces one object per type id in the list, each paired with the same player id. A
     * duplicate id in the list produces a duplicate object, and an empty list gives an empty
     * array.
     */
    public static JSONArray encodeSubscrptionsPlayer(@NonNull Team.League league, String playerID, @NonNull ArrayList<Integer> list) throws JsonHelper.JsonHelperException, JSONException {
        JSONArray array = new JSONArray();

        switch (league) {
            case NFL:
                for(Integer subscribeTypeID : list) {
                    JSONObject object = new JSONObject();

                    object.put(SUBSCRIBE_TYPE_ID, subscribeTypeID);
                    object.put("playerid", playerID);

                    array.put(object);
                }
                break;
            case MLB:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NBA:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            case NHL:
                throw new JsonHelper.JsonHelperException("URL could not be built. Unsupported league");
            default:
                throw new JsonHelper.JsonHelperException("URL could not be built. Undefined league");
        }

        return array;
    }


    // Parses ids of the form <year><season><week><away team><home team>
    public static GameNFL getGameFromId(@NonNull String gameId) {
        // The year is four digits, the season three word characters and the week one or two
        // digits. Each team group is an alternation of the known NFL team keys, read
        // case-insensitively.
        String pattern = "(\\d{4})(\\w{3})(\\d{1,2})(" + getAllTeamRegExNFL() + ")(" + getAllTeamRegExNFL() +")";
        // A new GameNFL is returned even when nothing matches. Its fields then keep whatever
        // GameNFL's constructor set.
        GameNFL game = new GameNFL();
        Pattern p = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE); // encodeNFL_ID writes the ids lowercase
        Matcher m = p.matcher(gameId);

        // find() searches anywhere in the string, so text before or after a valid id does not stop
        // the match.
        if(m.find() && m.groupCount() > 0) {
            game.year       = Integer.parseInt(m.group(1));
            // convertStringToSeason lowercases its input, so "REG" from an uppercased id still
            // maps to RegularSeason, and an unknown code gives Undefined.
            game.season     = JsonHelper.Server.convertStringToSeason(m.group(2));
            game.week       = Integer.parseInt(m.group(3));

            // The team keys are looked up uppercase. The lowercase ids from encodeNFL_ID are
            // matched case-insensitively above, and the uppercasing turns them back into keys.
            game.awayTeam = Team.getNFLTeam(m.group(4).toUpperCase());
            game.homeTeam = Team.getNFLTeam(m.group(5).toUpperCase());
        }

        return game;
    }
    ////////////////////////REGEX Stuff
    private static String getAllTeamRegExNFL() {
        // Builds the team alternation from the keys of Team.allNFLTeams, in that map's iteration
        // order. Keys are inserted without Pattern.quote, so any regex characters in a key would
        // be read as regex.
        String pattern = "";

        Iterator teams = Team.allNFLTeams.entrySet().iterator();

        while(teams.hasNext()) {
            Map.Entry pair = (Map.Entry)teams.next();
            // Keys are joined with "|". When one key is a prefix of another, the first one reached
            // in this order is tried first by the regex engine.
            pattern += pair.getKey() + "|";
        }

        return pattern;
    }
    /////////////////////////////////////////////////////////


    /////////////////////////// Utility Functions
    public static OnPointStanding.Season convertStringToSeason(String season) {
        // Lowercases before matching, so "REG", "Reg" and "reg" all give RegularSeason. A null
        // input throws NullPointerException from toLowerCase.
        OnPointStanding.Season d_season;
        // The case labels are the Server constants, so this stays in step with
        // convertSeasonToString as long as those constants are lowercase.
        switch (season.toLowerCase()){
            case JsonHelper.Server.REGULAR_SEASON:
                d_season = OnPointStanding.Season.RegularSeason;
                break;
            case JsonHelper.Server.POST_SEASON:
                d_season = OnPointStanding.Season.PostSeason;
                break;
            case JsonHelper.Server.PRE_SEASON:
                d_season = OnPointStanding.Season.PreSeason;
                break;
            default:
                d_season = OnPointStanding.Season.Undefined;
        }

        return d_season;
    }
    /**
     * Maps a season to the code the URL builders send. PreSeason gives "pre" and PostSeason gives
     * "pst". A null season throws NullPointerException, which is why the builders that convert
     * first fail before they check the league.
     */
    public static String convertSeasonToString(OnPointStanding.Season s) {
        String season;
        switch (s) {
            case PreSeason:
                season = JsonHelper.Server.PRE_SEASON;
                break;
            case PostSeason:
                season = JsonHelper.Server.POST_SEASON;
                break;
            case RegularSeason:
                season = JsonHelper.Server.REGULAR_SEASON;
                break;
            default:
                // Undefined is written as the constant's own text. The URL builders put that text
                // into the query like any other season code.
                season = OnPointStanding.Season.Undefined.toString();
                break;
        }
        return season;
    }
    }
}
