/*
 * Binds and clears the title TextView of a divider row holder by view id.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class StandingsFragment$StandingsAdapter$ViewHolderDivisor$$ViewInjector<T extends StandingsFragment$StandingsAdapter$ViewHolderDivisor> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Throws if the layout lacks R.id.title; castView fails if that view is not a TextView.
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
  }

  /**
   * Drops the view reference on unbind.
   */
  @Override public void reset(T target) {
    target.title = null;
  }
}
