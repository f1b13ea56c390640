/*
 * Shows the current team's NFL season schedule as a list or a grid of games. onCreate reads the
 * team, the layout choice and the season from DataControllerSigleton, and onCreateView builds a
 * ViewHolder and then requests the schedule URL through OkHttpSingleton. The response is parsed
 * into GameNFL objects, keeping only that team's games sorted by date, and then posted to the UI
 * thread to fill both adapters and scroll to the shown date. The refresh menu item repeats the
 * request, and the layout menu item swaps the layout manager and adapter and saves the choice.
 * ViewHolder keeps a date header in step with scrolling and opens a date picker to jump to a day.
 */
package com.peldador.onpoint.Fragments.Schedule;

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
import com.peldador.onpoint.Data.Game.Game.CompareByDate;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Game.Venue;
import com.peldador.onpoint.Data.Standing.OnPointStanding.Season;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Data.Team.Team.League;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import java.io.IOException;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import android.app.Activity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.InjectView;
import com.peldador.onpoint.Adapters.Games.GamesRecyclerViewAdapterGridNFL;
import com.peldador.onpoint.Adapters.Games.GamesRecyclerViewAdapterNFL;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;

public class ScheduleFragmentLeagueNFL extends Fragment {

    public static final String FRAGMENT_NAME = "ScheduleFragmentLeagueNFL";
    public ScheduleFragmentLeagueNFL() {}

    /**
     * Replaced as a whole by each successful parse; written in the network callback and read on
     * the UI thread when the adapters are filled or the layout is toggled.
     */
    ArrayList<GameNFL> m_itemsList;
    /**
     * first and second are passed unchanged to Server.getSeasonScheduleURL on every request.
     */
    private Pair<Integer, Season> m_currentSeason;
    Team m_currentTeam;
    ViewHolder m_viewHolder;
    /**
     * Kept equal to ViewHolder.gridLayout and to the saved preference; it is flipped only in
     * onOptionsItemSelected.
     */
    private boolean m_gridLayout;
    private OkHttpSingleton m_okHttpSingleton;


    /**
     * Shows the progress bar, then hands the URL to OkHttpSingleton with a callback. The callback
     * moves all view work onto the UI thread with runOnUiThread, and hides the bar again on
     * failure, on success and on a parse error, provided the fragment still has an activity.
     */
    private void OkHttpRequest(String url) throws IOException {

        m_viewHolder.progressBar.setVisibility(View.VISIBLE);

        m_okHttpSingleton.getJsonWithTag(url, getActivity(), new Callback() {

            @Override
            public void onFailure(final Request request, final IOException e) {

                // getActivity returns null once the fragment is detached; the error is then only
                // logged.
                if (getActivity() != null){

                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // An empty reply only logs at info level, while any other failure also
                            // shows a toast to the user.
                            if (e instanceof OkHttpSingleton.NoResponseException){

                                Logger.info("No schedule retrieved");

                            } else {

                                Logger.shortToast(MyApplication.getAppResources().getString(R.string.ErrorParsingJsonToast));

                            }

                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);

                        }

                    });

                }

                Logger.error(e.toString());

            }

            @Override
            public void onResponse(Response response) throws IOException {

                // A detached fragment or a missing current team drops the response without reading
                // or parsing its body.
                if (getActivity() == null || m_currentTeam == null) return;

                try {

                    // An IOException while reading the body is not caught here and leaves
                    // onResponse.
                    JSONObject jsonObject = new JSONObject(response.body().string());

                    // Parsing runs on the callback's thread, and only the finished list is handed
                    // to the UI thread.
                    m_itemsList = parseJsonResponse(jsonObject, m_currentTeam.id);

                    if (getActivity() != null){

                        getActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                // Both adapters get the same list, so a later layout toggle shows
                                // the current games without a new request.
                                m_viewHolder.recyclerViewAdapter.setGamesList(m_itemsList);
                                m_viewHolder.recyclerViewAdapterGrid.setGamesList(m_itemsList);

                                // dateShown starts as today in the ViewHolder constructor, so a
                                // fresh list opens at the first game on or after that day, and a
                                // refresh keeps the day the user was viewing.
                                m_viewHolder.scrollToDate(m_viewHolder.dateShown);

                                m_viewHolder.progressBar.setVisibility(View.INVISIBLE);

                            }

                        });

                    }

                } catch (JSONException | ParseException e) {

                    Logger.error(e.toString());

                    // Views may only be touched on the UI thread
                    if (getActivity() != null){

                        getActivity().runOnUiThread(new Runnable() {

                            @Override
                            public void run() {

                                // The list is left as it was; only the progress bar is hidden.
                                m_viewHolder.progressBar.setVisibility(View.INVISIBLE);

                            }

                        });

                    }

                }

            }

        });

    }


    public static ScheduleFragmentLeagueNFL newInstance() {

        return new ScheduleFragmentLeagueNFL();

    }


    /**
     * Reads a season object with "type", "season" and a "weeks" array whose items hold "number"
     * and a "games" array. For example, with teamZuluId A and weeks [{number 1, games [{home A,
     * away B}, {home C, away D}]}], the result is one game with week 1, home A and away B. Throws
     * JSONException for a value of the wrong type and ParseException for a bad "scheduled" time;
     * either aborts the whole parse.
     */
    final ArrayList<GameNFL> parseJsonResponse(JSONObject jsonObject, final String teamZuluId) throws ParseException, JSONException {

        ArrayList<GameNFL> gamesList = new ArrayList<>();
        JSONArray weeksArray;
        JSONObject weekJsonObject;

        // A null or empty object yields an empty list.
        if (jsonObject != null && jsonObject.length() > 0){

            Season season = Season.Undefined;
            // Used when the object has no "season" key; season stays Undefined when there is no
            // "type".
            int year = 2015;

            if (JsonHelper.contains(jsonObject, "type")){

                season = Server.convertStringToSeason(jsonObject.getString("type"));

            }

            if (JsonHelper.contains(jsonObject, "season")){

                year = jsonObject.getInt("season");

            }

            if (JsonHelper.contains(jsonObject, "weeks")){

                weeksArray = jsonObject.getJSONArray("weeks");

                for (int iter_week = 0; iter_week < weeksArray.length(); iter_week++){

                    weekJsonObject = weeksArray.getJSONObject(iter_week);

                    int week = 0;

                    if (JsonHelper.contains(weekJsonObject, "number")){

                        week = weekJsonObject.getInt("number");

                    }

                    // A week object without "number" adds no games, even when it has a "games"
                    // array.
                    if (JsonHelper.contains(weekJsonObject, "number") && JsonHelper.contains(weekJsonObject, "games")){

                        JSONArray gamesJson = weekJsonObject.getJSONArray("games");

                        for (int iter_game = 0; iter_game < gamesJson.length(); iter_game++){

                            JSONObject gameJson = gamesJson.getJSONObject(iter_game);

                            // Listing only the games of the current team
                            GameNFL gameNFL = new GameNFL();

                            // Year, season and week come from the enclosing objects and are copied
                            // into every game of that week.
                            gameNFL.year = year;
                            gameNFL.season = season;
                            gameNFL.week = week;

                            if (JsonHelper.contains(gameJson, "id"))
                                gameNFL.id = gameJson.getString("id");

                            if (JsonHelper.contains(gameJson, "home"))
                                gameNFL.homeTeam = Team.getNFLTeam(gameJson.getString("home"));

                            if (JsonHelper.contains(gameJson, "away"))
                                gameNFL.awayTeam = Team.getNFLTeam(gameJson.getString("away"));

                            // The team filter comes right after home and away are read, so skipped
                            // games never reach the date parsing or the venue building below.
                            if (!teamZuluId.equals(gameNFL.homeTeam.id) && !teamZuluId.equals(gameNFL.awayTeam.id)) continue;

                            if (JsonHelper.contains(gameJson, "status")){

                                String statusString = gameJson.getString("status");

                                // The same raw status string feeds both the status value and the
                                // sentence shown to the user.
                                gameNFL.status = JsonHelper.convertNFLGameStatus(statusString);
                                gameNFL.statusString = JsonHelper.convertNFLGameStatusToSentence(statusString);

                            }

                            if (JsonHelper.contains(gameJson, "scheduled")){

                                DateFormat dateFormat = JsonHelper.getDateFormat();

                                // A new DateFormat is taken from JsonHelper for each game.
                                gameNFL.date = dateFormat.parse(gameJson.getString("scheduled"));

                            }

                            if (JsonHelper.contains(gameJson, "broadcast")){

                                JSONObject broadcastObject = gameJson.getJSONObject("broadcast");

                                // At most one network is added per game, from broadcast.network.
                                if (JsonHelper.contains(broadcastObject, "network"))
                                    gameNFL.networks.add(broadcastObject.getString("network"));

                            }

                            if (JsonHelper.contains(gameJson, "venue")){

                                JSONObject venueJson = gameJson.getJSONObject("venue");

                                // Any venue key that is missing leaves that Venue field unset.
                                Venue venue = new Venue();

                                if (JsonHelper.contains(venueJson, "name"))
                                    venue.name = venueJson.getString("name");

                                if (JsonHelper.contains(venueJson, "city"))
                                    venue.city = venueJson.getString("city");

                                if (JsonHelper.contains(venueJson, "address"))
                                    venue.address = venueJson.getString("address");

                                if (JsonHelper.contains(venueJson, "state"))
                                    venue.state = venueJson.getString("state");

                                if (JsonHelper.contains(venueJson, "zip"))
                                    venue.zip = venueJson.getString("zip");

                                if (JsonHelper.contains(venueJson, "country"))
                                    venue.country = venueJson.getString("country");

                                gameNFL.venue = venue;

                            }

                            gamesList.add(gameNFL);

                        }

                    }

                }

            }

        }

        // Ordering games by date
        Collections.sort(gamesList, new CompareByDate());

        // Ascending date order is required by scrollToDate and by the date picker, which uses the
        // first and last entries as its bounds.
        return gamesList;

    }


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Starts empty so that a layout toggle before the first response still has a list to hand
        // to the adapters.
        m_itemsList = new ArrayList<>();

        // May be null; onResponse then ignores the reply.
        m_currentTeam = DataControllerSigleton.getInstance().getCurrentTeam();

        m_gridLayout = DataControllerSigleton.getInstance().isLayoutGrid();

        m_currentSeason = DataControllerSigleton.getInstance().getCurrentSeason();

        m_okHttpSingleton = OkHttpSingleton.getInstance();

        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        setHasOptionsMenu(true);

    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {

        super.onCreateOptionsMenu(menu, inflater);

        // Both menu resources are inflated into the same menu, which gives the refresh and
        // layout-change items.
        inflater.inflate(R.menu.menu_refresh, menu);
        inflater.inflate(R.menu.menu_layout_change, menu);

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View rootView = inflater.inflate(
                R.layout.fragment_recyclerview_custom, container, false);

        // The holder must exist before the request starts, because every callback path uses
        // m_viewHolder.
        m_viewHolder = new ViewHolder(rootView, getActivity(), m_gridLayout);

        try {

            // If the URL cannot be built or the request fails to start, the error is logged and
            // the view is returned with an empty list.
            OkHttpRequest(Server.getSeasonScheduleURL(League.NFL, m_currentSeason.first, m_currentSeason.second));

        } catch (IOException | JsonHelperException e) {

            Logger.error(e.toString());
        }

        return rootView;

    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Returns true for the two items handled here and passes any other item to the superclass.
        switch (item.getItemId()) {

            case R.id.refresh:

                try {

                    OkHttpRequest(Server.getSeasonScheduleURL(League.NFL, m_currentSeason.first, m_currentSeason.second));

                } catch (IOException | JsonHelperException e) {

                    Logger.error(e.toString());

                }

                break;

            case R.id.layout_change_button_id:

                // Branches on the old value: in grid mode it switches to the linear manager and
                // adapter, otherwise to the grid ones.
                if (m_gridLayout){

                    m_viewHolder.recyclerView.setLayoutManager(m_viewHolder.linearLayoutManager);

                    // The adapter gets the current list before it is attached, so it shows the
                    // same games as the one it replaces.
                    m_viewHolder.recyclerViewAdapter.setGamesList(m_itemsList);

                    m_viewHolder.recyclerView.setAdapter(m_viewHolder.recyclerViewAdapter);

                    m_viewHolder.recyclerViewAdapter.notifyDataSetChanged();

                } else {

                    m_viewHolder.recyclerView.setLayoutManager(m_viewHolder.gridLayoutManager);

                    m_viewHolder.recyclerViewAdapterGrid.setGamesList(m_itemsList);

                    m_viewHolder.recyclerView.setAdapter(m_viewHolder.recyclerViewAdapterGrid);

                    m_viewHolder.recyclerViewAdapterGrid.notifyDataSetChanged();

                }

                // Flipped only after the swap, then saved through the singleton and copied to the
                // holder so that scrollToDate uses the matching layout manager.
                m_gridLayout = !m_gridLayout;
                DataControllerSigleton.getInstance().isLayoutGrid(m_gridLayout);

                m_viewHolder.gridLayout = m_gridLayout;

                // Makes the date header background fully opaque (alpha 255) and tells the activity
                // the same value when it implements ToolbarAlpha.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                    m_viewHolder.dateView.getBackground().setAlpha(255);

                    FragmentActivity activity = getActivity();
                    if (activity != null && activity instanceof ToolbarAlpha)
                        ((ToolbarAlpha) activity).notifyAlphaChange(255);

                }

                break;

            default:

                return super.onOptionsItemSelected(item);

        }

        return true;

    }


/**
 * Owns the schedule views, both layout managers and both adapters, and the date currently shown in
 * the header. The constructor leaves the list attached to the adapter that matches the gridLayout
 * argument.
 */
public static class ViewHolder {
    GridLayoutManager gridLayoutManager;
    boolean gridLayout;
    @InjectView(R.id.schedule_recycler_view)
    RecyclerView recyclerView;
    GamesRecyclerViewAdapterNFL recyclerViewAdapter;
    GamesRecyclerViewAdapterGridNFL recyclerViewAdapterGrid;
    RecyclerView.OnScrollListener scrollListener;
    @InjectView(R.id.team_date_text)
    TextView dateView;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    Date dateShown;
    LinearLayoutManager linearLayoutManager;
    DatePickerDialog datePickerDialog;
    /**
     * Action bar height plus tab height; used as the scroll offset, so the target item is placed
     * that far below the top of the list.
     */
    int offset = 0;
    SimpleDateFormat dateFormat;

    public ViewHolder(View view, final Activity activity, boolean gridLayout) {
        ButterKnife.inject(this, view);
        this.gridLayout = gridLayout;

        progressBar.setVisibility(View.INVISIBLE);


        // Header format: full month name, day without leading zero, four-digit year, in the
        // device's default locale.
        dateFormat = new SimpleDateFormat("MMMM d, yyyy", Locale.getDefault());
        dateShown = new Date();

        linearLayoutManager = new LinearLayoutManager(activity);
        gridLayoutManager = new GridLayoutManager(activity, 2);
        // The list gets a linear manager at once; the managers are then replaced in the branch
        // below before the final one is attached.
        recyclerView.setLayoutManager(linearLayoutManager);
        int actionBarOffset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity);
        int tabsOffset = StyleHelper.getDimensionSize(new int[]{R.dimen.tabs_height}, activity);
        offset = actionBarOffset + tabsOffset;

        // On a tablet the list mode uses a 2-column grid and the grid mode uses 4 columns; on a
        // phone they use 1 and 2. Each adapter receives the same column count as its layout
        // manager.
        if (StyleHelper.isTabletOrientation()) {
            linearLayoutManager = new GridLayoutManager(activity, 2);
            gridLayoutManager = new GridLayoutManager(activity, 4);
            recyclerViewAdapter = new GamesRecyclerViewAdapterNFL(activity, offset, 2);
            recyclerViewAdapterGrid = new GamesRecyclerViewAdapterGridNFL(activity, offset, 4);
        } else {
            linearLayoutManager = new LinearLayoutManager(activity);
            gridLayoutManager = new GridLayoutManager(activity, 2);
            recyclerViewAdapter = new GamesRecyclerViewAdapterNFL(activity, offset, 1);
            recyclerViewAdapterGrid = new GamesRecyclerViewAdapterGridNFL(activity, offset, 2);
        }

        // Empty lists let getItemCount and scrollToDate work before the first response arrives.
        recyclerViewAdapter.setGamesList(new ArrayList<GameNFL>());
        recyclerViewAdapterGrid.setGamesList(new ArrayList<GameNFL>());

        // Set the recyclerView layout manager to either grid or linear.
        if (gridLayout) {
            recyclerView.setLayoutManager(gridLayoutManager);
            recyclerView.setAdapter(recyclerViewAdapterGrid);
        } else {
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(recyclerViewAdapter);
        }


        // The listener keeps the gridLayout value it is given here.
        scrollListener = new DateHeaderScrollListener(this, activity, gridLayout);

        recyclerView.addOnScrollListener(scrollListener);


        dateView.setOnClickListener(new GoToDateClickListener(this, activity));


    }

    /**
     * Removes the scroll listener and drops the references to views, managers and adapters; the
     * holder cannot be used after this call.
     */
    public void Destroy() {
        recyclerView.removeOnScrollListener(scrollListener);
        recyclerView = null;
        scrollListener = null;
        gridLayoutManager = null;
        linearLayoutManager = null;
        dateFormat = null;
        dateShown = null;
        dateView = null;
        progressBar = null;
        recyclerViewAdapter = null;
        recyclerViewAdapterGrid = null;

    }

    /**
     * Scrolls to the first game on or after the given day. Both dates pass through
     * NumbersHelper.reduceDate before they are compared, and the search uses the list adapter's
     * games, which are the same games the grid adapter holds. With games on days d1 < d2 < d3 and
     * a target between d1 and d2, position becomes 1; with a target after d3 it becomes 3, the
     * item count.
     */
    public void scrollToDate(Date date) {
        int position;
        Date dateWODay = NumbersHelper.reduceDate(date);
        Date dateFromList;
        // Find the first game on or after the date; falls through to the end of the list if none.
        for (position = 0; position < recyclerViewAdapter.getItemCount(); position++) {
            dateFromList = NumbersHelper.reduceDate(recyclerViewAdapter.getGamesList().get(position).date);
            if (dateFromList.after(dateWODay) || dateFromList.equals(dateWODay)) {
                break;
            }

        }
        // The header shows the requested date, not the date of the game it scrolls to.
        dateShown = date;
        dateView.setText(dateFormat.format(dateShown));
        // gridLayout picks the layout manager that is attached to the list.
        if (gridLayout)
            gridLayoutManager.scrollToPositionWithOffset(position, offset);
        else
            linearLayoutManager.scrollToPositionWithOffset(position, offset);


    }

    /**
     * Opens a date picker that starts on the shown date and is limited to the span of the loaded
     * games; the chosen day is passed to scrollToDate.
     */
    static class GoToDateClickListener implements View.OnClickListener {

        final ScheduleFragmentLeagueNFL.ViewHolder holder;
        final Activity activity;

        GoToDateClickListener(ScheduleFragmentLeagueNFL.ViewHolder holder, Activity activity){

            this.holder = holder;
            this.activity = activity;

        }

        @Override
        public void onClick(View v) {

            // Both start as now, but are overwritten below with the dates of the first and last
            // games.
            Calendar minDate = Calendar.getInstance();
            Calendar maxDate = Calendar.getInstance();

            final Calendar calendar = Calendar.getInstance();
            calendar.setTime(holder.dateShown);

            holder.datePickerDialog = DatePickerDialog.newInstance
                    (new DatePickerDialog.OnDateSetListener(){
                         @Override
                         public void onDateSet(DatePickerDialog dialog, int year,
                                               int month, int dayOfMonth) {

                             // The picker's month is zero-based like Calendar.MONTH, so it can be
                             // passed to GregorianCalendar unchanged; the time is midnight in the
                             // default time zone.
                             Calendar newCalendar = new GregorianCalendar(year, month, dayOfMonth);
                             Date newDate = newCalendar.getTime();
                             holder.scrollToDate(newDate);

                         }
                     }, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

            // Needs at least one loaded game, and takes the earliest and latest dates from the
            // ends of the date-sorted list.
            minDate.setTime(holder.recyclerViewAdapter.getGamesList().get(0).date);
            maxDate.setTime(holder.recyclerViewAdapter.getGamesList().get(holder.recyclerViewAdapter.getItemCount() - 1).date);

            holder.datePickerDialog.setMinDate(minDate);
            holder.datePickerDialog.setMaxDate(maxDate);

            // Shown through the activity's platform FragmentManager, with "Go to Date" as its tag.
            holder.datePickerDialog.show(activity.getFragmentManager(), "Go to Date");

        }

    }

    /**
     * On every scroll step it fades the header background, updates the header to the date of the
     * first fully visible game, and hides the header once the last item comes into view.
     */
    static class DateHeaderScrollListener extends RecyclerView.OnScrollListener {

        final ScheduleFragmentLeagueNFL.ViewHolder holder;
        final Activity activity;
        final boolean gridLayout;

        DateHeaderScrollListener(ScheduleFragmentLeagueNFL.ViewHolder holder, Activity activity, boolean gridLayout){

            this.holder = holder;
            this.activity = activity;
            this.gridLayout = gridLayout;

        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            super.onScrolled(recyclerView, dx, dy);

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

                // NumbersHelper derives the new alpha from the vertical scroll step and the
                // current alpha; mutate keeps the change off other drawables that share the same
                // background state.
                int alphaScroll = NumbersHelper.convertScrollToAlpha(dy, holder.dateView.getBackground().getAlpha());

                holder.dateView.getBackground().mutate().setAlpha(alphaScroll);

                if(activity != null && activity instanceof ToolbarAlpha) ((ToolbarAlpha) activity).notifyAlphaChange(alphaScroll);

            }

            int firstVisiblePosition;
            int lastVisiblePosition;

            if (gridLayout) {

                // The header date uses the first fully visible item, while the hide check uses the
                // last item that is even partly visible.
                firstVisiblePosition = holder.gridLayoutManager.findFirstCompletelyVisibleItemPosition();
                lastVisiblePosition = holder.gridLayoutManager.findLastVisibleItemPosition();

            } else {

                firstVisiblePosition = holder.linearLayoutManager.findFirstCompletelyVisibleItemPosition();
                lastVisiblePosition = holder.linearLayoutManager.findLastVisibleItemPosition();

            }

            // NO_POSITION means no item is fully visible; the header then keeps its previous date.
            if (firstVisiblePosition != RecyclerView.NO_POSITION) {

                holder.dateShown = holder.recyclerViewAdapter.getGamesList().get(firstVisiblePosition).date;

                holder.dateView.setText(holder.dateFormat.format(holder.dateShown));

            }

            // With an empty list, getItemCount() - 1 is -1, which equals NO_POSITION from
            // findLastVisibleItemPosition, so the header is hidden.
            if (lastVisiblePosition == holder.recyclerViewAdapter.getItemCount() - 1) {

                holder.dateView.setVisibility(View.GONE);

            } else {

                holder.dateView.setVisibility(View.VISIBLE);

            }

        }

    }
}
}
