/*
 * Shows a ranked list of MLB players, built from projection data passed in the fragment arguments
 * rather than fetched here. onCreateView builds the ViewHolder, which wires the RecyclerView, the
 * adapter, a scroll listener and a swipe-to-refresh listener, and then calls Refresh. Refresh
 * reads the TYPE, STATS and PLAYERS arguments and parses the PLAYERS string through
 * RetrofitSingleton.getGsonObject. Its callback stops the spinner, shows or hides the empty
 * message, and hands the players to the Adapter. The Adapter keeps only hitters or pitchers, sorts
 * them by projected value and shows all positions until a filter menu item narrows the list.
 * Scroll deltas go to the host activity when it implements ToolbarAlpha, and to any ToolbarAlpha
 * given through setToolbarAlpha.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.MLB.PlayerProfile;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.Data.Enums.ProjectionStatType;
import com.peldador.onpoint.Data.Enums.ProjectionType;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Projections_MLB;
import com.peldador.onpoint.R;

import java.util.ArrayList;
import java.util.Collections;

public class ProjectionsRosterFragment extends Fragment
{
    public static final String FRAGMENT_NAME = "ProjectionsRosterFragment";

    /**
     * The three argument keys are read from app resources when the class is first initialized, so
     * MyApplication must already supply resources by then. TYPE holds a ProjectionType ordinal,
     * STATS holds a ProjectionStatType ordinal, and PLAYERS holds the serialized Projections
     * string.
     */
    public static final String TYPE = MyApplication.getAppResources().getString(R.string.bundle_mlb_projections_type);

    public static final String STATS = MyApplication.getAppResources().getString(R.string.bundle_mlb_projections_stats);

    public static final String PLAYERS = MyApplication.getAppResources().getString(R.string.bundle_mlb_projections_players);

    /**
     * Stays null until onCreateView runs; getViewHolder throws NullValueException while it is
     * null.
     */
    private ViewHolder viewHolder;

    /**
     * Optional second receiver of scroll deltas. The scroll listener reads this field directly, so
     * it can be set or replaced at any time.
     */
    ToolbarAlpha toolbarAlpha = null;

    /**
     * Binds the layout views and creates the layout manager and adapter once for each created
     * view, then registers the scroll and refresh listeners.
     */
    public class ViewHolder
    {
        @InjectView(R.id.list) RecyclerView recyclerView;

        @InjectView(R.id.projections_roster_swipe_refresh) OnPointSwipeToRefreshLayout swipeToRefreshLayout;

        @InjectView(R.id.favorites_message) TextView message;

        final ProjectionsRosterFragment fragment;
        RecyclerView.LayoutManager layoutManager;
        Adapter recyclerViewAdapter;

        public ViewHolder(View v)
        {
            this.fragment = ProjectionsRosterFragment.this;
            ButterKnife.inject(this, v);
            this.message.setText("No Players Retreived\nPlease Swipe Down to Refresh");
            this.recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            // Top offset used for the refresh indicator and passed on to the adapter
            int offset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity()) + StyleHelper.getDimensionSize(new int[]{R.dimen.size_triple_word}, fragment.getActivity());
            this.swipeToRefreshLayout.setProgressViewOffset(false, offset, offset);
            // Tablets get two columns and an adapter offsetNumber of 2, so both cells of the first
            // row receive the top padding. Phones use a single column and pad only row 0.
            if(StyleHelper.isTabletOrientation()) {
                this.layoutManager = new GridLayoutManager(fragment.getActivity(), 2);
                this.recyclerViewAdapter = new Adapter(fragment.getActivity(), offset, 2);
            } else {
                this.layoutManager = new LinearLayoutManager(fragment.getActivity());
                this.recyclerViewAdapter = new Adapter(fragment.getActivity(), offset, 1);
            }

            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setAdapter(recyclerViewAdapter);
            recyclerView.addOnScrollListener(new ProjectionsRosterToolbarScrollListener(this, ProjectionsRosterFragment.this));

            // Each swipe reruns Refresh, which reparses the same PLAYERS argument string.
            swipeToRefreshLayout.setOnRefreshListener(new ProjectionsRosterRefreshListener(ProjectionsRosterFragment.this));
        }
    }

    public static ProjectionsRosterFragment newInstance() { return new ProjectionsRosterFragment(); }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // The menu depends only on TYPE: HITTING and PITCHING each inflate their own filter menu,
        // and any other type adds no items. An ordinal outside the ProjectionType range makes
        // values() indexing throw.
        if (getArguments() != null && getArguments().containsKey(TYPE))
        {
            ProjectionType projectionType = ProjectionType.values()[getArguments().getInt(TYPE, ProjectionType.UNDEFINED.ordinal())];

            switch (projectionType)
            {
                case HITTING:
                    inflater.inflate(R.menu.menu_mlb_filter_hitting, menu);
                    break;
                case PITCHING:
                    inflater.inflate(R.menu.menu_mlb_filter_pitching, menu);
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View v;

        v = inflater.inflate(R.layout.fragment_mlb_projections_roster, container, false);

        viewHolder = new ViewHolder(v);

        // Called after viewHolder is assigned, because Refresh dereferences viewHolder directly
        // rather than through getViewHolder.
        Refresh();

        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean usedEvent = true;

        // Matches on the group id, so every item in menu_mlb_filter_group filters by its title. A
        // title must equal a player's full primary position, or the all-positions string, to
        // produce rows.
        switch (item.getGroupId())
        {
            case R.id.menu_mlb_filter_group:
                Logger.info("Action Filter");

                try
                {
                    getViewHolder().recyclerViewAdapter.filterList(item.getTitle().toString());
                } catch (NullValueException e)
                {
                    Logger.error(e.toString());
                }
                break;

            default:
                usedEvent = super.onOptionsItemSelected(item);
                break;
        }

        return usedEvent;
    }

    public void setToolbarAlpha(ToolbarAlpha toolbarAlpha)
    {
        this.toolbarAlpha = toolbarAlpha;
    }

    /**
     * Turns the spinner on and hides the empty message, then either parses the arguments or, if a
     * key is missing, stops at once with the message shown. The result arrives through one of
     * three callbacks.
     */
    final void Refresh()
    {
        viewHolder.swipeToRefreshLayout.setRefreshing(true);

        viewHolder.message.setVisibility(View.INVISIBLE);

        // All three keys must be present; without any one of them the else branch shows the empty
        // message.
        if (getArguments() != null && getArguments().containsKey(TYPE) && getArguments().containsKey(STATS) && getArguments().containsKey(PLAYERS))
        {
            // Set the Projection Type
            final ProjectionType projectionType = ProjectionType.values()[getArguments().getInt(TYPE, ProjectionType.UNDEFINED.ordinal())];

            final ProjectionStatType statType = ProjectionStatType.values()[getArguments().getInt(STATS, ProjectionStatType.UNDEFINED.ordinal())];

            // The empty default applies only when PLAYERS maps to null, because containsKey has
            // already confirmed the key exists.
            String players = getArguments().getString(PLAYERS, "");

            // The callbacks reach views through getViewHolder; a NullValueException from it is
            // caught and logged, so no view is touched in that case.
            RetrofitSingleton.getInstance().getGsonObject(players, Projections_MLB.Projections.class, new RetrofitSingleton.OnPointCallback<Projections_MLB.Projections>()
            {
                @Override
                public void success(Projections_MLB.Projections projections)
                {
                    try
                    {
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        // A parsed but empty player list ends in the same visible message as a
                        // failure.
                        if(projections.getPlayers().size() > 0)
                        {
                            getViewHolder().message.setVisibility(View.INVISIBLE);
                        }
                        else
                        {
                            getViewHolder().message.setVisibility(View.VISIBLE);
                        }


                        // setItemList runs before filterList, so the filter works on the new
                        // type-filtered and sorted list. Passing the all-positions string drops
                        // any position chosen from the menu before the refresh.
                        getViewHolder().recyclerViewAdapter.setItemList(projections.getPlayers(), projectionType, statType);

                        getViewHolder().recyclerViewAdapter.filterList(MyApplication.getAppResources().getString(R.string.effective_roster_display_all_positions));
                    }
                    catch(NullValueException exception)
                    {
                        Logger.error(exception.toString());
                    }
                }

                @Override
                public void failure(RuntimeException exception)
                {
                    try
                    {
                        // A parse failure and a missing response are handled the same way: the
                        // spinner stops and the empty message shows.
                        Logger.error(exception.toString());
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    }
                    catch (NullValueException e)
                    {
                        Logger.error(e.toString());
                    }
                }

                @Override
                public void noResponse()
                {
                    try
                    {
                        Logger.info("No Players Retreived");
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    }
                    catch (NullValueException e)
                    {
                        Logger.error(e.toString());
                    }
                }
            });
        }
        else
        {
            viewHolder.swipeToRefreshLayout.setRefreshing(false);
            viewHolder.message.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gives callbacks and menu handlers checked access to the views and throws instead of
     * returning null.
     */
    final ViewHolder getViewHolder() throws NullValueException
    {
        if (viewHolder != null)
        {
            return viewHolder;
        } else
        {
            throw new NullValueException(this.getClass().getName());
        }
    }

    /**
     * Keeps two lists. itemList holds players of the current type sorted by projected value, and
     * filteredList holds the rows actually shown. After setItemList, or after filtering to all
     * positions, both refer to the same list instance.
     */
    public static class Adapter extends RecyclerView.Adapter<Adapter.ViewHolder>
    {
        ArrayList<Projections_MLB.ProjectionPlayer> itemList;

        private ArrayList<Projections_MLB.ProjectionPlayer> filteredList;

        /**
         * Top padding in pixels applied to the first offsetNumber rows, so the first row clears
         * the toolbar area.
         */
        private final int offset;

        private final int offsetNumber;

        final Context context;

        /**
         * Selects which stat value onBindViewHolder reads and displays.
         */
        private ProjectionStatType statType;

        private ProjectionType projectionType;

        public Adapter(@NonNull Context context, int offset, int offsetNumber)
        {
            this.statType = ProjectionStatType.UNDEFINED;

            this.projectionType = ProjectionType.UNDEFINED;

            this.context = context;

            itemList = new ArrayList<>();

            filteredList = new ArrayList<>();

            this.offset = offset;

            this.offsetNumber = offsetNumber;
        }

        /**
         * Keeps a player only when his full primary position exactly equals an entry in the hitter
         * or pitcher position array. Any other projection type leaves the list empty. A position
         * listed twice in an array would add the player twice.
         */
        public void setItemList(ArrayList<Projections_MLB.ProjectionPlayer> projectionPlayers, ProjectionType projectionType, ProjectionStatType statType)
        {
            itemList = new ArrayList<>();

            // Only add players with proper positions based on 'type'
            switch(projectionType)
            {
                case HITTING:
                    String [] hitterStringArray = context.getResources().getStringArray(R.array.components_mlb_hitter_positions);
                    for(Projections_MLB.ProjectionPlayer projectionPlayer : projectionPlayers)
                    {
                        for(String position : hitterStringArray)
                        {
                            if(projectionPlayer.getPlayer().getFullPrimaryPosition().equals(position))
                            {
                                itemList.add(projectionPlayer);
                            }
                        }
                    }
                    break;
                case PITCHING:
                    String [] pitcherStringArray = context.getResources().getStringArray(R.array.components_mlb_pitcher_positions);
                    for(Projections_MLB.ProjectionPlayer projectionPlayer : projectionPlayers)
                    {
                        for(String position : pitcherStringArray)
                        {
                            if(projectionPlayer.getPlayer().getFullPrimaryPosition().equals(position))
                            {
                                itemList.add(projectionPlayer);
                            }
                        }
                    }
                    break;
                default:
                    break;
            }

            // Sorts in descending order by comparing right to left; for example, projected values
            // of 0.310 and 0.275 put the 0.310 player first.
            Collections.sort(itemList, (left, right) -> right.getProjected().getValue(statType).compareTo(left.getProjected().getValue(statType)));

            // Not a copy: filteredList and itemList become the same list until filterList builds a
            // new one.
            filteredList = itemList;

            // The fields are stored after sorting. The sort uses the statType parameter, while
            // binding uses this field.
            this.projectionType = projectionType;

            this.statType = statType;

            this.notifyDataSetChanged();
        }

        public ArrayList<Projections_MLB.ProjectionPlayer> getItemList()
        {
            return itemList;
        }

        public ArrayList<Projections_MLB.ProjectionPlayer> getFilteredList()
        {
            return filteredList;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
        {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_mlb_projections_depth_chart, parent, false);

            return new ViewHolder(view);
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position)
        {
            // Recycled rows keep their old padding, so padding is set in both branches. With
            // offsetNumber 2, positions 0 and 1 get the offset and position 2 gets none.
            if(position < offsetNumber)
            {
                holder.itemView.setPadding(0, offset, 0, 0);
            }
            else
            {
                holder.itemView.setPadding(0,0,0,0);
            }

            Projections_MLB.ProjectionPlayer projectionPlayer = filteredList.get(position);

            holder.name.setText(String.format("%s %s", projectionPlayer.getPlayer().getFirstName(), projectionPlayer.getPlayer().getLastName()));

            holder.position.setText((projectionPlayer.getPlayer()).getFullPrimaryPosition());

            // Rank is the position in filteredList, so it counts within the current filter; the
            // third catcher shown reads 3.
            holder.rank.setText(String.format("%d", position+1));

            Float projected = projectionPlayer.getProjected().getValue(statType);
            Float expected = projectionPlayer.getExpected().getValue(statType);

            // Three decimal places, so a value of 0.3 shows as 0.300.
            holder.projectedValue.setText(String.format("%.3f", projected));

            holder.expectedValue.setText(String.format("%.3f", expected));

            // Only a projection strictly above the expected value gets the positive color; an
            // equal or lower projection uses the primary dark color.
            if (projected > expected)
            {
                holder.projectedValue.setTextColor(ContextCompat.getColor(context, R.color.tone_positive));
            }
            else
            {
                holder.projectedValue.setTextColor(ContextCompat.getColor(context, R.color.textPrimaryDark));
            }
        }

        @Override
        public int getItemCount()
        {
            return filteredList.size();
        }

        /**
         * Rebuilds filteredList from itemList using an exact string match on the full primary
         * position. The all-positions string reuses itemList itself, and a string matching no
         * player leaves the list empty.
         */
        public void filterList(String position)
        {
            filteredList = new ArrayList<>();
            if (!position.equals(context.getString(R.string.effective_roster_display_all_positions)))
            {
                for(Projections_MLB.ProjectionPlayer projectionPlayer : itemList)
                {
                    // Only add players with the proper positions
                    String primaryPosition = projectionPlayer.getPlayer().getFullPrimaryPosition();
                    if(position.equals(primaryPosition))
                    {
                        filteredList.add(projectionPlayer);
                    }
                }
            }
            else
            {
                filteredList = itemList;
            }

            this.notifyDataSetChanged();
        }

        public class ViewHolder extends RecyclerView.ViewHolder implements OnPointRippleView.OnRippleCompleteListener
        {
            @InjectView(R.id.projections_depth_chart_rank)
            TextView rank;

            @InjectView(R.id.projections_depth_chart_name)
            public TextView name;

            @InjectView(R.id.projections_depth_chart_position)
            public TextView position;

            @InjectView(R.id.projections_depth_chart_top_projected)
            public TextView projectedValue;

            @InjectView(R.id.projections_depth_chart_expected_average)
            public TextView expectedValue;

            @InjectView(R.id.over_flow_button)
            OnPointRippleView rippleView;

            public ViewHolder(View itemView)
            {
                super(itemView);

                ButterKnife.inject(this, itemView);

                rippleView.setOnRippleCompleteListener(this);
            }

            @Override
            public void onComplete(OnPointRippleView rippleView)
            {
                // The layout position indexes filteredList, the same list used for binding, so the
                // profile opened matches the tapped row.
                Projections_MLB.ProjectionPlayer player = filteredList.get(getLayoutPosition());
                Intent intent = new Intent(context, PlayerProfile.class);
                // Passes the player's id and sets GO_TO_PROJECTIONS to true for the PlayerProfile
                // activity.
                Bundle e = BundleBuilder.newBuilder()
                    .putString(PlayerProfile.PLAYER_ID, player.getPlayer().getId())
                    .putBoolean(PlayerProfile.GO_TO_PROJECTIONS, true)
                    .build();
                intent.putExtras(e);
                context.startActivity(intent);
            }
        }
    }

    /**
     * Forwards each vertical scroll delta dy to the host activity when it implements ToolbarAlpha,
     * and also to fragment.toolbarAlpha when one is set. Both receivers can be notified for the
     * same scroll.
     */
    static class ProjectionsRosterToolbarScrollListener extends RecyclerView.OnScrollListener {
        final ProjectionsRosterFragment.ViewHolder viewHolder;
        final ProjectionsRosterFragment fragment;

        ProjectionsRosterToolbarScrollListener(ProjectionsRosterFragment.ViewHolder holder, ProjectionsRosterFragment fragment) {
            this.viewHolder = holder;
            this.fragment = fragment;
        }

        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy)
        {
            super.onScrolled(recyclerView, dx, dy);

            if (fragment.getActivity() != null && fragment.getActivity() instanceof ToolbarAlpha)
            {
                ((ToolbarAlpha) fragment.getActivity()).notifyScrollChange(dy);
            }

            if (fragment.toolbarAlpha != null)
            {
                fragment.toolbarAlpha.notifyScrollChange(dy);
            }
        }
    }

    /**
     * Links the swipe gesture to fragment.Refresh, which shows the spinner again and reparses the
     * arguments.
     */
    static final class ProjectionsRosterRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
        private final ProjectionsRosterFragment fragment;

        ProjectionsRosterRefreshListener(ProjectionsRosterFragment fragment) {
            this.fragment = fragment;
        }

        @Override
        public void onRefresh() {
            fragment.Refresh();
        }
    }
}
