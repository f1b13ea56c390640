package com.peldador.onpoint.Fragments.Statistics;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.Adapter;
import android.support.v7.widget.RecyclerView.OnScrollListener;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.peldador.onpoint.Adapters.Statistics.StatisticRecyclerViewAdapterNFLPlayer;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class ViewHolder {

    @InjectView(R.id.progressbar)
    ProgressBar progressBar;
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.teamHeaderToggleLayout)
    View teamHeader;
    @InjectView(R.id.homeSort)
    ToggleButton homeTeamSort;
    @InjectView(R.id.awaySort)
    ToggleButton awayTeamSort;
    @InjectView(R.id.recyclerView)
    RecyclerView recyclerView;

    boolean homeTeam = true;
    int positionFilter = R.id.radioAll;
    String positionTitle = "";

    StatisticRecyclerViewAdapterNFLPlayer recyclerViewAdapter;
    RecyclerViewExpandableItemManager itemManager;
    Adapter wrapperAdapter;


    final OnScrollListener scrollListener;

    public ViewHolder(View view, Activity activity, Game game, QuickStatsNFL bee) {
        ButterKnife.inject(this, view);

        // Set Header offset
        int headerOffset = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity) + StyleHelper.getDimensionSize(new int[]{R.dimen.header_height}, activity);
        teamHeader.setPadding(0, headerOffset, 0, 0);

        recyclerViewAdapter = new StatisticRecyclerViewAdapterNFLPlayer(activity, StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity)
                                                                                            + StyleHelper.getDimensionSize(new int[]{R.dimen.header_height, R.dimen.header_height}, activity));
        recyclerViewAdapter.setData(new ArrayList<>());

        itemManager = new RecyclerViewExpandableItemManager(null);
        wrapperAdapter = itemManager.createWrappedAdapter(recyclerViewAdapter);

        //Set up recycler View
        recyclerView.setAdapter(recyclerViewAdapter);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setItemAnimator(animator);
        recyclerView.setHasFixedSize(false);
        itemManager.attachRecyclerView(recyclerView);

        scrollListener = new QuickStatsNFLViewHolderClosure(this, activity);
        recyclerView.addOnScrollListener(scrollListener);

        // Setup Sort ToggleButtons
        homeTeamSort.setText(game.homeTeam.name);
        homeTeamSort.setTextOn(game.homeTeam.name);
        homeTeamSort.setTextOff(game.homeTeam.name);
        homeTeamSort.setOnClickListener(new QuickStatsNFLViewHolderClosure2(this, bee));

        awayTeamSort.setText(game.awayTeam.name);
        awayTeamSort.setTextOn(game.awayTeam.name);
        awayTeamSort.setTextOff(game.awayTeam.name);
        awayTeamSort.setOnClickListener(new QuickStatsNFLViewHolderClosure3(this, bee));
        homeTeamSort.setChecked(true);
    }

    public void Destroy()
    {
        recyclerView = null;
        recyclerViewAdapter = null;
        itemManager = null;
        wrapperAdapter = null;
    }
}
