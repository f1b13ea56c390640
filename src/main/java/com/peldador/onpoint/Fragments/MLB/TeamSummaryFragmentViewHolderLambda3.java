package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

/**
 * Lambda wrapper for {@link TeamSummaryFragment.ViewHolder#handleClickTwo(View)}
 */
final class TeamSummaryFragmentViewHolderLambda3 implements View.OnClickListener {
  private final TeamSummaryFragment.ViewHolder holder;

  private TeamSummaryFragmentViewHolderLambda3(TeamSummaryFragment.ViewHolder holder) {
    this.holder = holder;
  }

  private static View.OnClickListener get$Lambda(TeamSummaryFragment.ViewHolder holder) {
    return new TeamSummaryFragmentViewHolderLambda3(holder);
  }

  @Override
  public void onClick(View view) {
    holder.handleClickTwo(view);
  }

  public static View.OnClickListener lambdaFactory$(TeamSummaryFragment.ViewHolder holder) {
    return new TeamSummaryFragmentViewHolderLambda3(holder);
  }
}
