/*
 * Builds the expandable statistics list for a player. The constructor binds the message, list and
 * graph menu views, hides the graph menu, and passes the grouped statistics to an adapter that an
 * expandable item manager wraps. The list ends up showing the wrapped adapter, and the message is
 * shown when there are no groups. A nested scroll listener passes vertical scroll deltas to an
 * activity that implements ToolbarAlpha, and Destroy unregisters it and drops the references.
 */
package com.peldador.onpoint.Fragments.Player;

import android.app.Activity;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.clans.fab.FloatingActionMenu;
import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.peldador.onpoint.Adapters.Statistics.StatisticRecyclerViewAdapterPlayer;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.HelperClasses.StyleHelper;

import java.util.ArrayList;
import com.peldador.onpoint.R;

public class StatisticsPlayerFragmentNFL$ViewHolder {
  @InjectView(R.id.message)
  TextView                                               message;
  @InjectView(R.id.recyclerView_5)
  RecyclerView                                           recyclerView;
  @InjectView(R.id.graphMenu)
  FloatingActionMenu                                     graphMenu;
  /**
   * Final, so Destroy leaves it in place; the fragment reads it to pass on the season.
   */
  final StatisticRecyclerViewAdapterPlayer               recyclerViewAdapter;
  RecyclerViewExpandableItemManager                      itemManager;
  RecyclerView.OnScrollListener                          scrollListener;
  RecyclerView.Adapter wrapperAdapter;

  public StatisticsPlayerFragmentNFL$ViewHolder(View view, Activity activity, ArrayList<Pair<Statistic,ArrayList<Statistic>>> stats){
    ButterKnife.inject(this, view);

    graphMenu.setVisibility(View.INVISIBLE);

    // Top spacing for the adapter: the action bar height plus the size_triple_word dimension.
    int spacingWtoB =   StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity) +
        StyleHelper.getDimensionSize(new int[]{R.dimen.size_triple_word}, activity);

    // Set up recycler view
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));

    scrollListener = new StatisticsToolbarScrollListener(this, activity);
    recyclerView.addOnScrollListener(scrollListener);

    // Created without saved state, so every group starts in the manager's default expansion state.
    itemManager = new RecyclerViewExpandableItemManager(null);

    recyclerViewAdapter = new StatisticRecyclerViewAdapterPlayer(activity, spacingWtoB);
    recyclerViewAdapter.setData(stats);
    // The wrapper is built from the adapter only after the adapter's data has been set.
    wrapperAdapter = itemManager.createWrappedAdapter(recyclerViewAdapter);
    recyclerView.setAdapter(recyclerViewAdapter);

    RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
    // Change animations are turned off only when the current animator supports that switch, and
    // the same animator is set back on the list below.
    if (animator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
    }
    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    // Replaces the plain adapter set above, so the list is driven by the wrapper.
    recyclerView.setAdapter(wrapperAdapter);
    recyclerView.setItemAnimator(animator);
    recyclerView.setHasFixedSize(false);
    // Attached only after the wrapped adapter is in place on the list.
    itemManager.attachRecyclerView(recyclerView);

    // The message is only ever made visible here, never hidden, and only when the adapter reports
    // zero groups.
    if (recyclerViewAdapter.getGroupCount() <= 0) {
      message.setVisibility(View.VISIBLE);
    }
  }

  public void Destroy(){
    wrapperAdapter = null;
    recyclerView.removeOnScrollListener(scrollListener);
    recyclerView = null;
    scrollListener = null;
    graphMenu = null;
    itemManager = null;
    message = null;
  }

  static class StatisticsToolbarScrollListener extends RecyclerView.OnScrollListener {
    final StatisticsPlayerFragmentNFL$ViewHolder holder;
    final Activity activity;

    StatisticsToolbarScrollListener(StatisticsPlayerFragmentNFL$ViewHolder holder, Activity activity)
    {
      this.holder = holder;
      this.activity = activity;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy)
    {
      super.onScrolled(recyclerView, dx, dy);
      if ((activity != null) && ((activity instanceof ToolbarAlpha))) {
        ((ToolbarAlpha)activity).notifyScrollChange(dy);
      }
    }
  }
}
