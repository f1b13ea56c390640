package com.peldador.onpoint.Fragments.Statistics;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;

class StatisticsFragmentNFLViewHolderClosure extends RecyclerView.OnScrollListener {
  final StatisticsFragmentNFL.ViewHolder viewHolder;
  final Activity activity;

  StatisticsFragmentNFLViewHolderClosure(StatisticsFragmentNFL.ViewHolder viewHolder, Activity activity) {
    this.viewHolder = viewHolder;
    this.activity = activity;
  }

  @Override
  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (activity != null && activity instanceof ToolbarAlpha) {
      ToolbarAlpha toolbarAlpha = (ToolbarAlpha)activity;
      toolbarAlpha.notifyScrollChange(dy);
    }
  }
}
