/*
 * Wires one match-up row: the stat name, the away and home stat texts, the comparison bar and the
 * two image buttons over the bar's halves. Each is looked up by resource id and cast to its
 * field's type. Lookups run in the listed order, and the first view that is missing or of the
 * wrong type ends binding with an error naming the field. reset nulls the same six fields and
 * leaves the views themselves untouched.
 */
package com.peldador.onpoint.Adapters.MatchUp;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.CustomElements.Views.MatchUpBar;

public class MatchUpRecyclerViewAdapter$MatchUpViewHolder$$ViewInjector<T extends MatchUpRecyclerViewAdapter$MatchUpViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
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
