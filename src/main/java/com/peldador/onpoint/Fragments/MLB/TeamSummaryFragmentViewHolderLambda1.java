package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.widget.SwipeRefreshLayout;

import com.peldador.onpoint.Data.Team.Team;

/**
 * Lambda wrapper for {@link TeamSummaryFragment.ViewHolder#handleRefresh(Team)}
 */
final class TeamSummaryFragmentViewHolderLambda1 implements SwipeRefreshLayout.OnRefreshListener {
  private final TeamSummaryFragment.ViewHolder holder;
  private final Team team;

  private TeamSummaryFragmentViewHolderLambda1(TeamSummaryFragment.ViewHolder holder, final Team team) {
    this.holder = holder;
    this.team = team;
  }

  private static SwipeRefreshLayout.OnRefreshListener get$Lambda(
      TeamSummaryFragment.ViewHolder holder, Team team) {
    return new TeamSummaryFragmentViewHolderLambda1(holder, team);
  }

  @Override
  public void onRefresh() {
    holder.handleRefresh(team);
  }

  public static SwipeRefreshLayout.OnRefreshListener lambdaFactory$(
      TeamSummaryFragment.ViewHolder holder, final Team team) {
    return new TeamSummaryFragmentViewHolderLambda1(holder, team);
  }
}
