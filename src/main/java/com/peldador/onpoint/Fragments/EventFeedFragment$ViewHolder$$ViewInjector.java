/*
 * Binds the three views a feed ViewHolder needs from an inflated layout, and clears them again.
 * inject looks up each id through the finder, which requires the view to exist, and casts it to
 * the field's type. reset nulls the same three fields so the holder no longer references those
 * views.
 */
package com.peldador.onpoint.Fragments;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class EventFeedFragment$ViewHolder$$ViewInjector<T extends com.peldador.onpoint.Fragments.EventFeedFragment.ViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.txtMessage, "field 'message'");
    target.message = finder.castView(view, R.id.txtMessage, "field 'message'");
    view = finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recyclerView, "field 'recyclerView'");
  }

  @Override
  public void reset(T target) {
    target.progressBar = null;
    target.message = null;
    target.recyclerView = null;
  }
}
