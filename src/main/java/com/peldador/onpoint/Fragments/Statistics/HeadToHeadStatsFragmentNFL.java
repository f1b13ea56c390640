/*
 * Shows a side-by-side comparison of two NFL teams' seasonal statistics, grouped by category.
 * onCreateView reads the ACTIVITY_INSTANCE argument to pick the two teams: either the current game
 * from DataControllerSigleton, or the current team against a random opponent. It then builds a
 * ViewHolder that wires an expandable RecyclerView and calls OkHttpRequest. That method fetches
 * the home team's JSON, then the away team's, and passes both to parseJsonResponse, whose list of
 * category/matchup pairs is posted to the adapter on the UI thread. The menu handlers reuse
 * m_currentGame and m_viewHolder, set in onCreateView, to re-run the same fetch, optionally with a
 * newly chosen away team.
 */
package com.peldador.onpoint.Fragments.Statistics;

import android.content.res.Resources;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.MatchUp.MatchUp;
import com.peldador.onpoint.Data.MatchUp.MatchUpNFL;
import com.peldador.onpoint.Data.OnPointString;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Standing.OnPointStanding.Season;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Data.Team.Team.League;
import com.peldador.onpoint.Dialogs.TeamChooserDialog;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper.InnerPair;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper.OuterTriple;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Logger.OnPointSnackbar;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.Networking.OkHttpSingleton.NoResponseException;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.InjectView;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.peldador.onpoint.Adapters.MatchUp.MatchUpRecyclerViewAdapterNFL;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.HelperClasses.StyleHelper;

/**
 * Implements ShowToolTips so the host can ask it to show its one-time tooltip snackbar.
 */
public class HeadToHeadStatsFragmentNFL extends Fragment implements ShowToolTips {
    public static final String FRAGMENT_NAME = "HeadToHeadStatsFragmentNFL";
    /**
     * Key in the arguments Bundle. Its value, "SubscribeActivity" or "TeamViewActivity", decides
     * how the two teams are chosen and whether the options menu is inflated.
     */
    public static final String ACTIVITY_INSTANCE = "ACTIVITY_INSTANCE";

    /**
     * Set in onCreate. OkHttpRequest checks it for null before each request, so no fetch starts if
     * it was never set.
     */
    OkHttpSingleton m_okHttpSingleton;
    /**
     * Its homeTeam and awayTeam ids, year and season build both request URLs. The team chooser
     * replaces awayTeam in place, so later refreshes use the new opponent.
     */
    GameNFL m_currentGame;
    ViewHolder m_viewHolder;

    /**
     * Shows the progress bar, then runs two requests one after the other. The away request starts
     * only inside the home response callback, and only after the home body parsed as a JSON
     * object. Every outcome hides the progress bar again, and each view change is posted with
     * runOnUiThread because callbacks arrive off the UI thread.
     */
    final void OkHttpRequest(String homeTeamJsonUrl, final String awayTeamJsonUrl, final ViewHolder holder) throws IOException {
        holder.progressBar.setVisibility(View.VISIBLE);

        // GET request URL
        if(m_okHttpSingleton != null) m_okHttpSingleton.getJsonWithTag(homeTeamJsonUrl, getActivity(), new Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                // The fragment may be detached when the callback fires. In that case no view is
                // touched and only the error log below runs.
                if(getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A NoResponseException counts as "no data" and is only logged; any other
                        // IOException shows the server error toast.
                        if (e instanceof NoResponseException) {
                            Logger.info("No stats retrieved");
                        } else {
                            Logger.shortToast(MyApplication.getAppResources().getString(R.string.ServerError));
                        }
                        holder.progressBar.setVisibility(View.INVISIBLE);
                    }
                });
                Logger.error(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if(getActivity() != null) {
                    try {
                        // A body that is not a JSON object throws JSONException here and lands in
                        // the outer catch, so the away request is never sent.
                        final JSONObject homeTeamJsonObject = new JSONObject(response.body().string());

                        if (m_okHttpSingleton != null) {
                            // homeTeamJsonObject is final so this nested callback can pair it with
                            // the away response once it arrives.
                            m_okHttpSingleton.getJson(awayTeamJsonUrl, new Callback() {
                                @Override
                                public void onFailure(Request request, final IOException e) {
                                    if(getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (e instanceof NoResponseException) {
                                                Logger.info("No stats retrieved");
                                            } else {
                                                Logger.shortToast(MyApplication.getAppResources().getString(R.string.ServerError));
                                            }
                                            holder.progressBar.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                    // Logged even when the fragment is detached and no UI update
                                    // was posted.
                                    Logger.error(e.toString());
                                }

                                @Override
                                public void onResponse(Response response) throws IOException {
                                    if(getActivity() != null) {
                                        try {
                                            JSONObject awayTeamJsonObject = new JSONObject(response.body().string());

                                            // Parsing runs on the callback thread; only the
                                            // finished list is handed to the UI thread.
                                            final ArrayList<Pair<OnPointString, ArrayList<MatchUp>>> data = parseJsonResponse(homeTeamJsonObject, awayTeamJsonObject);

                                            if (getActivity() != null)
                                                getActivity().runOnUiThread(new Runnable() {
                                                    @Override
                                                    public void run() {
                                                        // An empty result (empty or missing JSON, no
                                                        // "statistics", or no shared categories) shows the
                                                        // message. The adapter keeps whatever data it had
                                                        // before.
                                                        if (data.size() > 0) {
                                                            holder.recyclerViewAdapter.setData(data);
                                                            holder.message.setVisibility(View.INVISIBLE);
                                                        } else {
                                                            holder.message.setVisibility(View.VISIBLE);
                                                        }

                                                        holder.progressBar.setVisibility(View.INVISIBLE);
                                                    }
                                                });
                                        } catch (final JSONException e) {
                                            // A malformed away body or a non-numeric stat value
                                            // ends up here; the message replaces the list.
                                            if(getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    holder.progressBar.setVisibility(View.INVISIBLE);
                                                    holder.message.setVisibility(View.VISIBLE);
                                                    Logger.error(e.toString());
                                                }
                                            });
                                        }
                                    }
                                }
                            });
                        }
                    } catch (final JSONException e){
                        // Same handling as the inner catch, for a home body that is not a JSON
                        // object.
                        if(getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                holder.progressBar.setVisibility(View.INVISIBLE);
                                holder.message.setVisibility(View.VISIBLE);
                                Logger.error(e.toString());
                            }
                        });
                    }
                }
            }
        });

    }

    /**
     * Sets no arguments. onCreateView and onCreateOptionsMenu read getArguments(), so the caller
     * must attach a Bundle with ACTIVITY_INSTANCE before the fragment is shown.
     */
    public static HeadToHeadStatsFragmentNFL newInstance() {
        return new HeadToHeadStatsFragmentNFL();
    }

    /**
     * Walks ParserHelper.nflStatsStructureOT in order and emits one pair per category that both
     * teams' "statistics" contain. Each pair holds one MatchUpNFL per stat key that both teams
     * have in that category. Example: category A lists keys x and y, home has A.x and A.y, away
     * has only A.x, so the result is one pair (A, [matchup for x]). Each matchup also lists every
     * player whose own value for that stat is non-zero.
     */
    static ArrayList<Pair<OnPointString, ArrayList<MatchUp>>> parseJsonResponse(JSONObject homeTeamJsonObject, JSONObject awayTeamJsonObject) throws JSONException {
        ArrayList<Pair<OnPointString, ArrayList<MatchUp>>> data = new ArrayList<>();

        // Null or empty input yields an empty list rather than an exception.
        if(homeTeamJsonObject == null || awayTeamJsonObject == null || homeTeamJsonObject.length() <= 0 || awayTeamJsonObject.length() <= 0) {
            return data;
        }

        // A plain Team stands in when a response has no "id", so players can still be given a
        // team.
        Team homeTeam = new Team();
        Team awayTeam = new Team();

        if(JsonHelper.contains(homeTeamJsonObject, "id")) {
            homeTeam = Team.getNFLTeam(homeTeamJsonObject.getString("id"));
        }
        if(JsonHelper.contains(awayTeamJsonObject, "id")) {
            awayTeam = Team.getNFLTeam(awayTeamJsonObject.getString("id"));
        }

        if(!JsonHelper.contains(homeTeamJsonObject, "statistics") || !JsonHelper.contains(awayTeamJsonObject, "statistics")) {
            return data;
        }

        JSONObject homeTeamSituational = homeTeamJsonObject.getJSONObject("statistics");
        JSONObject awayTeamSituational = awayTeamJsonObject.getJSONObject("statistics");

        for(OuterTriple currentCategoryList : ParserHelper.nflStatsStructureOT) {

            // Checks to see if both teams contain the stat category
            if(!(JsonHelper.contains(homeTeamSituational, currentCategoryList.key)) || !JsonHelper.contains(awayTeamSituational, currentCategoryList.key)) {
                continue;
            }
            ArrayList<MatchUp> currentOneCategoryChart = new ArrayList<>();

            // Collects JSON information for the current stat category
            JSONObject homeTeamCurrentCategoryJson = homeTeamSituational.getJSONObject(currentCategoryList.key);
            JSONObject awayTeamCurrentCategoryJson = awayTeamSituational.getJSONObject(currentCategoryList.key);

            // An empty array is the default, so the player loops simply do nothing when "players"
            // is absent.
            JSONArray homePlayersSituational = new JSONArray();
            JSONArray awayPlayersSituational = new JSONArray();

            if(JsonHelper.contains(homeTeamJsonObject, "players")) {
                homePlayersSituational = homeTeamJsonObject.getJSONArray("players");
            }
            if(JsonHelper.contains(awayTeamJsonObject, "players")) {
                awayPlayersSituational = awayTeamJsonObject.getJSONArray("players");
            }

            for(InnerPair currentStatPair : currentCategoryList.innerPairList) {
                // A stat key missing from either team is skipped, keeping each matchup two-sided.
                if(!JsonHelper.contains(homeTeamCurrentCategoryJson, currentStatPair.key) || !JsonHelper.contains(awayTeamCurrentCategoryJson, currentStatPair.key)) {
                    continue;
                }
                MatchUpNFL oneStatChart = new MatchUpNFL();
                oneStatChart.statName = currentStatPair.name;

                // Each value is kept twice: as the raw string for display and as a double for
                // numeric use. getDouble throws JSONException on a value it cannot read as a
                // number, which aborts the whole parse.
                oneStatChart.homeTeamStat = homeTeamCurrentCategoryJson.getString(currentStatPair.key);
                oneStatChart.awayTeamStat = awayTeamCurrentCategoryJson.getString(currentStatPair.key);

                oneStatChart.homeTeamValue = homeTeamCurrentCategoryJson.getDouble(currentStatPair.key);
                oneStatChart.awayTeamValue = awayTeamCurrentCategoryJson.getDouble(currentStatPair.key);

                // Players without "statistics", without this category, or without this key are
                // skipped silently.
                for(int k = 0; k < homePlayersSituational.length(); ++k) {
                    JSONObject currentPlayer = homePlayersSituational.getJSONObject(k);
                    if(!JsonHelper.contains(currentPlayer, "statistics")) continue;
                    JSONObject statistics = currentPlayer.getJSONObject("statistics");

                    if(!JsonHelper.contains(statistics, currentCategoryList.key)) continue;
                    JSONObject tempHomeJSON = statistics.getJSONObject(currentCategoryList.key);

                    if(JsonHelper.contains(tempHomeJSON, currentStatPair.key)) {
                        Player player = parsePlayer(currentPlayer, homeTeam);

                        player.value = tempHomeJSON.getDouble(currentStatPair.key);
                        // Players with a value of exactly 0 are left out of the list, so only
                        // contributors appear under a stat.
                        if(player.value != 0) oneStatChart.homePlayerStats.add(player);
                    }
                }
                for(int k = 0; k < awayPlayersSituational.length(); ++k) {
                    JSONObject currentPlayer = awayPlayersSituational.getJSONObject(k);
                    if(!JsonHelper.contains(currentPlayer, "statistics")) continue;
                    JSONObject statistics = currentPlayer.getJSONObject("statistics");

                    if(!JsonHelper.contains(statistics, currentCategoryList.key)) continue;
                    JSONObject tempAwayJSON = statistics.getJSONObject(currentCategoryList.key);

                    if(JsonHelper.contains(tempAwayJSON, currentStatPair.key)) {
                        Player player = parsePlayer(currentPlayer, awayTeam);

                        player.value = tempAwayJSON.getDouble(currentStatPair.key);
                        if(player.value != 0) oneStatChart.awayPlayerStats.add(player);
                    }
                }

                // Added even when neither side lists any players.
                currentOneCategoryChart.add(oneStatChart);
            }

            // Added even when no stat key matched and the list is empty, so the category still
            // appears. Despite its name, the pair holds both teams' matchups.
            Pair<OnPointString, ArrayList<MatchUp>> homeStatisticCategory = new Pair<>(new OnPointString(currentCategoryList.name), currentOneCategoryChart);
            data.add(homeStatisticCategory);
        }

        return data;
    }

    /**
     * Builds a Player tied to the given team, filling only the fields whose keys are present. The
     * whole "name" string goes into firstName.
     */
    private static Player parsePlayer(JSONObject currentPlayer, Team team) throws JSONException {
        Player player = new Player();
        player.team = team;

        if(JsonHelper.contains(currentPlayer, "id")) {
            player.id = currentPlayer.getString("id");
        }
        if(JsonHelper.contains(currentPlayer, "name")) {
            player.firstName = currentPlayer.getString("name");
        }
        if(JsonHelper.contains(currentPlayer, "jersey")) {
            player.number = currentPlayer.getString("jersey");
        }
        if(JsonHelper.contains(currentPlayer, "position")) {
            // The readable position comes from JsonHelper.convertNFLPosition; the raw code is kept
            // as the abbreviation.
            player.position = JsonHelper.convertNFLPosition(currentPlayer.getString("position"));
            player.positionAbbr = currentPlayer.getString("position");
        }

        // Special case for Team penalties
        if(player.firstName.equals("(Team)")) {
            player.firstName = team.name;
            player.number = "";
            player.position = "Team Penalties";
        }
        return  player;
    }

    @Override
    public void ShowToolTips() {
        // The preference key matches the class name; once true, the tooltip never shows again.
        if(!MyApplication.getSharedPreferences().getBoolean("HeadToHeadStatsFragmentNFL", false)) {
            Resources res = MyApplication.getAppResources();
            String text = res.getString(R.string.teamStatsTooltip);
            String snackbarTitle = res.getString(R.string.tapToTeamStatsTooltip);

            View.OnClickListener listener = new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is set only when the user taps the snackbar, and commit writes it
                    // synchronously.
                    MyApplication.getSharedPreferences().edit().putBoolean("HeadToHeadStatsFragmentNFL", true).commit();
                }
            };

            OnPointSnackbar.infiniteShow(text, snackbarTitle, listener, getActivity());
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_okHttpSingleton = OkHttpSingleton.getInstance();
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected would not be invoked
        // for this fragment.
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        // The home/away menu is inflated only when the host is TeamViewActivity.
        String containingActivity = this.getArguments().getString(ACTIVITY_INSTANCE, "");
        if(containingActivity.equals("TeamViewActivity"))
            inflater.inflate(R.menu.home_away_menu, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.options_home_away:
                // Offers every NFL team as the new away team; the home team stays fixed and is
                // included in the list.
                TeamChooserDialog dialog = new TeamChooserDialog();

                dialog.setItemList(new ArrayList<>(Team.allNFLTeams.values()));
                dialog.setDialogListener(new TeamChooserDialog.DialogListener() {
                    @Override
                    public void onTeamPicked(Team team) {
                        try {
                            // The away team and its logo are updated before the request, so the
                            // URL and later refreshes use the new team. Alpha 80 matches the
                            // dimming applied in the ViewHolder.
                            m_currentGame.awayTeam = team;
                            m_viewHolder.awayTeamLogo.setImageResource(team.logo);
                            m_viewHolder.awayTeamLogo.getDrawable().mutate().setAlpha(80);
                            OkHttpRequest(Server.getSeasonalStatistics(League.NFL, m_currentGame.year, m_currentGame.season, m_currentGame.homeTeam.id),
                                    Server.getSeasonalStatistics(League.NFL, m_currentGame.year, m_currentGame.season, m_currentGame.awayTeam.id),
                                    m_viewHolder);
                        } catch (IOException | JsonHelper.JsonHelperException e) {
                            Logger.error(e.toString());
                        }
                    }
                });

                dialog.show(getActivity().getSupportFragmentManager(), "Dialog");

                return super.onOptionsItemSelected(item);

            case R.id.options_update_stats:
                try {
                    // Refetches both teams with the current game settings. Exceptions from
                    // building the URLs or starting the request are only logged.
                    OkHttpRequest(Server.getSeasonalStatistics(League.NFL, m_currentGame.year, m_currentGame.season, m_currentGame.homeTeam.id),
                            Server.getSeasonalStatistics(League.NFL, m_currentGame.year, m_currentGame.season, m_currentGame.awayTeam.id),
                            m_viewHolder);
                } catch (IOException | JsonHelper.JsonHelperException e) {
                    Logger.error(e.toString());
                }

                return true;

            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated for every caller, but the holder and the fetch are set up only for the two
        // recognised hosts below.
        View view = inflater.inflate(R.layout.item_player_list, container, false);

        String callingContext = getArguments().getString(ACTIVITY_INSTANCE, "");
        // Uses the controller's current game when it is an NFL game; otherwise an empty GameNFL
        // stands in.
        if(callingContext.equals("SubscribeActivity")) {
            Game curGame = DataControllerSigleton.getInstance().getCurrentGame();
            if(curGame instanceof GameNFL) {
                m_currentGame = (GameNFL) curGame;
            } else {
                m_currentGame = new GameNFL();
            }

            m_viewHolder = new ViewHolder(view, getActivity(), m_currentGame);

            try {
                OkHttpRequest(Server.getSeasonalStatistics(League.NFL, m_currentGame.year, m_currentGame.season, m_currentGame.homeTeam.id),
                        Server.getSeasonalStatistics(League.NFL, m_currentGame.year, m_currentGame.season, m_currentGame.awayTeam.id),
                        m_viewHolder);
            } catch (IOException | JsonHelper.JsonHelperException e) {
                Logger.error(e.toString());
            }
        } else if(callingContext.equals("TeamViewActivity")) {
            m_currentGame = new GameNFL();
            Pair<Integer, Season> currentSeason = DataControllerSigleton.getInstance().getCurrentSeason();
            m_currentGame.homeTeam = DataControllerSigleton.getInstance().getCurrentTeam();
            Random rand = new Random();

            // Picks a random opponent other than the current team
            do {
                ArrayList<Team> teamsList = new ArrayList<>(Team.allNFLTeams.values());
                m_currentGame.awayTeam = teamsList.get(rand.nextInt(teamsList.size()));
            } while(m_currentGame.awayTeam.id.equals(m_currentGame.homeTeam.id));

            // year comes from the first item of the current-season pair and the season from the
            // second.
            m_currentGame.year = currentSeason.first;
            m_currentGame.season = currentSeason.second;

            m_viewHolder = new ViewHolder(view, getActivity(), m_currentGame);

            try {
                OkHttpRequest(Server.getSeasonalStatistics(League.NFL, m_currentGame.year, m_currentGame.season, m_currentGame.homeTeam.id),
                        Server.getSeasonalStatistics(League.NFL, m_currentGame.year, m_currentGame.season, m_currentGame.awayTeam.id),
                        m_viewHolder);
            } catch (IOException | JsonHelper.JsonHelperException e) {
                Logger.error(e.toString());
            }
        }

        return view;
    }

/**
 * Binds the layout's views through ButterKnife and owns the RecyclerView's adapter chain and
 * scroll listener.
 */
public static class ViewHolder {
  @InjectView(R.id.header)
  View header;

  @InjectView(R.id.homeTeamLogo)
  ImageView homeTeamLogo;

  @InjectView(R.id.awayTeamLogo)
  ImageView awayTeamLogo;

  @InjectView(R.id.recyclerView_2)
  RecyclerView recyclerView;

  @InjectView(R.id.message)
  TextView message;

  @InjectView(R.id.progressBar)
  ProgressBar progressBar;

  // Matchups recyclerview
  RecyclerViewExpandableItemManager itemManager;
  /**
   * Receives parsed data via setData; the RecyclerView shows it through wrapperAdapter.
   */
  MatchUpRecyclerViewAdapterNFL recyclerViewAdapter;
  /**
   * Wrapper produced by itemManager so categories can expand and collapse; this is the adapter
   * finally attached to the RecyclerView.
   */
  RecyclerView.Adapter wrapperAdapter;
  /**
   * Passes each vertical scroll delta to the activity when it implements ToolbarAlpha.
   */
  RecyclerView.OnScrollListener scrollListener;

  public ViewHolder(View view, final Activity activity, Game game) {
    ButterKnife.inject(this, view);

    // Action bar height plus one dimension. It pads the header below the toolbar and is passed to
    // the adapter as its top margin.
    final int topMargin = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity) + StyleHelper.getDimensionSize(new int[]{R.dimen.size_triple_word}, activity);
    header.setPadding(0, topMargin, 0, 0);

    homeTeamLogo.setImageResource(game.homeTeam.logo);
    awayTeamLogo.setImageResource(game.awayTeam.logo);

    // mutate() gives each logo its own drawable state, so the alpha change does not affect other
    // users of the same drawable.
    homeTeamLogo.getDrawable().mutate().setAlpha(80);
    awayTeamLogo.getDrawable().mutate().setAlpha(80);

    // Kept hidden until OkHttpRequest shows it.
    progressBar.setVisibility(View.INVISIBLE);

    recyclerView.setLayoutManager(new LinearLayoutManager(activity));

    scrollListener = new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (activity == null)
          return;

        if ((activity instanceof ToolbarAlpha))
          ((ToolbarAlpha) activity).notifyScrollChange(dy);
      }
    };
    recyclerView.addOnScrollListener(scrollListener);

    // Null saved state means expansion state starts fresh each time.
    itemManager = new RecyclerViewExpandableItemManager(null);

    recyclerViewAdapter = new MatchUpRecyclerViewAdapterNFL(activity, topMargin, game);
    // Starts empty so the list is valid before the first response arrives.
    recyclerViewAdapter.setData(new ArrayList<>());

    wrapperAdapter = itemManager.createWrappedAdapter(recyclerViewAdapter);

    // The plain adapter is set first and the item animator is read and adjusted. The layout
    // manager and the wrapped adapter then replace the earlier setup, so the wrapper is what ends
    // up displayed.
    recyclerView.setAdapter(recyclerViewAdapter);
    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
    // Disabling change animations stops updated rows from being animated when their data changes.
    if (itemAnimator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
    }

    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.setAdapter(wrapperAdapter);
    recyclerView.setItemAnimator(itemAnimator);
    recyclerView.setHasFixedSize(false);

    // Attached after the wrapped adapter is in place, so the manager drives expansion on this
    // RecyclerView.
    itemManager.attachRecyclerView(recyclerView);
  }


  /**
   * Removes the scroll listener and drops view and adapter references; the holder cannot be used
   * afterwards. message and progressBar are not cleared.
   */
  public void Destroy() {
    recyclerView.removeOnScrollListener(scrollListener);

    recyclerView = null;
    scrollListener = null;
    recyclerViewAdapter = null;
    wrapperAdapter = null;
    itemManager = null;
    homeTeamLogo = null;
    awayTeamLogo = null;
    header = null;
  }

}
}
