package com.peldador.onpoint.Fragments.Player;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;

class StatisticsPlayerFragmentNFL$ViewHolder$1 extends RecyclerView.OnScrollListener {
  final StatisticsPlayerFragmentNFL$ViewHolder holder;
  final Activity activity;
  
  StatisticsPlayerFragmentNFL$ViewHolder$1(StatisticsPlayerFragmentNFL$ViewHolder holder, Activity activity)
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
