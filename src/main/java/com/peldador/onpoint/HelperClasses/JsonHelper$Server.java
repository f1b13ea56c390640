package com.peldador.onpoint.HelperClasses;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Networking.GcmApiSingleton;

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

public class JsonHelper$Server {
    public static final String ACCESS_TOKEN = "access_token";
    public static final String REG_ID = "id";

    public static final String PRE_SEASON    = "pre";
    public static final String REGULAR_SEASON = "reg";
    public static final String POST_SEASON    = "pst";

    public static final String NFL = "nfl";
    public static final String NHL = "nhl";
    public static final String MLB = "mlb";
    public static final String NBA = "nba";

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

    public static String getAccessTokenURL(String refresh_token) {
        String url = getServer() +
                "/oauth/token?client_id=" + TRUSTED_ONPOINT_CLIENT +
                "&grant_type=refresh_token" +
                "&refresh_token=" + refresh_token;
        return url;
    }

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
    public static String getSeasonalStatistics(Team.League league, int year, OnPointStanding.Season season, String teamID) throws JsonHelper.JsonHelperException {
        String url;
        String season_str = convertSeasonToString(season);
        String year_str = Integer.toString(year);

        switch (league) {
            case NFL:
                url = getServer() + "/nfl/seasonalstatistics?year=" + year_str + "&nfl_season=" + season_str + "&team="+teamID;
                break;
            case MLB:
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
        String url;
        DateFormat year_format = new SimpleDateFormat("yyyy", Locale.US);
        year_format.setTimeZone(TimeZone.getTimeZone("EST"));

        DateFormat month_format = new SimpleDateFormat("M", Locale.US);
        month_format.setTimeZone(TimeZone.getTimeZone("EST"));

        DateFormat day_format = new SimpleDateFormat("d", Locale.US);
        day_format.setTimeZone(TimeZone.getTimeZone("EST"));

        switch(league) {
            case NFL:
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
    public static final String TRUSTED_ONPOINT_CLIENT = "onpoint-client";
    public static String getServer() {
        return "http://203.0.113.10/SportsServer-0.0.1-DEV";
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
    public static String getRefreshTokenURL(String email, String password) {
        String url = getServer() +
                "/" +
                "oauth/token?grant_type=password" +
                "&client_id=" + TRUSTED_ONPOINT_CLIENT +
                "&username=" + email +
                "&password=" + password;
        return url;
    }
    public static String getUserPlayerSubscriptionURL(@NonNull Team.League league) throws JsonHelper.JsonHelperException {
        String url;
        String gcmRegistration = GcmApiSingleton.getInstance().getRegistrationId();
        String deviceId = DataControllerSigleton.getInstance().getDeviceId();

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
    public static String getGcmRegistrationURL() {
        String url;
        String token = DataControllerSigleton.getInstance().getAccessToken();
        url = getServer() + "/user/gcm" + "?access_token=" + token;
        return url;
    }
    public static String getDeviceRegistrationURL(String id, String gcm) {
        String url;
        url = getServer() + "/device/register" + "?deviceid=" + id + "&gcmid=" + gcm;
        return url;
    }
    public static String getUserProfileUrl() {
        String url;
        String token = DataControllerSigleton.getInstance().getAccessToken();

        url = getServer() + "/user/headshot" + "?" + ACCESS_TOKEN + "=" + token;
        return url;
    }

    public static final String SUBSCRIBE_TYPE_ID = "subscribetypeid";

    public static JSONArray encodeSubscrptions(@NonNull Team.League league, @NonNull ArrayList<Subscription> list) throws JsonHelper.JsonHelperException, JSONException {
        JSONArray array = new JSONArray();

        switch (league) {
            case NFL:
                for(Subscription subscription : list) {
                    JSONObject object = new JSONObject();

                    GameNFL nfl = (GameNFL)(subscription.game);
                    object.put(SUBSCRIBE_TYPE_ID, Integer.parseInt(subscription.id));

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

    public static String encodeNFL_ID(@NonNull GameNFL game) {
        String id = String.format("%s%s%s%s%s",
                Integer.toString(game.year),
                convertSeasonToString(game.season),
                Integer.toString(game.week),
                game.awayTeam.id,
                game.homeTeam.id);

        return id.toLowerCase();
    }

    public static final String GAME_ID = "gameid";
    public static JSONArray encodeSubscrptionsPlayer(@NonNull Team.League league, @NonNull ArrayList<Subscription> list) throws JsonHelper.JsonHelperException, JSONException {
        JSONArray array = new JSONArray();

        switch (league) {
            case NFL:
                for(Subscription subscription : list) {
                    JSONObject object = new JSONObject();

                    object.put(SUBSCRIBE_TYPE_ID, Integer.parseInt(subscription.id));
                    object.put("playerid", ((Player) subscription.player).id);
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
        String pattern = "(\\d{4})(\\w{3})(\\d{1,2})(" + getAllTeamRegExNFL() + ")(" + getAllTeamRegExNFL() +")";
        GameNFL game = new GameNFL();
        Pattern p = Pattern.compile(pattern);
        Matcher m = p.matcher(gameId);

        if(m.find() && m.groupCount() > 0) {
            game.year       = Integer.parseInt(m.group(1));
            game.season     = JsonHelper$Server.convertStringToSeason(m.group(2));
            game.week       = Integer.parseInt(m.group(3));

            game.awayTeam = Team.getNFLTeam(m.group(4));
            game.homeTeam = Team.getNFLTeam(m.group(5));
        }

        return game;
    }
    ////////////////////////REGEX Stuff
    private static String getAllTeamRegExNFL() {
        String pattern = "";

        Iterator teams = Team.allNFLTeams.entrySet().iterator();

        while(teams.hasNext()) {
            Map.Entry pair = (Map.Entry)teams.next();
            pattern += pair.getKey() + "|";
        }

        return pattern;
    }
    /////////////////////////////////////////////////////////


    /////////////////////////// Utility Functions
    public static OnPointStanding.Season convertStringToSeason(String season) {
        OnPointStanding.Season d_season;
        switch (season.toLowerCase()){
            case JsonHelper$Server.REGULAR_SEASON:
                d_season = OnPointStanding.Season.RegularSeason;
                break;
            case JsonHelper$Server.POST_SEASON:
                d_season = OnPointStanding.Season.PostSeason;
                break;
            case JsonHelper$Server.PRE_SEASON:
                d_season = OnPointStanding.Season.PreSeason;
                break;
            default:
                d_season = OnPointStanding.Season.Undefined;
        }

        return d_season;
    }
    public static String convertSeasonToString(OnPointStanding.Season s) {
        String season;
        switch (s) {
            case PreSeason:
                season = JsonHelper$Server.PRE_SEASON;
                break;
            case PostSeason:
                season = JsonHelper$Server.POST_SEASON;
                break;
            case RegularSeason:
                season = JsonHelper$Server.REGULAR_SEASON;
                break;
            default:
                season = OnPointStanding.Season.Undefined.toString();
                break;
        }
        return season;
    }
}
