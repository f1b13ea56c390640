/*
 * Loads one NFL week's games into a swipe-to-refresh list. Refresh reads the current year and
 * season from DataControllerSigleton and the week from the arguments, builds the weekly schedule
 * URL and fetches it through OkHttpSingleton. The response is parsed by parseJsonResponse off the
 * main thread and handed to showGames, which posts back to the UI thread. The ViewHolder, created
 * before the first Refresh, owns both a list and a grid adapter but attaches only one, chosen when
 * the view is built.
 */
package com.peldador.onpoint.Fragments.Schedule;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Adapters.Games.GamesRecyclerViewAdapterGridNFL;
import com.peldador.onpoint.Adapters.Games.GamesRecyclerViewAdapterNFL;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.R;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.text.ParseException;
import java.util.ArrayList;

/**
 * One week of the NFL schedule (a tab of DiscoverFragmentNFL): the week's games from the weekly schedule, shown
 * as a list or a grid as the GRID_VIEW setting says.
 */
public class ScheduleFragmentDailyNFL extends Fragment {

    /**
     * Argument key for the week number; a missing key or missing arguments mean week 1.
     */
    public static final String WEEK_KEY = "WEEK_KEY";

    private ViewHolder m_viewHolder;
    /**
     * Optional; when set, every scroll step passes its vertical distance to it.
     */
    private ToolbarAlpha m_toolbarAlpha;

    public static ScheduleFragmentDailyNFL newInstance() {
        return new ScheduleFragmentDailyNFL();
    }

    public void setToolbarAlpha(ToolbarAlpha toolbarAlpha) {
        m_toolbarAlpha = toolbarAlpha;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_schedule_daily_nfl, container, false);
        // The holder must exist before Refresh, which touches its views straight away.
        m_viewHolder = new ViewHolder(view);
        Refresh();
        return view;
    }

    public void Refresh() {
        m_viewHolder.message.setVisibility(View.INVISIBLE);
        m_viewHolder.swipeRefreshLayout.setRefreshing(true);
        // first is the year and second the season, passed both into the URL and into each parsed
        // game.
        Pair<Integer, OnPointStanding.Season> season = DataControllerSigleton.getInstance().getCurrentSeason();
        final int week = getArguments() == null ? 1 : getArguments().getInt(WEEK_KEY, 1);
        try {
            OkHttpRequest(JsonHelper.Server.getWeeklySchedule(Team.League.NFL, season.first, season.second, week),
                    season.first, season.second, week);
        } catch (JsonHelper.JsonHelperException e) {
            // Only logged: no request goes out and showGames is not called for this attempt.
            Logger.error(e.toString());
        }
    }

    private void OkHttpRequest(String url, final int year, final OnPointStanding.Season season, final int week) {
        // OkHttp runs these callbacks off the UI thread, which is why both paths go through
        // showGames.
        OkHttpSingleton.getInstance().getJson(url, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Logger.error(e.toString());
                showGames(null);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // Stays null if the body is not valid JSON or a date fails to parse, so showGames
                // shows the message.
                ArrayList<GameNFL> games = null;
                try {
                    games = parseJsonResponse(new JSONObject(response.body().string()), year, season, week);
                } catch (JSONException | ParseException e) {
                    Logger.error(e.toString());
                }
                showGames(games);
            }
        });
    }

    private void showGames(final ArrayList<GameNFL> games) {
        // A detached fragment has no activity, so the result is dropped.
        if (getActivity() == null) {
            return;
        }
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (m_viewHolder == null) {
                    return;
                }
                m_viewHolder.swipeRefreshLayout.setRefreshing(false);
                // On null or empty results the adapters keep their previous lists; only the
                // message covers them.
                if (games == null || games.isEmpty()) {
                    m_viewHolder.message.setVisibility(View.VISIBLE);
                    return;
                }
                m_viewHolder.message.setVisibility(View.INVISIBLE);
                // Both adapters receive the same list object, though only the attached one is
                // displayed.
                m_viewHolder.recyclerViewAdapter.setGamesList(games);
                m_viewHolder.recyclerViewAdapterGrid.setGamesList(games);
            }
        });
    }

    /**
     * Turns the weekly schedule JSON into GameNFL objects. A missing games array gives an empty
     * list, and year, season and week come from the request rather than the JSON. Keys absent from
     * a game leave that field at its default. One malformed entry or unparseable date throws and
     * so loses the whole week, not just that game.
     */
    static ArrayList<GameNFL> parseJsonResponse(JSONObject object, int year, OnPointStanding.Season season, int week)
            throws JSONException, ParseException {
        ArrayList<GameNFL> games = new ArrayList<>();
        if (!JsonHelper.contains(object, "games")) {
            return games;
        }
        JSONArray array = object.getJSONArray("games");
        for (int i = 0; i < array.length(); i++) {
            JSONObject json = array.getJSONObject(i);
            GameNFL game = new GameNFL();
            game.year = year;
            game.season = season;
            game.week = week;
            if (JsonHelper.contains(json, "id"))
                game.id = json.getString("id");
            if (JsonHelper.contains(json, "home"))
                game.homeTeam = Team.getNFLTeam(json.getString("home"));
            if (JsonHelper.contains(json, "away"))
                game.awayTeam = Team.getNFLTeam(json.getString("away"));
            if (JsonHelper.contains(json, "status")) {
                // The same status string sets both the enum value and its sentence form.
                game.status = JsonHelper.convertNFLGameStatus(json.getString("status"));
                game.statusString = JsonHelper.convertNFLGameStatusToSentence(json.getString("status"));
            }
            if (JsonHelper.contains(json, "scheduled"))
                game.date = JsonHelper.getDateFormat().parse(json.getString("scheduled"));
            games.add(game);
        }
        return games;
    }

    /**
     * An inner class because it calls the fragment's getActivity and Refresh and reads
     * m_toolbarAlpha.
     */
    class ViewHolder {
        final TextView message;
        final RecyclerView recyclerView;
        final OnPointSwipeToRefreshLayout swipeRefreshLayout;
        final GamesRecyclerViewAdapterNFL recyclerViewAdapter;
        final GamesRecyclerViewAdapterGridNFL recyclerViewAdapterGrid;

        ViewHolder(View view) {
            message = (TextView) view.findViewById(R.id.empty_msg);
            recyclerView = (RecyclerView) view.findViewById(R.id.rv_daily_games);
            swipeRefreshLayout = (OnPointSwipeToRefreshLayout) view.findViewById(R.id.swipe_refresh_list);

            // Action bar height in pixels. The spinner both starts and ends at this offset so it
            // appears below the toolbar, and the adapters also receive it.
            int offset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, getActivity());
            swipeRefreshLayout.setProgressViewOffset(false, offset, offset);
            swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    Refresh();
                }
            });

            // Tablets use two columns and phones one; the grid doubles that, e.g. 4 cells per row
            // on a tablet and 2 on a phone.
            int columns = StyleHelper.isTabletOrientation() ? 2 : 1;
            recyclerViewAdapter = new GamesRecyclerViewAdapterNFL(getActivity(), offset, columns);
            recyclerViewAdapterGrid = new GamesRecyclerViewAdapterGridNFL(getActivity(), offset, columns * 2);
            // Checked once when the view is built, so a change of the grid setting shows only
            // after the view is recreated.
            if (DataControllerSigleton.getInstance().isLayoutGrid()) {
                recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), columns * 2));
                recyclerView.setAdapter(recyclerViewAdapterGrid);
            } else {
                // A tablet's list is a two-column grid; a phone's is a plain vertical list.
                recyclerView.setLayoutManager(columns > 1 ? new GridLayoutManager(getActivity(), columns)
                        : new LinearLayoutManager(getActivity()));
                recyclerView.setAdapter(recyclerViewAdapter);
            }
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    if (m_toolbarAlpha != null) {
                        m_toolbarAlpha.notifyScrollChange(dy);
                    }
                }
            });
        }
    }
}
