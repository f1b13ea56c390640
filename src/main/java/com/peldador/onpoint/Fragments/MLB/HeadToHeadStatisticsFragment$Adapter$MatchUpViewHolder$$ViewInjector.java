/*
 * Binds the six view fields of a match-up row. inject finds each required view in source by
 * numeric id, casts it to the declared field type (two image buttons, three text views and a
 * MatchUpBar) and assigns it to target; reset nulls all six. A view that is missing from the
 * layout makes inject throw instead of leaving a field null. That lets the holder's constructor
 * use leftHalf and rightHalf right after injection.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife;

public class HeadToHeadStatisticsFragment$Adapter$MatchUpViewHolder$$ViewInjector<T extends HeadToHeadStatisticsFragment$Adapter$MatchUpViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689861, "field 'leftHalf'");
    target.leftHalf = finder.castView(view, 2131689861, "field 'leftHalf'");
    view = finder.findRequiredView(source, 2131689862, "field 'rightHalf'");
    target.rightHalf = finder.castView(view, 2131689862, "field 'rightHalf'");
    view = finder.findRequiredView(source, 2131689858, "field 'statName'");
    target.statName = finder.castView(view, 2131689858, "field 'statName'");
    view = finder.findRequiredView(source, 2131689857, "field 'awayTeamStat'");
    target.awayTeamStat = finder.castView(view, 2131689857, "field 'awayTeamStat'");
    view = finder.findRequiredView(source, 2131689859, "field 'homeTeamStat'");
    target.homeTeamStat = finder.castView(view, 2131689859, "field 'homeTeamStat'");
    view = finder.findRequiredView(source, 2131689860, "field 'matchUpBar'");
    target.matchUpBar = finder.castView(view, 2131689860, "field 'matchUpBar'");
  }

  @Override public void reset(T target) {
    target.leftHalf = null;
    target.rightHalf = null;
    target.statName = null;
    target.awayTeamStat = null;
    target.homeTeamStat = null;
    target.matchUpBar = null;
  }
}
