/*
 * Shows per-player statistics for the current NFL game in an expandable list, filtered by position
 * group and by home or away team. onCreateView builds the ViewHolder and starts a stats request.
 * The OkHttp callback parses both teams into m_mainData, a name-sorted list of players paired with
 * their non-zero statistics, and hands it to the adapter on the UI thread. Menu items and the two
 * team toggles both go through OptionItemSelected, which stores the filter in the holder and
 * re-filters m_mainData or refetches it. A scroll listener fades the toggles and toolbar, and
 * OptionItemSelected restores full opacity.
 */
package com.peldador.onpoint.Fragments.Statistics;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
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
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper.InnerPair;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper.OuterTriple;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import static com.peldador.onpoint.HelperClasses.JsonHelper.contains;
import static com.peldador.onpoint.HelperClasses.Parser.ParserHelper.nflStatsStructureOT;
import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.OnScrollListener;
import android.support.v7.widget.SimpleItemAnimator;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;
import butterknife.ButterKnife;
import butterknife.InjectView;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.peldador.onpoint.Adapters.Statistics.StatisticRecyclerViewAdapterNFLPlayer;
import com.peldador.onpoint.HelperClasses.StyleHelper;

public class QuickStatsNFL extends Fragment {

    public static final String FRAGMENT_NAME = "QuickStatsNFL";

    /**
     * Every player of both teams, paired with stats merged across categories. It is replaced on
     * each successful response and reused by every filter change, so filtering needs no new
     * request.
     */
    ArrayList<Pair<Player, ArrayList<Statistic>>> m_mainData;
    ViewHolder m_viewHolder;
    /**
     * The game whose stats are requested; its two team ids decide which team's players the adapter
     * is given.
     */
    GameNFL m_currentGame;
    
    private OkHttpSingleton m_okHttpSingleton;

    // <editor-fold desc="Lifecycle">

    public static QuickStatsNFL newInstance() {
        return new QuickStatsNFL();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Starting with an empty list means a filter chosen before the first response works on
        // empty data rather than null. setHasOptionsMenu is what makes the system call the menu
        // callbacks below.
        m_mainData = new ArrayList<>();
        m_okHttpSingleton = OkHttpSingleton.getInstance();
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_quick_stats_nfl, container, false);

        // When the shared current game is not an NFL game, a new empty GameNFL is used instead, so
        // the holder and the request still have an object to read.
        Game current = DataControllerSigleton.getInstance().getCurrentGame();
        if (current instanceof GameNFL) {
            m_currentGame = (GameNFL) current;
        } else {
            m_currentGame = new GameNFL();
        }

        // The holder must exist before the request below, because OkHttpRequest immediately
        // changes its progress bar and message.
        m_viewHolder = new ViewHolder(view, getActivity(), m_currentGame, this);

        try {
            // Failures to build or send the request are only logged; no message is shown to the
            // user.
            OkHttpRequest(JsonHelper.Server.getGameStats(
                    Team.League.NFL,
                    m_currentGame.year,
                    m_currentGame.season,
                    m_currentGame.week,
                    m_currentGame.homeTeam.id,
                    m_currentGame.awayTeam.id));
        } catch (IOException | JsonHelperException e) {
            Logger.error(e.toString());
        }

        return view;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.fragment_menu_quicknfl, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Passes the team currently chosen by the toggles; an id this fragment does not handle
        // falls back to the default handling.
        return OptionItemSelected(item.getItemId(), item.getTitle(), m_viewHolder.homeTeam)
                || super.onOptionsItemSelected(item);
    }

    // </editor-fold desc="Lifecycle">


    private void OkHttpRequest(String requestString) throws IOException {
        // Show the spinner and hide the error message while the request runs; the callbacks hide
        // the spinner again when an activity is still attached.
        m_viewHolder.progressBar.setVisibility(View.VISIBLE);
        m_viewHolder.message.setVisibility(View.INVISIBLE);
        
        // OkHttp runs these callbacks on a background thread, so each view change is posted with
        // runOnUiThread after checking getActivity, and a detached fragment skips the update.
        m_okHttpSingleton.getJson(requestString, new Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A NoResponseException is only logged, while other failures also show a
                        // toast; in both cases the message replaces the spinner.
                        if (e instanceof OkHttpSingleton.NoResponseException) {
                            Logger.info("No stats retrieved");
                        } else {
                            Logger.shortToast(MyApplication.getAppResources().getString(R.string.ERROR_no_stats_retrieved));
                        }
                        m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                        m_viewHolder.message.setVisibility(View.VISIBLE);
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {
                if(getActivity() != null){
                    try {
                        // The body is read and parsed off the UI thread, and m_mainData is
                        // replaced before the UI update is posted.
                        JSONObject jsonResponse = new JSONObject(response.body().string());

                        m_mainData = parseJsonResponse(jsonResponse);
                        if(getActivity() != null){
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // The adapter gets the full list with no position array, plus
                                    // the id of the team chosen by the toggles.
                                    String homeAbvr = m_viewHolder.homeTeam ? m_currentGame.homeTeam.id : m_currentGame.awayTeam.id;
                                    m_viewHolder.recyclerViewAdapter.setData(m_mainData, homeAbvr);
                                    m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                    m_viewHolder.message.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    } catch (JSONException e) {
                        // Invalid JSON, a wrong JSON type, or a statistic that cannot be read as a
                        // number ends here and shows the message view.
                        Logger.error(e.toString());
                        if (getActivity() != null) getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                m_viewHolder.message.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Applies a menu choice or a toggle press. It resets the toolbar and toggles to full opacity.
     * It then sends m_mainData to the adapter with the position filter for id and the team picked
     * by bIsHomeTeam, or refetches on reload. Filter id and title are stored in the holder so the
     * toggle listeners can reapply them for the other team. Returns true when the id was handled,
     * and false when there is no holder or nothing matched.
     */
    final boolean OptionItemSelected(int id, CharSequence title, boolean bIsHomeTeam){
        FragmentActivity fragmentActivity;
        if ((fragmentActivity = getActivity()) != null)
            if (fragmentActivity instanceof ToolbarAlpha) {
                ((ToolbarAlpha)fragmentActivity).notifyAlphaChange(255);
            }

        if(m_viewHolder != null){

            // mutate gives each button its own drawable state, so the alpha change does not reach
            // other views sharing that background; 255 undoes the scroll fade.
            m_viewHolder.homeTeamSort.getBackground().mutate().setAlpha(255);
            m_viewHolder.awayTeamSort.getBackground().mutate().setAlpha(255);

            // The team id that tells the adapter whose players to list; false picks the away
            // team's id.
            String homeAbv2 = bIsHomeTeam ? m_currentGame.homeTeam.id : m_currentGame.awayTeam.id;

            switch(id){
                case R.id.tabky:
                    m_viewHolder.positionFilter = id;
                    m_viewHolder.positionTitle = title.toString();
                    m_viewHolder.recyclerViewAdapter.setData(m_mainData, homeAbv2);
                    return true;
                case R.id.tabpunt:
                    m_viewHolder.positionFilter = id;
                    m_viewHolder.positionTitle = title.toString();
                    m_viewHolder.recyclerViewAdapter.setData(m_mainData, getResources().getStringArray(R.array.nflFilterPositionPunt), homeAbv2);
                    return true;
                case R.id.tabrush:
                    m_viewHolder.positionFilter = id;
                    m_viewHolder.positionTitle = title.toString();
                    m_viewHolder.recyclerViewAdapter.setData(m_mainData, getResources().getStringArray(R.array.nflFilterPositionRush), homeAbv2);
                    return true;
                case R.id.tabpas:
                    m_viewHolder.positionFilter = id;
                    m_viewHolder.positionTitle = title.toString();
                    m_viewHolder.recyclerViewAdapter.setData(m_mainData, getResources().getStringArray(R.array.nflFilterPositionPass), homeAbv2);
                    return true;
                case R.id.tabdef:
                    m_viewHolder.positionFilter = id;
                    m_viewHolder.positionTitle = title.toString();
                    m_viewHolder.recyclerViewAdapter.setData(m_mainData, getResources().getStringArray(R.array.roster_fragment_nfl_items_3), homeAbv2);
                    return true;
                case R.id.tabrecv:
                    m_viewHolder.positionFilter = id;
                    m_viewHolder.positionTitle = title.toString();
                    m_viewHolder.recyclerViewAdapter.setData(m_mainData, getResources().getStringArray(R.array.nflFilterPositionRecv), homeAbv2);
                    return true;
                // The optionsmenu item, which is also the holder's default filter, uses the array
                // of all positions.
                case R.id.optionsmenu:
                    m_viewHolder.positionFilter = id;
                    m_viewHolder.positionTitle = title.toString();
                    m_viewHolder.recyclerViewAdapter.setData(m_mainData, getResources().getStringArray(R.array.nflFilterPositionAll), homeAbv2);
                    return true;
                case R.id.tabreload:
                    try {
                        // Reload refetches with the same game parameters and keeps the stored
                        // filter. True is returned even when building the request fails, since the
                        // id was still handled.
                        OkHttpRequest(JsonHelper.Server.getGameStats(
                                Team.League.NFL,
                                m_currentGame.year,
                                m_currentGame.season,
                                m_currentGame.week,
                                m_currentGame.homeTeam.id,
                                m_currentGame.awayTeam.id));
                        return true;
                    } catch (IOException | JsonHelperException e) {
                        Logger.error(e.toString());
                    } return true;
                default:
                    // Any other id is matched by title against the single positions in
                    // nflPositions, and the first equal entry goes to the adapter as one position
                    // string. An unmatched title leaves the stored filter unchanged and returns
                    // false.
                    for (String filter : getResources().getStringArray(R.array.nflPositions)) {
                        if (title.equals(filter)) {
                            m_viewHolder.positionFilter = id;
                            m_viewHolder.positionTitle = title.toString();
                            m_viewHolder.recyclerViewAdapter.setData(m_mainData, filter, homeAbv2);
                            return true;
                        }
                    }
            }
        }
        return false;
    }

    /**
     * Parses home first, then away, each through nflStatsStructureOT with that team attached to
     * its players; a team without an id keeps a new empty Team. The comparator orders names from Z
     * to A with case-sensitive compareTo, and the reverse yields A to Z. For example Cy, Al, Bo
     * sort to Cy, Bo, Al, then reverse to Al, Bo, Cy.
     */
    final ArrayList<Pair<Player, ArrayList<Statistic>>> parseJsonResponse(JSONObject objectResponse) throws JSONException {
        ArrayList<Pair<Player, ArrayList<Statistic>>> data = new ArrayList<>();

        Team team;

        if (contains(objectResponse, "home_team")) {
            team = new Team();
            JSONObject objectTeam = objectResponse.getJSONObject("home_team");

            if (contains(objectTeam, "id")) {
                team = Team.getNFLTeam(objectTeam.getString("id"));
            }

            if (contains(objectTeam, "statistics")) {
                parseStructure(data, objectTeam.getJSONObject("statistics"), nflStatsStructureOT, team);
            }
        }

        if (contains(objectResponse, "away_team")) {
            team = new Team();
            JSONObject objectTeam = objectResponse.getJSONObject("away_team");

            if (contains(objectTeam, "id")) {
                team = Team.getNFLTeam(objectTeam.getString("id"));
            }

            if (contains(objectTeam, "statistics")) {
                parseStructure(data, objectTeam.getJSONObject("statistics"), nflStatsStructureOT, team);
            }
        }

        // Sort the list by player name in descending order
        Collections.sort(data, new Comparator<Pair<Player, ArrayList<Statistic>>>() {
            @Override
            public int compare(Pair<Player, ArrayList<Statistic>> lhs, Pair<Player, ArrayList<Statistic>> rhs) {
                return rhs.first.firstName.compareTo(lhs.first.firstName);
            }
        });

        // Reverse it to put in ascending order
        Collections.reverse(data);

        return data;
    }


    /**
     * Copies id, name, jersey and position when present. The position is stored both converted
     * through convertNFLPosition and as the raw abbreviation.
     */
    private Player parsePlayer(JSONObject json, Team team) throws JSONException {
        Player newPlayer = new Player();
        newPlayer.team = team;
        if (JsonHelper.contains(json, "id")) {
            newPlayer.id = json.getString("id");
        }
        if (JsonHelper.contains(json, "name")) {
            newPlayer.firstName = json.getString("name");
        }
        if (JsonHelper.contains(json, "jersey")) {
            newPlayer.number = json.getString("jersey");
        }
        if (JsonHelper.contains(json, "position")) {
            newPlayer.position = JsonHelper.convertNFLPosition(json.getString("position"));
            newPlayer.positionAbbr = json.getString("position");
        }

        // The "(Team)" entry holds the team penalties, shown under the team's name
        if(newPlayer.firstName.equals("(Team)")){
            newPlayer.firstName = team.name;
            newPlayer.number = "";
            newPlayer.position = "Team Penalties";
        }

        return newPlayer;
    }
    /**
     * Reads one value, keyed by statlvl2, from a player's JSON, and returns null when the key is
     * absent. The value is kept as text and as a double, and sid joins both keys: statlvl1 a with
     * statlvl2 b gives a-b. title holds the category name and subtTitle the statistic's own name.
     */
    private Statistic parseStatistic(JSONObject json, String statlvl1, String statlvl2, String statTitle, int fantasyValue, String subtitle) throws JSONException {
        Statistic newStat = null;
        if (JsonHelper.contains(json, statlvl2)) {
            newStat = new Statistic();
            newStat.title = subtitle;
            newStat.subtTitle = statTitle;
            newStat.stat = json.getString(statlvl2);
            // getDouble throws JSONException for a non-numeric value, which aborts the whole
            // parse.
            newStat.value = json.getDouble(statlvl2);
            newStat.fantasyValue = fantasyValue;
            newStat.sid = String.format("%s-%s", statlvl1, statlvl2);
        }
        return newStat;
    }
    /**
     * Walks the category's InnerPair entries in order. A stat is kept only when present and above
     * zero, so 0 or -2 are dropped and the list may end up empty.
     */
    private ArrayList<Statistic> parseStatistics(JSONObject json, String statlvl1, InnerPair[] structure, String subtitle) throws JSONException {
        ArrayList<Statistic> returnList = new ArrayList<>();

        for (InnerPair pair : structure) {
            Statistic newStat = parseStatistic(json, statlvl1, pair.key, pair.name, pair.fantasyValue, subtitle);
            if (newStat != null && newStat.value > 0) returnList.add(newStat);
        }

        return returnList;
    }
    /**
     * Each OuterTriple gives one category key, its display name and its statistics; categories
     * absent from the JSON are skipped in parseSubStructure.
     */
    private void parseStructure(ArrayList<Pair<Player, ArrayList<Statistic>>> data, JSONObject json, OuterTriple[] structure, Team team) throws JSONException {
        for (OuterTriple triple : structure) {
            parseSubStructure(data, json, triple.key, triple.name, triple.innerPairList, team);
        }
    }

    /**
     * Merges one category's players into data by player id. A player already seen, in an earlier
     * category or for the other team, gets the new stats appended, and the freshly parsed Player
     * is discarded. A player listed under two categories thus ends up as one entry holding both
     * sets of stats. A new player is added even if none of its stats passed the zero filter.
     */
    private void parseSubStructure(ArrayList<Pair<Player, ArrayList<Statistic>>> data, JSONObject jsonSS, String statlvl1, String subtitle, InnerPair[] structure, Team team)
            throws JSONException {
        if (contains(jsonSS, statlvl1)) {
            JSONObject jsonStructurePlayers = jsonSS.getJSONObject(statlvl1);
            if (contains(jsonStructurePlayers, "players")) {
                JSONArray playersArray = jsonStructurePlayers.getJSONArray("players");
                for (int i = 0; i < playersArray.length(); i++) {
                    JSONObject jsonPlayer = playersArray.getJSONObject(i);
                    Player newPlayer = parsePlayer(jsonPlayer, team);
                    ArrayList<Statistic> newStats = parseStatistics(jsonPlayer, statlvl1, structure, subtitle);

                    boolean playerFound = false;
                    // The loop does not stop at a match. Entries are added only when no id
                    // matched, so each id appears once and at most one pair matches.
                    for (Pair<Player, ArrayList<Statistic>> pair : data) {
                        if (pair.first.id.equals(newPlayer.id)) {
                            for (Statistic stat : newStats) pair.second.add(stat);
                            playerFound = true;
                        }
                    }

                    if (!playerFound) {
                        data.add(new Pair<>(newPlayer, newStats));
                    }
                }
            }
        }
    }

/**
 * Holds the fragment's views, the chosen team and position filter, and the expandable-list
 * objects. The constructor injects the views, offsets the header, wires the wrapped adapter and
 * scroll listener, and sets up the two team toggles.
 */
public static class ViewHolder {

    @InjectView(R.id.progressbar)
    ProgressBar progressBar;
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.teamHeaderToggleLayout)
    View teamHeader;
    @InjectView(R.id.homeSort)
    ToggleButton homeTeamSort;
    @InjectView(R.id.awaySort)
    ToggleButton awayTeamSort;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * State shared with the click listeners and OptionItemSelected; the defaults are the home team
     * and the optionsmenu filter with an empty title.
     */
    boolean homeTeam = true;
    int positionFilter = R.id.optionsmenu;
    String positionTitle = "";

    StatisticRecyclerViewAdapterNFLPlayer recyclerViewAdapter;
    RecyclerViewExpandableItemManager itemManager;
    Adapter wrapperAdapter;


    final OnScrollListener scrollListener;

    public ViewHolder(View view, Activity activity, Game game, QuickStatsNFL bee) {
        ButterKnife.inject(this, view);

        // Set Header offset
        int headerOffset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity) + StyleHelper.getDimensionSize(new int[]{R.dimen.header_height}, activity);
        // Top padding is the action bar size plus header_height, offsetting the toggle row by
        // both.
        teamHeader.setPadding(0, headerOffset, 0, 0);

        recyclerViewAdapter = new StatisticRecyclerViewAdapterNFLPlayer(activity, StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity)
                                                                                            + StyleHelper.getDimensionSize(new int[]{R.dimen.header_height, R.dimen.header_height}, activity));
        // The list starts with empty data until the response arrives.
        recyclerViewAdapter.setData(new ArrayList<>());

        itemManager = new RecyclerViewExpandableItemManager(null);
        // The wrapper created by the item manager, not the raw adapter, is what the list finally
        // shows.
        wrapperAdapter = itemManager.createWrappedAdapter(recyclerViewAdapter);

        //Set up recycler View
        recyclerView.setAdapter(recyclerViewAdapter);
        // Change animations are turned off on the existing animator, so updated items are redrawn
        // in place instead of cross-faded. The animator is set back after the wrapped adapter is
        // installed.
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setItemAnimator(animator);
        recyclerView.setHasFixedSize(false);
        itemManager.attachRecyclerView(recyclerView);

        scrollListener = new QuickStatsFadeScrollListener(this, activity);
        recyclerView.addOnScrollListener(scrollListener);

        // Setup Sort ToggleButtons
        homeTeamSort.setText(game.homeTeam.name);
        // Giving the on and off texts the same name keeps the label fixed when the toggle state
        // changes.
        homeTeamSort.setTextOn(game.homeTeam.name);
        homeTeamSort.setTextOff(game.homeTeam.name);
        homeTeamSort.setOnClickListener(new HomeTeamSortClickListener(this, bee));

        awayTeamSort.setText(game.awayTeam.name);
        awayTeamSort.setTextOn(game.awayTeam.name);
        awayTeamSort.setTextOff(game.awayTeam.name);
        awayTeamSort.setOnClickListener(new AwayTeamSortClickListener(this, bee));
        // Home starts checked, matching homeTeam's default of true.
        homeTeamSort.setChecked(true);
    }

    /**
     * Drops the list and adapter references; the injected views and listeners are left as they
     * are.
     */
    public void Destroy()
    {
        recyclerView = null;
        recyclerViewAdapter = null;
        itemManager = null;
        wrapperAdapter = null;
    }

    /**
     * Selects the home team and reapplies the stored position filter, so the list switches team
     * without a new request.
     */
    static class HomeTeamSortClickListener implements View.OnClickListener {

        final QuickStatsNFL.ViewHolder holder;

        final QuickStatsNFL fragment;

        HomeTeamSortClickListener(QuickStatsNFL.ViewHolder holder, QuickStatsNFL fragment){
            this.holder = holder;
            this.fragment = fragment;
        }

        // <editor-fold desc="OnClick">

        @Override
        public void onClick(View v) {
            // Both states are set by hand because the two ToggleButtons are independent and
            // pressing one does not clear the other.
            holder.homeTeamSort.setChecked(true);
            holder.awayTeamSort.setChecked(false);

            holder.homeTeam = true;

            // Passing the stored title matters for single-position filters, which
            // OptionItemSelected finds by title rather than id.
            fragment.OptionItemSelected(holder.positionFilter, holder.positionTitle, true);
        }

        // </editor-fold desc="OnClick">
    }

    /**
     * Mirror of the home listener, selecting the away team.
     */
    static class AwayTeamSortClickListener implements View.OnClickListener {

        final QuickStatsNFL.ViewHolder holder;

        final QuickStatsNFL fragment;

        AwayTeamSortClickListener(QuickStatsNFL.ViewHolder holder, QuickStatsNFL fragment){
            this.holder = holder;
            this.fragment = fragment;
        }

        // <editor-fold desc="OnClick">

        @Override
        public void onClick(View v) {
            holder.homeTeamSort.setChecked(false);
            holder.awayTeamSort.setChecked(true);

            holder.homeTeam = false;

            fragment.OptionItemSelected(holder.positionFilter, holder.positionTitle, false);
        }

        // </editor-fold desc="OnClick">
    }

    // Fades the team sort buttons and the toolbar while the list scrolls
    static class QuickStatsFadeScrollListener extends RecyclerView.OnScrollListener {

        final Activity activity;
        final QuickStatsNFL.ViewHolder holder;

        QuickStatsFadeScrollListener(QuickStatsNFL.ViewHolder holder, Activity activity){
            this.holder = holder;
            this.activity = activity;
        }

        // <editor-fold desc="Scroll Listener">

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);


            // Below KitKat the list scrolls without fading. The new alpha comes from the scroll
            // delta dy and the home button's current alpha, which serves as the shared value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int newAlpha = NumbersHelper.convertScrollToAlpha(dy, holder.homeTeamSort.getBackground().getAlpha());

                // Nothing changes when the alpha is the same. Otherwise both buttons, and the
                // toolbar if the activity implements ToolbarAlpha, take the new value.
                if(newAlpha != holder.homeTeamSort.getBackground().getAlpha()){
                    holder.homeTeamSort.getBackground().mutate().setAlpha(newAlpha);
                    holder.awayTeamSort.getBackground().mutate().setAlpha(newAlpha);
                    if (activity != null)
                        if (activity instanceof ToolbarAlpha) {
                        ((ToolbarAlpha)activity).notifyAlphaChange(newAlpha);
                    }
                }
            }
        }

        // </editor-fold desc="Scroll Listener">
    }
}
}
