package com.peldador.onpoint.Fragments.Statistics;

import android.app.Activity;
import android.app.AlertDialog;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.peldador.onpoint.Adapters.Statistics.StatisticRecyclerViewAdapter;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class StatisticsFragmentNFL$ViewHolder {
    @NonNull
    final ShowToolTips toolTips;
    @NonNull
    final Activity activity;

    @InjectView(R.id.statistics_loading_message)
    TextView message;
    @InjectView(R.id.circle_progress_bar_statistic)
    ProgressBar progressBar;
    @InjectView(R.id.statistic_recycler_view)
    RecyclerView recyclerView;
    @InjectView(R.id.floating_action_menu)
    FloatingActionMenu graphMenu;
    @InjectView(R.id.floating_action_horizontal_bar)
    FloatingActionButton graphHorizontalBar;
    @InjectView(R.id.floating_action_vertical_bar)
    FloatingActionButton graphVerticalBar;
    @InjectView(R.id.floating_action_radar)
    FloatingActionButton graphRadar;
    @InjectView(R.id.floating_action_pie)
    FloatingActionButton graphPie;
    @InjectView(R.id.floating_action_clear)
    FloatingActionButton graphClearSelected;

    StatisticRecyclerViewAdapter recyclerViewAdapter;
    RecyclerView.OnScrollListener scrollListener;
    View.OnClickListener graphingButtonListener;


    public StatisticsFragmentNFL$ViewHolder(View v, @NonNull Activity activity, Team currentTeam, @NonNull ShowToolTips toolTips) {
        ButterKnife.inject(this, v);
        this.activity = activity;
        this.toolTips = toolTips;

        final int[] expandableGroup = new int[]{R.attr.height};
        final int[] attribute_height = new int[]{R.dimen.activity_height};
        final int group_height_size = StyleHelper.getAttributesSize(expandableGroup, activity);
        final int default_height_size = StyleHelper.getDimensionSize(attribute_height, activity);
        final int minHeight = group_height_size + default_height_size;

        progressBar.setVisibility(View.INVISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));

        RecyclerViewExpandableItemManager expMgr = new RecyclerViewExpandableItemManager(null);

        recyclerViewAdapter = new StatisticRecyclerViewAdapter(activity, minHeight);
        recyclerViewAdapter.setData(new ArrayList<>());

        RecyclerView.Adapter adapter = expMgr.createWrappedAdapter(recyclerViewAdapter);
        RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();

        if (animator instanceof SimpleItemAnimator) {
            ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        recyclerView.setItemAnimator(animator);
        recyclerView.setHasFixedSize(false);
        scrollListener = new StatisticsFragmentNFLViewHolderClosure(this, activity);
        recyclerView.addOnScrollListener(scrollListener);
        expMgr.attachRecyclerView(recyclerView);

        progressBar.setVisibility(View.VISIBLE);
        graphMenu.setVisibility(View.VISIBLE);
        graphingButtonListener = new StatisticsFragmentNFLViewHolderClosure2(this, currentTeam, activity);

        graphHorizontalBar.setOnClickListener(graphingButtonListener);
        graphRadar.setOnClickListener(graphingButtonListener);
        graphPie.setOnClickListener(graphingButtonListener);
        graphVerticalBar.setOnClickListener(graphingButtonListener);
        graphClearSelected.setOnClickListener(graphingButtonListener);
    }

    public void Destroy() {
        message = null;
        recyclerView.removeOnScrollListener(scrollListener);
        scrollListener = null;
        recyclerView = null;
        progressBar = null;
        graphMenu = null;
        graphHorizontalBar = null;
        graphVerticalBar = null;
        graphRadar = null;
        graphPie = null;
        graphClearSelected = null;
        recyclerViewAdapter = null;
        graphingButtonListener = null;
    }

    public void showHelpAlert() {
        toolTips.ShowToolTips();
        new AlertDialog.Builder(activity)
                .setTitle("Help")
                .setMessage("Touch any statistic to select it, then pick a chart to see a visual representation.")
                .setPositiveButton("OK", new StatisticsFragmentNFLViewHolderClosure3(this))
                .show();
    }
}
