package com.peldador.onpoint.Fragments.Schedule;

import android.view.View;

import com.peldador.onpoint.Data.Game.GameNFL;

class SubscriptionsFragmentNFLViewHolderClosure2x1 implements View.OnClickListener {
  final SubscriptionsFragmentNFL.ViewHolder holder;
  final GameNFL gameNFL;
  final int position;

  SubscriptionsFragmentNFLViewHolderClosure2x1(SubscriptionsFragmentNFL.ViewHolder holder, GameNFL gameNFL, int position) {
    super();
    this.holder = holder;
    this.gameNFL = gameNFL;
    this.position = position;

  }

  public void onClick(View v) {
    this.holder.fragment.OkHttpPost(this.gameNFL);
    this.holder.recyclerViewAdapter.getGamesList().add(this.position, this.gameNFL);
    this.holder.recyclerViewAdapter.notifyDataSetChanged();
    this.holder.recyclerViewAdapterGrid.notifyDataSetChanged();
    this.holder.message.setVisibility(View.INVISIBLE);
  }
}
