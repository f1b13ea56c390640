/*
 * Wraps the app's Retrofit REST service for MLB data and adds an offline fallback. Most request
 * methods build a string key from their parameters. On success they queue the response, serialized
 * by the shared gson, into the offline store under that key and then pass the object on. On
 * failure, failureCallback looks the key up and reports a stored copy that parses as a success.
 * Some requests hand their key to separate callback classes that combine several responses.
 * Register, add and delete calls skip storage and fallback. One instance is shared through a
 * holder class, and its executor runs Retrofit background work as well as the store and parse
 * tasks.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import android.os.AsyncTask;
import android.support.v4.util.LruCache;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.google.gson.JsonSyntaxException;
import com.google.gson.GsonBuilder;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Data.Enums.ProjectionType;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Database.DB_OfflineStore;
import com.peldador.onpoint.Database.DB_OfflineStoreDataSource;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.CurrentSeason;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Boxscore_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.GameSummary_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Highlights_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.LeagueLeaders_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.PlayByPlay_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Projections_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Schedule_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonHeadToHead_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonalStatistics_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Standings_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Team_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.Tweets;
import com.peldador.onpoint.Networking.TwitterApiSingleton;
import com.peldador.onpoint.R;
import com.peldador.onpoint.Storage.InternalStorageSingleton;
import com.squareup.picasso.Picasso;
import com.twitter.sdk.android.core.AppSession;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.models.Search;
import com.twitter.sdk.android.core.Result;

import org.joda.time.DateTime;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RestAdapter;
import retrofit.RetrofitError;
import retrofit.android.MainThreadExecutor;
import retrofit.client.OkClient;
import retrofit.client.Response;
import retrofit.converter.GsonConverter;

/**
 * Holds the state that every request method shares: the service, the image loader, the offline
 * store, the tweet cache, gson and the executor.
 */
public class RetrofitSingleton
{
    /**
     * Set once in the constructor and used by every MLB and subscription request.
     */
    private OnPointInterface service = null;
    /**
     * Taken from OkHttpSingleton; used only by the two headshot methods.
     */
    private Picasso imageLoader = null;
    //Database to store GSON's in
    DB_OfflineStoreDataSource datasource = null;
    //Cache to store Twitter responses
    LruCache<String, List<Tweet>> tweetCache = null;
    //Used to execute Async Task for Retrofit
    Executor executor = null;
    //Shared gson instance for parsing server responses
    com.google.gson.Gson gson = null;
    /**
     * Holder idiom: INSTANCE is created when getInstance first touches this class, and JVM class
     * initialization makes that creation happen once, even across threads.
     */
    private static class SingletonHelper {
        private static final RetrofitSingleton INSTANCE = new RetrofitSingleton();
    }

    /**
     * Result contract for the request methods. success carries a live or stored object. failure
     * carries the error when no stored copy exists. noResponse covers a 404 with no stored copy,
     * or a stored copy that failed to parse.
     */
    public interface OnPointCallback<T> {
            void success(T result);
            void failure(RuntimeException error);
            void noResponse();
    }

    /**
     * Supplies the target view and its progress bar to the headshot overload that reacts to the
     * load outcome.
     */
    public interface Headshot {
        ImageView getView();
        ProgressBar getProgressBar();
    }

    /**
     * First call triggers construction through SingletonHelper, so the constructor's setup runs
     * lazily on whichever thread asks first.
     */
    public static RetrofitSingleton getInstance() {
        return SingletonHelper.INSTANCE;
    }

    /**
     * Order matters: gson and executor must exist before the RestAdapter is built, because the
     * converter and the executors use them, and the datasource also takes the same executor. The
     * constructor is package-private, so code outside this package goes through getInstance.
     */
    RetrofitSingleton(){
        //Create a gson object used for all services
        gson = new GsonBuilder().setDateFormat(JsonHelper.getDateFormat().toPattern()).create();
        //Executor used for Retrofit async task parsing
        executor = Executors.newCachedThreadPool();
        //Build Retrofit interface
        service = new RestAdapter.Builder()
                .setClient(new OkClient(OkHttpSingleton.getInstance().getClient()))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setExecutors(executor, new MainThreadExecutor())
                .setConverter(new GsonConverter(gson))
                .setEndpoint(getServer(false))
                .build()
                .create(OnPointInterface.class);
        //Required for images
        imageLoader = OkHttpSingleton.getInstance().getImageLoader();
        //database access
        datasource = new DB_OfflineStoreDataSource(executor);
        //Cache to store responses from twitter
        tweetCache = InternalStorageSingleton.getInstance().getTweetCache();
    }

    /**
     * The constructor passes false, so the endpoint comes from JsonHelper.Server; the true branch
     * returns a fixed local address.
     */
    private String getServer(boolean local){
        if(local)
            return "http://192.168.0.198:8080/ScoreServer";
        else
            return "http://" + JsonHelper.Server.getServerAddress() + "/ScoreServer-0.0.1-DEV";
    }

    /**
     * Exposes the raw Retrofit interface; calls made through it directly get no offline storage or
     * fallback.
     */
    public OnPointInterface getService(){
        return this.service;
    }

    /**
     * Substitutes playerID into a fixed URL template with %s, without encoding it.
     */
    private String getMLBPlayerHeadshotURL(String playerID){
        return String.format("https://s3.amazonaws.com/sports-media/playerheadshots/mlb/%s.jpg",playerID);
    }

    /**
     * The same pool that Retrofit and the offline store use, so callback classes can schedule work
     * alongside them.
     */
    public Executor getExecutor(){
        return this.executor;
    }

    /**
     * Serializes and writes on the executor, so the caller's callback is not held up by the
     * database. An existing row with the same id is updated.
     */
    final <T> void storeResponse(final String id, T response){
        new AsyncTask<T, Void, Void>() {
            @Override
            protected Void doInBackground(T... respose) {
                // UTC timestamp stored with the row, so entries are comparable regardless of the
                // device time zone.
                ZonedDateTime now = ZonedDateTime.now(ZoneOffset.UTC);
                Logger.info("Storing response with Id = " + id);
                // The JSON written here is what failureCallback later parses back with the class
                // each request method supplies, so the stored type and that class must match for
                // the fallback to work.
                datasource.createUpdateResponse(id, gson.toJson(respose[0]), now);
                return null;
            }
        }.executeOnExecutor(this.executor, response);
    }

    /**
     * Runs only after a request failed. It checks the offline store first, so any stored copy
     * under id wins over the error, and the error reaches the caller only when nothing is stored.
     */
    final <T> void failureCallback(final String id, final RuntimeException error, final OnPointCallback<T> callback, final Class<T> parameterClass){
        // The lookup result arrives through one of the two methods below.
        datasource.getResponse(id, new DB_OfflineStoreDataSource.ResponseCallback() {
            @Override
            public void failure(NullValueException e) {
                //No response here. Try failure callback
                if(error instanceof  RetrofitError){
                    // Retrofit errors may have no HTTP response, for example a network failure or
                    // timeout. In that case httpStatus stays -1 and the default branch reports
                    // failure.
                    RetrofitError retrofitError = (RetrofitError) error;
                    int httpStatus = -1;
                    if(retrofitError.getResponse() != null)
                        httpStatus = retrofitError.getResponse().getStatus();
                    switch(httpStatus){
                        // A 404 with nothing stored is reported as noResponse rather than failure,
                        // so callers can show "no data" instead of an error.
                        case 404:
                            //404 Not found response callback
                            callback.noResponse();
                            break;
                        default:
                            //All other error
                            callback.failure(retrofitError);
                    }
                }
                else{
                    //Unhandled error, return exception to user
                    callback.failure(error);
                }
            }

            // A stored row exists for id; its JSON is parsed off the main thread before the caller
            // hears back.
            @Override
            public void success(final DB_OfflineStore store) {
                //Found a DB response. Run in async task.
                new AsyncTask<String, Void, Object>(){
                    @Override
                    protected Object doInBackground(String... response) {
                        Object OPObject = null;
                        try {
                            // A malformed stored string throws JsonSyntaxException, which is
                            // logged, and null is returned.
                            OPObject = gson.fromJson(response[0], parameterClass);
                        } catch (JsonSyntaxException jse) {
                            Logger.error(jse.toString());
                        }
                        return OPObject;
                    }
                    @Override
                    protected void onPostExecute(Object OPObject){
                        // onPostExecute runs on the main thread, so the caller's callback runs
                        // there whether the request was live or from storage.
                        if(OPObject != null)
                            //We successully converted the db response, return as a success
                            callback.success((T)OPObject);
                        else
                            //Error parsing the JSON. Return as "No Response".
                            callback.noResponse();
                    }
                }.executeOnExecutor(executor, store.response);
            }
        });
    }

    // Twitter search through the Twitter SDK client
    public void getTweets(final String query, final OnPointCallback<Tweets> tweetsCallback){
        // Spaces are removed from the query, so "mlb news" and "mlbnews" both map to
        // TWEETS_mlbnews and share one stored entry.
        final String db_id = String.format("TWEETS_%s", query.replace(" ", ""));
        // The Twitter client is obtained asynchronously; TweetsClientCallback gets this instance,
        // the query, the caller's callback and the key to do the search and the storage.
        TwitterApiSingleton.getInstance().getClient(new TweetsClientCallback(this, query, tweetsCallback, db_id));
    }

    //MLB Methods
    public void getMLBBoxscore(final String id, final OnPointCallback<Boxscore_MLB> boxscoreCallBack){
        // The same key is used for storing on success and for the lookup in failureCallback, so
        // both uses must stay identical or the fallback finds nothing.
        final String db_id = String.format("BOXSCORE_%s", id);
        service.getMLBBoxscore(id, new Callback<Boxscore_MLB>() {
            @Override
            public void success(Boxscore_MLB boxscore_mlb, Response response) {
                // storeResponse only queues the write, so success is delivered at once. A request
                // that fails right after may find no stored copy yet.
                storeResponse(db_id, boxscore_mlb);
                boxscoreCallBack.success(boxscore_mlb);
            }

            @Override
            public void failure(RetrofitError error) {
                // The class argument must match the type stored on success, so the stored JSON
                // parses back to a Boxscore_MLB.
                failureCallback(db_id, error, boxscoreCallBack, Boxscore_MLB.class);
            }
        });
    }

    /**
     * Follows the same store-on-success, fallback-on-failure pattern, keyed by game id.
     */
    public void getMLBGameSummary(final String id, final OnPointCallback<GameSummary_MLB> gameSummaryCallBack){
        final String db_id = String.format("GAME_SUMMARY_%s", id);
        service.getMLBGameSummary(id, new Callback<GameSummary_MLB>() {
            @Override
            public void success(GameSummary_MLB gameSummary_mlb, Response response) {
                storeResponse(db_id, gameSummary_mlb);
                gameSummaryCallBack.success(gameSummary_mlb);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, gameSummaryCallBack, GameSummary_MLB.class);
            }
        });
    }

    /**
     * The request goes to the boxscore endpoint, not a highlights one.
     * BoxscoreWithPlayByPlayCallback receives the game id and the HIGHLIGHTS_ key to produce the
     * Highlights_MLB result.
     */
    public void getMLBHighLights(final String id, final OnPointCallback<Highlights_MLB> highlightsCallBack){
        final String db_id = String.format("HIGHLIGHTS_%s", id);
        //Highlights are built from the boxscore response
        service.getMLBBoxscore(id, new BoxscoreWithPlayByPlayCallback(this, id, highlightsCallBack, db_id));
    }

    /**
     * Storage and fallback for this request happen inside PlayByPlayCallback, which gets this
     * instance and the PLAY_BY_PLAY_ key.
     */
    public void getMLBPlayByPlay(final String id, final OnPointCallback<PlayByPlay_MLB.Data> playByPlayCallBack){
        final String db_id = String.format("PLAY_BY_PLAY_%s", id);
        service.getMLBPlayByPlay(id, new PlayByPlayCallback(this, playByPlayCallBack, db_id));
    }

    /**
     * Keyed by game id under its own prefix, so the chunk and the full play-by-play for one game
     * are stored separately.
     */
    public void getMLBPlayByPlayChunk(final String gameId, final OnPointCallback<PlayByPlay_MLB.Inning> playByPlayChunkCallBack){
        final String db_id = String.format("PLAY_BY_PLAY_CHUNK_%s", gameId);
        service.getMLBPlayByPlayChunk(gameId, new Callback<PlayByPlay_MLB.Inning>() {
            @Override
            public void success(PlayByPlay_MLB.Inning inning, Response response) {
                storeResponse(db_id, inning);
                playByPlayChunkCallBack.success(inning);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, playByPlayChunkCallBack, PlayByPlay_MLB.Inning.class);
            }
        });
    }

    /**
     * Player profile keyed by player id; stored and restored as Player_MLB.PlayerProfle.
     */
    public void getMLBPlayerProfile(final String id, final OnPointCallback<Player_MLB.PlayerProfle> playerProfleCallBack){
        final String db_id = String.format("PLAYER_ID_%s", id);
        service.getMLBPlayerProfile(id, new Callback<Player_MLB.PlayerProfle>() {
            @Override
            public void success(Player_MLB.PlayerProfle playerProfle_mlb, Response response) {
                storeResponse(db_id, playerProfle_mlb);
                playerProfleCallBack.success(playerProfle_mlb);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, playerProfleCallBack, Player_MLB.PlayerProfle.class);
            }
        });
    }

    /**
     * ALL_PLAYERS is a fixed key, so there is one stored roster, replaced by each successful
     * fetch.
     */
    public void getMLBPlayers(final OnPointCallback<Team_MLB.AllPlayers> playersCallBack){
        final String db_id = "ALL_PLAYERS";
        service.getTeamRostersFull(new Callback<Team_MLB.AllPlayers>() {
            @Override
            public void success(Team_MLB.AllPlayers allPlayers, Response response) {
                storeResponse(db_id, allPlayers);
                playersCallBack.success(allPlayers);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, playersCallBack, Team_MLB.AllPlayers.class);
            }
        });
    }

    public void getMLBProjectionPlayers(final ProjectionType projectionType, Season season, final OnPointCallback<Projections_MLB.Projections> playersCallback){
        // The key uses projectionType.toString() while the request sends toServerString(), so the
        // stored name and the server parameter can differ; the key also includes the season year.
        String db_id = String.format("PROJECTIONS_%s_%d", projectionType.toString(), season.getMlbYear());
        // ProjectionsCallback receives this instance and the key to do the storing and fallback.
        service.getProjections(projectionType.toServerString(), season.getMlbYear(), new ProjectionsCallback(this, playersCallback, db_id));
    }

    public void getMLBSeasonalStatistics(final Season season, final String id, final OnPointCallback<SeasonalStatistics_MLB> seasonalStatisticsMLBCallback){
        // Includes year, season type and id, so each season and type combination has its own
        // stored copy.
        final String db_id = String.format("SEASONAL_STATISTICS_%d_%s_%s", season.getMlbYear(), season.getMlbType().toServerString(), id);
        service.getMLBSeasonalStatistics(season.getMlbYear(), season.getMlbType().toServerString(), id, new Callback<SeasonalStatistics_MLB>() {
            @Override
            public void success(SeasonalStatistics_MLB seasonalStatistics_mlb, Response response) {
                storeResponse(db_id, seasonalStatistics_mlb);
                seasonalStatisticsMLBCallback.success(seasonalStatistics_mlb);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, seasonalStatisticsMLBCallback, SeasonalStatistics_MLB.class);
            }
        });
    }

    /**
     * Only id1's seasonal statistics are requested here; HeadToHeadCallback gets the season and
     * id2 to finish the comparison. The key includes both ids, so swapping them gives a different
     * entry.
     */
    public void getMLBHeadToHeadStatistics(final Season season, final String id1, final String id2, final OnPointCallback<SeasonHeadToHead_MLB> headToHeadCallback){
        final String db_id = String.format("SEASON_HEAD_TO_HEAD_%d_%s_%s_%s", season.getMlbYear(), season.getMlbType().toServerString(), id1, id2);
        service.getMLBSeasonalStatistics(season.getMlbYear(), season.getMlbType().toServerString(), id1, new HeadToHeadCallback(this, season, id2, headToHeadCallback, db_id));
    }

    /**
     * Team profile keyed by team id, following the same store and fallback pattern.
     */
    public void getMLBTeamProfile(final String id, final OnPointCallback<Team_MLB.Profile> teamProfleCallBack){
        final String db_id = String.format("TEAM_PROFILE_%s", id);
        service.getMLBTeamProfile(id, new Callback<Team_MLB.Profile>() {
            @Override
            public void success(Team_MLB.Profile profile, Response response) {
                storeResponse(db_id, profile);
                teamProfleCallBack.success(profile);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, teamProfleCallBack, Team_MLB.Profile.class);
            }
        });
    }

    /**
     * Team roster keyed by team id; stored and restored as Team_MLB.Team.
     */
    public void getMLBTeamRoster(final String id, final OnPointCallback<Team_MLB.Team> teamRosterCallBack){
        final String db_id = String.format("TEAM_ROSTER_%s", id);
        service.getMLBTeamRoster(id, new Callback<Team_MLB.Team>() {
            @Override
            public void success(Team_MLB.Team team, Response response) {
                storeResponse(db_id, team);
                teamRosterCallBack.success(team);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, teamRosterCallBack, Team_MLB.Team.class);
            }
        });
    }

    /**
     * Keyed only by team id, although the request takes the season year.
     */
    public void getMLBTeamSchedule(final Season season, final String id, final OnPointCallback<Schedule_MLB.TeamSchedule> teamScheduleCallback){
        final String db_id = String.format("TEAM_SCHEDULE_%s", id);
        service.getMLBTeamSchedule(season.getMlbYear(), id, new Callback<Schedule_MLB.TeamSchedule>() {
            @Override
            public void success(Schedule_MLB.TeamSchedule teamSchedule, Response response) {
                storeResponse(db_id, teamSchedule);
                teamScheduleCallback.success(teamSchedule);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, teamScheduleCallback, Schedule_MLB.TeamSchedule.class);
            }
        });
    }

    public void getMLBDailySchedule(final DateTime joda_dateTime, final OnPointCallback<Schedule_MLB.Daily> dailyCallback){
        // Calendar fields are formatted without padding, so March 7 yields ..._3_7. The day is
        // taken in joda_dateTime's own time zone.
        final String db_id = String.format("DAILY_SCHEDULE_%d_%d_%d", joda_dateTime.getYear(), joda_dateTime.getMonthOfYear(), joda_dateTime.getDayOfMonth());
        service.getMLBDailySchedule(joda_dateTime.getYear(), joda_dateTime.getMonthOfYear(), joda_dateTime.getDayOfMonth(), new Callback<Schedule_MLB.Daily>() {
            @Override
            public void success(Schedule_MLB.Daily dailySchedule_mlb, Response response) {
                storeResponse(db_id, dailySchedule_mlb);
                dailyCallback.success(dailySchedule_mlb);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, dailyCallback, Schedule_MLB.Daily.class);
            }
        });
    }

    /**
     * CURRENT_SEASON is a fixed key, so only the latest successful response is kept.
     */
    public void getMLBSeason(final OnPointCallback<CurrentSeason>  currentSeasonCallback){
        final String db_id = "CURRENT_SEASON";
        service.getMLBSeason(new Callback<CurrentSeason>() {
            @Override
            public void success(CurrentSeason currentSeason, Response response) {
                storeResponse(db_id, currentSeason);
                currentSeasonCallback.success(currentSeason);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, currentSeasonCallback, CurrentSeason.class);
            }
        });
    }

    /**
     * The standard player icon is shown while loading and again if the load fails; fit() waits
     * until the view has a measured size.
     */
    public void getMLBPlayerHeadshot(String id, ImageView imageView){
        imageLoader.load(getMLBPlayerHeadshotURL(id)).fit().centerCrop().placeholder(R.drawable.mlb_player_standard_icon).error(R.drawable.mlb_player_standard_icon).into(imageView);
    }

    /**
     * HeadshotProgressCallback receives this instance and the Headshot, so the progress bar can
     * react when the load succeeds or fails.
     */
    public void getMLBPlayerHeadshot(String id, final Headshot headshot){
        imageLoader.load(getMLBPlayerHeadshotURL(id)).fit().centerCrop().placeholder(R.drawable.mlb_player_standard_icon).error(R.drawable.mlb_player_standard_icon).into(headshot.getView(), new HeadshotProgressCallback(this, headshot));
    }

    /**
     * Keyed by season year and type; stored and restored as LeagueLeaders_MLB.
     */
    public void getMLBLeagueLeaders(final Season season, final OnPointCallback<LeagueLeaders_MLB> mlbPlayerStatsCallBack){
        final String db_id = String.format("LEADERS_%d_%s", season.getMlbYear(), season.getMlbType().toServerString());
        service.getMLBLeagueLeaders(season.getMlbYear(), season.getMlbType().toServerString(), new Callback<LeagueLeaders_MLB>() {
            @Override
            public void success(LeagueLeaders_MLB leaders, Response response) {
                storeResponse(db_id, leaders);
                mlbPlayerStatsCallBack.success(leaders);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, mlbPlayerStatsCallBack, LeagueLeaders_MLB.class);
            }
        });
    }

    public void getMLBRankedStandings(final Season season, final OnPointCallback<Standings_MLB> standingsCallback){
        // Uses the standings endpoint, but the RANKED_STANDINGS_ prefix keeps the ranked result
        // separate from the plain STANDINGS_ copy of the same data. RankedStandingsCallback
        // receives the season to do the ranking step.
        final String db_id = String.format("RANKED_STANDINGS_%d_%s", season.getMlbYear(), season.getMlbType().toServerString());
        //Standings with the ranks of the rankings (RankedStandingsCallback)
        service.getMLBStandings(season.getMlbYear(), season.getMlbType().toServerString(), new RankedStandingsCallback(this, season, standingsCallback, db_id));
    }

    public void getMLBStandings(final Season season, final OnPointCallback<Standings_MLB> mlbLeagueStandingsCallBack){
        // Same endpoint as the ranked variant but a different prefix, so the two stored copies
        // never overwrite each other.
        final String db_id = String.format("STANDINGS_%d_%s", season.getMlbYear(), season.getMlbType().toServerString());
        service.getMLBStandings(season.getMlbYear(), season.getMlbType().toServerString(), new Callback<Standings_MLB>() {
            @Override
            public void success(Standings_MLB standings, Response response) {
                storeResponse(db_id, standings);
                mlbLeagueStandingsCallBack.success(standings);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, mlbLeagueStandingsCallBack, Standings_MLB.class);
            }
        });
    }

    /**
     * Rankings are returned as Standings_MLB, under a RANKINGS_ key per season year and type.
     */
    public void getMLBRankings(final Season season, final OnPointCallback<Standings_MLB> mlbLeagueStandingsCallBack){
        final String db_id = String.format("RANKINGS_%d_%s", season.getMlbYear(), season.getMlbType().toServerString());
        service.getMLBRankings(season.getMlbYear(), season.getMlbType().toServerString(), new Callback<Standings_MLB>() {
            @Override
            public void success(Standings_MLB standings, Response response) {
                storeResponse(db_id, standings);
                mlbLeagueStandingsCallBack.success(standings);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, mlbLeagueStandingsCallBack, Standings_MLB.class);
            }
        });
    }

    /**
     * Season schedule stored per year and type under LEAGUE_SEASON_.
     */
    public void getMLBLeagueSeason(final Season season, final OnPointCallback<Schedule_MLB.Overall> leagueSeasonCallback){
        final String db_id = String.format("LEAGUE_SEASON_%d_%s", season.getMlbYear(), season.getMlbType().toServerString());
        service.getMLBSeasonSchedule(season.getMlbYear(), season.getMlbType().toServerString(), new Callback<Schedule_MLB.Overall>() {
            @Override
            public void success(Schedule_MLB.Overall overall, Response response) {
                storeResponse(db_id, overall);
                leagueSeasonCallback.success(overall);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, leagueSeasonCallback, Schedule_MLB.Overall.class);
            }
        });
    }

    //MLB GSON Parsers
    public <T> void getGsonObject(final String gsonString, final Class<T> clazz,  final OnPointCallback<T> parserCallback){
        // Parses on the executor and reports on the main thread. Unlike failureCallback, a parse
        // error still reaches success, with null as the value, and failure and noResponse are
        // never called here.
        new AsyncTask<String, Void, T>(){
            @Override
            protected T doInBackground(String... response) {
                T passedInObject = null;
                try {
                    passedInObject = gson.fromJson(response[0], clazz);
                } catch (JsonSyntaxException jse) {
                    Logger.error(jse.toString());
                }
                return passedInObject;
            }
            @Override
            protected void onPostExecute(T returnObj){
                parserCallback.success(returnObj);
            }
        }.executeOnExecutor(this.executor, gsonString);
    }

    /**
     * Callers that serialize with this instance produce JSON compatible with what the request
     * methods store.
     */
    public com.google.gson.Gson getGsonInstance(){
        return this.gson;
    }


    //Subscription Methods
    public void registerDevice(String deviceid, String deviceToken, final OnPointCallback<JSONObject> callback){
        // No key and no storage: a failed registration goes straight to failure, with no offline
        // fallback. The third argument is sent as an empty string.
        this.getService().registerDevice(deviceid, deviceToken, "", new Callback<JSONObject>() {
            @Override
            public void success(JSONObject result, Response response) {

                callback.success(result);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * The request is the general game subscription types fetch; GameTypesWithSubscriptionsCallback
     * gets the device id, game id and GAME_TYPES_ key to combine the types with this game's
     * subscriptions.
     */
    public void getMLBGameSubscriptionTypes(final String deviceId, final String gameId, final OnPointCallback<Subscriptions_MLB.Types> callback){
        final String db_id = String.format("GAME_TYPES_%s", gameId);
        this.getMLBGameSubscriptionTypes(new GameTypesWithSubscriptionsCallback(this, deviceId, gameId, callback, db_id));
    }

    /**
     * GAME_TYPES is a fixed key shared by every game, so one stored list serves all games.
     */
    public void getMLBGameSubscriptionTypes(final OnPointCallback<Subscriptions_MLB.Types> callback){
        final String db_id = "GAME_TYPES";
        service.getMLBGameSubscriptionTypes(new Callback<Subscriptions_MLB.Types>() {
            @Override
            public void success(Subscriptions_MLB.Types s, Response response) {
                //Store locally
                storeResponse(db_id, s);
                callback.success(s);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, callback, Subscriptions_MLB.Types.class);
            }
        });
    }

    public void getMLBTeamSubscriptionMyTeams(final String deviceId, final OnPointCallback<Subscriptions_MLB.MyTeams> callback){
        final String db_id = "MY_TEAMS";
        // Starts from the game subscription types request; MyTeamsCallback receives the device id
        // and the MY_TEAMS key to build the result.
        this.getMLBGameSubscriptionTypes(new MyTeamsCallback(this, deviceId, callback, db_id));
    }


    /**
     * Keyed per device, so subscriptions for different device ids are stored separately.
     */
    public void getMLBGameSubscriptions(final String deviceId, final OnPointCallback<Subscriptions_MLB.SubscribedGames> callback){
        final String db_id = String.format("GET_GAME_SUBSCRIPTIONS_%s", deviceId);
        this.getService().getMLBGameSubscriptions(deviceId, new Callback<Subscriptions_MLB.SubscribedGames>() {
            @Override
            public void success(Subscriptions_MLB.SubscribedGames subscribedGames, Response response) {
                //Store the id in the subscription object
                subscribedGames.setDeviceID(deviceId);
                //Store locally
                storeResponse(db_id, subscribedGames);
                callback.success(subscribedGames);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, callback, Subscriptions_MLB.SubscribedGames.class);
            }
        });
    }

    /**
     * Add and delete calls are never stored and have no fallback. The body is ignored, and success
     * is called with null.
     */
    public void addMLBGamesSubscriptions(Subscriptions_MLB.SubscribedGames subscribedGames,  final OnPointCallback<Void> callback){
        this.getService().addMLBGameSubscriptions(subscribedGames.getDeviceId(), subscribedGames.getGames(), new Callback<Response>() {
            @Override
            public void success(Response result, Response response) {
                callback.success(null);
            }
            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Same shape as the add call: failure is passed straight through and success carries null.
     */
    public void deleteMLBGamesSubscriptions(Subscriptions_MLB.SubscribedGames subscribedGames,  final OnPointCallback<Void> callback){
        this.getService().deleteMLBGameSubscriptions(subscribedGames.getDeviceId(), subscribedGames.getGames(), new Callback<Response>() {
            @Override
            public void success(Response result, Response response) {
                callback.success(null);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Also starts from the game subscription types request; TeamTypesWithSubscriptionsCallback
     * receives the device id, team id and TEAM_TYPES_ key.
     */
    public void getMLBTeamSubscriptionTypes(final String deviceId, final String teamId, final OnPointCallback<Subscriptions_MLB.Types> callback){
        final String db_id = String.format("TEAM_TYPES_%s", teamId);
        this.getMLBGameSubscriptionTypes(new TeamTypesWithSubscriptionsCallback(this, deviceId, teamId, callback, db_id));
    }

    /**
     * Keyed per device; the device id is set on the result before it is stored and delivered.
     */
    public void getMLBTeamSubscriptions(final String deviceId, final OnPointCallback<Subscriptions_MLB.SubscribedTeams> subscribedTeamsOnPointCallback){
        final String db_id = String.format("GET_TEAM_SUBSCRIPTIONS_%s", deviceId);
        service.getMLBTeamSubscriptions(deviceId, new Callback<Subscriptions_MLB.SubscribedTeams>() {
            @Override
            public void success(Subscriptions_MLB.SubscribedTeams subscribedTeams, Response response) {
                subscribedTeams.setDeviceID(deviceId);
                //Store locally
                storeResponse(db_id, subscribedTeams);
                subscribedTeamsOnPointCallback.success(subscribedTeams);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, subscribedTeamsOnPointCallback, Subscriptions_MLB.SubscribedTeams.class);
            }
        });
    }

    /**
     * Sends the device id and team list with no caching; success carries null because the body is
     * ignored.
     */
    public void addMLBTeamSubscriptions(Subscriptions_MLB.SubscribedTeams subscribedTeams, final OnPointCallback<Void> subscribedTeamsOnPointCallback){
        service.addMLBTeamSubscriptions(subscribedTeams.getDeviceId(), subscribedTeams.getTeams(), new Callback<Response>() {
            @Override
            public void success(Response result, Response response) {
                subscribedTeamsOnPointCallback.success(null);
            }

            @Override
            public void failure(RetrofitError error) {
                subscribedTeamsOnPointCallback.failure(error);
            }
        });
    }

    /**
     * Mirrors the team add call, with the same null success and direct failure.
     */
    public void deleteMLBTeamSubscriptions(Subscriptions_MLB.SubscribedTeams subscribedTeams, final OnPointCallback<Void> subscribedTeamsOnPointCallback){
        service.deleteMLBTeamSubscriptions(subscribedTeams.getDeviceId(), subscribedTeams.getTeams(), new Callback<Response>() {
            @Override
            public void success(Response result, Response response) {
                subscribedTeamsOnPointCallback.success(null);
            }

            @Override
            public void failure(RetrofitError error) {
                subscribedTeamsOnPointCallback.failure(error);
            }
        });
    }

    public void getMLBPlayerSubscriptionTypes(final String deviceId, final String playerId, final String teamId, final OnPointCallback<Subscriptions_MLB.Types> callback){
        // Both the key and the type request use teamId; playerId goes only to
        // PlayerTypesWithSubscriptionsCallback.
        final String db_id = String.format("PLAYER_TYPES_%s", teamId);
        //Types marked with the device's subscriptions for the player (PlayerTypesWithSubscriptionsCallback)
        getMLBPlayerSubscriptionTypes(teamId, new PlayerTypesWithSubscriptionsCallback(this, deviceId, playerId, callback, db_id));
    }

    /**
     * Caches types under PLAYER_TYPES_ plus the id passed in; that is the same key format the
     * four-argument overload builds from teamId.
     */
    public void getMLBPlayerSubscriptionTypes(final String playerId, final OnPointCallback<Subscriptions_MLB.Types> callback){
        final String db_id = String.format("PLAYER_TYPES_%s", playerId);
        this.getService().getMLBPlayerSubscriptionTypes(playerId, new Callback<Subscriptions_MLB.Types>() {
            @Override
            public void success(Subscriptions_MLB.Types types, Response response) {
                //Store locally
                storeResponse(db_id, types);
                callback.success(types);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, callback, Subscriptions_MLB.Types.class);
            }
        });
    }

    /**
     * Keyed per device; setDeviceID runs before storage, as in the game and team versions.
     */
    public void getMLBPlayerSubscriptions(final String deviceId, final OnPointCallback<Subscriptions_MLB.SubscribedPlayers> callback){
        final String db_id = String.format("GET_PLAYER_SUBSCRIPTIONS_%s", deviceId);
        this.getService().getMLBPlayerSubscriptions(deviceId, new Callback<Subscriptions_MLB.SubscribedPlayers>() {
            @Override
            public void success(Subscriptions_MLB.SubscribedPlayers subscribedTeams, Response response) {
                subscribedTeams.setDeviceID(deviceId);
                //Store locally
                storeResponse(db_id, subscribedTeams);
                callback.success(subscribedTeams);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, callback, Subscriptions_MLB.SubscribedPlayers.class);
            }
        });
    }

    /**
     * No storage or fallback; the device id and player list are read from subscribedPlayers.
     */
    public void addMLBPlayerSubscriptions(Subscriptions_MLB.SubscribedPlayers subscribedPlayers,  final OnPointCallback<Void> callback){
        this.getService().addMLBPlayerSubscriptions(subscribedPlayers.getDeviceId(), subscribedPlayers.getPlayers(), new Callback<Response>() {
            @Override
            public void success(Response result, Response response) {
                callback.success(null);
            }
            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    /**
     * Mirrors the player add call, with the same null success and direct failure.
     */
    public void deleteMLBPlayerSubscriptions(Subscriptions_MLB.SubscribedPlayers subscribedPlayers,  final OnPointCallback<Void> callback){
        this.getService().deleteMLBPlayerSubscriptions(subscribedPlayers.getDeviceId(), subscribedPlayers.getPlayers(), new Callback<Response>() {
            @Override
            public void success(Response result, Response response) {
                callback.success(null);
            }

            @Override
            public void failure(RetrofitError error) {
                callback.failure(error);
            }
        });
    }

    public void getMLBSeasonDates(Season season, final OnPointCallback<Subscriptions_MLB.SeasonDates> seasonDatesCallback){
        // Keyed by season year only, so regular and other season types share one stored copy.
        final String db_id = String.format("SEASON_DATES_%d",  season.getMlbYear());
        service.getMLBSeasonDates(season.getMlbYear(), new Callback<Subscriptions_MLB.SeasonDates>() {
            @Override
            public void success(Subscriptions_MLB.SeasonDates seasonDates, Response response) {
                storeResponse(db_id, seasonDates);
                seasonDatesCallback.success(seasonDates);
            }

            @Override
            public void failure(RetrofitError error) {
                failureCallback(db_id, error, seasonDatesCallback, Subscriptions_MLB.SeasonDates.class);
            }
        });
    }
}
