/*
 * Shows an MLB team's roster in a swipe-to-refresh list. onCreateView inflates the layout and
 * builds the ViewHolder, which wires the swipe gesture to Refresh and attaches an Adapter to the
 * RecyclerView. Refresh then asks RetrofitSingleton for the roster of the team id in the
 * arguments. Each callback stops the spinner and shows the message when the roster is empty or the
 * request fails, while a successful result replaces the Adapter's rows. The ViewHolder is the
 * state every path shares, so it must exist before Refresh runs.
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

import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Team_MLB;
import com.peldador.onpoint.R;

import java.util.ArrayList;

/**
 * The team page's Roster tab: the players of the team (getMLBTeamRoster), each with jersey number, name and position.
 */
public class RosterFragment extends Fragment {

    /**
     * Null until onCreateView; Refresh and its callbacks dereference it.
     */
    private ViewHolder viewHolder;

    public static RosterFragment newInstance() {
        return new RosterFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_roster_mlb, container, false);
        // Built before Refresh, which reads the holder's views at once.
        viewHolder = new ViewHolder(this, view);
        Refresh();
        return view;
    }

    final void Refresh() {
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);
        // With no arguments, or no TEAM_ID entry in them, the roster is requested for an empty id.
        final String teamId = getArguments() != null ? getArguments().getString(TeamSummaryFragment.TEAM_ID, "") : "";

        RetrofitSingleton.getInstance().getMLBTeamRoster(teamId, new RetrofitSingleton.OnPointCallback<Team_MLB.Team>() {
            @Override
            public void success(Team_MLB.Team team) {
                viewHolder.swipeToRefreshLayout.setRefreshing(false);
                // The message is shown only for an empty roster: zero players gives VISIBLE, and
                // one or more gives INVISIBLE.
                viewHolder.message.setVisibility(team.getPlayers().size() > 0 ? View.INVISIBLE : View.VISIBLE);
                viewHolder.adapter.setPlayers(team.getPlayers());
            }

            @Override
            public void failure(RuntimeException error) {
                Logger.error(error.toString());
                viewHolder.swipeToRefreshLayout.setRefreshing(false);
                // The Adapter is not cleared here, so rows from an earlier success stay under the
                // message.
                viewHolder.message.setVisibility(View.VISIBLE);
            }

            @Override
            public void noResponse() {
                Logger.info(String.format("No Roster Retrieved for Team: %s", teamId));
                viewHolder.swipeToRefreshLayout.setRefreshing(false);
                viewHolder.message.setVisibility(View.VISIBLE);
            }
        });
    }

    static class ViewHolder {
        final SwipeRefreshLayout swipeToRefreshLayout;
        final TextView message;
        final Adapter adapter;

        ViewHolder(final RosterFragment fragment, View view) {
            swipeToRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefreshLayout);
            message = (TextView) view.findViewById(R.id.message);
            message.setText("No Players Retrieved\nSwipe Down To Refresh");
            // A pull-down gesture runs the same Refresh as the first load.
            swipeToRefreshLayout.setOnRefreshListener(fragment::Refresh);

            RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recyclerView);
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            adapter = new Adapter(fragment.getActivity());
            recyclerView.setAdapter(adapter);
        }
    }

    static class Adapter extends RecyclerView.Adapter<Adapter.RowViewHolder> {
        private final Context context;
        /**
         * Starts empty, so getItemCount is 0 until the first result arrives. setPlayers keeps the
         * caller's list object, not a copy.
         */
        private ArrayList<Player_MLB.Roster> players = new ArrayList<>();

        Adapter(Context context) {
            this.context = context;
        }

        void setPlayers(ArrayList<Player_MLB.Roster> players) {
            this.players = players;
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return players.size();
        }

        @Override
        public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_roster_mlb, parent, false));
        }

        @Override
        public void onBindViewHolder(RowViewHolder holder, int position) {
            Player_MLB.Roster player = players.get(position);
            holder.jersey.setText(player.getJerseyNumber());
            // Joins preferred and last name with a space, e.g. preferred Joe and last Smith give
            // "Joe Smith".
            holder.name.setText(String.format("%s %s", player.getPreferredName(), player.getLastName()));
            holder.position.setText(player.getPosition());
        }

        static class RowViewHolder extends RecyclerView.ViewHolder {
            final TextView jersey;
            final TextView name;
            final TextView position;

            RowViewHolder(View view) {
                super(view);
                // Row views are found once per holder, so onBindViewHolder only sets text.
                jersey = (TextView) view.findViewById(R.id.mlb_roster_jersey_number);
                name = (TextView) view.findViewById(R.id.name);
                position = (TextView) view.findViewById(R.id.position);
            }
        }
    }
}
