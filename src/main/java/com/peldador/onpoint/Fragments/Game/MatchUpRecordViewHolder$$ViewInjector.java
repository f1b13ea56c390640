/*
 * Binds the three views of a MatchUpRecordViewHolder, a stat name with away and home values.
 * inject finds each required view in the source by id and casts it to the field's type, and reset
 * sets all three back to null.
 */
package com.peldador.onpoint.Fragments.Game;

import android.view.View;

import butterknife.ButterKnife;

public class MatchUpRecordViewHolder$$ViewInjector<T extends MatchUpRecordViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689858, "field 'statName'");
    target.statName = finder.castView(view, 2131689858, "field 'statName'");
    view = finder.findRequiredView(source, 2131689857, "field 'awayTeamStat'");
    target.awayTeamStat = finder.castView(view, 2131689857, "field 'awayTeamStat'");
    view = finder.findRequiredView(source, 2131689859, "field 'homeTeamStat'");
    target.homeTeamStat = finder.castView(view, 2131689859, "field 'homeTeamStat'");
  }

  @Override public void reset(T target) {
    target.statName = null;
    target.awayTeamStat = null;
    target.homeTeamStat = null;
  }
}
