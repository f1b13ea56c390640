package com.peldador.onpoint.Fragments.Schedule;

import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;

class SubscriptionsFragmentNFLViewHolderClosure extends RecyclerView.OnScrollListener {
  final SubscriptionsFragmentNFL.ViewHolder holder;
  final SubscriptionsFragmentNFL fragment;

  SubscriptionsFragmentNFLViewHolderClosure(SubscriptionsFragmentNFL.ViewHolder holder, SubscriptionsFragmentNFL fragment) {
    this.holder = holder;
    this.fragment = fragment;
  }

  public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    FragmentActivity activity = this.holder.fragment.getActivity();
    if(activity != null && activity instanceof ToolbarAlpha) {
      ToolbarAlpha fragment = (ToolbarAlpha)activity;
      fragment.notifyScrollChange(dy);
    }

  }
}
