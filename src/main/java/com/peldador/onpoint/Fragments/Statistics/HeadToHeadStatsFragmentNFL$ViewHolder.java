package com.peldador.onpoint.Fragments.Statistics;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.peldador.onpoint.Adapters.MatchUp.MatchUpRecyclerViewAdapterNFL;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.HelperClasses.StyleHelper;

import java.util.ArrayList;

public class HeadToHeadStatsFragmentNFL$ViewHolder {
  @InjectView(2131689656)
  View header;

  @InjectView(2131689911)
  ImageView homeTeamLogo;

  @InjectView(2131689910)
  ImageView awayTeamLogo;

  @InjectView(2131690140)
  RecyclerView recyclerView;

  @InjectView(2131689630)
  TextView message;

  @InjectView(2131689619)
  ProgressBar progressBar;

  // Matchups recyclerview
  RecyclerViewExpandableItemManager itemManager;
  MatchUpRecyclerViewAdapterNFL recyclerViewAdapter;
  RecyclerView.Adapter wrapperAdapter;
  RecyclerView.OnScrollListener scrollListener;

  public HeadToHeadStatsFragmentNFL$ViewHolder(View view, final Activity activity, Game game) {
    ButterKnife.inject(this, view);

    final int topMargin = StyleHelper.getAttributesSize(new int[]{2130772030}, activity) + StyleHelper.getDimensionSize(new int[]{2131427550}, activity);
    header.setPadding(0, topMargin, 0, 0);

    homeTeamLogo.setImageResource(game.homeTeam.logo);
    awayTeamLogo.setImageResource(game.awayTeam.logo);

    homeTeamLogo.getDrawable().mutate().setAlpha(80);
    awayTeamLogo.getDrawable().mutate().setAlpha(80);

    progressBar.setVisibility(View.INVISIBLE);

    recyclerView.setLayoutManager(new LinearLayoutManager(activity));

    scrollListener = new RecyclerView.OnScrollListener() {
      @Override
      public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (activity == null)
          return;

        if ((activity instanceof ToolbarAlpha))
          ((ToolbarAlpha) activity).notifyScrollChange(dy);
      }
    };
    recyclerView.addOnScrollListener(scrollListener);

    itemManager = new RecyclerViewExpandableItemManager(null);

    recyclerViewAdapter = new MatchUpRecyclerViewAdapterNFL(activity, topMargin, game);
    recyclerViewAdapter.setData(new ArrayList<>());

    wrapperAdapter = itemManager.createWrappedAdapter(recyclerViewAdapter);

    recyclerView.setAdapter(recyclerViewAdapter);
    RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
    if (itemAnimator instanceof SimpleItemAnimator) {
      ((SimpleItemAnimator) itemAnimator).setSupportsChangeAnimations(false);
    }

    recyclerView.setLayoutManager(new LinearLayoutManager(activity));
    recyclerView.setAdapter(wrapperAdapter);
    recyclerView.setItemAnimator(itemAnimator);
    recyclerView.setHasFixedSize(false);

    itemManager.attachRecyclerView(recyclerView);
  }


  public void Destroy() {
    recyclerView.removeOnScrollListener(scrollListener);

    recyclerView = null;
    scrollListener = null;
    recyclerViewAdapter = null;
    wrapperAdapter = null;
    itemManager = null;
    homeTeamLogo = null;
    awayTeamLogo = null;
    header = null;
  }

}
