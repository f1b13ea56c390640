package com.peldador.onpoint.HelperClasses;

import android.support.v4.util.Pair;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Play.PlayMLB;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Team.Team;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.json.JSONObject;

public class JsonHelper {

    public static SimpleDateFormat getDateFormat() {
        return new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZZZZZ", Locale.US);
    }

    public static boolean contains(JSONObject jsonObject, String propertyString) {
        return jsonObject != null && jsonObject.has(propertyString) && !jsonObject.isNull(propertyString);
    }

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

    public static Team.Division convertToMLBDivision(Team.Conference conference, String division) {
        Team.Division teamDivision;
        switch (conference) {
            case MLB_AMERICAN:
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
            default:
                teamDivision = Team.Division.UNDEFINED;
        }

        return teamDivision;
    }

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
        String positionName;
        switch (position) {
            case "C": positionName = MyApplication.getAppResources().getString(2131231095); break;
            case "FB": positionName = MyApplication.getAppResources().getString(2131231100); break;
            case "G": positionName = MyApplication.getAppResources().getString(2131231102); break;
            case "OG": positionName = MyApplication.getAppResources().getString(2131231108); break;
            case "OL": positionName = MyApplication.getAppResources().getString(2131231109); break;
            case "OT": positionName = MyApplication.getAppResources().getString(2131231111); break;
            case "QB": positionName = MyApplication.getAppResources().getString(2131231113); break;
            case "RB": positionName = MyApplication.getAppResources().getString(2131231114); break;
            case "T": positionName = MyApplication.getAppResources().getString(2131231117); break;
            case "TE": positionName = MyApplication.getAppResources().getString(2131231118); break;
            case "WR": positionName = MyApplication.getAppResources().getString(2131231119); break;
            case "CB": positionName = MyApplication.getAppResources().getString(2131231096); break;
            case "DB": positionName = MyApplication.getAppResources().getString(2131231097); break;
            case "DE": positionName = MyApplication.getAppResources().getString(2131231098); break;
            case "DT": positionName = MyApplication.getAppResources().getString(2131231099); break;
            case "FS": positionName = MyApplication.getAppResources().getString(2131231101); break;
            case "LB": positionName = MyApplication.getAppResources().getString(2131231104); break;
            case "NT": positionName = MyApplication.getAppResources().getString(2131231107); break;
            case "OLB": positionName = MyApplication.getAppResources().getString(2131231110); break;
            case "SAF": positionName = MyApplication.getAppResources().getString(2131231115); break;
            case "SS": positionName = MyApplication.getAppResources().getString(2131231116); break;
            case "K": positionName = MyApplication.getAppResources().getString(2131231103); break;
            case "LS": positionName = MyApplication.getAppResources().getString(2131231105); break;
            case "P": positionName = MyApplication.getAppResources().getString(2131231112); break;
            case "MLB": positionName = MyApplication.getAppResources().getString(2131231106); break;
            default: positionName = "Undefined";
        }

        return positionName;
    }

    public static String convertMLBPosition(String position) {
        String positionName;
        switch (position) {
            case "C":
                positionName = "Center Field";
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


    public static int convertMLBStreak(String streak) {
        int streakSign = -1;

        char letter = streak.charAt(0);
        int streakVal = Integer.parseInt(streak.substring(1, streak.length()));
        if(letter == 'W')
            streakSign *= -1;
        return streakVal*streakSign;
    }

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
}
