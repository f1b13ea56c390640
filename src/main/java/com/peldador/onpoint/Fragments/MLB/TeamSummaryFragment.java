/*
 * Shows one MLB team's season record as a horizontally scrolling strip of labelled stats above a
 * list of tweets, with pull-to-refresh. onCreateView picks the team from the arguments and builds
 * the inner ViewHolder, which binds the views, wires the scroll arrows and the refresh listener,
 * and paints the team's logo and colors. It then calls Refresh, which requests standings for the
 * stored season. Refresh turns the matching team's row into stat items, or falls back to
 * zero-filled items, and then hands off to TwitterCall with a "market name" query. The callbacks
 * reach the shared viewHolder field through getViewHolder, which throws NullValueException while
 * it is unset; each callback catches and logs that exception.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.peldador.onpoint.Adapters.OnPointTweetViewAdapter;
import com.github.amlcurran.showcaseview.ShowcaseView.Builder;
import com.github.amlcurran.showcaseview.OnShowcaseEventListener;
import com.github.amlcurran.showcaseview.ShowcaseView;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Standings_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.Tweets;
import com.peldador.onpoint.R;
import com.peldador.onpoint.Storage.InternalStorageSingleton;

import java.util.ArrayList;

public class TeamSummaryFragment extends Fragment implements ShowToolTips {
    /**
     * Argument key, read from a string resource when the class is first initialized; onCreateView
     * checks for this key before looking up a team.
     */
    public static final String TEAM_ID = MyApplication.getAppResources().getString(R.string.TEAM_ID);
    /**
     * SharedPreferences key. Once it is stored as true, ShowToolTips no longer shows the scroll
     * showcase.
     */
    public static final String TIPS = "TeamFragmentMLB_TIPS";
    /**
     * Set in onCreateView from Season.getCurrentSeason(). Refresh passes it to the standings
     * request, and the noResponse branch logs it.
     */
    Season season;
    /**
     * Null until onCreateView runs. Callbacks use getViewHolder so that a null holder becomes a
     * caught NullValueException instead of being dereferenced.
     */
    ViewHolder viewHolder;


    public TeamSummaryFragment() {
        // Required empty public constructor
    }

    /**
     * Inner (non-static) class, so it can call the fragment's getActivity and Refresh. It owns
     * every view reference and adapter the callbacks update.
     */
    class ViewHolder{

        @InjectView(R.id.fragment_team_mlb_message) TextView message;
        @InjectView(R.id.fragment_team_mlb_tv_team_name) TextView teamName;
        @InjectView(R.id.fragment_team_mlb_tv_team_market) TextView teamMarket;
        @InjectView(R.id.fragment_team_mlb_scroll_right) ImageButton scrollRight;
        @InjectView(R.id.fragment_team_mlb_scroll_left) ImageButton scrollLeft;
        @InjectView(R.id.fragment_team_mlb_recyclerView) RecyclerView recyclerView;
        @InjectView(R.id.fragment_team_mlb_tweet_list_view) ListView listView;
        @InjectView(R.id.fragment_team_mlb_swipe_to_refresh_layout) SwipeRefreshLayout swipeToRefreshLayout;
        @InjectView(R.id.team_logo)
        ImageView teamLogo;
        @InjectView(R.id.header)
        View header;
        @InjectView(R.id.space)
        View space;
        LinearLayoutManager layoutManager;
        HorizontalAdapter recyclerViewAdapter;
        OnPointTweetViewAdapter tweetAdapter;
        /**
         * The enclosing fragment, used to resolve the activity for sizes, colors and the layout
         * manager.
         */
        final TeamSummaryFragment fragment;

        ViewHolder(View view, Team team){
            fragment = TeamSummaryFragment.this;

            // Injection has to come first, because every annotated field above is null until
            // ButterKnife binds it to the inflated view.
            ButterKnife.inject(this, view);
            // The empty-state message stays visible until a tweet response with at least one tweet
            // hides it.
            message.setText("No Tweets To Show\nPlease Swipe Down to Refresh");
            message.setVisibility(View.VISIBLE);
            // The strip starts at position 0, so there is nothing to the left yet and the left
            // arrow starts hidden.
            scrollLeft.setVisibility(View.INVISIBLE);
            // Top padding is the action bar size attribute plus the R.dimen.getBabyHead dimension,
            // both resolved by StyleHelper against the activity.
            view.setPadding(0, StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity()) + StyleHelper.getDimensionSize(new int[]{R.dimen.getBabyHead}, fragment.getActivity()), 0, 0);

            tweetAdapter = new OnPointTweetViewAdapter(getActivity());
            listView.setAdapter(tweetAdapter);

            recyclerViewAdapter = new HorizontalAdapter(getActivity());
            layoutManager = new LinearLayoutManager(fragment.getActivity(), LinearLayoutManager.HORIZONTAL, false);
            // Arrow visibility is recomputed only when the scroll state changes, not on every
            // pixel moved. For example, with 11 items, a last visible position of 10 hides the
            // right arrow, and a first visible position of 0 hides the left one.
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    super.onScrollStateChanged(recyclerView, newState);
                    if (layoutManager.findFirstVisibleItemPosition() == 0) {
                        scrollLeft.setVisibility(View.INVISIBLE);
                    } else {
                        scrollLeft.setVisibility(View.VISIBLE);
                    }

                    // With an empty list the right side is size - 1 = -1. LinearLayoutManager
                    // reports no visible item as -1 (NO_POSITION), so the right arrow is hidden in
                    // that case too.
                    if (layoutManager.findLastVisibleItemPosition() == recyclerViewAdapter.getItemList().size() - 1) {
                        scrollRight.setVisibility(View.INVISIBLE);
                    } else {
                        scrollRight.setVisibility(View.VISIBLE);
                    }
                }
            });

            //set button onclick listeners
            scrollLeft.setOnClickListener(v -> layoutManager.smoothScrollToPosition(recyclerView, null, 0));
            // The right arrow jumps to the last item rather than scrolling by a fixed step. The
            // left arrow above jumps back to position 0.
            scrollRight.setOnClickListener(v -> {
                // This guard keeps the scroll target from becoming -1 when the strip has no items.
                if(recyclerViewAdapter.getItemList().size() > 0){
                    layoutManager.smoothScrollToPosition(recyclerView, null, recyclerViewAdapter.getItemList().size() - 1);
                }
            });

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            // The strip starts empty; Refresh replaces this list through setItemList once the
            // standings callback runs.
            recyclerViewAdapter.setItemList(new ArrayList<>());
            recyclerView.setAdapter(recyclerViewAdapter);

            // The refresh listener captures this same Team object. Refresh overwrites its name and
            // market on success, so later swipes use the server's names for the cache key and the
            // tweet query.
            swipeToRefreshLayout.setOnRefreshListener(TeamSummaryRefreshListener.lambdaFactory$(this, team));
            swipeToRefreshLayout.setColorSchemeResources(R.color.red, R.color.runClock);

            // The Team's logo and color fields are resource ids. The header and both text views
            // take the secondary color, and the space strip takes the primary color.
            teamLogo.setImageResource(team.logo);
            teamMarket.setText(team.market);
            teamMarket.setTextColor(ContextCompat.getColor(fragment.getActivity(), team.secondaryColor));
            teamName.setText(team.name);
            teamName.setTextColor(ContextCompat.getColor(fragment.getActivity(), team.secondaryColor));
            header.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), team.secondaryColor));
            space.setBackgroundColor(ContextCompat.getColor(fragment.getActivity(), team.primaryColor));
        }

        /**
         * Removes the tweet cache entry under the same "market name" string that Refresh later
         * passes to TwitterCall, then reloads both standings and tweets. For example, market "M"
         * and name "N" give the key "M N".
         */
        public void handleRefresh(Team currentTeam) {
            InternalStorageSingleton.getInstance().getTweetCache().remove(String.format("%s %s", currentTeam.market, currentTeam.name));
            Refresh(currentTeam);
        }

        /**
         * Scrolls the stats strip 150 pixels to the right; it is reached through
         * ScrollStatsRightClickListener.
         */
        public void handleClick(View view) {
            recyclerView.smoothScrollBy(150, 0);
        }

        /**
         * Scrolls the stats strip 150 pixels to the left, the mirror of handleClick; it is reached
         * through ScrollStatsLeftClickListener.
         */
        public void handleClickTwo(View view) {
            recyclerView.smoothScrollBy(-150, 0);
        }
    }

    /**
     * Static adapter for the stats strip. Its whole list is replaced through setItemList, not
     * edited item by item.
     */
    public static class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.ViewHolder> {

        private LayoutInflater layoutInflater;
        /**
         * Holds the list it was given, not a copy. getItemList hands back the same list, and the
         * ViewHolder's arrow logic reads its size.
         */
        private ArrayList<Item> itemList;

        public HorizontalAdapter(Context context) {
            layoutInflater = LayoutInflater.from(context);
            this.itemList = new ArrayList<>();
        }

        @Override
        public int getItemCount() {
            return itemList.size();
        }

        @Override
        public void onBindViewHolder(HorizontalAdapter.ViewHolder holder, int position) {
            // The RecyclerView passes positions from 0 to getItemCount() - 1, so get never runs
            // past the list.
            Item item = itemList.get(position);
            holder.name.setText(item.name);
            holder.value.setText(item.value);
        }

        @Override
        public HorizontalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // attachToRoot is false because the RecyclerView adds the row view to itself.
            View view = layoutInflater.inflate(R.layout.fragment_team_summary_mlb_record_entry, parent, false);

            return new ViewHolder(view);
        }

        public ArrayList<Item> getItemList() {
            return itemList;
        }

        /**
         * Stores the caller's list and rebinds every row with notifyDataSetChanged. Later changes
         * to that list are not shown until another notify call.
         */
        public void setItemList(ArrayList<Item> itemList) {
            this.itemList = itemList;
            notifyDataSetChanged();
        }

        /**
         * A label and value pair, both already formatted as display strings; the no-argument
         * constructor gives two empty strings.
         */
        public static class Item {
            String name;
            String value;

            public Item() {
                name = "";
                value = "";
            }

            public Item(String name, String value) {
                this.name = name;
                this.value = value;
            }
        }

        /**
         * Binds one entry row, with value and name taken from the record entry layout.
         */
        public class ViewHolder extends RecyclerView.ViewHolder {
            @InjectView(R.id.horizontal_list_item_record) TextView value;
            @InjectView(R.id.horizontal_list_item_record_name) TextView name;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.inject(this, itemView);
            }
        }
    }

    /**
     * Hides the empty message and shows the refresh spinner before the request. TwitterCall's
     * callbacks turn the spinner off, and noResponse also turns it off directly.
     */
    final void Refresh(Team currentTeam){

        viewHolder.message.setVisibility(View.INVISIBLE);
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        // All three outcomes fill the strip with the same eleven labels. Only a matching team row
        // supplies real numbers; otherwise every value is zero.
        RetrofitSingleton.getInstance().getMLBStandings(this.season, new RetrofitSingleton.OnPointCallback<Standings_MLB>() {

            @Override
            public void success(Standings_MLB model) {

                ArrayList<HorizontalAdapter.Item> items = new ArrayList<>();
                boolean teamFound = false;
                // Walks league, then division, then team, matching by id with equals against
                // currentTeam.id. There is no break, so every matching row is handled.
                for (Standings_MLB.MLBLeague league: model.getLeague().getSeason().getLeagues()) {
                    for (Standings_MLB.Division division: league.getDivisions()) {
                        for (Standings_MLB.Team team: division.getTeams()) {
                            if (team.getId().equals(currentTeam.id)) {
                                teamFound = true;
                                // Formatting examples: a win percentage of 0.5 becomes "0.500",
                                // games back of 2.5 becomes "2.5", and 40 home wins with 30 home
                                // losses becomes "40-30".
                                items.add(new HorizontalAdapter.Item("Games Played", String.format("%d", team.getGamesPlayed())));
                                items.add(new HorizontalAdapter.Item("Wins", String.format("%d", team.getWin())));
                                items.add(new HorizontalAdapter.Item("Losses", String.format("%d", team.getLoss())));
                                items.add(new HorizontalAdapter.Item("Wins", String.format("%d", team.getWin())));
                                items.add(new HorizontalAdapter.Item("Win Percentage", String.format("%.3f", team.getWinP())));
                                items.add(new HorizontalAdapter.Item("Home Record", String.format("%d-%d", team.getHomeWin(), team.getHomeLoss())));
                                items.add(new HorizontalAdapter.Item("Away Record", String.format("%d-%d", team.getAwayWin(), team.getAwayLoss())));
                                items.add(new HorizontalAdapter.Item("Last10", String.format("%d-%d", team.getLast10Won(), team.getLast10Lost())));
                                items.add(new HorizontalAdapter.Item("Games Back", String.format("%.1f", team.getGamesBack())));
                                items.add(new HorizontalAdapter.Item("Wild Card Games Back", String.format("%.1f", team.getWildCardBack())));
                                items.add(new HorizontalAdapter.Item("Elimination Number", String.format("%.1f", team.getEliminationNumber())));
                                // getViewHolder throws when the holder is gone. The exception is
                                // logged, and the team rename and tweet request in this block are
                                // then skipped.
                                try {
                                    getViewHolder().recyclerViewAdapter.setItemList(items);

                                    // Writes the server's name and market back into the shared
                                    // Team, so the tweet query built two lines down and later
                                    // cache keys use these values.
                                    currentTeam.name = team.getName();
                                    currentTeam.market = team.getMarket();
                                    getViewHolder().teamName.setText(team.getName());
                                    getViewHolder().teamMarket.setText(team.getMarket());
                                    TwitterCall(String.format("%s %s", currentTeam.market, currentTeam.name));
                                } catch (NullValueException e) {
                                    Logger.error(e.toString());
                                }
                            }
                        }
                    }
                }
                // No row matched the id, so zero values are shown under the same labels. The
                // header keeps the Team's existing name and market, which are also used for the
                // tweet query.
                if (!teamFound) {
                    items.add(new HorizontalAdapter.Item("Games Played", String.format("%d", 0)));
                    items.add(new HorizontalAdapter.Item("Wins", String.format("%d", 0)));
                    items.add(new HorizontalAdapter.Item("Losses", String.format("%d", 0)));
                    items.add(new HorizontalAdapter.Item("Wins", String.format("%d", 0)));
                    items.add(new HorizontalAdapter.Item("Win Percentage", String.format("%.3f", 0.0)));
                    items.add(new HorizontalAdapter.Item("Home Record", String.format("%d-%d", 0, 0)));
                    items.add(new HorizontalAdapter.Item("Away Record", String.format("%d-%d", 0, 0)));
                    items.add(new HorizontalAdapter.Item("Last10", String.format("%d-%d", 0, 0)));
                    items.add(new HorizontalAdapter.Item("Games Back", String.format("%.1f", 0.0)));
                    items.add(new HorizontalAdapter.Item("Wild Card Games Back", String.format("%.1f", 0.0)));
                    items.add(new HorizontalAdapter.Item("Elimination Number", String.format("%.1f", 0.0)));

                    try {
                        getViewHolder().recyclerViewAdapter.setItemList(items);
                        getViewHolder().teamName.setText(currentTeam.name);
                        getViewHolder().teamMarket.setText(currentTeam.market);
                        TwitterCall(String.format("%s %s", currentTeam.market, currentTeam.name));
                    } catch (NullValueException e) {
                        Logger.error(e.toString());
                    }
                }
            }

            @Override
            public void failure(RuntimeException e) {
                // Standings failure: the error is logged and zero values are shown, and tweets are
                // still requested using the Team's current name and market.
                Logger.error(e.toString());
                ArrayList<HorizontalAdapter.Item> items = new ArrayList<>();
                items.add(new HorizontalAdapter.Item("Games Played", String.format("%d", 0)));
                items.add(new HorizontalAdapter.Item("Wins", String.format("%d", 0)));
                items.add(new HorizontalAdapter.Item("Losses", String.format("%d", 0)));
                items.add(new HorizontalAdapter.Item("Wins", String.format("%d", 0)));
                items.add(new HorizontalAdapter.Item("Win Percentage", String.format("%.3f", 0.0)));
                items.add(new HorizontalAdapter.Item("Home Record", String.format("%d-%d", 0, 0)));
                items.add(new HorizontalAdapter.Item("Away Record", String.format("%d-%d", 0, 0)));
                items.add(new HorizontalAdapter.Item("Last10", String.format("%d-%d", 0, 0)));
                items.add(new HorizontalAdapter.Item("Games Back", String.format("%.1f", 0.0)));
                items.add(new HorizontalAdapter.Item("Wild Card Games Back", String.format("%.1f", 0.0)));
                items.add(new HorizontalAdapter.Item("Elimination Number", String.format("%.1f", 0.0)));

                viewHolder.recyclerViewAdapter.setItemList(items);
                try {
                    getViewHolder().teamName.setText(currentTeam.name);
                    getViewHolder().teamMarket.setText(currentTeam.market);
                    TwitterCall(String.format("%s %s", currentTeam.market, currentTeam.name));
                } catch (NullValueException e1) {
                    Logger.error(e1.toString());
                }
            }

            @Override
            public void noResponse() {
                // Relies on season being set, which onCreateView does before its first Refresh.
                Logger.info(String.format("No Standings Retreived from Season: %s", season.toString()));
                viewHolder.swipeToRefreshLayout.setRefreshing(false);
                ArrayList<HorizontalAdapter.Item> items = new ArrayList<>();
                items.add(new HorizontalAdapter.Item("Games Played", String.format("%d", 0)));
                items.add(new HorizontalAdapter.Item("Wins", String.format("%d", 0)));
                items.add(new HorizontalAdapter.Item("Losses", String.format("%d", 0)));
                items.add(new HorizontalAdapter.Item("Wins", String.format("%d", 0)));
                items.add(new HorizontalAdapter.Item("Win Percentage", String.format("%.3f", 0.0)));
                items.add(new HorizontalAdapter.Item("Home Record", String.format("%d-%d", 0, 0)));
                items.add(new HorizontalAdapter.Item("Away Record", String.format("%d-%d", 0, 0)));
                items.add(new HorizontalAdapter.Item("Last10", String.format("%d-%d", 0, 0)));
                items.add(new HorizontalAdapter.Item("Games Back", String.format("%.1f", 0.0)));
                items.add(new HorizontalAdapter.Item("Wild Card Games Back", String.format("%.1f", 0.0)));
                items.add(new HorizontalAdapter.Item("Elimination Number", String.format("%.1f", 0.0)));

                viewHolder.recyclerViewAdapter.setItemList(items);
                try {
                    getViewHolder().teamName.setText(currentTeam.name);
                    getViewHolder().teamMarket.setText(currentTeam.market);
                    TwitterCall(String.format("%s %s", currentTeam.market, currentTeam.name));
                } catch (NullValueException e) {
                    Logger.error(e.toString());
                }
            }
        });
    }

    /**
     * Requests tweets for the given "market name" query. Each of the three callbacks stops the
     * refresh spinner, and all of them swallow a missing holder by logging it.
     */
    final void TwitterCall(final String query){

        RetrofitSingleton.getInstance().getTweets(query, new RetrofitSingleton.OnPointCallback<Tweets>() {


            @Override
            public void success(Tweets tweets) {
                try {
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    // The empty-state message shows only when the response holds zero tweets. One
                    // or more tweets hide it.
                    if(tweets.getTweets().size() > 0)
                        getViewHolder().message.setVisibility(View.INVISIBLE);
                    else
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    // The adapter receives the response's tweet list whether it is empty or not.
                    getViewHolder().tweetAdapter.setTweets(tweets.getTweets());
                } catch (NullValueException e) {
                    Logger.error(e.toString());
                }
            }

            @Override
            public void failure(RuntimeException e) {
                try {
                    // On failure or no response the message is made visible, and the tweet adapter
                    // is left as it was.
                    Logger.error(e.toString());
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    getViewHolder().message.setVisibility(View.VISIBLE);
                } catch (NullValueException e1) {
                    Logger.error(e1.toString());
                }
            }

            @Override
            public void noResponse() {
                try {
                    Logger.info(String.format("No Response For Tweet Query: %s", query));
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    getViewHolder().message.setVisibility(View.VISIBLE);
                } catch (NullValueException e) {
                    Logger.error(e.toString());
                }
            }
        });

    }

    /**
     * Turns a null viewHolder into a checked NullValueException whose message is this class's
     * name. That forces callers of asynchronous callbacks to handle a view that has not been
     * created yet.
     */
    final ViewHolder getViewHolder() throws NullValueException {
        if(viewHolder == null) {
            throw new NullValueException(getClass().getName());
        } else {
            return viewHolder;
        }
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment.
     *
     * @return A new instance of fragment TeamSummaryFragment.
     */
    public static TeamSummaryFragment newInstance() {
        // No arguments are set, so onCreateView does not find TEAM_ID and falls back to new
        // Team().
        TeamSummaryFragment fragment = new TeamSummaryFragment();

        return fragment;
    }

    @Override
    public void ShowToolTips() {
        // Runs only when the tips flag is still false and the fragment is attached. It reads
        // viewHolder.scrollRight directly, so onCreateView must already have run.
        if(!MyApplication
                .getSharedPreferences()
                .getBoolean(TIPS, false) && this.getActivity() != null){

            new Builder(this.getActivity())
                    .withMaterialShowcase()
                    .setTarget(new ViewTarget(viewHolder.scrollRight))
                    // the next line sets the title of the showcase
                    .setContentTitle("Scroll Horizontally")
                            // the next line sets additional information, shown with smaller text.
                    .setContentText("To see more records")
                    .setStyle(R.style.OnpointShowcaseTheme)

                    .setShowcaseEventListener(new OnShowcaseEventListener() {
                        @Override
                        public void onShowcaseViewHide(ShowcaseView showcaseView) {
                            // Stores the flag with commit, which writes synchronously, when the
                            // showcase starts hiding. From then on the check in ShowToolTips skips
                            // it.
                            MyApplication
                                    .getSharedPreferences()
                                    .edit()
                                    .putBoolean(TIPS, true)
                                    .commit();
                        }

                        @Override
                        public void onShowcaseViewDidHide(ShowcaseView showcaseView) {

                        }

                        @Override
                        public void onShowcaseViewShow(ShowcaseView showcaseView) {

                        }
                    })

                    .build()
                    .show();

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Team team;
        // Uses a default Team when there are no arguments or the TEAM_ID key is absent. The ""
        // default for getString applies only if the stored value is null.
        if(getArguments() != null && getArguments().containsKey(TEAM_ID))
            team = Team.getMLBTeam(getArguments().getString(TEAM_ID, ""));
        else
            team = new Team();

        // The season is captured once each time the view is created, and every Refresh on this
        // view reuses it.
        season = Season.getCurrentSeason();

        View root = inflater.inflate(R.layout.fragment_team_summary_mlb, container, false);

        // Must be assigned before Refresh, because Refresh reads viewHolder.message and
        // viewHolder.swipeToRefreshLayout directly, not through getViewHolder.
        viewHolder = new ViewHolder(root, team);


        // Each time the view is created it starts with a fresh load of standings and then tweets
        // for the resolved team.
        Refresh(team);

        return root;

    }

    /**
     * Lambda wrapper for {@link TeamSummaryFragment.ViewHolder#handleRefresh(Team)}
     */
    static final class TeamSummaryRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        /**
         * The holder and team are fixed at construction, so every refresh gesture reloads the same
         * Team object.
         */
        private final TeamSummaryFragment.ViewHolder holder;
        private final Team team;

        private TeamSummaryRefreshListener(TeamSummaryFragment.ViewHolder holder, final Team team) {
            this.holder = holder;
            this.team = team;
        }

        private static SwipeRefreshLayout.OnRefreshListener get$Lambda(
                TeamSummaryFragment.ViewHolder holder, Team team) {
            return new TeamSummaryRefreshListener(holder, team);
        }

        @Override
        public void onRefresh() {
            // Forwards the swipe gesture to handleRefresh, which drops the cached tweets and runs
            // Refresh.
            holder.handleRefresh(team);
        }

        /**
         * Factory called by the ViewHolder constructor to build the swipe listener; it returns a
         * new wrapper on each call.
         */
        public static SwipeRefreshLayout.OnRefreshListener lambdaFactory$(
                TeamSummaryFragment.ViewHolder holder, final Team team) {
            return new TeamSummaryRefreshListener(holder, team);
        }
    }

    /**
     * Lambda wrapper for {@link TeamSummaryFragment.ViewHolder#handleClick(View)}
     */
    static final class ScrollStatsRightClickListener implements View.OnClickListener {
        /**
         * The holder whose stats strip this listener scrolls.
         */
        private final TeamSummaryFragment.ViewHolder holder;

        private ScrollStatsRightClickListener(TeamSummaryFragment.ViewHolder holder) {
            this.holder = holder;
        }

        private static View.OnClickListener get$Lambda(TeamSummaryFragment.ViewHolder holder) {
            return new ScrollStatsRightClickListener(holder);
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to handleClick, which scrolls the strip 150 pixels to the right.
            holder.handleClick(view);
        }

        public static View.OnClickListener lambdaFactory$(TeamSummaryFragment.ViewHolder holder) {
            return new ScrollStatsRightClickListener(holder);
        }
    }

    /**
     * Lambda wrapper for {@link TeamSummaryFragment.ViewHolder#handleClickTwo(View)}
     */
    static final class ScrollStatsLeftClickListener implements View.OnClickListener {
        /**
         * The holder whose stats strip this listener scrolls.
         */
        private final TeamSummaryFragment.ViewHolder holder;

        private ScrollStatsLeftClickListener(TeamSummaryFragment.ViewHolder holder) {
            this.holder = holder;
        }

        private static View.OnClickListener get$Lambda(TeamSummaryFragment.ViewHolder holder) {
            return new ScrollStatsLeftClickListener(holder);
        }

        @Override
        public void onClick(View view) {
            // Forwards the click to handleClickTwo, which scrolls the strip 150 pixels to the
            // left.
            holder.handleClickTwo(view);
        }

        public static View.OnClickListener lambdaFactory$(TeamSummaryFragment.ViewHolder holder) {
            return new ScrollStatsLeftClickListener(holder);
        }
    }



}
