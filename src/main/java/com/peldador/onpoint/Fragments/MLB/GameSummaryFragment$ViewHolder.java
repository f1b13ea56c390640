package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.CustomElements.Views.SnappingRecyclerView;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

import java.util.ArrayList;
import java.util.List;

public class GameSummaryFragment$ViewHolder {
    final GameSummaryFragment gameSummaryFragment;
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.swipe_refresh_layout)
    OnPointSwipeToRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.summary_content_scrollview)
    ScrollView scrollView;
    @InjectView(R.id.summaryMainView)
    View mainView;
    @InjectView(R.id.awayTeamHeader)
    TextView awayTeamHeader;
    @InjectView(R.id.homeTeamHeader)
    TextView homeTeamHeader;
    @InjectView(R.id.detail)
    TextView detail;
    @InjectView(R.id.gameStatus)
    TextView gameStatus;
    @InjectView(R.id.awayTeamIcon)
    ImageView awayTeamIcon;
    @InjectView(R.id.homeTeamIcon)
    ImageView homeTeamIcon;
    @InjectView(R.id.awayTeamSmallIcon)
    ImageView awayTeamSmallIcon;
    @InjectView(R.id.homeTeamSmallIcon)
    ImageView homeTeamSmallIcon;
    @InjectView(R.id.awayTeamMarket)
    TextView awayTeamMarket;
    @InjectView(R.id.homeTeamMarket)
    TextView homeTeamMarket;
    @InjectView(R.id.awayTeamName)
    TextView awayTeamName;
    @InjectView(R.id.homeTeamName)
    TextView homeTeamName;
    @InjectView(R.id.awayTeamScore)
    TextView awayTeamScore;
    @InjectView(R.id.homeTeamScore)
    TextView homeTeamScore;
    @InjectView(R.id.locationTextBox)
    TextView location;
    @InjectView(R.id.venueTextBox)
    TextView venue;
    @InjectView(R.id.attendanceTextBox)
    TextView attendance;
    @InjectView(R.id.officialsTextBox)
    TextView officials;
    @InjectView(R.id.map_marker)
    ImageButton mapMarker;
    @InjectView(R.id.venueMarker)
    ImageButton venueMarker;
    @InjectView(R.id.expandScoreboard)
    ImageView expandScoreboard;
    @InjectView(R.id.scoreboard)
    View scoreBoard;
    @InjectView(R.id.networksTextBox)
    TextView networks;
    @InjectView(R.id.row1)
    TextView awayRuns;
    @InjectView(R.id.row2)
    TextView awayHits;
    @InjectView(R.id.row3)
    TextView awayErrors;
    @InjectView(R.id.row4)
    TextView homeRuns;
    @InjectView(R.id.row5)
    TextView homeHits;
    @InjectView(R.id.row6)
    TextView homeErrors;
    @InjectView(R.id.timeOfDay)
    TextView timeOfDay;
    @InjectView(R.id.battersHomeSnappingRecyclerView)
    SnappingRecyclerView battersHomeRecyclerView;
    @InjectView(R.id.battersAwaySnappingRecyclerView)
    SnappingRecyclerView battersAwayRecyclerView;
    @InjectView(R.id.pitchersHomeSnappingRecyclerView)
    SnappingRecyclerView pitchersHomeRecyclerView;
    @InjectView(R.id.pitchersAwaySnappingRecyclerView)
    SnappingRecyclerView pitchersAwayRecyclerView;
    @InjectView(R.id.battersHomeTitle)
    TextView battersHomeTitle;
    @InjectView(R.id.battersAwayTitle)
    TextView battersAwatTitle;
    @InjectView(R.id.pitchersHomeTitle)
    TextView pitchersHomeTitle;
    @InjectView(R.id.pitchersAwayTitle)
    TextView pitchersAwayTitle;
    @InjectViews({R.id.column1, R.id.column2, R.id.column3, R.id.column4, R.id.column5, R.id.column6, R.id.column7, R.id.column8, R.id.column9})
    List<TextView> innings = new ArrayList<>();
    @InjectViews({R.id.AwayColumn1, R.id.AwayColumn2, R.id.AwayColumn3, R.id.AwayColumn4, R.id.AwayColumn5, R.id.AwayColumn6, R.id.AwayColumn7, R.id.AwayColumn8, R.id.AwayColumn9})
    List<TextView> awayInnings = new ArrayList<>();
    @InjectViews({R.id.HomeColumn1, R.id.HomeColumn2, R.id.HomeColumn3, R.id.HomeColumn4, R.id.HomeColumn5, R.id.HomeColumn6, R.id.HomeColumn7, R.id.HomeColumn8, R.id.HomeColumn9})
    List<TextView> homeInnings = new ArrayList<>();
    GameSummaryFragment$HorizontalPlayerAdapter battersHomeRecyclerViewAdapter;
    GameSummaryFragment$HorizontalPlayerAdapter pitchersHomeRecyclerViewAdapter;
    GameSummaryFragment$HorizontalPlayerAdapter battersAwayRecyclerViewAdapter;
    GameSummaryFragment$HorizontalPlayerAdapter pitchersAwayRecyclerViewAdapter;

    public GameSummaryFragment$ViewHolder(GameSummaryFragment gameSummaryFragment, View view) {
        this.gameSummaryFragment = gameSummaryFragment;
        ButterKnife.inject(this, view);
        mainView.setVisibility(View.INVISIBLE);
        message.setText("No Summary Retreived\nSwipe Down to Refresh");
        message.setVisibility(View.INVISIBLE);

        //Set Player Layout Managers
        battersHomeRecyclerView.setLayoutManager(new LinearLayoutManager(gameSummaryFragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        pitchersHomeRecyclerView.setLayoutManager(new LinearLayoutManager(gameSummaryFragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        battersAwayRecyclerView.setLayoutManager(new LinearLayoutManager(gameSummaryFragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        pitchersAwayRecyclerView.setLayoutManager(new LinearLayoutManager(gameSummaryFragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));

        //Initialise the List Adapters for the player lists
        battersHomeRecyclerViewAdapter = new GameSummaryFragment$HorizontalPlayerAdapter(gameSummaryFragment.getActivity(), GameSummaryFragment$HorizontalPlayerAdapter$PlayerType.BATTER);
        pitchersHomeRecyclerViewAdapter = new GameSummaryFragment$HorizontalPlayerAdapter(gameSummaryFragment.getActivity(), GameSummaryFragment$HorizontalPlayerAdapter$PlayerType.PITCHER);
        battersAwayRecyclerViewAdapter = new GameSummaryFragment$HorizontalPlayerAdapter(gameSummaryFragment.getActivity(), GameSummaryFragment$HorizontalPlayerAdapter$PlayerType.BATTER);
        pitchersAwayRecyclerViewAdapter = new GameSummaryFragment$HorizontalPlayerAdapter(gameSummaryFragment.getActivity(), GameSummaryFragment$HorizontalPlayerAdapter$PlayerType.PITCHER);

        //Set Snap properties
        battersHomeRecyclerView.setSnapEnabled(true, true);
        pitchersHomeRecyclerView.setSnapEnabled(true, true);
        battersAwayRecyclerView.setSnapEnabled(true, true);
        pitchersAwayRecyclerView.setSnapEnabled(true, true);

        //Set lists to use the Adapters
        battersHomeRecyclerView.setAdapter(battersHomeRecyclerViewAdapter);
        pitchersHomeRecyclerView.setAdapter(pitchersHomeRecyclerViewAdapter);
        battersAwayRecyclerView.setAdapter(battersAwayRecyclerViewAdapter);
        pitchersAwayRecyclerView.setAdapter(pitchersAwayRecyclerViewAdapter);

        // Offset the content and the refresh indicator by the action bar and fragment navigation height
        this.swipeRefreshLayout.setOnRefreshListener(() -> refreshFirst(gameSummaryFragment));
        final int actionBarSize = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, gameSummaryFragment.getActivity());
        final int fragmentNavSize = StyleHelper.getDimensionSize(new int[]{R.dimen.fragment_navigation_height}, gameSummaryFragment.getActivity());
        final int offset = actionBarSize + fragmentNavSize;

        mainView.setPadding(0, offset, 0, 0);
        swipeRefreshLayout.setProgressViewOffset(false, offset, offset);
        this.swipeRefreshLayout.setOnRefreshListener(() -> refreshSecond(gameSummaryFragment));
    }

    private static void refreshFirst (GameSummaryFragment gameSummaryFragment) {
        gameSummaryFragment.Refresh();
    }

    private static void refreshSecond (GameSummaryFragment gameSummaryFragment) {
        gameSummaryFragment.Refresh();
    }
}
