package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

/**
 * Forwards each click to the held pitch view holder's _lambda$new$1 method, passing the clicked
 * view along unchanged.
 */
final class PlayByPlayFragmentAdapterPitchViewHolderLambda2 implements View.OnClickListener {
  private final PlayByPlayFragment$Adapter$PitchViewHolder holder;

  PlayByPlayFragmentAdapterPitchViewHolderLambda2(PlayByPlayFragment$Adapter$PitchViewHolder holder) {
    this.holder = holder;
  }

  @Override
  public void onClick(View view) {
    this.holder._lambda$new$1(view);
  }
}
