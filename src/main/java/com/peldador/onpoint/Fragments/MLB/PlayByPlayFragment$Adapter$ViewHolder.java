/*
 * Base for the play-by-play row holders: it keeps the owning adapter, which subclasses use to find
 * their item index, and binds the row's views when constructed.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class PlayByPlayFragment$Adapter$ViewHolder extends RecyclerView.ViewHolder {

  final PlayByPlayFragment$Adapter adapter;

  public PlayByPlayFragment$Adapter$ViewHolder(final PlayByPlayFragment$Adapter adapter, View itemView) {
    super(itemView);

    this.adapter = adapter;

    ButterKnife.inject(this, itemView);
  }
}
