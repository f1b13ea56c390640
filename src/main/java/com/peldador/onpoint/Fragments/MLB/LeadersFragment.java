/*
 * Shows MLB league leaders as an expandable list with three levels: categories, their
 * subcategories, and ranked player or team rows. The fragment reads two arguments, a leader kind
 * stored as a Type ordinal and a stats string. It passes the string to
 * RetrofitSingleton.getGsonObject and, on success, hands the resulting League and the Type to the
 * adapter, which takes every count and bind from that one League. A pull on the SwipeRefreshLayout
 * runs Refresh again, and each callback stops the spinner and shows the message view when there is
 * no data or the request fails. Tapping a section or subsection header toggles it and turns its
 * chevron, and a finished ripple on a row opens the player profile or team screen for the leader
 * at that position.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.MLB.PlayerProfile;
import com.peldador.onpoint.Activities.MLB.TeamViewActivity;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.CustomElements.SwiftAdapter;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.LeagueLeaders_MLB;
import com.peldador.onpoint.R;

public class LeadersFragment extends Fragment
{
    /**
     * Argument key whose int value is an ordinal of Adapter.Type. Both keys are read from string
     * resources when the class is first used, so MyApplication.getAppResources() must already work
     * by then.
     */
    public final static String PLAYER_STATS = MyApplication.getAppResources().getString(R.string.NAVIGATION_DATA_LEAGUE_LEADERS_PLAYERS);

    /**
     * Argument key whose string value is given to getGsonObject as the source of the League.
     */
    public final static String STATS = MyApplication.getAppResources().getString(R.string.NAVIGATION_DATA_LEAGUE_LEADERS_STATS);

    /**
     * Assigned in onCreateView. Refresh reads it directly, while the asynchronous callbacks reach
     * it through getViewHolder.
     */
    private ViewHolder viewHolder;

    ToolbarAlpha toolbarAlpha;

    /**
     * Returns a fragment with no arguments. The caller must add both keys with setArguments before
     * the view is created, or Refresh only shows the message.
     */
    public static LeadersFragment newInstance()
    {
        return new LeadersFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View view = inflater.inflate(R.layout.fragment_leader, container, false);
        viewHolder = new ViewHolder(this, view);
        // Refresh runs only after viewHolder is assigned, because it uses the holder's views
        // without a null check.
        Refresh();
        return view;
    }

    /**
     * Turns a missing holder into a checked NullValueException named after this class. The
     * callbacks catch it and log it rather than failing.
     */
    final ViewHolder getViewHolder() throws NullValueException
    {
        if (viewHolder == null)
            throw new NullValueException(getClass().getName());
        return viewHolder;
    }

    /**
     * Starts the spinner, hides the message and requests the leaders. The spinner stops, and the
     * message state is decided, in whichever callback fires, or at once when the arguments are
     * missing.
     */
    public void Refresh()
    {

        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);

        // Both keys are needed; without either one there is nothing to load, so the else branch
        // ends the refresh and shows the message.
        if (getArguments() != null && getArguments().containsKey(PLAYER_STATS) && getArguments().containsKey(STATS))
        {
            // The int indexes Type.values(), so 0 gives PLAYER, 1 gives TEAM and 2 gives
            // UNDEFINED, and the stored value must stay between 0 and 2. The default of 2 applies
            // only when the stored value is not an int.
            final Adapter.Type type = Adapter.Type.values()[getArguments().getInt(PLAYER_STATS, 2)];
            final String stats = getArguments().getString(STATS, "");
            RetrofitSingleton.getInstance().getGsonObject(stats, LeagueLeaders_MLB.League.class, new RetrofitSingleton.OnPointCallback<LeagueLeaders_MLB.League>()
            {
                @Override
                public void success(LeagueLeaders_MLB.League league)
                {
                    try
                    {
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        // An empty category list counts as no data, so the message is shown, but
                        // setData still runs and the list is redrawn empty.
                        if(league.getCategories().size()>0)
                        {
                            getViewHolder().message.setVisibility(View.INVISIBLE);
                        }
                        else
                        {
                            getViewHolder().message.setVisibility(View.VISIBLE);
                        }
                        // type was read from the arguments when this request started, so each
                        // refresh binds with the kind that was current at that moment.
                        getViewHolder().recyclerViewAdapter.setData(league, type);
                    } catch (NullValueException exception)
                    {
                        Logger.error(exception.toString());
                    }
                }

                @Override
                public void failure(RuntimeException error)
                {
                    try
                    {
                        // Failure and noResponse both stop the spinner and show the message, and
                        // they leave the adapter's earlier data untouched.
                        Logger.error(error.toString());
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    } catch (NullValueException exception)
                    {
                        Logger.error(exception.toString());
                    }
                }

                @Override
                public void noResponse()
                {
                    try
                    {
                        Logger.info("No Response");
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    } catch (NullValueException exception)
                    {
                        Logger.error(exception.toString());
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
     * Binds the fragment's layout views and wires up the list and the refresh gesture;
     * onCreateView builds a new one each time it runs.
     */
    static class ViewHolder
    {
        @InjectView(R.id.swipeToRefreshLayout)
        SwipeRefreshLayout swipeToRefreshLayout;

        @InjectView(R.id.recyclerView)
        RecyclerView recyclerView;

        @InjectView(R.id.message)
        View message;

        Adapter recyclerViewAdapter;

        public ViewHolder(LeadersFragment leadersFragment, View view)
        {
            // Injection must come first, because every following line uses the injected views.
            ButterKnife.inject(this, view);

            // Tells the RecyclerView that its own size does not depend on the adapter's contents.
            recyclerView.setHasFixedSize(true);
            recyclerView.setLayoutManager(new LinearLayoutManager(leadersFragment.getActivity()));
            recyclerViewAdapter = new Adapter(leadersFragment, this);
            recyclerView.setAdapter(recyclerViewAdapter);

            swipeToRefreshLayout.setColorSchemeResources(R.color.colorPrimary, R.color.colorPrimaryDark);
            // Each pull-to-refresh calls Refresh on the fragment, which sends the request again.
            swipeToRefreshLayout.setOnRefreshListener(leadersFragment::Refresh);
        }
    }

    /**
     * Maps the League's categories, subcategories and leader lists onto SwiftAdapter's section,
     * subsection and row levels. type decides which leader list is counted and which row holder is
     * built.
     */
    static class Adapter extends SwiftAdapter<Adapter.ViewHolder>
    {
        public enum Type
        {
            PLAYER, TEAM, UNDEFINED
        }

        private LeagueLeaders_MLB.League league;

        /**
         * Stays UNDEFINED until setData. Until then, row counts read the player leader lists and
         * onCreateSubsectionRowViewHolder returns null.
         */
        private Type type = Type.UNDEFINED;

        /**
         * The hosting activity, used to inflate layouts, resolve colours and start profile
         * screens.
         */
        private final Context context;

        public Adapter(LeadersFragment leadersFragment, LeadersFragment.ViewHolder viewHolder)
        {
            context = leadersFragment.getActivity();
            // Gives the counting methods a League to read before setData supplies real data.
            league = new LeagueLeaders_MLB.League();
        }

        /**
         * Replaces league and type together and redraws everything, so counts and holders are
         * built from the same pair.
         */
        void setData(LeagueLeaders_MLB.League league, Type type)
        {
            this.league = league;
            this.type = type;
            notifyDataSetChanged();
        }

        @Override
        public int getNumberOfSections()
        {
            // One section per category.
            return league.getCategories().size();
        }

        @Override
        public ViewHolder onCreateSectionViewHolder(ViewGroup parent)
        {
            return new SectionViewHolder(this, LayoutInflater.from(context).inflate(R.layout.fragment_leader_section_item, parent, false));
        }

        @Override
        public ViewHolder onCreateSubsectionViewHolder(ViewGroup parent)
        {
            // Subsections reuse the section layout; SubsectionViewHolder tells them apart only by
            // its background drawable.
            return new SubsectionViewHolder(this, LayoutInflater.from(context).inflate(R.layout.fragment_leader_section_item, parent, false));
        }

        @Override
        public int getNumberOfSubsectionsForSection(int section)
        {
            return league.getCategories().get(section).getSubCategories().size();
        }

        @Override
        public int getNumberOfRowsForSubsection(int section, int subsection)
        {
            // TEAM counts team leaders, while PLAYER and UNDEFINED both count player leaders. For
            // example, a subcategory with 5 team leaders gives 5 rows when type is TEAM.
            return type == Type.TEAM ? league.getCategories().get(section).getSubCategories().get(subsection).getTeamLeaders().size() : league.getCategories().get(section).getSubCategories().get(subsection).getPlayerLeaders().size();
        }

        @Override
        public void onBindSection(ViewHolder viewHolder, ItemIndex itemIndex)
        {
            int section = itemIndex.section;
            SectionViewHolder sectionViewHolder = (SectionViewHolder) viewHolder;
            sectionViewHolder.title.setText(league.getCategories().get(section).getTitle());
            // Rebinding sets the chevron from the open state, so a recycled holder matches its new
            // section: 180 degrees means open, 0 means closed.
            sectionViewHolder.chevron.setRotation(isSectionOpen(section)? 180f: 0f);
        }

        @Override
        public void onBindSubsection(ViewHolder viewHolder, ItemIndex itemIndex)
        {
            int section = itemIndex.section, subsection = itemIndex.subsection;
            SubsectionViewHolder subsectionViewHolder = (SubsectionViewHolder)viewHolder;
            subsectionViewHolder.title.setText(league.getCategories().get(section).getSubCategories().get(subsection).getTitle());
            // The subsection's open state is checked by both section and subsection index, because
            // subsection indexes restart inside each section.
            subsectionViewHolder.chevron.setRotation(isSubSectionOpen(section, subsection)? 180f: 0f);
        }

        @Override
        public ViewHolder onCreateSubsectionRowViewHolder(ViewGroup parent)
        {
            // The holder kind follows the adapter's type, not the item. For UNDEFINED the switch
            // falls to default and the method returns null.
            switch (type)
            {
                case PLAYER:
                    return new PlayerRowViewHolder(this, LayoutInflater.from(context).inflate(R.layout.fragment_leader_player_row_item, parent, false));
                case TEAM:
                    return new TeamRowViewHolder(this, LayoutInflater.from(context).inflate(R.layout.fragment_leader_team_row_item, parent, false));
                default:
                    break;
            }
            return null;
        }

        @Override
        public void onBindSubsectionRow(ViewHolder viewHolder, ItemIndex itemIndex)
        {
            int section = itemIndex.section, subsection = itemIndex.subsection, row = itemIndex.row;
            // Dispatches on the holder's class, so the data list a row reads is chosen by how its
            // holder was created.
            if (viewHolder instanceof PlayerRowViewHolder)
            {
                // Looks the row up in the same player list that getNumberOfRowsForSubsection
                // counted for types other than TEAM.
                LeagueLeaders_MLB.Player player = ((LeagueLeaders_MLB.Player) (league.getCategories()
                        .get(section)
                        .getSubCategories()
                        .get(subsection)
                        .getPlayerLeaders().get(row)));

                PlayerRowViewHolder holder = (PlayerRowViewHolder) viewHolder;
                // Rank is the zero-based row plus one, so row 0 shows "1.".
                holder.rank.setText((row + 1) + ".");

                holder.name.setText(player.getFirstName() + " " + player.getLastName());
                holder.position.setText(player.getPosition());

                holder.abr.setVisibility(View.VISIBLE);
                holder.value.setVisibility(View.VISIBLE);

                // The abbreviation and value come from the same object viewed as a Leader.
                holder.abr.setText(((LeagueLeaders_MLB.Leader) player).getAbr());
                holder.value.setText(((LeagueLeaders_MLB.Leader) player).getValue());
            }
            else if (viewHolder instanceof TeamRowViewHolder)
            {
                // Reads the team list, which matches the count only when type is TEAM, the one
                // type that builds this holder.
                LeagueLeaders_MLB.Team team = ((LeagueLeaders_MLB.Team) league.getCategories()
                        .get(section)
                        .getSubCategories()
                        .get(subsection)
                        .getTeamLeaders()
                        .get(row));

                TeamRowViewHolder holder = (TeamRowViewHolder) viewHolder;
                holder.rank.setText((row + 1) + ".");

                holder.name.setText(team.getName());
                // The team's market is shown in the view named position.
                holder.position.setText(team.getMarket());

                holder.abr.setVisibility(View.VISIBLE);
                holder.value.setVisibility(View.VISIBLE);

                holder.abr.setText(((LeagueLeaders_MLB.Leader) team).getAbr());
                holder.value.setText(((LeagueLeaders_MLB.Leader) team).getValue());
            }
        }

        /**
         * Keeps the owning adapter for click handling and runs injection during construction, so
         * subclass constructors can use their injected fields once super returns.
         */
        public abstract class ViewHolder extends RecyclerView.ViewHolder
        {
            final Adapter adapter;

            public ViewHolder(Adapter adapter, View itemView)
            {
                super(itemView);
                this.adapter = adapter;
                ButterKnife.inject(this, itemView);
            }
        }

        /**
         * Header for a category; a tap anywhere on the item toggles it.
         */
        public class SectionViewHolder extends ViewHolder implements View.OnClickListener
        {
            @InjectView(R.id.item)
            View item;

            @InjectView(R.id.title)
            TextView title;

            @InjectView(R.id.chevron)
            ImageView chevron;

            public SectionViewHolder(Adapter adapter, View itemView)
            {
                super(adapter, itemView);
                ButterKnife.inject(this, itemView);

                itemView.setOnClickListener(this);

                // White title text over the section drawable; only this background differs from
                // the subsection header.
                title.setTextColor(ContextCompat.getColor(adapter.context, android.R.color.white));
                item.setBackgroundResource(R.drawable.leader_section_item);
            }

            @Override
            public void onClick(View v)
            {
                // The index is looked up at click time rather than stored, because a recycled
                // holder may now be showing a different section.
                ItemIndex itemIndex = adapter.getCurrentItemIndex(this);
                adapter.openCloseSection(itemIndex);

                // The chevron is set after the toggle, so it shows the new state: tapping a closed
                // section leaves it at 180 degrees.
                if (adapter.isSectionOpen(itemIndex.section))
                    chevron.setRotation(180f);
                else
                    chevron.setRotation(0f);
            }
        }

        /**
         * Header for a subcategory, toggled by its section and subsection pair.
         */
        public class SubsectionViewHolder extends ViewHolder implements View.OnClickListener
        {
            @InjectView(R.id.item)
            View item;

            @InjectView(R.id.title)
            TextView title;

            @InjectView(R.id.chevron)
            ImageView chevron;

            public SubsectionViewHolder(Adapter adapter, View itemView)
            {
                super(adapter, itemView);
                ButterKnife.inject(this, itemView);

                itemView.setOnClickListener(this);

                title.setTextColor(ContextCompat.getColor(adapter.context, android.R.color.white));
                item.setBackgroundResource(R.drawable.leader_subsection_item);
            }

            @Override
            public void onClick(View v)
            {
                // As with sections, the position is resolved when the click happens so recycling
                // cannot point it at the wrong subsection.
                ItemIndex itemIndex = adapter.getCurrentItemIndex(this);
                adapter.openCloseSubsection(itemIndex);

                if (adapter.isSubSectionOpen(itemIndex.section, itemIndex.subsection))
                    chevron.setRotation(180f);
                else
                    chevron.setRotation(0f);
            }
        }

        /**
         * Shared views of a leader row. Player rows and team rows fill them the same way, with
         * name and position reused for the team's name and market.
         */
        public class RowViewHolder extends ViewHolder
        {
            final Adapter adapter;

            @InjectView(R.id.rippleView)
            OnPointRippleView rippleView;

            @InjectView(R.id.rank)
            TextView rank;

            @InjectView(R.id.name)
            public TextView name;

            @InjectView(R.id.position)
            public TextView position;

            @InjectView(R.id.abr)
            public TextView abr;

            @InjectView(R.id.value)
            public TextView value;

            public RowViewHolder(Adapter adapter, View itemView)
            {
                super(adapter, itemView);
                this.adapter = adapter;
            }
        }

        /**
         * Opens the player's profile when the row's ripple animation finishes.
         */
        public class PlayerRowViewHolder extends RowViewHolder implements OnPointRippleView.OnRippleCompleteListener
        {
            public PlayerRowViewHolder(Adapter adapter, View itemView)
            {
                super(adapter, itemView);
                // rippleView is already injected here, because the base constructor runs injection
                // before this line.
                rippleView.setOnRippleCompleteListener(this);
            }

            @Override
            public void onComplete(OnPointRippleView rippleView)
            {
                // Reads the leader from the current League at the holder's present position, so a
                // tap after setData uses the new data.
                ItemIndex itemIndex = adapter.getCurrentItemIndex(this);
                LeagueLeaders_MLB.Leader leader = adapter.league.getCategories()
                        .get(itemIndex.section)
                        .getSubCategories()
                        .get(itemIndex.subsection)
                        .getPlayerLeaders()
                        .get(itemIndex.row);

                // Only a Player supplies the id the profile screen needs; any other Leader in the
                // list is ignored.
                if (leader instanceof LeagueLeaders_MLB.Player)
                {
                    LeagueLeaders_MLB.Player player = (LeagueLeaders_MLB.Player) leader;
                    Intent intent = new Intent(adapter.context, PlayerProfile.class);
                    intent.putExtras(BundleBuilder.newBuilder().putString(PlayerProfile.PLAYER_ID, player.getId()).build());
                    adapter.context.startActivity(intent);
                }
            }
        }

        /**
         * Opens the team screen when the row's ripple animation finishes.
         */
        public class TeamRowViewHolder extends RowViewHolder implements OnPointRippleView.OnRippleCompleteListener
        {
            public TeamRowViewHolder(Adapter adapter, View itemView)
            {
                super(adapter, itemView);
                rippleView.setOnRippleCompleteListener(this);
            }

            @Override
            public void onComplete(OnPointRippleView rippleView)
            {
                // Uses the team list at the holder's present position, matching the list that
                // onBindSubsectionRow used to fill it.
                ItemIndex itemIndex = adapter.getCurrentItemIndex(this);
                LeagueLeaders_MLB.Leader leader = adapter.league.getCategories()
                        .get(itemIndex.section)
                        .getSubCategories()
                        .get(itemIndex.subsection)
                        .getTeamLeaders()
                        .get(itemIndex.row);

                if (leader instanceof LeagueLeaders_MLB.Team)
                {
                    LeagueLeaders_MLB.Team team = (LeagueLeaders_MLB.Team) leader;
                    Intent intent = new Intent(adapter.context, TeamViewActivity.class);
                    // TeamViewActivity receives the id, name and market under its own keys.
                    intent.putExtras(BundleBuilder.newBuilder()
                            .putString(TeamViewActivity.TEAM_ID, team.getId())
                            .putString(TeamViewActivity.TEAM_NAME, team.getName())
                            .putString(TeamViewActivity.TEAM_MARKET, team.getMarket()).build());
                    adapter.context.startActivity(intent);
                }
            }
        }
    }

    public void setToolbarAlpha(ToolbarAlpha toolbarAlpha)
    {
        this.toolbarAlpha = toolbarAlpha;
    }
}
