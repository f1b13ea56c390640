/*
 * Shows one MLB player's standing in a projected stat as three cards: overall, among his team and
 * among his position, each with a rank, his projected and expected values, the group average and a
 * bar chart. onCreateView builds the fragment ViewHolder, which binds the views and sets up the
 * swipe-to-refresh spinner, the list adapter and scroll forwarding, and then calls Refresh.
 * Refresh reads the team, position, player id, stat and URL from the arguments, fetches the
 * projections with RetrofitSingleton, and passes the players and a Package of those criteria to
 * Adapter.setItemList. setItemList sorts and groups the players, and each group's Data works out
 * its average and a five-player chart window. viewHolder is shared by all of these steps, so
 * Refresh may only run after onCreateView has assigned it.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.Data.Enums.ProjectionStatType;
import com.peldador.onpoint.Data.Enums.ProjectionType;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.StringHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Projections_MLB;
import com.peldador.onpoint.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Random;

public class ProjectionsMetricsFragment extends Fragment {
    public static final String FRAGMENT_NAME = "ProjectionsMetricsFragment";
    /**
     * These argument keys are read from string resources when the class is first loaded, so the
     * application resources must already be reachable at that point.
     */
    public static final String TYPE = MyApplication.getAppResources().getString(R.string.projection_arg_type);
    public static final String STATS = MyApplication.getAppResources().getString(R.string.projection_arg_stat_type);
    public static final String PLAYERS = MyApplication.getAppResources().getString(R.string.projection_arg_players);
    public static final String PLAYER_ID = MyApplication.getAppResources().getString(R.string.projection_arg_player_id);
    public static final String TEAM_ID = MyApplication.getAppResources().getString(R.string.projection_arg_team_id);
    public static final String POSITION = MyApplication.getAppResources().getString(R.string.projection_arg_position);

    /**
     * Set in onCreateView. Refresh uses it directly, while the network callbacks go through
     * getViewHolder so that a null holder is logged instead of failing.
     */
    private ViewHolder viewHolder;
    /**
     * An optional extra receiver of scroll deltas. It is notified in addition to the hosting
     * activity when that activity implements ToolbarAlpha.
     */
    ToolbarAlpha toolbarAlpha = null;

    public ProjectionsMetricsFragment() {
    }

    /**
     * Runs from onCreateView and from every swipe-to-refresh gesture. It turns the spinner on
     * first, and every branch below turns it off again.
     */
    final void Refresh() {
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);

        // All six keys must be present. If any one is missing, no request is made and only the
        // empty-state message is shown.
        if (getArguments() != null && getArguments().containsKey(TYPE) && getArguments().containsKey(STATS) && getArguments().containsKey(PLAYERS) && getArguments().containsKey(PLAYER_ID) && getArguments().containsKey(TEAM_ID) && getArguments().containsKey(POSITION)) {
            // The stored int is used as an index into values(), so it must be a valid ordinal. The
            // UNDEFINED default applies only when the value is absent.
            final ProjectionType type = ProjectionType.values()[getArguments().getInt(TYPE, ProjectionType.UNDEFINED.ordinal())];
            final ProjectionStatType stat = ProjectionStatType.values()[getArguments().getInt(STATS, ProjectionStatType.UNDEFINED.ordinal())];
            // The PLAYERS argument holds the URL that is fetched, not a player list.
            final String url = getArguments().getString(PLAYERS, "");
            final String playerId = getArguments().getString(PLAYER_ID, "");
            final String teamId = getArguments().getString(TEAM_ID, "");
            final String position = getArguments().getString(POSITION, "");

            // Each of the three outcomes stops the spinner and sets the message visibility. They
            // reach the views through getViewHolder because the fragment's view may be gone by the
            // time the callback runs.
            RetrofitSingleton.getInstance().getGsonObject(url, Projections_MLB.Projections.class, new RetrofitSingleton.OnPointCallback<Projections_MLB.Projections>() {
                @Override
                public void success(Projections_MLB.Projections projections) {
                    try {
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);

                        // The message is shown for an empty list, but the list is still handed to
                        // the adapter. That produces three cards with rank 0, values 0.000 and
                        // empty charts.
                        if (projections.getPlayers().size() > 0) {
                            getViewHolder().message.setVisibility(View.INVISIBLE);
                        } else {
                            getViewHolder().message.setVisibility(View.VISIBLE);
                        }

                        // Adapter.Package carries the target player and the grouping criteria into
                        // setItemList and on into each Data.
                        Adapter.Package pac = new Adapter.Package(teamId, position, playerId, stat);
                        getViewHolder().recyclerViewAdapter.setItemList(projections.getPlayers(), pac);
                    } catch (NullValueException e) {
                        Logger.error(e.toString());
                    }
                }

                @Override
                public void failure(RuntimeException error) {
                    try {
                        Logger.error(error.toString());
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    } catch (NullValueException e) {
                        Logger.error(e.toString());
                    }
                }

                @Override
                public void noResponse() {
                    try {
                        Logger.info("No Players Retreived");
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    } catch (NullValueException e) {
                        Logger.error(e.toString());
                    }
                }
            });
        } else {
            viewHolder.swipeToRefreshLayout.setRefreshing(false);
            viewHolder.message.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Throws a checked NullValueException instead of returning null, which forces callers to
     * handle a view that has not been created yet.
     */
    final ViewHolder getViewHolder() throws NullValueException {
        if (viewHolder == null) {
            throw new NullValueException(getClass().getName());
        } else {
            return viewHolder;
        }
    }

    public static ProjectionsMetricsFragment newInstance() {
        return new ProjectionsMetricsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_recycler_view, container, false);
        // The holder must be assigned before Refresh runs, because Refresh dereferences viewHolder
        // without a null check.
        viewHolder = new ViewHolder(this, v);
        Refresh();
        return v;
    }

    public void setToolbarAlpha(ToolbarAlpha toolbarAlpha) {
        this.toolbarAlpha = toolbarAlpha;
    }

    /**
     * After setItemList it always holds exactly three rows, in the order overall, team and
     * position.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder> {
        private LayoutInflater layoutInflater;
        private ArrayList<Data> itemList;
        private Context context;
        /**
         * Top padding in pixels applied to the first row only, so it starts below the toolbar and
         * tabs that overlay the list.
         */
        private int offset;

        public Adapter(Context context, int offset) {
            this.itemList = new ArrayList<>();
            this.layoutInflater = LayoutInflater.from(context);
            this.context = context;
            this.offset = offset;
        }

        private Double getRandom() {
            Random r = new Random();
            return r.nextDouble() * 10.0;
        }

        @Override
        public int getItemCount() {
            // Guards against a null list even though both the constructor and setItemList assign a
            // fresh ArrayList.
            return itemList != null ? itemList.size() : 0;
        }

        @Override
        public void onBindViewHolder(Adapter.ViewHolder holder, final int position) {

            // Top most item is padded by the offset
            if (position == 0) {
                holder.itemView.setPadding(0, offset, 0, 0);
            } else {
                // Views are recycled, so a holder that was previously at position 0 must have its
                // padding reset here, or a lower row would keep the offset.
                holder.itemView.setPadding(0, 0, 0, 0);
            }

            Data data = itemList.get(position);
            holder.title.setText(data.title);
            // rank stays 0 when the player id was not found in the fetched list.
            holder.rank.setText(StringHelper.getSuffixedInteger(data.rank));
            holder.projectedValue.setText(data.getProjectedValueString());
            holder.expectedValue.setText(data.getExpectedValueString());
            holder.average.setText(String.format("%.3f", data.average));
            // The chart shows only the card's crossSection window, not every player in the group.
            holder.setChart(data.crossSection, data.pac.projectionStatType);
        }

        @Override
        public Adapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            View view = layoutInflater.inflate(R.layout.list_item_projections_metrics, viewGroup, false);
            return new ViewHolder(view);
        }

        /**
         * It makes one pass over the sorted players and uses running counters for the ranks. For
         * example, with team X, position SS, target C and the sorted list A(X, SS), B(Y, SS), C(X,
         * 2B), C's overall rank is 3, his team rank is 2 (A precedes him), and his position rank
         * is 3 (A and B are SS). The position rank counts SS players ahead of him plus one, even
         * though C himself does not join the SS group.
         */
        public void setItemList(ArrayList<Projections_MLB.ProjectionPlayer> data, Package pac) {
            this.itemList = new ArrayList<>();
            Data overall = new Data("Overall", pac);
            Data team = new Data(String.format("Amongst %s", Team.getMLBTeam(pac.team).name), pac);
            Data position = new Data(String.format("Amongst %s", Player_MLB.Base.getPluralFullPositionName(pac.position)), pac);

            Double projected = 0.0;
            Double expected = 0.0;

            // Sorts the caller's list in place in descending order of the chosen stat.
            // Collections.sort is stable, so tied players keep their fetched order.
            Collections.sort(data, (lhs, rhs) -> rhs.getProjected().getValue(pac.projectionStatType).compareTo(lhs.getProjected().getValue(pac.projectionStatType)));

            int overallLeaderboard = 0;
            int teamLeaderboard = 0;
            int positionLeaderboard = 0;
            for (Projections_MLB.ProjectionPlayer player : data) {

                // The ranks are taken before the counters are incremented for this player, so each
                // rank is the number of group members sorted ahead plus one. If no id matches, the
                // ranks stay 0 and the values stay 0.0. If the id appears more than once, the last
                // match wins.
                if (pac.playerId.equals(player.getPlayer().getId())) {
                    overall.rank = overallLeaderboard + 1;
                    team.rank = teamLeaderboard + 1;
                    position.rank = positionLeaderboard + 1;
                    projected = player.getProjected().getValue(pac.projectionStatType).doubleValue();
                    expected = player.getExpected().getValue(pac.projectionStatType).doubleValue();
                }

                if (pac.team.equals(player.getPlayer().getTeam())) {
                    team.players.add(player);
                    teamLeaderboard += 1;
                }

                if (pac.position.equals(player.getPlayer().getPrimaryPosition())) {
                    position.players.add(player);
                    positionLeaderboard += 1;
                }

                overall.players.add(player);
                overallLeaderboard += 1;
            }

            // All three cards show the same projected and expected values, because these describe
            // the target player rather than the group.
            overall.projectedValue = projected;
            team.projectedValue = projected;
            position.projectedValue = projected;

            overall.expectedValue = expected;
            team.expectedValue = expected;
            position.expectedValue = expected;

            // This must run after the player lists are filled. The average and the window are
            // computed from those lists and are not updated later.
            overall.invalidate();
            team.invalidate();
            position.invalidate();

            itemList.add(overall);
            itemList.add(team);
            itemList.add(position);
            // A full reset is needed because the three rows are replaced together.
            this.notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder {
            @InjectView(R.id.title)
            TextView title;

            @InjectView(R.id.projected_value)
            TextView projectedValue;

            @InjectView(R.id.expected_value)
            TextView expectedValue;

            @InjectView(R.id.average)
            TextView average;

            @InjectView(R.id.rank)
            TextView rank;

            @InjectView(R.id.bar_chart)
            HorizontalBarChart barChart;

            public ViewHolder(View view) {
                super(view);
                ButterKnife.inject(this, view);
            }

            /**
             * Builds a horizontal bar chart of the given players' projected values for the stat
             * type, labelled with first and last names.
             */
            public void setChart(ArrayList<Projections_MLB.ProjectionPlayer> players, ProjectionStatType type) {
                // A copy is made before reversing, because crossSection can be the same list
                // object as Data.players. Reversing that list in place would reorder the card's
                // data and flip it again on every bind.
                players = new ArrayList<>(players);
                Collections.reverse(players);
                barChart.setDrawBarShadow(false);
                barChart.setDrawValueAboveBar(true);
                barChart.setDescription("");
                barChart.setPinchZoom(false);
                barChart.setDoubleTapToZoomEnabled(false);
                barChart.setScaleXEnabled(false);
                barChart.setScaleYEnabled(true);
                barChart.setDrawGridBackground(false);

                XAxis xAxis = barChart.getXAxis();
                xAxis.setPosition(XAxis.XAxisPosition.BOTTOM);
                xAxis.setDrawGridLines(false);

                YAxis leftAxis = barChart.getAxisLeft();
                leftAxis.setEnabled(false);

                YAxis rightAxis = barChart.getAxisRight();
                rightAxis.setEnabled(false);

                Legend legend = barChart.getLegend();
                legend.setEnabled(false);

                barChart.setVisibility(View.VISIBLE);

                ArrayList<String> xValues = new ArrayList<>();
                ArrayList<BarEntry> yValues = new ArrayList<>();

                // With no players, no data is set, so the chart keeps whatever it already holds.
                if (players.size() > 0) {
                    for (int i = 0; i < players.size(); i++) {
                        Projections_MLB.ProjectionPlayer player = players.get(i);

                        String name = String.format("%s %s", player.getPlayer().getFirstName(), player.getPlayer().getLastName());
                        xValues.add(name);

                        float value = player.getProjected().getValue(type).floatValue();
                        // In this chart API the second argument is the x index, which pairs the
                        // entry with the label at the same index in xValues.
                        BarEntry barEntry = new BarEntry(value, i);
                        yValues.add(barEntry);
                    }

                    BarDataSet dataSet = new BarDataSet(yValues, "");
                    // Bar labels use three decimals, matching the text fields on the card.
                    dataSet.setValueFormatter((value, entry, dataSetIndex, viewPortHandler) -> String.format("%.3f", value));
                    dataSet.setColors(StyleHelper.getChartColors());

                    BarData data = new BarData(xValues, dataSet);
                    data.setValueTextSize(10f);
                    barChart.setData(data);

                    // The 2500 ms animation replays every time the row is bound, including when a
                    // row scrolls back into view.
                    barChart.animateY(2500);
                }
            }
        }

        /**
         * One card's model: the group's players in descending order, the target's rank within
         * them, his values, the group average, and the chart window.
         */
        public static class Data {
            public String title;
            public Integer rank;
            public Double projectedValue;
            public Double expectedValue;
            public Double average;

            public Package pac;

            public ArrayList<Projections_MLB.ProjectionPlayer> players;
            public ArrayList<Projections_MLB.ProjectionPlayer> crossSection;

            public Data(String title, Package pac) {
                this.title = title;
                this.rank = 0;
                this.average = 0.0;
                this.projectedValue = 0.0;
                this.expectedValue = 0.0;
                this.pac = pac;
                this.players = new ArrayList<>();
                this.crossSection = new ArrayList<>();
            }

            public void invalidate() {
                setAverage();
                setCrossSection();
            }

            /**
             * Each value passes through floatValue before it is added to the Double sum, so the
             * average carries float precision. An empty group averages to 0.0 instead of dividing
             * by zero.
             */
            private void setAverage() {
                Double average = 0.0;
                for (Projections_MLB.ProjectionPlayer player : players) {
                    average += player.getProjected().getValue(pac.projectionStatType).floatValue();
                }

                if (players.size() > 0) {
                    this.average = average / players.size();
                } else {
                    this.average = 0.0;
                }
            }

            /**
             * Picks at most five players around the target in the sorted group. With 10 players
             * and the target at i=7, i > 10-5 selects indices 5 to 9. At i=5 the centred branch
             * selects indices 3 to 7, and at i=3 the first five are selected. If the target is not
             * in the group, crossSection stays the empty list created in the constructor.
             */
            private void setCrossSection() {
                for (int i = 0; i < players.size(); i++) {
                    Projections_MLB.ProjectionPlayer player = players.get(i);
                    if (pac.playerId.equals(player.getPlayer().getId())) {

                        if (players.size() <= 5) {
                            // This shares the players list itself instead of copying it. setChart
                            // copies before reordering for this reason.
                            crossSection = players; // Get All
                        } else if (i < 5) {
                            crossSection = new ArrayList<>(players.subList(0, 5)); // Get Front
                        } else if (i > (players.size() - 5)) {
                            crossSection = new ArrayList<>(players.subList(players.size() - 5, players.size())); // Get End
                        } else {
                            // This branch is only reached with 5 <= i <= size-5, so i-2 and i+3
                            // always stay within the list's bounds.
                            crossSection = new ArrayList<>(players.subList(i - 2, i + 3)); // Get Cross section
                        }

                        break;
                    }
                }
            }

            public String getProjectedValueString() {
                return String.format("%.3f", projectedValue);
            }

            public String getExpectedValueString() {
                return String.format("%.3f", expectedValue);
            }

            /**
             * Uses the enum's toString directly as the display text.
             */
            public String getStatTitle() {
                return pac.projectionStatType.toString();
            }
        }

        /**
         * The criteria that identify the target player and his groups. The no-argument form uses
         * empty strings and UNDEFINED.
         */
        public static class Package {
            public String team;
            public String position;
            public String playerId;
            public ProjectionStatType projectionStatType;

            public Package() {
                this.team = "";
                this.position = "";
                this.playerId = "";
                this.projectionStatType = ProjectionStatType.UNDEFINED;
            }

            public Package(String team, String position, String playerId, ProjectionStatType projectionStatType) {
                this.team = team;
                this.position = position;
                this.playerId = playerId;
                this.projectionStatType = projectionStatType;
            }
        }
    }

    /**
     * Binds the fragment's recycler view, refresh layout and message view, and owns the adapter so
     * that Refresh can reach all of them.
     */
    static class ViewHolder {
        final ProjectionsMetricsFragment fragment;
        ProjectionsMetricsFragment.Adapter recyclerViewAdapter;

        @InjectView(R.id.recyclerView) RecyclerView recyclerView;
        @InjectView(R.id.swipeToRefreshLayout) OnPointSwipeToRefreshLayout swipeToRefreshLayout;
        @InjectView(R.id.msg) TextView message;

        public ViewHolder(final ProjectionsMetricsFragment fragment, View view){
            this.fragment = fragment;
            ButterKnife.inject(this, view);

            this.message.setText("No Projections Retreived");

            // Action bar height plus tab header height. This one value offsets both the refresh
            // spinner and the first list row, so both clear the overlaid header.
            int progressBarPadding = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity())
                    + StyleHelper.getDimensionSize(new int[]{R.dimen.header_tabs_height}, fragment.getActivity());
            // The start and end offsets are equal, so the spinner appears at that fixed distance
            // from the top.
            swipeToRefreshLayout.setProgressViewOffset(false, progressBarPadding, progressBarPadding);
            swipeToRefreshLayout.setColorSchemeResources(R.color.refresh_progress_1);
            swipeToRefreshLayout.setOnRefreshListener(new ProjectionsMetricsRefreshListener(fragment));

            // Receives progressBarPadding as its offset, which keeps the first row's padding in
            // step with the spinner position.
            this.recyclerViewAdapter = new ProjectionsMetricsFragment.Adapter(fragment.getActivity(), progressBarPadding);

            this.recyclerView.setAdapter(recyclerViewAdapter);
            this.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            this.recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);

                    //communicate with any toolbars
                    if (fragment.getActivity() instanceof ToolbarAlpha) ((ToolbarAlpha) fragment.getActivity()).notifyScrollChange(dy);
                    // This is a separate check from the activity, so if both are set, each
                    // receives every scroll delta.
                    if (fragment.toolbarAlpha != null) fragment.toolbarAlpha.notifyScrollChange(dy);
                }
            });
        }

        /**
         * A static class with an explicit fragment reference, so the listener holds no implicit
         * outer ViewHolder. Each pull simply reruns Refresh.
         */
        static final class ProjectionsMetricsRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
            private final ProjectionsMetricsFragment fragment;

            ProjectionsMetricsRefreshListener(ProjectionsMetricsFragment fragment) {
                this.fragment = fragment;
            }

            @Override
            public void onRefresh() {
                fragment.Refresh();
            }
        }
    }
}
