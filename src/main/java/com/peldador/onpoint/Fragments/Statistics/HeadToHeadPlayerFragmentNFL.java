/*
 * Compares two NFL players side by side for the current season and can share the comparison as an
 * image. The two player IDs are read from shared preferences and used to build two URLs.
 * OkHttpRequest fetches them one after the other: the second request is sent only from inside the
 * first one's successful response. Both JSON bodies are then parsed into two Player objects and a
 * list of MatchUp rows, which are handed to the ViewHolder's adapter on the UI thread. onCreate
 * must run before any request, because parsing reads the season and OkHttp client it stores, and
 * onCreateView creates the ViewHolder that every request and the share listener write to.
 */
package com.peldador.onpoint.Fragments.Statistics;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Activities.SearchActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.MatchUp.MatchUp;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Logger.OnPointSnackbar;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import butterknife.ButterKnife;
import butterknife.InjectView;
import com.peldador.onpoint.Adapters.PlayerHeadToHeadAdapter;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.HelperClasses.StyleHelper;

public class HeadToHeadPlayerFragmentNFL extends Fragment
{
    /**
     * Also used as the shared-preferences key for the boolean that records whether the first-run
     * instruction snackbars have been shown.
     */
    public static final String FRAGMENT_NAME = "HeadToHeadPlayerFragmentNFL";

    /**
     * Set in onCreateView. onActivityResult and the update menu item pass it straight to
     * OkHttpRequest, so they rely on the view having been created.
     */
    ViewHolder m_viewHolder;

    /**
     * The season year is in first and the season type is in second. Both parsers keep only the
     * season entry whose "season" equals first and whose lower-cased "season_type" equals the
     * server string for second.
     */
    private Pair<Integer, OnPointStanding.Season> m_currentSeason;

    /**
     * Obtained in onCreate. When it is null, OkHttpRequest sends nothing.
     */
    OkHttpSingleton m_okHttpSingleton;

    /**
     * Used as fallbacks when the "PLAYER_ONE" and "PLAYER_TWO" preference keys are absent, both
     * when the view is created and after returning from SearchActivity.
     */
    private static final String DEFAULT_PLAYER_ONE_ID = "2e50c78f-fa3b-48cf-8531-6eeddc93d88d";
    private static final String DEFAULT_PLAYER_TWO_ID = "72f5a27a-544f-468a-b10b-89a1fc5d0e9f";

    /**
     * Takes no arguments, because the fragment reads its state from shared preferences and
     * singletons rather than from a Bundle.
     */
    public static HeadToHeadPlayerFragmentNFL newInstance()
    {
        return new HeadToHeadPlayerFragmentNFL();
    }

    /**
     * Sends first request and inside the onResponse() sends the second
     * request to the server using OkHttp. If an error occurs the
     * ProgressBar will disappear.
     *
     * @param url1 URL of the first player to request.
     * @param url2 URL of the second player to request.
     * @param viewHolder holder whose views show the result.
     */
    private void OkHttpRequest(String url1, String url2, final ViewHolder viewHolder) {
        // The progress bar is shown before anything is sent. Each failure and success path inside
        // the callbacks hides it again on the UI thread.
        viewHolder.progressBar.setVisibility(View.VISIBLE);

        if(m_okHttpSingleton != null)
        {
            // Callback for player one's request. Its onResponse parses the body and then sends
            // player two's request, so the two loads are chained rather than parallel.
            final Callback callback1 = new Callback()
            {
                @Override
                public void onFailure(Request request, final IOException e)
                {
                    // OkHttp invokes callbacks off the main thread, so view changes are posted
                    // with runOnUiThread. The null check skips them when the fragment is no longer
                    // attached to an activity.
                    if(getActivity() != null)
                    {
                        getActivity().runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // A NoResponseException is only logged, while any other
                                // IOException also shows the "unable to connect" toast.
                                if(e instanceof OkHttpSingleton.NoResponseException) {
                                    Logger.info("No stats retrieved");
                                }
                                else {
                                    Logger.shortToast(MyApplication.getAppResources().getString(R.string.unable_to_connect));
                                }

                                viewHolder.progressBar.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                    // The error is logged even when the fragment has been detached.
                    Logger.error(e.toString());
                }

                @Override
                public void onResponse(Response response) throws IOException
                {
                    if(getActivity() != null)
                    {
                        try
                        {
                            // The body is read once and kept as a final JSONObject so the nested
                            // second callback can parse it together with player two's body. A
                            // malformed body jumps to the outer catch, and the second request is
                            // never sent.
                            final JSONObject playerOneJson = new JSONObject(response.body().string());
                            if(m_okHttpSingleton != null)
                            {
                                // Sent with getJson, whereas the first request uses getJsonWithTag
                                // with the activity.
                                m_okHttpSingleton.getJson(url2, new Callback()
                                {
                                    @Override
                                    public void onFailure(Request request, final IOException e)
                                    {
                                        if(getActivity() != null)
                                        {
                                            getActivity().runOnUiThread(new Runnable()
                                            {
                                                @Override
                                                public void run() {
                                                    if(e instanceof OkHttpSingleton.NoResponseException){
                                                        Logger.info("No stats retrieved");
                                                    }else{
                                                        Logger.shortToast(MyApplication.getAppResources().getString(R.string.unable_to_connect));
                                                    }

                                                    viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                                }
                                            });
                                        }
                                        Logger.error(e.toString());
                                    }

                                    @Override
                                    public void onResponse(Response response) throws IOException
                                    {
                                        if(getActivity() != null)
                                        {
                                            try
                                            {
                                                // Both parses run here on the background thread.
                                                // Only the finished Player objects and MatchUp list
                                                // are passed to the UI thread.
                                                final JSONObject playerTwoJson = new JSONObject(response.body().string());
                                                final Player team1Player = parseJsonResponePlayer(playerOneJson);
                                                final Player team2Player = parseJsonResponePlayer(playerTwoJson);
                                                final ArrayList<MatchUp> matchUps = parseJsonResponseStats(playerOneJson, playerTwoJson);

                                                // Checked again because the activity may have
                                                // detached while the two bodies were being parsed.
                                                if (getActivity() != null)
                                                {
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            // Player one goes to setPlayer1 and player two to
                                                            // setPlayer2, which matches the away and home sides
                                                            // that parseJsonResponseStats fills.
                                                            viewHolder.recyclerViewAdapter.setPlayer1(team1Player);
                                                            viewHolder.recyclerViewAdapter.setPlayer2(team2Player);
                                                            viewHolder.recyclerViewAdapter.setData(matchUps);
                                                            viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                                        }
                                                    });
                                                }
                                            }
                                            catch (final JSONException e)
                                            {
                                                // Any JSONException from either parse, including a
                                                // non-numeric stat value, ends here. The adapter
                                                // keeps its previous data and only the progress bar
                                                // is hidden. The error is logged inside the
                                                // runnable, so it is not logged when the activity is
                                                // gone.
                                                if(getActivity() != null)
                                                {
                                                    getActivity().runOnUiThread(new Runnable() {
                                                        @Override
                                                        public void run() {
                                                            viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                                            Logger.error(e.toString());
                                                        }
                                                    });
                                                }
                                            }
                                        }
                                    }
                                });
                            }
                        } catch (final JSONException e) {
                            // Reached only when player one's body is not valid JSON.
                            if(getActivity() != null)
                            {
                                getActivity().runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                        Logger.error(e.toString());
                                    }
                                });
                            }
                        }
                    }
                }
            };
            // The first request carries the activity as its tag.
            m_okHttpSingleton.getJsonWithTag(url1, getActivity(), callback1);
        }
    }

    /**
     * Builds a Player from one player's JSON. Each field is copied only when its key is present,
     * so missing keys leave Player's defaults. A null or empty object returns a blank Player, and
     * in that case the season is not assigned either. Team and game counts come from the first
     * season entry that matches m_currentSeason. An entry without "season" or "season_type" makes
     * getInt or getString throw JSONException.
     */
    final Player parseJsonResponePlayer(JSONObject jsonObject) throws JSONException
    {
        Player player = new Player();

        if(jsonObject != null && jsonObject.length() > 0)
        {

            if(JsonHelper.contains(jsonObject, "id"))
            {
                player.id = jsonObject.getString("id");
            }

            if(JsonHelper.contains(jsonObject, "name_first"))
            {
                player.firstName = jsonObject.getString("name_first");
            }

            if(JsonHelper.contains(jsonObject, "name_last"))
            {
                player.lastName = jsonObject.getString("name_last");
            }

            if(JsonHelper.contains(jsonObject, "jersey_number"))
            {
                player.number = jsonObject.getString("jersey_number");
            }

            if(JsonHelper.contains(jsonObject, "position"))
            {
                // The raw position string is kept as positionAbbr, and its converted form is
                // stored as position.
                player.position = JsonHelper.convertNFLPosition(jsonObject.getString("position"));
                player.positionAbbr = jsonObject.getString("position");
            }

            // Assigned before the season search, so the player carries the current season even
            // when no entry matches.
            player.season = m_currentSeason;

            if(JsonHelper.contains(jsonObject, "seasons"))
            {
                JSONArray jSeasons = jsonObject.getJSONArray("seasons");

                for(int i = 0; i < jSeasons.length(); i++)
                {
                    JSONObject jCurrentSeason = jSeasons.getJSONObject(i);

                    // Year and type must both match. For example, a 2015 entry of a different
                    // season type than m_currentSeason.second is skipped.
                    if(jCurrentSeason.getInt("season") == m_currentSeason.first && jCurrentSeason.getString("season_type").toLowerCase().equals(JsonHelper.Server.convertSeasonToString(m_currentSeason.second)))
                    {
                        jCurrentSeason = jSeasons.getJSONObject(i);

                        if(JsonHelper.contains(jCurrentSeason, "id"))
                        {
                            // The team comes from the "id" inside the matching season entry,
                            // looked up through Team.getNFLTeam.
                            player.team = Team.getNFLTeam(jCurrentSeason.getString("id"));
                        }

                        if(JsonHelper.contains(jCurrentSeason, "games_played"))
                        {
                            player.gamesPlayed = jCurrentSeason.getInt("games_played");
                        }

                        if(JsonHelper.contains(jCurrentSeason, "games_started"))
                        {
                            player.gamesStarted = jCurrentSeason.getInt("games_started");
                        }

                        // The first matching entry wins, and any later entries with the same year
                        // and type are ignored.
                        break;
                    }
                }
            }
        }

        return player;
    }

    /**
     * Parse the responses for the two players. Retrieves the statistics from each
     * player. <br>
     *     Example:
     *     Passing Statistics:
     *     Passing TD,Passing YDs
     * <br>
     * The InnerPair is the '2nd' -> Passing TD  the Outer Triple is the '1st' -> Passing
     *     or Defense, etc.
     * @param player1Seasons Player one's JSON response
     * @param player2Seasons Player two's JSON response
     * @return A {@link ArrayList<MatchUp>} to initiate into the RecyclerView.
     * @throws JSONException if a value has an unexpected type
     */
    final ArrayList<MatchUp> parseJsonResponseStats(JSONObject player1Seasons, JSONObject player2Seasons) throws JSONException
    {
        // Stays empty, and is returned empty, when either object is null or empty or when neither
        // has a "seasons" key.
        ArrayList<MatchUp> matchups = new ArrayList<>();

        if (player1Seasons != null && player2Seasons != null)
        {
            if(player1Seasons.length() > 0 && player2Seasons.length() > 0)
            {
                boolean team1ContainsSeasons = JsonHelper.contains(player1Seasons, "seasons");
                boolean team2ContainsSeasons = JsonHelper.contains(player2Seasons, "seasons");

                // Only one of the two players needs seasons. The other side keeps an empty array,
                // so a one-sided comparison still yields rows with that side at zero.
                if (team1ContainsSeasons || team2ContainsSeasons)
                {
                    /* These arrays hold each player's seasons. */
                    JSONArray player1Stats = new JSONArray();
                    JSONArray player2Stats = new JSONArray();

                    if (team1ContainsSeasons)
                    {
                        player1Stats = player1Seasons.getJSONArray("seasons");
                    }

                    if (team2ContainsSeasons)
                    {
                        player2Stats = player2Seasons.getJSONArray("seasons");
                    }

                    // Left as empty objects when no entry matches, so the "statistics" lookups
                    // below simply find nothing.
                    JSONObject player1Season = new JSONObject();
                    JSONObject player2Season = new JSONObject();

                    if (player1Stats.length() > 0)
                    {
                        for (int i = 0; i < player1Stats.length(); i++) {
                            JSONObject p1Season = player1Stats.getJSONObject(i);
                            // Uses the same year-plus-season-type rule as parseJsonResponePlayer,
                            // so the stats and the header player describe the same season.
                            if (p1Season.getInt("season") == m_currentSeason.first && p1Season.getString("season_type").toLowerCase().equals(JsonHelper.Server.convertSeasonToString(m_currentSeason.second))) {
                                player1Season = player1Stats.getJSONObject(i);
                                break;
                            }
                        }
                    }

                    if (player2Stats.length() > 0)
                    {
                        for (int i = 0; i < player2Stats.length(); i++) {
                            JSONObject p2Season = player2Stats.getJSONObject(i);
                            if (p2Season.getInt("season") == m_currentSeason.first && p2Season.getString("season_type").toLowerCase().equals(JsonHelper.Server.convertSeasonToString(m_currentSeason.second))) {
                                player2Season = player2Stats.getJSONObject(i);
                                break;
                            }
                        }
                    }

                    /*  Initialize these to an empty JSONObject to avoid NPEs. */
                    JSONObject playerOneSeason = new JSONObject();
                    JSONObject playerTwoSeason = new JSONObject();

                    // Each matched season's "statistics" object holds the per-category objects
                    // that are looked up by the OuterTriple keys.
                    if (JsonHelper.contains(player1Season, "statistics"))
                    {
                        playerOneSeason = player1Season.getJSONObject("statistics");
                    }

                    if (JsonHelper.contains(player2Season, "statistics"))
                    {
                        playerTwoSeason = player2Season.getJSONObject("statistics");
                    }

                    // Rows come out in the order of ParserHelper.nflStatsStructureOT and its
                    // innerPairList entries, not in the order of the JSON. Categories and stats
                    // not listed there are never shown.
                    for (ParserHelper.OuterTriple ot : ParserHelper.nflStatsStructureOT)
                    {
                        boolean playerOneContains = JsonHelper.contains(playerOneSeason, ot.key);
                        boolean playerTwoContains = JsonHelper.contains(playerTwoSeason, ot.key);

                        // A category missing from both players produces no rows at all.
                        if (playerOneContains || playerTwoContains) {

                            JSONObject playerOneJsonObject = new JSONObject();
                            JSONObject playerTwoJsonObject = new JSONObject();

                            if (playerOneContains) {
                                playerOneJsonObject = playerOneSeason.getJSONObject(ot.key);
                            }

                            if (playerTwoContains) {
                                playerTwoJsonObject = playerTwoSeason.getJSONObject(ot.key);
                            }

                            for (ParserHelper.InnerPair ip : ot.innerPairList)
                            {
                                boolean validStat = false;
                                MatchUp mu = new MatchUp();

                                // Defaults are zero, so a player who lacks a stat the other player
                                // has appears with "0" and 0.0.
                                mu.homeTeamValue = 0.0;
                                mu.awayTeamValue = 0.0;
                                mu.homeTeamStat = "0";
                                mu.awayTeamStat = "0";
                                // The id joins the category key and the stat key with a dash. For
                                // example, category key "a" and stat key "b" give "a-b".
                                mu.sid = String.format("%s-%s", ot.key, ip.key);
                                // Player one always fills the away fields and player two the home
                                // fields.
                                if (JsonHelper.contains(playerOneJsonObject, ip.key))
                                {
                                    // Both branches write the same label, so it does not matter
                                    // which side supplies it.
                                    mu.statName = String.format("%s\n%s", ot.name, ip.name);
                                    mu.awayTeamStat = playerOneJsonObject.getString(ip.key);
                                    // Reads the same value twice, as a string for display and as a
                                    // double for the zero check. A non-numeric value makes
                                    // getDouble throw, and the whole parse fails.
                                    mu.awayTeamValue = playerOneJsonObject.getDouble(ip.key);
                                    validStat = true;
                                }

                                if (JsonHelper.contains(playerTwoJsonObject, ip.key)) {

                                    mu.statName = String.format("%s\n%s", ot.name, ip.name);
                                    mu.homeTeamStat = playerTwoJsonObject.getString(ip.key);
                                    mu.homeTeamValue = playerTwoJsonObject.getDouble(ip.key);
                                    validStat = true;
                                }
                                // Rows where both values are zero are dropped. For example, player
                                // one at 0 with player two missing is dropped, but player one at 0
                                // with player two at 3 is kept.
                                if (validStat && !(mu.homeTeamValue == 0.0 && mu.awayTeamValue == 0.0)) {

                                    matchups.add(mu);
                                }
                            }
                        }
                    }
                }
            }
        }

        return matchups;
    }


    /**
     * Asks for confirmation before sharing. OK hands off to ShareComparisonClickListener, which
     * renders and shares the header image, and Cancel only closes the dialog.
     */
    private void share() {

        //Create the dialog
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());

        // set title
        alertDialogBuilder.setTitle("Share");
        alertDialogBuilder.setMessage("Share the player comparison?");

        // set dialog buttons
        alertDialogBuilder
                .setPositiveButton("OK", new ShareComparisonClickListener(this))
                .setNegativeButton("Cancel", new CancelShareClickListener(this));
        // create alert dialog
        AlertDialog alertDialog = alertDialogBuilder.create();

        // show alert
        alertDialog.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);

        // Only the SearchActivity request code is handled. resultCode is not checked, so any
        // return from that activity re-reads both IDs and reloads the comparison.
        if(requestCode == SearchActivity.REQUEST_CODE) {
            String id1 = MyApplication.getSharedPreferences().getString("PLAYER_ONE", DEFAULT_PLAYER_ONE_ID);
            String id2 = MyApplication.getSharedPreferences().getString("PLAYER_TWO", DEFAULT_PLAYER_TWO_ID);

            try
            {
                // When getPlayerURL throws, the error is only logged and no request is sent, so
                // the progress bar is not touched.
                OkHttpRequest(JsonHelper.Server.getPlayerURL(Team.League.NFL, id1), JsonHelper.Server.getPlayerURL(Team.League.NFL, id2), m_viewHolder);
            }
            catch (JsonHelper.JsonHelperException e)
            {
                Logger.error(e.toString());
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Both values are fetched here, before onCreateView starts the first request that depends
        // on them.
        m_okHttpSingleton = OkHttpSingleton.getInstance();
        m_currentSeason = DataControllerSigleton.getInstance().getCurrentSeason();

        // Required for onCreateOptionsMenu to be called, which supplies the update and share
        // items.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);

        inflater.inflate(R.menu.menu_head_to_head_player_fragment_nfl, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.head_to_head_player_fragment_nfl, container, false);

        // The holder must exist before the request below, because OkHttpRequest and its callbacks
        // write to it.
        m_viewHolder = new ViewHolder(view, getActivity());

        String id1 = MyApplication.getSharedPreferences().getString("PLAYER_ONE", DEFAULT_PLAYER_ONE_ID);
        String id2 = MyApplication.getSharedPreferences().getString("PLAYER_TWO", DEFAULT_PLAYER_TWO_ID);

        try
        {
            OkHttpRequest(JsonHelper.Server.getPlayerURL(Team.League.NFL, id1), JsonHelper.Server.getPlayerURL(Team.League.NFL, id2), m_viewHolder);
        }
        catch (JsonHelper.JsonHelperException e)
        {
            Logger.error(e.toString());
        }

        /* First run check, show a snackbar infinitely. */
        boolean firstRun = !MyApplication.getSharedPreferences().getBoolean(FRAGMENT_NAME, false);
        // Shows three instruction snackbars in a chain. Each "got it" tap opens the next one, and
        // the flag is written only when the third is tapped, so leaving partway through shows the
        // sequence again on the next visit.
        if(firstRun) {

            Resources resources = MyApplication.getAppResources();

            final String instruction1 = resources.getString(R.string.head2headInst1);
            final String gotIt = resources.getString(R.string.got_it);
            final String instruction2 = resources.getString(R.string.head2headInst2);
            final String instruction3 = resources.getString(R.string.head2headInst3);

            OnPointSnackbar.infiniteShow(instruction1, gotIt, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    OnPointSnackbar.infiniteShow(instruction2, gotIt, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            OnPointSnackbar.infiniteShow(instruction3, gotIt, new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // commit writes synchronously, so the flag is stored
                                            // before the listener returns.
                                            MyApplication.getSharedPreferences().edit().putBoolean(FRAGMENT_NAME, true).commit();
                                        }
                                    },
                                    getActivity()
                            );
                        }
                    },
                            getActivity()
                    );
                }
            }, getActivity());
        }

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean returnValue = false;

        switch(item.getItemId()) {
            case R.id.update:
            {
                // Unlike onCreateView and onActivityResult, these lookups fall back to an empty
                // string rather than the default IDs.
                String id1 = MyApplication.getSharedPreferences().getString("PLAYER_ONE", "");
                String id2 = MyApplication.getSharedPreferences().getString("PLAYER_TWO", "");

                try
                {
                    OkHttpRequest(JsonHelper.Server.getPlayerURL(Team.League.NFL, id1), JsonHelper.Server.getPlayerURL(Team.League.NFL, id2), m_viewHolder);
                }
                catch (JsonHelper.JsonHelperException e)
                {
                    Logger.error(e.toString());
                }

                // True marks the item as consumed here. Unrecognised items are passed to the
                // superclass.
                returnValue = true;
                break;
            }
            case R.id.share:
            {
                share();

                returnValue = true;
                break;
            }
            default:
            {
                returnValue = super.onOptionsItemSelected(item);
                break;
            }
        }

        return returnValue;
    }

/**
 * Binds the progress bar and RecyclerView through ButterKnife, and owns the adapter and scroll
 * listener that the request callbacks and the share listener use.
 */
public static class ViewHolder
{
  @InjectView(R.id.progressBar)
  ProgressBar progressBar;
  @InjectView(R.id.recyclerView_2)
  RecyclerView recyclerView;
  RecyclerView.OnScrollListener scrollListener;
  PlayerHeadToHeadAdapter recyclerViewAdapter;
  
  public ViewHolder(View view, final Activity activity)
  {
    ButterKnife.inject(this, view);
    // The action-bar-size attribute of the activity's theme is resolved through StyleHelper and
    // passed to the adapter.
    int attributesSize = StyleHelper.getAttributesSize(new int[] { R.attr.actionBarSize }, activity);
    // Hidden until OkHttpRequest shows it.
    this.progressBar.setVisibility(View.INVISIBLE);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    // Passes each vertical scroll delta to the activity, but only when it implements ToolbarAlpha.
    this.scrollListener = new RecyclerView.OnScrollListener()
    {
      @Override
      public void onScrolled(RecyclerView scrolledView, int dx, int dy)
      {
        super.onScrolled(scrolledView, dx, dy);
        if ((activity != null) && ((activity instanceof ToolbarAlpha))) {
          ((ToolbarAlpha)activity).notifyScrollChange(dy);
        }
      }
    };
    this.recyclerView.addOnScrollListener(this.scrollListener);
    this.recyclerViewAdapter = new PlayerHeadToHeadAdapter(activity, attributesSize);
    // Starts with an empty list so the adapter has data to bind before the first response arrives.
    this.recyclerViewAdapter.setData(new ArrayList<>());
    this.recyclerView.setAdapter(this.recyclerViewAdapter);
    this.recyclerView.setLayoutManager(new LinearLayoutManager(activity));
  }
  
  /**
   * Removes the scroll listener and drops the view and adapter references. After this call, any
   * callback or share action that reaches this holder finds null fields.
   */
  public void Destroy()
  {
    this.recyclerView.removeOnScrollListener(this.scrollListener);
    this.recyclerView = null;
    this.scrollListener = null;
    this.recyclerViewAdapter = null;
  }
}

    /**
     * Static, holding the fragment through an explicit field. It reaches the adapter's header view
     * through the fragment's m_viewHolder.
     */
    static class ShareComparisonClickListener
      implements DialogInterface.OnClickListener
    {
      final HeadToHeadPlayerFragmentNFL fragment;

      ShareComparisonClickListener(HeadToHeadPlayerFragmentNFL fragment)
      {
        this.fragment = fragment;
      }

      @Override
      public void onClick(DialogInterface dialogInterface, int i)
      {
        File directory = new File(Environment.getExternalStorageDirectory().toString() + "/OnPoint");
        // Nothing is captured or shared when the "OnPoint" folder on external storage cannot be
        // found or created, or when the adapter has no header view. The dialog is still dismissed.
        if ((directory.exists() || directory.mkdirs()) && this.fragment.m_viewHolder.recyclerViewAdapter.getHeaderView() != null)
        {
          // Render the header view into a bitmap, save it as a PNG and offer it for sharing
          View headerView = this.fragment.m_viewHolder.recyclerViewAdapter.getHeaderView();
          // A white background gives the captured image an opaque backdrop.
          headerView.setBackgroundResource(android.R.color.white);
          headerView.setDrawingCacheEnabled(true);
          headerView.setDrawingCacheQuality(1048576);
          // Measuring with UNSPECIFIED lets the header take its natural size. It is then laid out
          // at that size so the drawing cache covers the whole view.
          headerView.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
          headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
          headerView.buildDrawingCache(true);
          // The cached bitmap is copied because disabling the drawing cache on the next line
          // releases it.
          Bitmap bitmap = Bitmap.createBitmap(headerView.getDrawingCache());
          headerView.setDrawingCacheEnabled(false);
          // Called right after capture, before the file is written, so the adapter's header is
          // handed back as soon as the bitmap exists.
          this.fragment.m_viewHolder.recyclerViewAdapter.restoreHeaderView();
          // The name embeds the current time in milliseconds, for example
          // HeadToHead1450000000000.png, so successive shares do not overwrite each other.
          File imageFile = new File(directory, String.format("HeadToHead%d.png", new Object[] { new Date().getTime() }));
          OutputStream stream = null;
          try
          {
            stream = new FileOutputStream(imageFile);
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
            stream.flush();
          }
          catch (IOException ioException)
          {
            Logger.error(ioException.toString());
          }
          finally
          {
            // The share intent is built in the finally block, so the chooser opens even when
            // writing the file threw an IOException.
            try
            {
              if (stream != null) {
                stream.close();
              }
              Uri uri = Uri.parse("file://" + imageFile.getAbsolutePath());
              Intent intent = new Intent("android.intent.action.SEND");
              intent.setType("image/png");
              intent.putExtra("android.intent.extra.SUBJECT", "Head To Head");
              intent.putExtra("android.intent.extra.TEXT", "sent from OnPoint Sports @OnPointApp");
              intent.putExtra("android.intent.extra.STREAM", uri);
              // Any exception from closing the stream or starting the chooser is only logged.
              this.fragment.getActivity().startActivity(Intent.createChooser(intent, "Share"));
            }
            catch (Exception shareException)
            {
              Logger.error(shareException.toString());
            }
          }
        }
        // Reached on every path, so the dialog always closes after OK.
        dialogInterface.dismiss();
      }
    }

    /**
     * Only closes the dialog. The stored fragment reference is not used.
     */
    static class CancelShareClickListener
      implements DialogInterface.OnClickListener
    {
      final HeadToHeadPlayerFragmentNFL fragment;

      CancelShareClickListener(HeadToHeadPlayerFragmentNFL fragment)
      {
        this.fragment = fragment;
      }

      @Override
      public void onClick(DialogInterface dialogInterface, int i)
      {
        dialogInterface.dismiss();
      }
    }
}
