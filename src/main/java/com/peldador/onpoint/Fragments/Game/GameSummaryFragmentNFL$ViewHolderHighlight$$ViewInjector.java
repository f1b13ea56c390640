/*
 * Binds the five fields of a highlight row holder to views under a root, each found by numeric id,
 * required to exist and cast to the field type; reset nulls the same five.
 */
package com.peldador.onpoint.Fragments.Game;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class GameSummaryFragmentNFL$ViewHolderHighlight$$ViewInjector<T extends GameSummaryFragmentNFL$ViewHolderHighlight> implements Injector<T> {
  /**
   * A missing view throws at its lookup, so the fields after it stay unassigned.
   */
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689901, "field 'playType'");
    target.playType = finder.castView(view, 2131689901, "field 'playType'");
    view = finder.findRequiredView(source, 2131689678, "field 'teamIcon'");
    target.teamIcon = finder.castView(view, 2131689678, "field 'teamIcon'");
    view = finder.findRequiredView(source, 2131689903, "field 'quarter'");
    target.quarter = finder.castView(view, 2131689903, "field 'quarter'");
    view = finder.findRequiredView(source, 2131689902, "field 'clock'");
    target.clock = finder.castView(view, 2131689902, "field 'clock'");
    view = finder.findRequiredView(source, 2131689870, "field 'outcome'");
    target.outcome = finder.castView(view, 2131689870, "field 'outcome'");
  }

  /**
   * itemView is final and is not touched here, so it keeps the row root after reset.
   */
  @Override public void reset(T target) {
    target.playType = null;
    target.teamIcon = null;
    target.quarter = null;
    target.clock = null;
    target.outcome = null;
  }
}
