/*
 * Shows a summary screen for one NFL game: team headers and score, game status, a
 * quarter-by-quarter scoreboard, scoring plays, head-to-head records, and venue, broadcast and
 * weather details. When the view is created, and again on the live-update menu item, sendCalls
 * issues three requests: box score, league standings and weekly schedule. Each request is handed a
 * callback object that holds this fragment. The parse methods turn JSON responses into fields of
 * the shared m_currentGame, or, for standings, into labelled away/home record rows. The
 * setViewHolder methods redraw the matching section of the layout from that state. Nested static
 * click listeners keep a reference back to the fragment to open searches, maps, team pages, or to
 * flip the scoreboard between early and late quarters.
 */
package com.peldador.onpoint.Fragments.Game;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Triple;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Game.Venue;
import com.peldador.onpoint.Data.Play.PlayNFLEvent;
import com.peldador.onpoint.Data.Standing.OnPointStanding.OnPointRecord;
import com.peldador.onpoint.Data.Standing.StandingNFL;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.Parser.StandingsParser;
import com.peldador.onpoint.HelperClasses.StringHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import java.io.IOException;
import java.text.DateFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.SearchManager;
import android.content.Intent;
import com.peldador.onpoint.Activities.TeamViewActivity;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public class GameSummaryFragmentNFL extends Fragment
{
    // region public static members

    public static final String FRAGMENT_NAME = "GameSummaryFragmentNFL";
    // endregion

    // region private static members

    //Translate strings for game status
    private static final String QUARTER = MyApplication.getAppResources().getString(R.string.qtr);
    /**
     * Every label here is resolved once, when the class is initialized, from the application
     * resources. So MyApplication.getAppResources must already work the first time this class is
     * touched, and later resource changes are not reflected in these constants.
     */
    private static final String IN_PROGRESS = MyApplication.getAppResources().getString(R.string.in_progress);
    private static final String GAME_OVER = MyApplication.getAppResources().getString(R.string.game_over);
    private static final String DELAYED = MyApplication.getAppResources().getString(R.string.delayed);
    private static final String INTERMISSION = MyApplication.getAppResources().getString(R.string.halftime);
    private static final String PREGAME = MyApplication.getAppResources().getString(R.string.pregame);

    //Translate strings for game info
    private static final String ADDRESS = MyApplication.getAppResources().getString(R.string.address);
    private static final String VENUE = MyApplication.getAppResources().getString(R.string.venue);
    private static final String TYPE = MyApplication.getAppResources().getString(R.string.type);
    private static final String SURFACE = MyApplication.getAppResources().getString(R.string.surface);
    private static final String WEATHER = MyApplication.getAppResources().getString(R.string.weather);
    private static final String CAPACITY = MyApplication.getAppResources().getString(R.string.capacity);
    private static final String NETWORK = MyApplication.getAppResources().getString(R.string.network);
    private static final String TEMPERATURE = MyApplication.getAppResources().getString(R.string.temperature);
    private static final String CONDITION = MyApplication.getAppResources().getString(R.string.condition);
    private static final String HUMIDITY = MyApplication.getAppResources().getString(R.string.humidity);
    private static final String WIND_SPEED = MyApplication.getAppResources().getString(R.string.wind_speed);
    private static final String WIND_DIRECTION = MyApplication.getAppResources().getString(R.string.wind_direction);

    // Translate strings for stats
    private static final String OVERALL = MyApplication.getAppResources().getString(R.string.overall);
    private static final String HOME = MyApplication.getAppResources().getString(R.string.home);
    private static final String AWAY = MyApplication.getAppResources().getString(R.string.away);
    private static final String DIVISION = MyApplication.getAppResources().getString(R.string.division);
    private static final String CONFERENCE = MyApplication.getAppResources().getString(R.string.conference);
    private static final String NON_CONFERENCE = MyApplication.getAppResources().getString(R.string.non_conference);
    private static final String OVERTIME = MyApplication.getAppResources().getString(R.string.overtime);
    private static final String LAST_5 = MyApplication.getAppResources().getString(R.string.last_5);
    private static final String GRASS = MyApplication.getAppResources().getString(R.string.grass);
    private static final String TURF = MyApplication.getAppResources().getString(R.string.turf);
    private static final String SCORED_FIRST = MyApplication.getAppResources().getString(R.string.scored_first);
    private static final String LEADING_AT_HALF = MyApplication.getAppResources().getString(R.string.leading_at_half);
    private static final String DECIDED_BY_7 = MyApplication.getAppResources().getString(R.string.decided_by_7);

    // endregion

    // region members
    boolean m_topQuarters;
    /**
     * The single game this screen shows. It is set in onCreate, then mutated in place by the
     * parsers, and read by every renderer and by the team-icon listeners.
     */
    GameNFL m_currentGame;
    /**
     * Built in onCreateView. Anything that touches views, including OkHttpRequestMain through the
     * progress bar, needs it to exist first.
     */
    GameSummaryFragmentNFL$ViewHolder m_viewHolder;
    private OkHttpSingleton m_okHttpSingleton;

    // endregion

    //region private methods
    private void OkHttpRequestGameInfo(String request)
    {
        m_okHttpSingleton.getJsonWithTag(request, getActivity(), new GameInfoCallback(this));
    }

    private void OkHttpRequestMain(String request) throws IOException
    {
        // Only the box score request shows the progress bar, and it does so before the request is
        // queued.
        m_viewHolder.progressBar.setVisibility(View.VISIBLE);
        m_okHttpSingleton.getJsonWithTag(request, getActivity(), new SummaryCallback(this));
    }

    private void OkHttpRequestRecords(String request)
    {
        m_okHttpSingleton.getJsonWithTag(request, getActivity(), new RecordsCallback(this));

    }
    // endregion

    // region Constructors
    public static GameSummaryFragmentNFL newInstance()
    {
        // Takes no arguments: the game to show is read from DataControllerSigleton in onCreate,
        // not from fragment arguments.
        return new GameSummaryFragmentNFL();
    }

    public GameSummaryFragmentNFL()
    {
        //empty
    }
    // endregion

    // region Parsing
    final void parseGameInfo(JSONObject response, GameNFL game) throws JSONException
    {
        // A null or empty response, or one without a games array, returns without touching the
        // game.
        if(response == null || response.length() <= 0)
            return;

        if(!JsonHelper.contains(response, "games"))
            return;

        JSONArray jsonGames = response.getJSONArray("games");

        // Scans the week's games for the one whose home and away ids both equal those of
        // m_currentGame, as they stand when this runs. Entries lacking either id are skipped.
        for(int i = 0; i < jsonGames.length(); i++)
        {
            JSONObject obj = jsonGames.getJSONObject(i);

            if(!JsonHelper.contains(obj, "home") || !JsonHelper.contains(obj, "away"))
                continue;

            String home = obj.getString("home");
            String away = obj.getString("away");

            // Broadcast and venue are written into the game argument, while weather is written
            // into m_currentGame. The two targets are the same object only when the caller passes
            // m_currentGame.
            if(home.equals(m_currentGame.homeTeam.id) && away.equals(m_currentGame.awayTeam.id))
            {
                if(JsonHelper.contains(obj, "broadcast"))
                {
                    JSONObject json = obj.getJSONObject("broadcast");
                    // The networks list is replaced, not appended to, so a refresh leaves at most
                    // one entry. A broadcast block without a network key leaves the list empty,
                    // and setViewHolderGameInfo then adds no network row.
                    game.networks = new ArrayList<>();
                    if(JsonHelper.contains(json, "network"))
                        game.networks.add(json.getString("network"));
                }

                if(JsonHelper.contains(obj, "venue"))
                {
                    JSONObject json = obj.getJSONObject("venue");
                    // A fresh Venue replaces the previous one, so any field absent from this
                    // response falls back to Venue's defaults instead of keeping an earlier value.
                    Venue venue = new Venue();

                    if(JsonHelper.contains(json, "name"))
                        venue.name = json.getString("name");

                    if(JsonHelper.contains(json, "city"))
                        venue.city = json.getString("city");

                    if(JsonHelper.contains(json, "address"))
                        venue.address = json.getString("address");

                    if(JsonHelper.contains(json, "state"))
                        venue.state = json.getString("state");

                    if(JsonHelper.contains(json, "zip"))
                        venue.zip = json.getString("zip");

                    if(JsonHelper.contains(json, "country"))
                        venue.country = json.getString("country");

                    if(JsonHelper.contains(json, "surface"))
                        venue.surface = json.getString("surface");

                    // The raw roof type string is mapped through JsonHelper.convertVenueRoofType
                    // before storing.
                    if(JsonHelper.contains(json, "type"))
                        venue.type = JsonHelper.convertVenueRoofType(json.getString("type"));

                    if(JsonHelper.contains(json, "capacity"))
                        venue.capacity = json.getInt("capacity");

                    game.venue = venue;
                }

                if(JsonHelper.contains(obj, "weather"))
                {
                    // Weather values are written into the existing weather and wind objects in
                    // place, so keys missing from this response keep whatever values were there
                    // before.
                    JSONObject json = obj.getJSONObject("weather");

                    if(JsonHelper.contains(json, "temperature"))
                        m_currentGame.weather.temperature = json.getInt("temperature");

                    if(JsonHelper.contains(json, "condition"))
                        m_currentGame.weather.condition = json.getString("condition");

                    if(JsonHelper.contains(json, "humidity"))
                        m_currentGame.weather.humidity = json.getInt("humidity");

                    if(JsonHelper.contains(json, "wind"))
                    {
                        JSONObject json2 = json.getJSONObject("wind");

                        if(JsonHelper.contains(json2, "speed"))
                            m_currentGame.weather.wind.speed = json2.getInt("speed");

                        if(JsonHelper.contains(json2, "direction"))
                            m_currentGame.weather.wind.direction = json2.getString("direction");
                    }

                    // The scan ends at the first matching game that has a weather block. A match
                    // without weather lets the loop continue over later entries.
                    return;
                }
            }

        }
    }

    final void parseResponseMain(JSONObject response) throws ParseException, JSONException
    {
        // With no data, the highlights list is still reversed, so whatever list m_currentGame
        // already holds flips its order.
        if(response == null || response.length()  <= 0)
        {
            Collections.reverse(m_currentGame.highlights);
            return;
        }

        if(JsonHelper.contains(response, "id"))
            m_currentGame.id = response.getString("id");

        if(JsonHelper.contains(response, "clock"))
            m_currentGame.clock = response.getString("clock");

        if(JsonHelper.contains(response, "quarter"))
            m_currentGame.quarter = response.getInt("quarter");

        if(JsonHelper.contains(response, "scheduled"))
        {
            String time = response.getString("scheduled");
            DateFormat format = JsonHelper.getDateFormat();
            // The scheduled time is parsed with JsonHelper's DateFormat. A string that does not
            // match throws ParseException out of this method, and fields later in the response are
            // then not read.
            m_currentGame.date = format.parse(time);
        }

        if(JsonHelper.contains(response, "status"))
        {
            String status = response.getString("status");
            m_currentGame.status = JsonHelper.convertNFLGameStatus(status);
            m_currentGame.detail = JsonHelper.convertNFLGameStatusToSentence(status);

            // Only in-progress games get a status string: quarter 3 with clock 05:12 becomes the
            // number 3, its suffix from StringHelper, the localized quarter word, and 05:12.
            if(m_currentGame.status == Game.GameStatus.InProgress)
                m_currentGame.statusString = String.format("%d%s %s %s",
                        m_currentGame.quarter, StringHelper.getIntegerSuffix(m_currentGame.quarter),
                        QUARTER, m_currentGame.clock);
        }

        // Home team information
        if(JsonHelper.contains(response, "home_team"))
        {
            JSONObject homeTeam = response.getJSONObject("home_team");

            if(JsonHelper.contains(homeTeam, "id"))
                m_currentGame.homeTeam = Team.getNFLTeam(homeTeam.getString("id"));

            if(JsonHelper.contains(homeTeam, "name"))
                m_currentGame.homeTeam.name = homeTeam.getString("name");

            if(JsonHelper.contains(homeTeam, "market"))
                m_currentGame.homeTeam.market = homeTeam.getString("market");

            if(JsonHelper.contains(homeTeam, "points"))
                m_currentGame.homeTeamScore = homeTeam.getInt("points");

            if(JsonHelper.contains(homeTeam, "scoring"))
            {
                JSONArray jsonScoring = homeTeam.getJSONArray("scoring");
                // The list is rebuilt on every call. Each entry is a (quarter, points) pair, and
                // setScoreBoard reads first as the period number and second as the points. Entries
                // missing either key are dropped.
                m_currentGame.homeTeamScoring = new ArrayList<>();

                for(int i = 0; i < jsonScoring.length(); i++)
                {
                    JSONObject scoring = jsonScoring.getJSONObject(i);
                    if(JsonHelper.contains(scoring, "quarter") && JsonHelper.contains(scoring, "points"))
                    {
                        m_currentGame.homeTeamScoring.add(new Pair<Integer, Integer>
                                (scoring.getInt("quarter"), scoring.getInt("points")));
                    }
                }
            }

            if(JsonHelper.contains(homeTeam, "remaining_challenges"))
                m_currentGame.homeRemainingChallenges = homeTeam.getInt("remaining_challenges");

            if(JsonHelper.contains(homeTeam, "remaining_timeouts"))
                m_currentGame.homeRemainingTimeouts = homeTeam.getInt("remaining_timeouts");

        }

        // Away team information
        if(JsonHelper.contains(response, "away_team"))
        {
            JSONObject awayTeam = response.getJSONObject("away_team");

            // Same steps as the home block, with the same order requirement between id and
            // name/market.
            if(JsonHelper.contains(awayTeam, "id"))
                m_currentGame.awayTeam = Team.getNFLTeam(awayTeam.getString("id"));

            if(JsonHelper.contains(awayTeam, "name"))
                m_currentGame.awayTeam.name = awayTeam.getString("name");

            if(JsonHelper.contains(awayTeam, "market"))
                m_currentGame.awayTeam.market = awayTeam.getString("market");

            if(JsonHelper.contains(awayTeam, "points"))
                m_currentGame.awayTeamScore = awayTeam.getInt("points");

            if(JsonHelper.contains(awayTeam, "scoring"))
            {
                JSONArray jsonScoring = awayTeam.getJSONArray("scoring");
                // Rebuilt like the home list. Its length can differ from the home list, which
                // setScoreBoard handles by clamping.
                m_currentGame.awayTeamScoring = new ArrayList<>();

                for(int i = 0; i < jsonScoring.length(); i++)
                {
                    JSONObject scoring = jsonScoring.getJSONObject(i);
                    if(JsonHelper.contains(scoring, "quarter") && JsonHelper.contains(scoring, "points"))
                    {
                        m_currentGame.awayTeamScoring.add(new Pair<Integer, Integer>
                                (scoring.getInt("quarter"), scoring.getInt("points")));
                    }
                }
            }

            if(JsonHelper.contains(awayTeam, "remaining_challenges"))
                m_currentGame.awayRemainingChallenges = awayTeam.getInt("remaining_challenges");

            if(JsonHelper.contains(awayTeam, "remaining_timeouts"))
                m_currentGame.awayRemainingTimeouts = awayTeam.getInt("remaining_timeouts");
        }

        if(JsonHelper.contains(response, "scoring_drives"))
        {
            // The highlights list is rebuilt only when scoring_drives is present. Otherwise the
            // previous list is kept, and it is still reversed at the end of this method.
            m_currentGame.highlights = new ArrayList<>();
            JSONArray jsonDrives = response.getJSONArray("scoring_drives");

            for(int i = 0; i < jsonDrives.length(); i++)
            {
                JSONObject drive = jsonDrives.getJSONObject(i);
                // A drive without a team key keeps this blank Team, whose logo is what the
                // highlight row will show.
                Team drivingTeam = new Team();

                if(JsonHelper.contains(drive, "team"))
                {
                    drivingTeam = Team.getNFLTeam(drive.getString("team"));
                }

                if(JsonHelper.contains(drive, "scores"))
                {
                    JSONArray scores = drive.getJSONArray("scores");

                    // Each score inside a drive becomes one PlayNFLEvent that shares the drive's
                    // team. The JSON summary is stored as outcome, which is the text shown in the
                    // highlight row.
                    for(int j = 0; j < scores.length(); j++)
                    {
                        JSONObject jsonScore = scores.getJSONObject(j);
                        PlayNFLEvent playNFL = new PlayNFLEvent();
                        playNFL.team = drivingTeam;

                        if(JsonHelper.contains(jsonScore, "clock"))
                            playNFL.clock = jsonScore.getString("clock");

                        if(JsonHelper.contains(jsonScore, "quarter"))
                            playNFL.quarter = jsonScore.getInt("quarter");

                        if(JsonHelper.contains(jsonScore, "type"))
                            playNFL.type = jsonScore.getString("type");

                        if(JsonHelper.contains(jsonScore, "summary"))
                            playNFL.outcome = jsonScore.getString("summary");

                        m_currentGame.highlights.add(playNFL);
                    }
                }
            }
        }

        //Most recent scores at top
        Collections.reverse(m_currentGame.highlights);
    }

    final Triple<String, OnPointRecord, OnPointRecord>[] parseResponseSub(JSONObject response) throws JSONException
    {
        // Both sides start as blank StandingNFL objects, so a team missing from the standings
        // still yields records from an empty standing rather than a null.
        ArrayList<StandingNFL> standings = StandingsParser.parseForStandingsNFL(response);
        StandingNFL away = new StandingNFL();
        StandingNFL home = new StandingNFL();

        // Every standing is checked. Each ternary only replaces its side on an id match, so if
        // several standings share a team id, the last one wins.
        for(StandingNFL s : standings)
        {
            home = s.getTeam().id.equals(m_currentGame.homeTeam.id) ? s : home;
            away = s.getTeam().id.equals(m_currentGame.awayTeam.id) ? s : away;
        }

        // Each row is (label, away record, home record), thirteen rows in display order.
        // setViewHolderRecords relies on this layout, writing second to the away column and third
        // to the home column.
        Triple[] triples = new Triple[]
        {
            new Triple<>(OVERALL, away.getOverallRecord(), home.getOverallRecord()),
            new Triple<>(HOME, away.getHomeRecord(), home.getHomeRecord()),
            new Triple<>(AWAY, away.getAwayRecord(), home.getAwayRecord()),
            new Triple<>(DIVISION, away.getDivisionRecord(), home.getDivisionRecord()),
            new Triple<>(CONFERENCE, away.getConferenceRecord(), home.getConferenceRecord()),
            new Triple<>(NON_CONFERENCE, away.getNonConferenceRecord(), home.getNonConferenceRecord()),
            new Triple<>(OVERTIME, away.getOvertimeRecord(), home.getOvertimeRecord()),
            new Triple<>(LAST_5, away.getLast5(), home.getLast5()),
            new Triple<>(GRASS, away.getGrassRecord(), home.getGrassRecord()),
            new Triple<>(TURF, away.getTurfRecord(), home.getTurfRecord()),
            new Triple<>(SCORED_FIRST, away.getScoredFirstRecord(), home.getScoredFirstRecord()),
            new Triple<>(LEADING_AT_HALF, away.getLeadingAtHalfRecord(), home.getLeadingAtHalfRecord()),
            new Triple<>(DECIDED_BY_7, away.getDecidedBy7Record(), home.getDecidedBy7Record())
        };

        return triples;
    }
    // endregion

    // region Initializers
    private void sendCalls(GameNFL game)
    {
        try
        {
            String url;

            // The box score URL needs year, season, week and both team ids. If building any URL
            // throws, the catch below skips that request and every request after it.
            url = JsonHelper.Server.getGameBoxscore(Team.League.NFL, game.year, game.season, game.week,
                    game.homeTeam.id, game.awayTeam.id);
            OkHttpRequestMain(url);

            // Standings only need year and season. The whole league comes back, and
            // parseResponseSub picks out the two teams.
            url = JsonHelper.Server.getStandingsURL(Team.League.NFL, game.year, game.season);
            OkHttpRequestRecords(url);

            // The weekly schedule is the source of venue, broadcast and weather, which
            // parseGameInfo matches by team ids.
            url = JsonHelper.Server.getWeeklySchedule(Team.League.NFL, game.year, game.season, game.week);
            OkHttpRequestGameInfo(url);

        }
        catch(IOException | JsonHelper.JsonHelperException e)
        {
            // Failures are only logged. Requests already issued before the exception still go
            // ahead.
            Logger.error(e.toString());
        }
    }
    // endregion

    // region OnCreate-Override
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // Anything other than a GameNFL, including null, falls back to a blank GameNFL, so later
        // code always has a game object to read.
        Game g = DataControllerSigleton.getInstance().getCurrentGame();
        if(g instanceof GameNFL)
            m_currentGame = (GameNFL)g;
        else
            m_currentGame = new GameNFL();

        // Starts with the scoreboard showing the latest four periods.
        // ExpandScoreboardClickListener flips this flag.
        m_topQuarters = true;
        m_okHttpSingleton = OkHttpSingleton.getInstance();
        // Needed for onOptionsItemSelected to receive the live-update item.
        setHasOptionsMenu(true);
    }
    // endregion

    // region OnCreateView-Override
    final void setScoreBoard(
            GameNFL game, GameSummaryFragmentNFL$ViewHolder vh, boolean showTopQuarters)
    {
        //Clear all values
        for(TextView t : vh.quarters)
            t.setText("-");
        // All three rows are reset to dashes first, so cells beyond what this call fills don't
        // keep numbers from an earlier draw.
        for(TextView t : vh.awayQuarters)
            t.setText("-");
        for(TextView t : vh.homeQuarters)
            t.setText("-");

        //Decide which quarters list is longer
        ArrayList<Pair<Integer,Integer>> quarters;
        // The header row takes its period numbers from whichever team has more scoring entries. On
        // a tie, the away list is used.
        if(game.awayTeamScoring.size() >= game.homeTeamScoring.size())
            quarters = game.awayTeamScoring;
        else
            quarters = game.homeTeamScoring;

        //See if the scoreboard should even be visible
        if(quarters.size() <= 0)
            vh.scoreBoard.setVisibility(View.GONE);
        else
            vh.scoreBoard.setVisibility(View.VISIBLE);

        //See if the expand button should be visible
        if(quarters.size() <= 4)
            vh.expandScoreboard.setVisibility(View.INVISIBLE);

        //Alpha computation for displaying partial quarter lists (OT)
        int size = quarters.size();
        // With five periods (one overtime) and showTopQuarters true, alpha is 1, so the header
        // shows periods 2, 3, 4 and OT. With the flag false, alpha is 0 and the first periods are
        // shown, as many as vh.quarters has cells. With four or fewer periods, alpha is always 0.
        int alpha = (quarters.size() - 4 > 0 && showTopQuarters) ? quarters.size() - 4 : 0;

        //List which tells the top four quarters
        ArrayList<Pair<Integer,Integer>> topQuarters =
                new ArrayList<>(quarters.subList(alpha, size));

        //Put the text into the top row for the quarters
        for(int i = 0; i < topQuarters.size(); i++)
            if(i < vh.quarters.size())
                vh.quarters.get(i).setText(Integer.toString(topQuarters.get(i).first));

        //Make sure our bottom quarters list does not go out of bounds of the array
        ArrayList<Pair<Integer,Integer>> awayQuarters = game.awayTeamScoring;
        // Clamping keeps subList in range, since subList throws when its end passes the list size
        // or its start passes its end. With away 3 entries, size 5 and alpha 1, size becomes 3 and
        // the row shows entries 1 and 2.
        if(size > awayQuarters.size())
            size = awayQuarters.size();
        if(alpha > size)
            alpha = size;

        //List which contains the bottom quarters
        ArrayList<Pair<Integer,Integer>> awayQuarters2 =
                new ArrayList<>(awayQuarters.subList(alpha, size));

        //Put the text in the 'awayQuarters' row
        for(int i = 0; i < awayQuarters2.size(); i++)
        {
            if(i < vh.awayQuarters.size())
            {
                // A points value of -1 is shown as X instead of a number.
                if (awayQuarters2.get(i).second == -1)
                    vh.awayQuarters.get(i).setText("X");
                else
                    vh.awayQuarters.get(i).setText(Integer.toString(awayQuarters2.get(i).second));

            }
        }

        //Make sure our bottom quarters list does not go out of bounds of the array
        ArrayList<Pair<Integer,Integer>> homeQuarters = game.homeTeamScoring;
        // The size and alpha used here carry over any clamping done for the away row. For example,
        // away 5 entries, home 4, alpha 1 gives home entries 1 to 3.
        if(size > homeQuarters.size())
            size = homeQuarters.size();
        if(alpha > size)
            alpha = size;

        //List which contains the bottom quarters
        ArrayList<Pair<Integer,Integer>> homeQuarters2 =
                new ArrayList<>(homeQuarters.subList(alpha, size));

        //Put the text in the 'homeQuarters' row
        for(int i = 0; i < homeQuarters2.size(); i++)
        {
            if(i < vh.homeQuarters.size())
            {
                if(homeQuarters2.get(i).second == -1)
                    vh.homeQuarters.get(i).setText("X");
                else
                    vh.homeQuarters.get(i).setText(Integer.toString(homeQuarters2.get(i).second));

            }
        }

    }

    final void setViewHolderGameInfo()
    {
        //Start from a blank slate
        m_viewHolder.gameInfo.removeAllViews();

        // The activity can be null when the fragment is detached; in that case only the clearing
        // above happens.
        if(getActivity() != null)
        {
            LayoutInflater inflater = getActivity().getLayoutInflater();

            // All seven rows are inflated up front with attachToRoot false, and each is added
            // explicitly below. The network row is inflated even when it is not added.
            View venueAddress = inflater.inflate(R.layout.item_stat, m_viewHolder.gameInfo, false);
            View venueName = inflater.inflate(R.layout.item_stat, m_viewHolder.gameInfo, false);
            View networkInfo = inflater.inflate(R.layout.item_stat, m_viewHolder.gameInfo, false);
            View weather = inflater.inflate(R.layout.item_stat, m_viewHolder.gameInfo, false);
            View surface = inflater.inflate(R.layout.item_stat, m_viewHolder.gameInfo, false);
            View type = inflater.inflate(R.layout.item_stat, m_viewHolder.gameInfo, false);
            View capacity = inflater.inflate(R.layout.item_stat, m_viewHolder.gameInfo, false);

            GameInfoViewHolder gvh = new GameInfoViewHolder(venueAddress);
            gvh.label.setText(ADDRESS);
            // Address layout: street on the first line, then city, state and zip. For example,
            // street, then "city, state zip".
            gvh.content.setText(String.format("%s\n%s, %s %s",
                    m_currentGame.venue.address, m_currentGame.venue.city, m_currentGame.venue.state,
                    m_currentGame.venue.zip));
            gvh.marker.setImageResource(R.drawable.cast_ic_expanded_controller_repeat_off_dark);
            // Tapping this marker opens a maps view built from the text shown in this row.
            gvh.marker.setOnClickListener(new AddressMapsClickListener(this, gvh));
            m_viewHolder.gameInfo.addView(gvh.itemView);

            GameInfoViewHolder gvh11 = new GameInfoViewHolder(venueName);
            gvh11.label.setText(VENUE);
            gvh11.content.setText(String.format("%s", m_currentGame.venue.name));
            gvh11.marker.setImageResource(R.drawable.ic_work_black_24dp);
            gvh11.marker.setOnClickListener(new VenueSearchClickListener(this, gvh11));
            m_viewHolder.gameInfo.addView(gvh11.itemView);

            // The network row is added only when a network was parsed, and only the first network
            // in the list is shown.
            if(m_currentGame.networks.size() > 0)
            {
                GameInfoViewHolder gvh2 = new GameInfoViewHolder(networkInfo);
                gvh2.label.setText(NETWORK);
                gvh2.content.setText(String.format("%s", m_currentGame.networks.get(0)));
                gvh2.marker.setImageResource(R.drawable.ic_tv_black_24dp);
                gvh2.marker.setOnClickListener(new NetworkSearchClickListener(this, gvh2));
                m_viewHolder.gameInfo.addView(gvh2.itemView);
            }

            GameInfoViewHolder gvh3 = new GameInfoViewHolder(weather);
            gvh3.label.setText(WEATHER);
            // With temperature 72, humidity 40 and wind speed 8, the text reads the temperature
            // label then 72F, the humidity label then 40, and the wind-speed label then 8 mph,
            // each on its own line.
            gvh3.content.setText(String.format("%s: %dF\n%s: %s\n" +
                    "%s: %d\n%s: %d mph\n%s: %s",
                    TEMPERATURE, m_currentGame.weather.temperature,
                    CONDITION, m_currentGame.weather.condition,
                    HUMIDITY, m_currentGame.weather.humidity,
                    WIND_SPEED, m_currentGame.weather.wind.speed,
                    WIND_DIRECTION, m_currentGame.weather.wind.direction));
            gvh3.marker.setImageResource(R.drawable.ic_cloud_black_24dp);
            // This listener is given the venue-name row, so its search query is the venue name
            // followed by " weather".
            gvh3.marker.setOnClickListener(new WeatherSearchClickListener(this, gvh11));
            m_viewHolder.gameInfo.addView(gvh3.itemView);

            GameInfoViewHolder gvh4 = new GameInfoViewHolder(surface);
            gvh4.label.setText(SURFACE);
            gvh4.content.setText(String.format("%s", StringHelper.capitalizeFirstLetter(m_currentGame.venue.surface)));
            gvh4.marker.setVisibility(View.INVISIBLE);
            m_viewHolder.gameInfo.addView(gvh4.itemView);

            GameInfoViewHolder gvh5 = new GameInfoViewHolder(type);
            gvh5.label.setText(TYPE);
            gvh5.content.setText(String.format("%s", StringHelper.capitalizeFirstLetter(m_currentGame.venue.type)));
            gvh5.marker.setVisibility(View.INVISIBLE);
            m_viewHolder.gameInfo.addView(gvh5.itemView);

            GameInfoViewHolder gvh6 = new GameInfoViewHolder(capacity);
            gvh6.label.setText(CAPACITY);
            // Capacity is grouped with US separators: 70000 shows as 70,000.
            gvh6.content.setText(
                    String.format("%s", NumberFormat.getNumberInstance(Locale.US).format(m_currentGame.venue.capacity)));
            gvh6.marker.setVisibility(View.INVISIBLE);
            m_viewHolder.gameInfo.addView(gvh6.itemView);
        }
    }

    final void setViewHolderMain()
    {
        //Date formatting for the scheduled game time
        DateFormat currentTime = new SimpleDateFormat("EEE h:mm a z MMM d", Locale.getDefault());

        //Show the main view
        m_viewHolder.mainView.setVisibility(View.VISIBLE);

        //Set up the Team icons
        m_viewHolder.homeTeamIcon.setImageResource(m_currentGame.homeTeam.logo);
        m_viewHolder.awayTeamIcon.setImageResource(m_currentGame.awayTeam.logo);
        m_viewHolder.homeTeamSmallIcon.setImageResource(m_currentGame.homeTeam.logo);
        m_viewHolder.awayTeamSmallIcon.setImageResource(m_currentGame.awayTeam.logo);

        //Set up the Team info
        m_viewHolder.homeTeamHeader.setText(m_currentGame.homeTeam.name);
        m_viewHolder.awayTeamHeader.setText(m_currentGame.awayTeam.name);
        m_viewHolder.homeTeamHeader.setTextColor(ContextCompat.getColor(getActivity(), m_currentGame.homeTeam.secondaryColor));
        m_viewHolder.awayTeamHeader.setTextColor(ContextCompat.getColor(getActivity(), m_currentGame.awayTeam.secondaryColor));
        m_viewHolder.homeTeamHeader.setBackgroundColor(ContextCompat.getColor(getActivity(), m_currentGame.homeTeam.primaryColor));
        m_viewHolder.awayTeamHeader.setBackgroundColor(ContextCompat.getColor(getActivity(), m_currentGame.awayTeam.primaryColor));
        m_viewHolder.homeTeamName.setText(m_currentGame.homeTeam.name);
        m_viewHolder.awayTeamName.setText(m_currentGame.awayTeam.name);
        m_viewHolder.homeTeamMarket.setText(m_currentGame.homeTeam.market);
        m_viewHolder.awayTeamMarket.setText(m_currentGame.awayTeam.market);
        m_viewHolder.homeTeamScore.setText(Integer.toString(m_currentGame.homeTeamScore));
        m_viewHolder.awayTeamScore.setText(Integer.toString(m_currentGame.awayTeamScore));

        // NotStarted and GameEnd show the scheduled date. InProgress and Delayed show the status
        // sentence from the parser. Intermission and Pregame clear the detail line. Any other
        // status only hides the badge and leaves the detail text as it was.
        switch(m_currentGame.status)
        {
            case NotStarted:
                m_viewHolder.gameStatus.setVisibility(View.INVISIBLE);
                m_viewHolder.gameDetail.setText(currentTime.format(m_currentGame.date));
                break;
            case InProgress:
                m_viewHolder.gameStatus.setVisibility(View.VISIBLE);
                m_viewHolder.gameStatus.setText(IN_PROGRESS);
                m_viewHolder.gameStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.yellow));
                m_viewHolder.gameDetail.setText(m_currentGame.detail);
                break;
            case Intermission:
                m_viewHolder.gameStatus.setVisibility(View.VISIBLE);
                m_viewHolder.gameStatus.setText(INTERMISSION);
                m_viewHolder.gameStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.ivory));
                m_viewHolder.gameDetail.setText("");
                break;
            case Pregame:
                m_viewHolder.gameStatus.setVisibility(View.VISIBLE);
                m_viewHolder.gameStatus.setText(PREGAME);
                m_viewHolder.gameStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.trout));
                m_viewHolder.gameDetail.setText("");
                break;
            case GameEnd:
                m_viewHolder.gameStatus.setVisibility(View.VISIBLE);
                m_viewHolder.gameStatus.setText(GAME_OVER);
                m_viewHolder.gameStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.shark));
                m_viewHolder.gameDetail.setText(currentTime.format(m_currentGame.date));
                break;
            case Delayed:
                m_viewHolder.gameStatus.setVisibility(View.VISIBLE);
                m_viewHolder.gameStatus.setText(DELAYED);
                m_viewHolder.gameStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.espn_red));
                m_viewHolder.gameDetail.setText(m_currentGame.detail);
                break;
            default:
                m_viewHolder.gameStatus.setVisibility(View.INVISIBLE);
                break;
        }

        m_viewHolder.homeTeamIcon.setOnClickListener(new HomeTeamIconClickListener(this));

        m_viewHolder.awayTeamIcon.setOnClickListener(new AwayTeamIconClickListener(this));

        m_viewHolder.awayRemainingCallenges.setText(Integer.toString(m_currentGame.awayRemainingChallenges));
        m_viewHolder.awayRemainingTimeouts.setText(Integer.toString(m_currentGame.awayRemainingTimeouts));
        m_viewHolder.homeRemainingChallenges.setText(Integer.toString(m_currentGame.homeRemainingChallenges));
        m_viewHolder.homeRemainingTimeouts.setText(Integer.toString(m_currentGame.homeRemainingTimeouts));

        // Redraws the scoreboard using the current m_topQuarters, so a data refresh keeps
        // whichever half the user last chose.
        setScoreBoard(m_currentGame, m_viewHolder, m_topQuarters);
        m_viewHolder.expandScoreboard.setOnClickListener(new ExpandScoreboardClickListener(this));

        // The highlights container is cleared before refilling. Rows follow the list order, which
        // the parser leaves most recent first.
        m_viewHolder.highlights.removeAllViews();
        for(PlayNFLEvent nflEvent : m_currentGame.highlights)
        {
            View adapterView = getActivity().getLayoutInflater()
                    .inflate(R.layout.item_nfl_highlight, m_viewHolder.highlights, false);
            GameSummaryFragmentNFL$ViewHolderHighlight vh = new GameSummaryFragmentNFL$ViewHolderHighlight(adapterView);
            vh.playType.setText(nflEvent.type);
            vh.teamIcon.setImageResource(nflEvent.team.logo);
            // The quarter number is followed by StringHelper's suffix, for example 2 plus its
            // ordinal suffix.
            vh.quarter.setText(Integer.toString(nflEvent.quarter) + StringHelper.getIntegerSuffix(nflEvent.quarter));
            vh.clock.setText(nflEvent.clock);
            vh.outcome.setText(nflEvent.outcome);
            m_viewHolder.highlights.addView(vh.itemView);
        }

        // Scrolls back to the top after every rebuild.
        m_viewHolder.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    final void setViewHolderRecords(Triple<String, OnPointRecord, OnPointRecord>[] triples)
        {
        // Cleared first so repeated standings responses replace the rows instead of stacking them.
        // Rows are skipped while no activity is attached.
        m_viewHolder.records.removeAllViews();
        for(Triple<String, OnPointRecord, OnPointRecord> t : triples)
        {
            if(getActivity() != null)
            {
                View adapterView = getActivity().getLayoutInflater()
                        .inflate(R.layout.item_matchup_record, m_viewHolder.records, false);
                MatchUpRecordViewHolder vh = new MatchUpRecordViewHolder(adapterView);
                vh.statName.setText(t.first);
                // Follows the row layout from parseResponseSub: second is the away team and third
                // is the home team.
                vh.awayTeamStat.setText(t.second.toHorizontalString());
                vh.homeTeamStat.setText(t.third.toHorizontalString());
                m_viewHolder.records.addView(vh.itemView);
            }
        }
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState)
    {

        View rootView = inflater.inflate(R.layout.fragment_game_summary_nfl, container, false);
        // The view holder receives the activity and the game when it is constructed.
        m_viewHolder = new GameSummaryFragmentNFL$ViewHolder(rootView, getActivity(), m_currentGame);

        // Requests go out only after m_viewHolder exists, because OkHttpRequestMain touches its
        // progress bar. Each time the view is recreated, fresh requests are sent.
        sendCalls(m_currentGame);
        return rootView;
    }
    // endregion

    // region Options-Override
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            // Re-sends all three requests using the identifiers currently held in m_currentGame.
            case R.id.live_update:
                sendCalls(m_currentGame);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
    // endregion

    static class VenueSearchClickListener implements View.OnClickListener
    {
        final GameSummaryFragmentNFL fragment;
        final GameInfoViewHolder venueViewHolder;

        VenueSearchClickListener(GameSummaryFragmentNFL fragment, GameInfoViewHolder venueViewHolder)
        {
            this.fragment = fragment;
            this.venueViewHolder = venueViewHolder;
        }

        @Override
        public void onClick(View view)
        {
            // The query is whatever text the tapped row currently displays.
            Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
            intent.putExtra(SearchManager.QUERY, venueViewHolder.content.getText());

            // The intent is started only if some app can handle it, which avoids
            // ActivityNotFoundException. getActivity must be non-null at click time.
            if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null)
            {
                fragment.startActivity(intent);
            }
        }
    }

    static class NetworkSearchClickListener implements View.OnClickListener
    {
        final GameSummaryFragmentNFL fragment;
        final GameInfoViewHolder networkViewHolder;

        NetworkSearchClickListener(GameSummaryFragmentNFL fragment, GameInfoViewHolder networkViewHolder)
        {
            this.fragment = fragment;
            this.networkViewHolder = networkViewHolder;
        }

        @Override
        public void onClick(View view)
        {
            Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
            intent.putExtra(SearchManager.QUERY, networkViewHolder.content.getText());

            if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null)
            {
                fragment.startActivity(intent);
            }
        }
    }

    static class WeatherSearchClickListener implements View.OnClickListener
    {
        final GameSummaryFragmentNFL fragment;
        final GameInfoViewHolder venueViewHolder;

        WeatherSearchClickListener(GameSummaryFragmentNFL fragment, GameInfoViewHolder venueViewHolder)
        {
            this.fragment = fragment;
            this.venueViewHolder = venueViewHolder;
        }

        @Override
        public void onClick(View view)
        {
            Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
            // Searches the row's text with " weather" appended.
            intent.putExtra(SearchManager.QUERY, venueViewHolder.content.getText() + " weather");

            if (intent.resolveActivity(fragment.getActivity().getPackageManager()) != null)
            {
                fragment.startActivity(intent);
            }
        }
    }

    static class HomeTeamIconClickListener implements View.OnClickListener
    {
        final GameSummaryFragmentNFL fragment;

        HomeTeamIconClickListener(GameSummaryFragmentNFL fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view)
        {
            // The intent carries no extras. The team is passed to TeamViewActivity only through
            // the shared DataControllerSigleton, which is why it is set before starting.
            // REORDER_TO_FRONT brings an existing instance of that activity forward instead of
            // stacking a new one.
            DataControllerSigleton.getInstance().setCurrentTeam(fragment.m_currentGame.homeTeam);
            Intent intent = new Intent(fragment.getActivity(), TeamViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            fragment.getActivity().startActivity(intent);
        }
    }

    static class AwayTeamIconClickListener implements View.OnClickListener
    {
        final GameSummaryFragmentNFL fragment;

        AwayTeamIconClickListener(GameSummaryFragmentNFL fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view)
        {
            // Same hand-off as the home icon, using the away team.
            DataControllerSigleton.getInstance().setCurrentTeam(fragment.m_currentGame.awayTeam);
            Intent intent = new Intent(fragment.getActivity(), TeamViewActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            fragment.getActivity().startActivity(intent);
        }
    }

    static class ExpandScoreboardClickListener implements View.OnClickListener
    {
        final GameSummaryFragmentNFL fragment;

        ExpandScoreboardClickListener(GameSummaryFragmentNFL fragment)
        {
            this.fragment = fragment;
        }

        @Override
        public void onClick(View view)
        {
            // False means show the earliest periods and true means show the latest four. The arrow
            // rests at 0 degrees for the first and 180 for the second, after the rotate animation
            // plays.
            fragment.m_topQuarters = !fragment.m_topQuarters;

            if (!fragment.m_topQuarters)
            {
                Animation aniRotate = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.ani_rotate);
                fragment.m_viewHolder.expandScoreboard.startAnimation(aniRotate);
                fragment.m_viewHolder.expandScoreboard.setRotation(0);
            }
            else
            {
                Animation aniRotate = AnimationUtils.loadAnimation(fragment.getActivity(), R.anim.ani_rotate);
                fragment.m_viewHolder.expandScoreboard.startAnimation(aniRotate);
                fragment.m_viewHolder.expandScoreboard.setRotation(180);
            }
            // Redraws only the scoreboard from data already parsed; no request is sent.
            fragment.setScoreBoard(fragment.m_currentGame, fragment.m_viewHolder, fragment.m_topQuarters);
        }
    }

    static class AddressMapsClickListener implements View.OnClickListener
    {
        final GameSummaryFragmentNFL fragment;
        final GameInfoViewHolder addressViewHolder;

        AddressMapsClickListener(GameSummaryFragmentNFL fragment, GameInfoViewHolder addressViewHolder)
        {
            this.fragment = fragment;
            this.addressViewHolder = addressViewHolder;
        }

        @Override
        public void onClick(View view)
        {
            Intent sendIntent = new Intent(Intent.ACTION_VIEW);
            // The address row's text is turned into a maps URI by StringHelper and opened with
            // ACTION_VIEW, if some app can resolve it.
            sendIntent.setData(StringHelper.convertToMapsUri(addressViewHolder.content.getText().toString()));

            if (sendIntent.resolveActivity(fragment.getActivity().getPackageManager()) != null)
            {
                fragment.startActivity(sendIntent);
            }
        }
    }
}
