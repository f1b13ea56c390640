/*
 * Binds the fragment ViewHolder's three views by id: inject looks up each required view in the
 * source and casts it into the matching field, and reset sets those fields back to null.
 */
package com.peldador.onpoint.Fragments.Roster;

import android.view.View;

import com.peldador.onpoint.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class RosterFragmentSubscriptionsNFL$ViewHolder$$ViewInjector<T extends RosterFragmentSubscriptionsNFL.ViewHolder> implements Injector<T> {
  /**
   * findRequiredView fails when an id is absent, and the description string names the field in
   * that failure.
   */
  @Override public void inject(final Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
    target.progressBar = null;
    target.message = null;
  }
}
