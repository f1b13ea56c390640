/*
 * Binds the RecyclerView field of the player-info fragment's holder; reset sets it back to null.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

// Generated code from Butter Knife. Do not modify!
public class PlayerViewFragment$ViewHolder$$ViewInjector<T extends com.peldador.onpoint.Fragments.MLB.PlayerViewFragment.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690147, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131690147, "field 'recyclerView'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
  }
}
