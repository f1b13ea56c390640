/*
 * Binds the views of a head-to-head match-up row into the holder's six fields, and clears them
 * again. inject looks up each view by id in the source and fails with an error naming the field if
 * it is absent. It then casts the view to the field's type. reset sets every field back to null,
 * so the holder no longer refers to the row's views.
 */
package com.peldador.onpoint.Adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PlayerHeadToHeadAdapter$ViewHolderMatchUp$$ViewInjector<T extends PlayerHeadToHeadAdapter$ViewHolderMatchUp> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is followed by a cast with the same id and label, so a view of the wrong type is
    // reported against the named field.
    view = finder.findRequiredView(source, 2131689861, "field 'leftHalf'");
    target.leftHalf = finder.castView(view, 2131689861, "field 'leftHalf'");
    view = finder.findRequiredView(source, 2131689862, "field 'rightHalf'");
    target.rightHalf = finder.castView(view, 2131689862, "field 'rightHalf'");
    view = finder.findRequiredView(source, 2131689858, "field 'statName'");
    target.statName = finder.castView(view, 2131689858, "field 'statName'");
    view = finder.findRequiredView(source, 2131689857, "field 'player1Stat'");
    target.player1Stat = finder.castView(view, 2131689857, "field 'player1Stat'");
    view = finder.findRequiredView(source, 2131689859, "field 'player2Stat'");
    target.player2Stat = finder.castView(view, 2131689859, "field 'player2Stat'");
    view = finder.findRequiredView(source, 2131689860, "field 'matchUpBar'");
    target.matchUpBar = finder.castView(view, 2131689860, "field 'matchUpBar'");
  }

  @Override public void reset(T target) {
    target.leftHalf = null;
    target.rightHalf = null;
    target.statName = null;
    target.player1Stat = null;
    target.player2Stat = null;
    target.matchUpBar = null;
  }
}
