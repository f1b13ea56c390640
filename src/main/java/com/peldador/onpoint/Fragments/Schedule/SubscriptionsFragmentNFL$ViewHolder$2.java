package com.peldador.onpoint.Fragments.Schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldador.onpoint.CustomElements.SwipeableRecyclerViewTouchListener.SwipeListener;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Logger.OnPointSnackbar;

class SubscriptionsFragmentNFL$ViewHolder$2
  implements SwipeListener
{
  final SubscriptionsFragmentNFL.ViewHolder holder;
  final SubscriptionsFragmentNFL fragment;

  SubscriptionsFragmentNFL$ViewHolder$2(SubscriptionsFragmentNFL.ViewHolder holder, SubscriptionsFragmentNFL fragment)
  {
    this.holder = holder;
    this.fragment = fragment;
  }
  
  public boolean canSwipe(int position)
  {
    return true;
  }
  
  public void onDismissedBySwipeLeft(RecyclerView recyclerView, int[] positions)
  {
    int count = positions.length;
    for (int i = 0; i < count; i = i + 1)
    {
      int position = positions[i];
      final GameNFL game = (GameNFL)holder.recyclerViewAdapter.getGamesList().get(position);
      holder.fragment.OkHttpDelete(game);
      holder.recyclerViewAdapter.getGamesList().remove(position);
      holder.recyclerViewAdapter.notifyDataSetChanged();
      holder.recyclerViewAdapterGrid.notifyDataSetChanged();
      OnPointSnackbar.longShow("Unsubscribed from Game", "Undo",
          new SubscriptionsFragmentNFLViewHolderClosure2x1(holder, game, position), holder.fragment.getActivity());
    }
    if (holder.recyclerViewAdapter.getGamesList().size() <= 0) {
      holder.message.setVisibility(View.VISIBLE);
    }
  }
  
  public void onDismissedBySwipeRight(RecyclerView recyclerView, int[] positions)
  {
    int count = positions.length;
    for (int i = 0; i < count; i = i + 1)
    {
      int position = positions[i];
      final GameNFL game = (GameNFL)holder.recyclerViewAdapter.getGamesList().get(position);
      holder.fragment.OkHttpDelete(game);
      holder.recyclerViewAdapter.getGamesList().remove(position);
      holder.recyclerViewAdapter.notifyDataSetChanged();
      holder.recyclerViewAdapterGrid.notifyDataSetChanged();
      OnPointSnackbar.longShow("Unsubscribed from Game", "Undo",
          new SubscriptionsFragmentNFLViewHolderClosure2x2(holder, game, position), holder.fragment.getActivity());
    }
    if (holder.recyclerViewAdapter.getGamesList().size() <= 0) {
      holder.message.setVisibility(View.VISIBLE);
    }
  }
}
