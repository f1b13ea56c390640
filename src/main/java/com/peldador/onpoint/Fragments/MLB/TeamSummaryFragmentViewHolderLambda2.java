package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

/**
 * Lambda wrapper for {@link TeamSummaryFragment.ViewHolder#handleClick(View)}
 */
final class TeamSummaryFragmentViewHolderLambda2 implements View.OnClickListener {
  private final TeamSummaryFragment.ViewHolder holder;

  private TeamSummaryFragmentViewHolderLambda2(TeamSummaryFragment.ViewHolder holder) {
    this.holder = holder;
  }

  private static View.OnClickListener get$Lambda(TeamSummaryFragment.ViewHolder holder) {
    return new TeamSummaryFragmentViewHolderLambda2(holder);
  }

  @Override
  public void onClick(View view) {
    holder.handleClick(view);
  }

  public static View.OnClickListener lambdaFactory$(TeamSummaryFragment.ViewHolder holder) {
    return new TeamSummaryFragmentViewHolderLambda2(holder);
  }
}
