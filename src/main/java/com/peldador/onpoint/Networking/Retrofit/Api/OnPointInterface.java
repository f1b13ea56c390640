/*
 * Retrofit 1 builds the implementation; each call is asynchronous and reports to its Callback,
 * with the answer converted by the RestAdapter's converter into the Callback's type, or handed
 * over raw for Callback<Response>. Parameters become query parameters (@Query), form fields
 * (@Field, with @FormUrlEncoded) or the request body (@Body).
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Model.CurrentSeason;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Boxscore_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.GameSummary_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.LeagueLeaders_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.PlayByPlay_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Projections_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Schedule_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonalStatistics_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Standings_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Team_MLB;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.Target;
import java.util.List;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.client.Response;
import retrofit.http.Body;
import retrofit.http.Field;
import retrofit.http.FormUrlEncoded;
import retrofit.http.GET;
import retrofit.http.POST;
import retrofit.http.Query;
import retrofit.http.RestMethod;

import static java.lang.annotation.ElementType.METHOD;
import static java.lang.annotation.RetentionPolicy.RUNTIME;

/**
 * The OnPoint score server (MLB, device registration and subscriptions, sign-up), relative to RetrofitSingleton's endpoint.
 */
public interface OnPointInterface {

    // DELETE carrying a JSON body, the way OkHttpSingleton.deleteJson removes the NFL subscriptions
    @Documented
    @Target(METHOD)
    @Retention(RUNTIME)
    @RestMethod(value = "DELETE", hasBody = true)
    @interface DELETE {
        /**
         * The relative path, read by Retrofit the same way as its own method annotations' value.
         */
        String value();
    }

    //Device
    @FormUrlEncoded
    @POST("/device/register")
    void registerDevice(@Field("deviceid") String deviceId, @Field("gcmid") String gcmId, @Field("access_token") String accessToken, Callback<JSONObject> callback);

    /**
     * name and email go as form fields in the POST body, not in the query string.
     */
    @FormUrlEncoded
    @POST("/user/signup")
    void postSignUpEmail(@Field("name") String name, @Field("email") String email, Callback<JSONObject> callback);

    //Season
    @GET("/mlb/season")
    void getMLBSeason(Callback<CurrentSeason> callback);

    @GET("/mlb/seasondates")
    void getMLBSeasonDates(@Query("year") int year, Callback<Subscriptions_MLB.SeasonDates> callback);

    //Schedules
    @GET("/mlb/dailyschedule")
    void getMLBDailySchedule(@Query("year") int year, @Query("month") int month, @Query("day") int day, Callback<Schedule_MLB.Daily> callback);

    @GET("/mlb/seasonschedule")
    void getMLBSeasonSchedule(@Query("year") int year, @Query("mlb_season") String season, Callback<Schedule_MLB.Overall> callback);

    /**
     * Retrofit URL-encodes query values, so team ids need no escaping here.
     */
    @GET("/mlb/teamschedule")
    void getMLBTeamSchedule(@Query("year") int year, @Query("team_id") String teamId, Callback<Schedule_MLB.TeamSchedule> callback);

    //Games
    @GET("/mlb/gameboxscore")
    void getMLBBoxscore(@Query("event_id") String gameId, Callback<Boxscore_MLB> callback);

    /**
     * The game id travels as event_id here and in the boxscore and play-by-play calls.
     */
    @GET("/mlb/gamesummary")
    void getMLBGameSummary(@Query("event_id") String gameId, Callback<GameSummary_MLB> callback);

    /**
     * The whole play-by-play, read into PlayByPlay_MLB.Data.
     */
    @GET("/mlb/pbp")
    void getMLBPlayByPlay(@Query("event_id") String gameId, Callback<PlayByPlay_MLB.Data> callback);

    /**
     * Same event_id as getMLBPlayByPlay, but read into a single PlayByPlay_MLB.Inning.
     */
    @GET("/mlb/pbpchunk")
    void getMLBPlayByPlayChunk(@Query("event_id") String gameId, Callback<PlayByPlay_MLB.Inning> callback);

    //Players
    @GET("/mlb/player")
    void getMLBPlayerProfile(@Query("player_id") String playerId, Callback<Player_MLB.PlayerProfle> callback);

    /**
     * Takes no parameters and gives Team_MLB.AllPlayers, unlike getMLBTeamRoster, which takes one
     * team_id and gives a Team_MLB.Team.
     */
    @GET("/mlb/teamrosters")
    void getTeamRostersFull(Callback<Team_MLB.AllPlayers> callback);

    /**
     * A null playerType is left out of the query.
     */
    @GET("/mlb/projections")
    void getProjections(@Query("player_type") String playerType, @Query("year") int year, Callback<Projections_MLB.Projections> callback);

    //Teams
    @GET("/mlb/seasonalstatistics")
    void getMLBSeasonalStatistics(@Query("year") int year, @Query("mlb_season") String season, @Query("team_id") String teamId, Callback<SeasonalStatistics_MLB> callback);

    @GET("/mlb/teamprofile")
    void getMLBTeamProfile(@Query("team_id") String teamId, Callback<Team_MLB.Profile> callback);

    @GET("/mlb/teamroster")
    void getMLBTeamRoster(@Query("team_id") String teamId, Callback<Team_MLB.Team> callback);

    //League
    @GET("/mlb/leagueleaders")
    void getMLBLeagueLeaders(@Query("year") int year, @Query("mlb_season") String season, Callback<LeagueLeaders_MLB> callback);

    /**
     * Same year and mlb_season parameters as getMLBLeagueLeaders.
     */
    @GET("/mlb/standings")
    void getMLBStandings(@Query("year") int year, @Query("mlb_season") String season, Callback<Standings_MLB> callback);

    /**
     * Read into the same Standings_MLB type as getMLBStandings.
     */
    @GET("/mlb/rankings")
    void getMLBRankings(@Query("year") int year, @Query("mlb_season") String season, Callback<Standings_MLB> callback);

    //Subscriptions
    @GET("/mlb/subscription/types")
    void getMLBGameSubscriptionTypes(Callback<Subscriptions_MLB.Types> callback);

    // Player notification types depend on the player's position, as the NFL ones (/nfl/subscription/position/types)
    @GET("/mlb/subscription/position/types")
    void getMLBPlayerSubscriptionTypes(@Query("position") String position, Callback<Subscriptions_MLB.Types> callback);

    /**
     * deviceid selects the device's subscriptions; this path serves GET, POST and DELETE alike.
     */
    @GET("/device/mlb/subscriptions")
    void getMLBGameSubscriptions(@Query("deviceid") String deviceId, Callback<Subscriptions_MLB.SubscribedGames> callback);

    /**
     * The list goes as the request body; Callback<Response> skips conversion, so the caller sees
     * only the raw response and its status.
     */
    @POST("/device/mlb/subscriptions")
    void addMLBGameSubscriptions(@Query("deviceid") String deviceId, @Body List<Subscriptions_MLB.Game> games, Callback<Response> callback);

    /**
     * Uses the DELETE annotation declared above, since Retrofit 1's own DELETE can't carry the
     * list as a body.
     */
    @DELETE("/device/mlb/subscriptions")
    void deleteMLBGameSubscriptions(@Query("deviceid") String deviceId, @Body List<Subscriptions_MLB.Game> games, Callback<Response> callback);

    @GET("/device/mlb/subscriptions/teams")
    void getMLBTeamSubscriptions(@Query("deviceid") String deviceId, Callback<Subscriptions_MLB.SubscribedTeams> callback);

    /**
     * Same body and raw-response handling as addMLBGameSubscriptions.
     */
    @POST("/device/mlb/subscriptions/teams")
    void addMLBTeamSubscriptions(@Query("deviceid") String deviceId, @Body List<Subscriptions_MLB.Team> teams, Callback<Response> callback);

    /**
     * Body-carrying DELETE, as for games.
     */
    @DELETE("/device/mlb/subscriptions/teams")
    void deleteMLBTeamSubscriptions(@Query("deviceid") String deviceId, @Body List<Subscriptions_MLB.Team> teams, Callback<Response> callback);

    @GET("/device/mlb/subscriptions/players")
    void getMLBPlayerSubscriptions(@Query("deviceid") String deviceId, Callback<Subscriptions_MLB.SubscribedPlayers> callback);

    /**
     * Same body and raw-response handling as the game and team lists.
     */
    @POST("/device/mlb/subscriptions/players")
    void addMLBPlayerSubscriptions(@Query("deviceid") String deviceId, @Body List<Subscriptions_MLB.Player> players, Callback<Response> callback);

    /**
     * Body-carrying DELETE, as for games and teams.
     */
    @DELETE("/device/mlb/subscriptions/players")
    void deleteMLBPlayerSubscriptions(@Query("deviceid") String deviceId, @Body List<Subscriptions_MLB.Player> players, Callback<Response> callback);
}
