package com.peldador.onpoint.Fragments.Roster;

import android.view.View;

import com.peldador.onpoint.Data.Player.Player;

class RosterFragmentSubscriptionsNFLViewHolderClosure2x1 implements android.view.View.OnClickListener {
  final RosterFragmentSubscriptionsNFL.ViewHolder holder;
  final Player player;
  final int position;

  RosterFragmentSubscriptionsNFLViewHolderClosure2x1 (RosterFragmentSubscriptionsNFL.ViewHolder holder, Player player, int position) {
    super();
    this.holder = holder;
    this.player = player;
    this.position = position;
  }

  @Override
  public void onClick (View v)
  {
    RosterFragmentSubscriptionsNFL.OkHttpPost(player);
    holder.recyclerViewAdapter.getItemList().add(position, player);
    holder.recyclerViewAdapter.notifyDataSetChanged();
    holder.message.setVisibility(View.INVISIBLE);
  }
}
