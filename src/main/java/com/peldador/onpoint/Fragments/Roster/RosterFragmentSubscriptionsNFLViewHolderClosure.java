package com.peldador.onpoint.Fragments.Roster;

import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;

class RosterFragmentSubscriptionsNFLViewHolderClosure extends RecyclerView.OnScrollListener {
  final RosterFragmentSubscriptionsNFL.ViewHolder holder;
  final RosterFragmentSubscriptionsNFL fragment;

  RosterFragmentSubscriptionsNFLViewHolderClosure (RosterFragmentSubscriptionsNFL.ViewHolder holder, RosterFragmentSubscriptionsNFL fragment) {
    super();
    this.holder = holder;
    this.fragment = fragment;
  }

  @Override
  public void onScrolled (RecyclerView recyclerView, int dx, int dy) {
    super.onScrolled(recyclerView, dx, dy);
    if (fragment.getActivity() != null) {
      if (fragment.getActivity() instanceof ToolbarAlpha) {
        ((ToolbarAlpha) fragment.getActivity()).notifyScrollChange(dy);
      }
    }
  }
};
