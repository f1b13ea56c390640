package com.peldador.onpoint.Fragments.Schedule;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Adapters.Games.GamesRecyclerViewAdapterGridNFL;
import com.peldador.onpoint.Adapters.Games.GamesRecyclerViewAdapterNFL;
import com.peldador.onpoint.CustomElements.SwipeableRecyclerViewTouchListener;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;

import java.util.Date;

public class SubscriptionsFragmentNFL$ViewHolder
{
  final SubscriptionsFragmentNFL fragment;
  final LinearLayoutManager linearLayoutManager;
  @InjectView(2131689630)
  TextView message;
  int offset;
  @InjectView(2131689619)
  ProgressBar progressBar;
  @InjectView(2131690176)
  RecyclerView recyclerView;
  final GridLayoutManager gridLayoutManager;
  final GamesRecyclerViewAdapterNFL recyclerViewAdapter;
  final GamesRecyclerViewAdapterGridNFL recyclerViewAdapterGrid;
  
  public SubscriptionsFragmentNFL$ViewHolder(SubscriptionsFragmentNFL subscriptionsFragment, View view)
  {
    fragment = subscriptionsFragment;
    ButterKnife.inject(this, view);
    progressBar.setVisibility(4);
    offset = StyleHelper.getAttributesSize(new int[] { 2130772030 }, subscriptionsFragment.getActivity());
    // Tablets get twice as many columns in both list and grid mode
    if (StyleHelper.isTabletOrientation())
    {
      linearLayoutManager = new GridLayoutManager(subscriptionsFragment.getActivity(), 2);
      gridLayoutManager = new GridLayoutManager(subscriptionsFragment.getActivity(), 4);
      recyclerViewAdapter = new GamesRecyclerViewAdapterNFL(subscriptionsFragment.getActivity(), offset, 2);
      recyclerViewAdapterGrid = new GamesRecyclerViewAdapterGridNFL(subscriptionsFragment.getActivity(), offset, 4);
    }
    else
    {
      linearLayoutManager = new LinearLayoutManager(subscriptionsFragment.getActivity());
      gridLayoutManager = new GridLayoutManager(subscriptionsFragment.getActivity(), 2);
      recyclerViewAdapter = new GamesRecyclerViewAdapterNFL(subscriptionsFragment.getActivity(), offset, 1);
      recyclerViewAdapterGrid = new GamesRecyclerViewAdapterGridNFL(subscriptionsFragment.getActivity(), offset, 2);
    }
    recyclerViewAdapter.setGamesList(subscriptionsFragment.m_itemsList);
    recyclerViewAdapterGrid.setGamesList(subscriptionsFragment.m_itemsList);
    if (subscriptionsFragment.m_layoutGrid)
    {
      recyclerView.setLayoutManager(gridLayoutManager);
      recyclerView.setAdapter(recyclerViewAdapterGrid);
    }
    else
    {
      recyclerView.setLayoutManager(linearLayoutManager);
      recyclerView.setAdapter(recyclerViewAdapter);
    }
    recyclerView.addOnScrollListener(new SubscriptionsFragmentNFLViewHolderClosure(this, subscriptionsFragment));
    SwipeableRecyclerViewTouchListener listener = new SwipeableRecyclerViewTouchListener(recyclerView, new SubscriptionsFragmentNFL$ViewHolder$2(this, subscriptionsFragment));
    recyclerView.addOnItemTouchListener(listener);
  }
  
  public void scrollToDate(Date date)
  {
    date = NumbersHelper.reduceDate(date);
    int i;
    // Find the first game on or after the given day
    for (i = 0; i < fragment.m_itemsList.size(); i++)
    {
      Date gameDate = NumbersHelper.reduceDate(((GameNFL)fragment.m_itemsList.get(i)).date);
      if ((gameDate.after(date)) || (gameDate.equals(date))) {
        break;
      }
    }
    if (fragment.m_layoutGrid) {
      gridLayoutManager.scrollToPositionWithOffset(i, offset);
    } else {
      linearLayoutManager.scrollToPositionWithOffset(i, offset);
    }
  }
}
