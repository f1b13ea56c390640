/*
 * Holds app-wide state in one lazily created instance. Part of it is in-memory selections (game,
 * team, players, match-up, statistic, charting data, activity); the rest is settings kept in
 * MyApplication's shared preferences (league, season, device id, user name, tokens, layout and
 * notification flags). Persisted getters read preferences lazily and cache strings and the season
 * in fields, while setters write back with apply(). League and MLB play-by-play changes are pushed
 * to registered listeners; removals are queued in a trash list and purged only just before the
 * next notification. Static helpers pack an NFL game into Intent extras and rebuild it from them.
 */
package com.peldador.onpoint.Controller;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.util.Pair;

import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.MatchUp.MatchUp;
import com.peldador.onpoint.Data.Play.PlayMLB;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Statistics.ChartingData;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;

import java.util.ArrayList;
import java.util.UUID;

public class DataControllerSigleton
{
    /**
     * INSTANCE is built when SingletonHelper is first loaded, which happens on the first
     * getInstance call, and JVM class initialization makes that creation run once even when
     * several threads call at the same time.
     */
    private static class SingletonHelper
    {
        private static final DataControllerSigleton INSTANCE = new DataControllerSigleton();

        private SingletonHelper() {}
    }

     public static DataControllerSigleton getInstance()
    {
        return SingletonHelper.INSTANCE;
    }

    // region Constants
    public static final String DEVICE_ID = "DEVICE_ID";
    /**
     * Preference lookups use these string values, not the constant names, so renaming a constant
     * is harmless while changing a value orphans stored data and the getters fall back to their
     * defaults (a changed DEVICE_ID value, for example, makes getDeviceId create a new UUID).
     */
    public static final String USER_NAME = "USER_NAME";
    public static final String ACCESS_TOKEN = "ACCESS_TOKEN";
    public static final String REFRESH_TOKEN = "REFRESH_TOKEN";
    public static final String CURRENT_LEAGUE = "CURRENT_LEAGUE";
    public static final String FRAGMENT_NAME = "FRAGMENT_NAME";
    public static final String PLAYER_TEAM = "PLAYER_TEAM";
    public static final String PLAYER_PROFILE = "PLAYER_PROFILE";
    public static final String SEASON_TYPE_KEY = "SEASON_TYPE_KEY";
    public static final String SEASON_YEAR_KEY = "SEASON_YEAR_KEY";
    public static final String TEAM_SCHEDULE_KEY = "TEAM_SCHEDULE";
    public static final String DISPLAY_EVENTS_KEY = "DISPLAY_EVENTS";
    public static final String GRIND_VIEW = "GRID_VIEW";
    public static final String DATE_KEY = "DATE_KEY";
    public static final String WEEK_KEY = "WEEK_KEY";
    public static final String NOTIFICATION = "notification";
    public static final String EXTA_AWAY_TEAM_NAME = "away_team_name";
    public static final String EXTA_AWAY_TEAM_MARKET = "away_team_market";
    public static final String EXTA_AWAY_TEAM_ID = "away_team_id";
    public static final String EXTRA_HOME_TEAM_NAME = "extra_home_team_name";
    public static final String EXTRA_HOME_TEAM_MARKET = "extra_home_team_market";
    public static final String EXTRA_HOME_TEAM_ID = "extra_home_team_id";
    public static final String EXTRA_GAME_ID = "extra_game_id";
    // endregion

    // region Bundle keys
    final static String ID = "id";
    /**
     * Package-private extra keys shared by encodeIntentWithGameNFL and decodeIntentWithGameNFL
     * together with ID above; both methods must use the same values or decoding finds nothing.
     */
    final static String HOME_TEAM_ID = "home_id";
    final static String AWAY_TEAM_ID = "away_id";
    final static String YEAR = "year";
    final static String SEASON = "season";
    final static String WEEK = "week";

    /**
     * Returns null unless the intent has extras and its NOTIFICATION extra is true, the flag
     * encodeIntentWithGameNFL sets. Absent string extras leave those GameNFL fields as the new
     * object sets them, absent week or year become 0, and teams are looked up from their ids via
     * Team.getNFLTeam.
     */
    @Nullable
    public static GameNFL decodeIntentWithGameNFL(Intent intent)
    {
        GameNFL gameNFL = null;
        if (intent.getExtras() != null && intent.getBooleanExtra(NOTIFICATION, false))
        {
            gameNFL = new GameNFL();
            if (intent.getStringExtra(ID) != null)
            {
                gameNFL.id = intent.getStringExtra(ID);
            }
            if (intent.getStringExtra(HOME_TEAM_ID) != null)
            {
                gameNFL.homeTeam = Team.getNFLTeam(intent.getStringExtra(HOME_TEAM_ID));
            }
            if (intent.getStringExtra(AWAY_TEAM_ID) != null)
            {
                gameNFL.awayTeam = Team.getNFLTeam(intent.getStringExtra(AWAY_TEAM_ID));
            }
            gameNFL.week = intent.getIntExtra(WEEK, 0);
            if (intent.getStringExtra(SEASON) != null)
            {
                gameNFL.season = JsonHelper.Server.convertStringToSeason(intent.getStringExtra(SEASON));
            }
            gameNFL.year = intent.getIntExtra(YEAR, 0);
        }

        return gameNFL;
    }

    /**
     * Writes into the given intent and returns that same intent for chaining. game.homeTeam and
     * game.awayTeam must be non-null because their ids are read; teams travel only as ids, so
     * decoding rebuilds them through Team.getNFLTeam.
     */
    public static Intent encodeIntentWithGameNFL(Intent intent, GameNFL game)
    {
        intent.putExtra(NOTIFICATION, true);
        intent.putExtra(ID, game.id);
        intent.putExtra(HOME_TEAM_ID, game.homeTeam.id);
        intent.putExtra(AWAY_TEAM_ID, game.awayTeam.id);
        intent.putExtra(YEAR, game.year);
        intent.putExtra(SEASON, JsonHelper.Server.convertSeasonToString(game.season));
        intent.putExtra(WEEK, game.week);
        return intent;
    }
    // endregion

    // region Notifications
    public interface LeagueChange {
        /**
         * Called by setCurrentLeague before the new league is persisted, so getCurrentLeague
         * called inside this callback still returns the previous league.
         */
        public void OnLeagueChange(Team.League league);
    }

    public interface MlbPlayByPlayChange
    {
        /**
         * Every listener receives the same list object that was passed to
         * notifyMlbPlayByPlayChange.
         */
        public void OnMlbPlayByPlayChange(ArrayList<PlayMLB> play);
    }

    public interface SeasonChange {
        public void OnSeasonChange(Pair<Integer, OnPointStanding.Season> season);
    }

    @NonNull
    private ArrayList<LeagueChange> m_leagueChangeListeners = new ArrayList<>();
    @NonNull
    private ArrayList<LeagueChange> m_leagueChangeListenersTrash = new ArrayList<>();

    public void addLeagueChangeListener(@NonNull LeagueChange listener)
    {
        m_leagueChangeListeners.add(listener);
    }

    /**
     * Only queues the listener. The list being iterated is untouched, so a listener may call this
     * from inside OnLeagueChange; it is dropped at the start of the next league change.
     */
    public void removeLeagueChangeListener(@NonNull LeagueChange listener)
    {
        m_leagueChangeListenersTrash.add(listener);
    }

    @NonNull
    private ArrayList<MlbPlayByPlayChange> m_mlbPlayByPlayChangeListeners = new ArrayList<>();
    @NonNull
    private ArrayList<MlbPlayByPlayChange> m_mlbPlayByPlayChangeListenersTrash = new ArrayList<>();

    public void addMlbPlayByPlayListener(@NonNull MlbPlayByPlayChange listener)
    {
        m_mlbPlayByPlayChangeListeners.add(listener);
    }
    /**
     * Queues removal the same way; the purge runs at the start of each notifyMlbPlayByPlayChange
     * call.
     */
    public void removeMlbPlayByPlayListener(@NonNull MlbPlayByPlayChange listener)
    {
        m_mlbPlayByPlayChangeListenersTrash.add(listener);
    }


    // endregion

    // region Variables
    @NonNull
    private String m_userName = "";
    /**
     * Cache for getDeviceId; null or empty means the id still has to be read from preferences or
     * created.
     */
    private String m_deviceId = null;
    /**
     * Kept only in memory: unlike the user name and tokens, this URL is never written to
     * preferences, so it is empty again after the process restarts.
     */
    @NonNull
    private String m_userImageUrl = "";
    /**
     * An empty string in these token caches means not loaded, so their getters re-read preferences
     * on each call while the stored value is also empty.
     */
    @NonNull
    private String m_accessToken = "";
    @NonNull
    private String m_refreshToken = "";
    @Nullable
    private Activity m_currentActivity = null;
    /**
     * Null until getCurrentSeason loads or defaults it.
     */
    private Pair<Integer, OnPointStanding.Season> m_currentSeason = null;
    @NonNull
    private Game m_currentGame = new Game();
    @NonNull
    private Team m_currentTeam = new Team();
    @NonNull
    private Player m_currentPlayer = new Player();
    @NonNull
    private Player m_secondaryPlayer = new Player();
    /**
     * Written by setCurrentLeague, but getCurrentLeague reads preferences rather than this field.
     */
    @NonNull
    private Team.League m_currentLeague = Team.League.UNDEFINED;
    @NonNull
    private Statistic m_currentStatisitic = new Statistic();
    @NonNull
    private MatchUp m_currentMatchUp = new MatchUp();
    @NonNull
    private ChartingData m_currentChartingData = new ChartingData();
    // endregion

    // region Properties
    public Game getCurrentGame() {
        return m_currentGame;
    }

    public void setCurrentGame(@NonNull Game currentGame) {
        m_currentGame = currentGame;
    }

    public Team getCurrentTeam() {
        return m_currentTeam;
    }

    public void setCurrentTeam(Team currentTeam) {
        m_currentTeam = currentTeam;
    }

    public Player getCurrentPlayer() {
        return m_currentPlayer;
    }

    public void setCurrentPlayer(@NonNull Player currentPlayer) {
        m_currentPlayer = currentPlayer;
    }

    public Player getSecondaryPlayer() {
        return m_secondaryPlayer;
    }

    public void setSecondaryPlayer(@NonNull Player secondaryPlayer) {
        m_secondaryPlayer = secondaryPlayer;
    }

    /**
     * May return null: the field starts null and setCurrentActivity accepts any value.
     */
    public Activity getCurrentActivity() {
        return m_currentActivity;
    }

    public void setCurrentActivity(Activity currentActivity) {
        m_currentActivity = currentActivity;
    }


    /**
     * Reads preferences on every call; Team.League.valueOf throws IllegalArgumentException if the
     * stored text is not a constant name, for example after a constant is renamed.
     */
    public Team.League getCurrentLeague() {
        // The league setCurrentLeague stored, NFL until one is picked
        return Team.League.valueOf(MyApplication.getSharedPreferences().getString(CURRENT_LEAGUE, Team.League.NFL.toString()));
    }

    /**
     * Returns at once when the league equals the stored one. Otherwise it purges queued removals,
     * notifies each remaining listener, then sets the field and persists. apply() writes to disk
     * asynchronously, but later reads through the same preferences see the new value at once.
     */
    public void setCurrentLeague(@NonNull Team.League currentLeague) {
        if (getCurrentLeague() != currentLeague) {

            for (LeagueChange trash : m_leagueChangeListenersTrash) {
                if (m_leagueChangeListeners.contains(trash)) {
                    m_leagueChangeListeners.remove(trash);
                }
            }
            m_leagueChangeListenersTrash.clear();

            for (LeagueChange listener : m_leagueChangeListeners)
            {
                listener.OnLeagueChange(currentLeague);
            }

            m_currentLeague = currentLeague;

            SharedPreferences prefs = MyApplication.getSharedPreferences();
            SharedPreferences.Editor edit = prefs.edit();
            edit.putString(CURRENT_LEAGUE, currentLeague.toString());
            edit.apply();
        }
    }

    /**
     * Resolves in three steps: cached field, then preferences, then a new random UUID that is
     * persisted so later launches return the same id.
     */
    public String getDeviceId()
    {
        if (m_deviceId == null || m_deviceId.length() <= 0)
        {
            SharedPreferences prefs = MyApplication.getSharedPreferences();
            m_deviceId = prefs.getString(DEVICE_ID, "");

            if (m_deviceId.length() <= 0)
            {
                m_deviceId = UUID.randomUUID().toString();

                SharedPreferences.Editor edit = prefs.edit();

                edit.putString(DEVICE_ID, m_deviceId).apply();
            }
        }

        return m_deviceId;
    }

    /**
     * Falls back to a fixed default name that is cached here but not stored. After setUserName("")
     * the key is removed and the field emptied, so the next call returns that default rather than
     * an empty string.
     */
    public String getUsername() {

        if (m_userName.length() <= 0) {
            SharedPreferences prefs = MyApplication.getSharedPreferences();
            m_userName = prefs.getString(USER_NAME, "OnPoint Sports");
        }
        return m_userName;
    }

    public void setUserName(@NonNull String username) {
        m_userName = username;

        SharedPreferences prefs = MyApplication.getSharedPreferences();
        SharedPreferences.Editor edit = prefs.edit();

        // An empty name removes the key instead of storing an empty string.
        if (username.length() <= 0)
            edit.remove(USER_NAME);
        else
            edit.putString(USER_NAME, username);

        edit.apply();

    }
    public String getUserImageUrl() {
        return m_userImageUrl;
    }

    public void setUserImage(@NonNull String userImage) {
        m_userImageUrl = userImage;
    }

    /**
     * Returns "" when no token is stored.
     */
    public String getAccessToken() {
        if (m_accessToken.length() <= 0) {
            SharedPreferences prefs = MyApplication.getSharedPreferences();
            m_accessToken = prefs.getString(ACCESS_TOKEN, "");
        }
        return m_accessToken;
    }

    /**
     * Passing "" empties both the cache and the stored key, which is how the token is forgotten.
     */
    public void setAccessToken(@NonNull String _accessToken) {
        m_accessToken = _accessToken;

        SharedPreferences prefs = MyApplication.getSharedPreferences();
        SharedPreferences.Editor edit = prefs.edit();

        if (_accessToken.length() <= 0)
            edit.remove(ACCESS_TOKEN);
        else
            edit.putString(ACCESS_TOKEN, _accessToken);

        edit.apply();
    }

    public String getRefreshToken() {
        if (m_refreshToken.length() <= 0) {
            SharedPreferences prefs = MyApplication.getSharedPreferences();
            m_refreshToken = prefs.getString(REFRESH_TOKEN, "");
        }
        return m_refreshToken;
    }

    /**
     * Same contract as setAccessToken: an empty value removes the stored refresh token.
     */
    public void setRefreshToken(@NonNull String _refreshToken) {
        m_refreshToken = _refreshToken;


        SharedPreferences prefs = MyApplication.getSharedPreferences();
        SharedPreferences.Editor edit = prefs.edit();

        if (_refreshToken.length() <= 0)
            edit.remove(REFRESH_TOKEN);
        else
            edit.putString(REFRESH_TOKEN, _refreshToken);

        edit.apply();
    }

    /**
     * Loads once and caches. 1 is the read default for the year, so stored values are used only
     * when year > 1 and a season string exists; for example, year 2016 with no season string gives
     * (2015, RegularSeason). That fallback is not written to preferences.
     */
    public Pair<Integer, OnPointStanding.Season> getCurrentSeason()
    {
        if (m_currentSeason == null)
        {
            SharedPreferences prefs = MyApplication.getSharedPreferences();
            int year = prefs.getInt(SEASON_YEAR_KEY, 1);
            String season = prefs.getString(SEASON_TYPE_KEY, "");

            if (year > 1 && season.length() > 0)
            {
                m_currentSeason = new Pair<>(year, JsonHelper.Server.convertStringToSeason(season));
            }
            else
            {
                m_currentSeason = new Pair<>(2015, OnPointStanding.Season.RegularSeason);
            }
        }

        return m_currentSeason;
    }

    public void setCurrentSeason(@NonNull Pair<Integer, OnPointStanding.Season> season)
    {
        // The check compares references, so passing the cached Pair itself is skipped while an
        // equal but new Pair is written again.
        if (m_currentSeason != season) {
            SharedPreferences prefs = MyApplication.getSharedPreferences();
            SharedPreferences.Editor edit = prefs.edit();

            edit.putInt(SEASON_YEAR_KEY, season.first)
                    .putString(SEASON_TYPE_KEY, JsonHelper.Server.convertSeasonToString(season.second))
                    .apply();

            m_currentSeason = season;
        }
    }

    /**
     * Purges queued removals first, then calls each remaining listener in registration order.
     */
    public void notifyMlbPlayByPlayChange(@NonNull ArrayList<PlayMLB> plays)
    {
        for (MlbPlayByPlayChange trash : m_mlbPlayByPlayChangeListenersTrash) {
            if (m_mlbPlayByPlayChangeListeners.contains(trash)) {
                m_mlbPlayByPlayChangeListeners.remove(trash);
            }
        }
        m_mlbPlayByPlayChangeListenersTrash.clear();

        for (MlbPlayByPlayChange listener : m_mlbPlayByPlayChangeListeners) {
            listener.OnMlbPlayByPlayChange(plays);
        }
    }

    public Statistic getCurrentStatistic() { return m_currentStatisitic; }

    public MatchUp getCurrentMatchUp() { return m_currentMatchUp; }

    public void setCurrentMatchUp(@NonNull MatchUp matchUp) { m_currentMatchUp = matchUp; }

    public ChartingData getCurrentChartingData() { return m_currentChartingData; }

    public void setCurrentChartingData(@NonNull ChartingData chartingData) { m_currentChartingData = chartingData; }

    /**
     * Overloaded: the no-argument form reads the flag, false when unset, and the boolean form
     * stores it.
     */
    public boolean isLayoutGrid()
    {
        SharedPreferences prefs = MyApplication.getSharedPreferences();
        boolean gridView = prefs.getBoolean(GRIND_VIEW, false);
        return gridView;
    }

    public void isLayoutGrid(boolean layout)
    {
        SharedPreferences prefs = MyApplication.getSharedPreferences();
        SharedPreferences.Editor edit = prefs.edit();

        edit.putBoolean(GRIND_VIEW, layout)
                .apply();
    }

    /**
     * True when the user has never stored the setting; the boolean overload below writes it.
     */
    public boolean isNotificationEnabled()
    {
        SharedPreferences prefs = MyApplication.getSharedPreferences();
        boolean notificationEnabled = prefs.getBoolean(DISPLAY_EVENTS_KEY, true);
        return notificationEnabled;
    }

    public void isNotificationEnabled(boolean notification)
    {
        SharedPreferences prefs = MyApplication.getSharedPreferences();
        SharedPreferences.Editor edit = prefs.edit();

        edit.putBoolean(DISPLAY_EVENTS_KEY, notification)
                .apply();
    }



    // endregion

}
