/*
 * Lists an MLB team's games for the current season. onCreateView inflates the layout shared with
 * the roster tab and builds the ViewHolder, which hooks the swipe gesture to Refresh and attaches
 * the Adapter. Refresh asks RetrofitSingleton for the schedule of the season from
 * Season.getCurrentSeason and the team id in the arguments. On success the Adapter receives that
 * same team id along with the games, because each row needs it to tell the team's side from the
 * opponent's. Failure or no response stops the spinner and shows the message, leaving earlier rows
 * in place.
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

import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Boxscore_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Schedule_MLB;
import com.peldador.onpoint.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * The team page's Schedule tab: the team's games of the current season (getMLBTeamSchedule), each with its day, the
 * opponent (vs at home, @ away) and the score once played.
 */
public class ScheduleLeagueFragment extends Fragment {

    private ViewHolder viewHolder;

    public static ScheduleLeagueFragment newInstance() {
        return new ScheduleLeagueFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Reuses fragment_roster_mlb; the ViewHolder looks up the swipeToRefreshLayout, message
        // and recyclerView ids in it.
        View view = inflater.inflate(R.layout.fragment_roster_mlb, container, false);
        viewHolder = new ViewHolder(this, view);
        Refresh();
        return view;
    }

    final void Refresh() {
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);
        // An empty id is used when there are no arguments or no TEAM_ID entry.
        final String teamId = getArguments() != null ? getArguments().getString(TeamSummaryFragment.TEAM_ID, "") : "";

        RetrofitSingleton.getInstance().getMLBTeamSchedule(Season.getCurrentSeason(), teamId, new RetrofitSingleton.OnPointCallback<Schedule_MLB.TeamSchedule>() {
            @Override
            public void success(Schedule_MLB.TeamSchedule schedule) {
                viewHolder.swipeToRefreshLayout.setRefreshing(false);
                // Zero games shows the message; any games hide it.
                viewHolder.message.setVisibility(schedule.getGames().size() > 0 ? View.INVISIBLE : View.VISIBLE);
                viewHolder.adapter.setGames(teamId, schedule.getGames());
            }

            @Override
            public void failure(RuntimeException error) {
                Logger.error(error.toString());
                viewHolder.swipeToRefreshLayout.setRefreshing(false);
                viewHolder.message.setVisibility(View.VISIBLE);
            }

            @Override
            public void noResponse() {
                Logger.info(String.format("No Schedule Retrieved for Team: %s", teamId));
                viewHolder.swipeToRefreshLayout.setRefreshing(false);
                viewHolder.message.setVisibility(View.VISIBLE);
            }
        });
    }

    static class ViewHolder {
        final SwipeRefreshLayout swipeToRefreshLayout;
        final TextView message;
        final Adapter adapter;

        ViewHolder(final ScheduleLeagueFragment fragment, View view) {
            swipeToRefreshLayout = (SwipeRefreshLayout) view.findViewById(R.id.swipeToRefreshLayout);
            message = (TextView) view.findViewById(R.id.message);
            message.setText("No Games Retrieved\nSwipe Down To Refresh");
            // Swiping down reruns Refresh.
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
         * Empty until setGames, and compared against each game's home team in onBindViewHolder.
         */
        private String teamId = "";
        private ArrayList<Boxscore_MLB.Game> games = new ArrayList<>();

        Adapter(Context context) {
            this.context = context;
        }

        void setGames(String teamId, ArrayList<Boxscore_MLB.Game> games) {
            this.teamId = teamId;
            this.games = games;
            // Redraws every row, since both the team id and the list may have changed.
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return games.size();
        }

        @Override
        public RowViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new RowViewHolder(LayoutInflater.from(context).inflate(R.layout.list_item_schedule_mlb, parent, false));
        }

        @Override
        public void onBindViewHolder(RowViewHolder holder, int position) {
            Boxscore_MLB.Game game = games.get(position);
            // Any game whose home team is not teamId counts as away, including every game while
            // teamId is empty.
            boolean home = game.getHomeTeam().equals(teamId);
            Boxscore_MLB.BaseTeam team = home ? game.getHome() : game.getAway();
            Boxscore_MLB.BaseTeam opponent = home ? game.getAway() : game.getHome();
            // Locale.US keeps English day and month names on any device, e.g. "Tue, Apr 5".
            holder.date.setText(new SimpleDateFormat("EEE, MMM d", Locale.US).format(game.getScheduled()));
            // Prefixes vs for home games and @ for away ones, then the opponent's market and name.
            holder.opponent.setText(String.format("%s %s %s", home ? "vs" : "@", opponent.getMarket(), opponent.getName()));
            // Only an ended game shows a result, from the team's point of view: 5 runs against 3
            // gives "W 5-3". A tie such as 4 against 4 gives "L 4-4", because the win test is
            // strictly greater. Other games show the status text in the pair's first element.
            if (game.getFullGameStatus().second == Boxscore_MLB.BaseGame.GameStatus.GameEnd)
                holder.score.setText(String.format("%s %d-%d", team.getRuns() > opponent.getRuns() ? "W" : "L", team.getRuns(), opponent.getRuns()));
            else
                holder.score.setText(game.getFullGameStatus().first);
        }

        static class RowViewHolder extends RecyclerView.ViewHolder {
            final TextView date;
            final TextView opponent;
            final TextView score;

            RowViewHolder(View view) {
                super(view);
                date = (TextView) view.findViewById(R.id.mlb_schedule_date);
                opponent = (TextView) view.findViewById(R.id.mlb_schedule_opponent);
                score = (TextView) view.findViewById(R.id.mlb_schedule_score);
            }
        }
    }
}
