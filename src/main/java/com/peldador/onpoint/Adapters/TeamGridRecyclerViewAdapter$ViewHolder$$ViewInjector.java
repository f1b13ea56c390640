/*
 * Binds the team cell holder's ripple and logo views by id, failing if either is missing; reset
 * clears both fields so the holder releases its views.
 */
package com.peldador.onpoint.Adapters;

import android.view.View;

import butterknife.ButterKnife;

public class TeamGridRecyclerViewAdapter$ViewHolder$$ViewInjector<T extends TeamGridRecyclerViewAdapter$ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689639, "field 'rippleView'");
    target.rippleView = finder.castView(view, 2131689639, "field 'rippleView'");
    view = finder.findRequiredView(source, 2131689947, "field 'teamLogo'");
    target.teamLogo = finder.castView(view, 2131689947, "field 'teamLogo'");
  }

  @Override public void reset(T target) {
    target.rippleView = null;
    target.teamLogo = null;
  }
}
