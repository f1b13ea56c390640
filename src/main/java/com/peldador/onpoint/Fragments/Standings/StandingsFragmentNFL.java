package com.peldador.onpoint.Fragments.Standings;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.Data.Standing.StandingNFL;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Dialogs.StandingsColumnChooserDialogNFL;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.Parser.StandingsParser;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.R;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import uk.co.deanwild.materialshowcaseview.MaterialShowcaseView;

public class StandingsFragmentNFL extends Fragment implements ShowToolTips{

    public static final String FRAGMENT_NAME = "StandingsFragmentNFL";

    ViewHolder m_viewHolder;
    Pair<Integer, OnPointStanding.Season> m_currentSeason;

    static class ViewHolder {

        StandingsFragmentNFL fragment;
        StandingsFragmentSharedProperties sharedProperties;
        StandingsRecyclerViewAdapter.AdapterNFL recyclerViewAdapter;

        // Row 1: Team header bar
        @InjectView(R.id.ripple_view_stadings_item_header) OnPointRippleView headerBar;

        // Row 2: Rank
        @InjectView(R.id.standings_rank_entry) TextView rank;

        // Row 3: win loss bar
        @InjectView(R.id.TV_standings_gp_header) TextView gamesPlayed;
        @InjectView(R.id.TV_standings_w_header) TextView wins;
        @InjectView(R.id.TV_standings_l_header) TextView losses;
        @InjectView(R.id.TV_standings_t_header) TextView ties;

        // Row 4: record details
        @InjectView(R.id.TV_standins_pct_header) TextView winPct;
        @InjectView(R.id.TV_standins_home_header) TextView homeRecord;
        @InjectView(R.id.TV_standins_away_header) TextView awayRecord;
        @InjectView(R.id.TV_standins_last5_header) TextView last5;
        @InjectView(R.id.TV_standins_streak_header) TextView streak;

        @InjectView(R.id.TV_standins_conference_header) TextView conferenceRecord;
        @InjectView(R.id.TV_standins_division_header) TextView divisionRecord;
        @InjectView(R.id.TV_standins_non_conference_header) TextView nonConferenceRecord;
        @InjectView(R.id.TV_standins_overtime_header) TextView overtimeRecord;
        @InjectView(R.id.TV_standins_grass_header) TextView grassRecord;
        @InjectView(R.id.TV_standins_turf_header) TextView turfRecord;
        @InjectView(R.id.TV_standins_score_first_header) TextView scoredFirstRecord;
        @InjectView(R.id.TV_standins_by_seven_header) TextView decidedBy7Record;
        @InjectView(R.id.TV_standins_half_header) TextView leadingAtHalfRecord;

        // Row 5: scoring stats
        @InjectView(R.id.TV_standings_pos_header) TextView pointsDiff;
        @InjectView(R.id.TV_standings_ast_header2) TextView pointsAgainst;
        @InjectView(R.id.TV_standings_reb_header2) TextView pointsFor;
        @InjectView(R.id.TV_standings_fg_header2) TextView touchdowns;

        @InjectView(R.id.FB_overflow) FloatingActionButton columnPicker;
        @InjectView(R.id.standings_recycler_view) RecyclerView recyclerView;

        @InjectView(R.id.fab_menu) FloatingActionMenu fabMenu;
        @InjectView(R.id.fab_menu_item_division) FloatingActionButton menuDivision;
        @InjectView(R.id.fab_menu_item_conference) FloatingActionButton menuConference;
        @InjectView(R.id.fab_menu_item_league) FloatingActionButton menuLeague;

        @InjectView(R.id.progressBar)
        ProgressBar progressBar;

        @InjectView(R.id.tool_tip_anchor) View toolTipAnchor;
        @InjectView(R.id.header_standing_divider) View header;

        ViewHolder(StandingsFragmentNFL standingsFragment, View root) {

            sharedProperties = new StandingsFragmentSharedProperties();
            fragment = standingsFragment;

            ButterKnife.inject(ViewHolder.this, root);

            // Create the adapter
            recyclerViewAdapter = new StandingsRecyclerViewAdapter.AdapterNFL(fragment.getActivity(),
                    sharedProperties.defaultOptions, sharedProperties.headerColor, sharedProperties.headerText,
                    sharedProperties.headerTextAlt, sharedProperties.headerDivider);
            recyclerView.setHasFixedSize(true);
            recyclerView.setAdapter(recyclerViewAdapter);
            recyclerView.setLayoutManager(new LinearLayoutManager(fragment.getActivity()));
            recyclerView.addOnScrollListener(new StandingsFragmentNFLViewHolderClosure(ViewHolder.this, fragment));

            FragmentManager manager = fragment.getActivity().getSupportFragmentManager();

            // Inflate the overflow view
            columnPicker.setOnClickListener(new ColumnPickerListener(manager));
            columnPicker.setImageResource(R.mipmap.ninja_dude);

            menuDivision.setOnClickListener(new DivisionToggleListener());
            menuConference.setOnClickListener(new ConferenceToggleListener());
            menuLeague.setOnClickListener(new LeagueSortListener());
        }

        void showToolTips() {
            new MaterialShowcaseView.Builder(fragment.getActivity())
                    .setTarget(toolTipAnchor)
                    .setDismissText(R.string.got_it)
                    .setContentText(R.string.standings_col_chooser_tool_tip_content)
                    .singleUse(FRAGMENT_NAME)
                    .withCircleShape()
                    .show();
        }

        private class ColumnPickerListener implements View.OnClickListener {

            FragmentManager manager;

            ColumnPickerListener(FragmentManager mngr) {
                manager = mngr;
            }

            @Override
            public void onClick(View view) {
                DialogFragment dialogFragment = new StandingsColumnChooserDialogNFL();
                dialogFragment.setCancelable(true);
                dialogFragment.show(manager, StandingsColumnChooserDialogNFL.TAG);
            }
        }

        private class DivisionToggleListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                sharedProperties.flippingViews = !sharedProperties.flippingViews;
                header.setBackgroundColor(sharedProperties.flippingViews ?
                        sharedProperties.headerDivider : sharedProperties.headerColor);
                recyclerViewAdapter.setDefaultOptions(sharedProperties.flippingViews);
            }
        }

        private class ConferenceToggleListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                sharedProperties.flippingViews = !sharedProperties.flippingViews;
                header.setBackgroundColor(sharedProperties.flippingViews ?
                        sharedProperties.headerDivider : sharedProperties.headerColor);
                recyclerViewAdapter.setConferenceSort(sharedProperties.flippingViews);
            }
        }

        private class LeagueSortListener implements View.OnClickListener {

            @Override
            public void onClick(View view) {
                sharedProperties.toggleSort();
                if (sharedProperties.flipArrowNFL) {
                    recyclerViewAdapter.setComparatorNFL(new StandingNFL.CompareByWinPct(),
                            sharedProperties.toggleSortNFL);
                } else {
                    recyclerViewAdapter.setComparatorNFL(new StandingNFL.CompareByConfDiffOvertimeWinLoss(),
                            !sharedProperties.toggleSortNFL);
                }
                sharedProperties.toggleHideText();
                if (sharedProperties.swapText) {
                    menuLeague.setLabelText(sharedProperties.hideText);
                } else {
                    menuLeague.setLabelText(sharedProperties.showText);
                }

                sharedProperties.toggleArrow();
                if (sharedProperties.flipArrowNFL) {
                    menuLeague.setImageResource(R.mipmap.to_bottom_arrow);
                } else {
                    menuLeague.setImageResource(R.mipmap.to_top_arrow);
                }
            }
        }

    }

    final void OkHttpRequest(String uri, final String uriRanks) {

        m_viewHolder.progressBar.setVisibility(View.VISIBLE);

        OkHttpSingleton.getInstance().getJson(uri, new Callback() {
            @Override
            public void onFailure(final Request request, final IOException e) {
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (e instanceof OkHttpSingleton.NoResponseException) {
                                Logger.info("No standings retrieved");
                            } else {
                                Logger.shortToast(MyApplication.getAppResources().getString(R.string.standings_error_msg));
                            }
                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
                    Logger.error(e.toString());
                }
            }

            @Override
            public void onResponse(final Response response) throws IOException {
                if (getActivity() != null) {
                    try {
                        final ArrayList<StandingNFL> list =
                                StandingsParser.parseForStandingsNFL(new JSONObject(response.body().string()));
                        // Get the rankings for this request
                        OkHttpSingleton.getInstance().getJson(uriRanks, new Callback() {
                            @Override
                            public void onFailure(final Request request, final IOException e) {
                                if (getActivity() != null) {
                                    getActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            if (e instanceof OkHttpSingleton.NoResponseException) {
                                                Logger.info("No standings retrieved");
                                            } else {
                                                Logger.shortToast(MyApplication.getAppResources().getString(R.string.standings_error_msg));
                                            }
                                            m_viewHolder.fabMenu.setVisibility(View.VISIBLE);
                                            m_viewHolder.recyclerViewAdapter.setItemList(list);
                                            m_viewHolder.recyclerViewAdapter.setComparatorNFL(new StandingNFL.CompareByWinPct(), true);
                                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                        }
                                    });
                                    Logger.error(e.toString());
                                }
                            }

                            @Override
                            public void onResponse(final Response response) throws IOException {
                                try {
                                    final ArrayList<StandingNFL> list1 =
                                            StandingsParser.parseForRanksNFL(new JSONObject(response.body().string()), list);
                                    if (getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                m_viewHolder.fabMenu.setVisibility(View.VISIBLE);
                                                m_viewHolder.recyclerViewAdapter.setItemList(list1);
                                                m_viewHolder.recyclerViewAdapter.setComparatorNFL(new StandingNFL.CompareByWinPct(), true);
                                                m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    }
                                } catch (JSONException e) {
                                    Logger.error(e.toString());
                                }
                            }
                        });
                    } catch (final JSONException e) {
                        if (getActivity() != null) {
                            getActivity().runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                    Logger.error(e.toString());
                                }
                            });
                        }
                    }
                }
            }
        });
    }

    public static StandingsFragmentNFL newInstance() {
        return new StandingsFragmentNFL();
    }

    @Override
    public void ShowToolTips() {
        if (!MyApplication.getSharedPreferences().getBoolean(FRAGMENT_NAME, false)
                && m_viewHolder != null)
        {
            m_viewHolder.showToolTips();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        m_currentSeason = new Pair<>(
                (DataControllerSigleton.getInstance().getCurrentSeason().first),
                (DataControllerSigleton.getInstance().getCurrentSeason().second));
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater i) {
        super.onCreateOptionsMenu(menu, i);
        i.inflate(R.menu.filter_menu, menu);
        i.inflate(R.menu.tool_tip_menu, menu);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_standings, container, false);

        m_viewHolder = new ViewHolder(this, view);
        ShowToolTips();

        try {
            OkHttpRequest(
                    JsonHelper.Server.getStandingsURL(
                            Team.League.NFL,
                            m_currentSeason.first,
                            m_currentSeason.second),
                    JsonHelper.Server.getRankingsURL(
                            Team.League.NFL,
                            m_currentSeason.first));
        } catch (JsonHelper.JsonHelperException | IOException e) {
            Logger.error(e.toString());
        }

        return view;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {

            case R.id.TTMenuItem:
                if (m_viewHolder != null) {
                    m_viewHolder.showToolTips();
                }
                return true;

            case R.id.filter:
                try {
                    OkHttpRequest(
                            JsonHelper.Server.getStandingsURL(
                                    Team.League.NFL,
                                    m_currentSeason.first,
                                    m_currentSeason.second),
                            JsonHelper.Server.getRankingsURL(
                                    Team.League.NFL,
                                    m_currentSeason.first));
                } catch (JsonHelper.JsonHelperException | IOException e) {
                    Logger.error(e.toString());
                }
                return true;
        }

        return super.onOptionsItemSelected(item);
    }


}
