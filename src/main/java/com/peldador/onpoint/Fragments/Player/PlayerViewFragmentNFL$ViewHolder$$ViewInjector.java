/*
 * Binds the player view holder's recyclerView field to the view with the given id inside source,
 * and clears it again on reset so the holder no longer references that view.
 */
package com.peldador.onpoint.Fragments.Player;

import android.view.View;

import butterknife.ButterKnife;

public class PlayerViewFragmentNFL$ViewHolder$$ViewInjector<T extends PlayerViewFragmentNFL$ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690147, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131690147, "field 'recyclerView'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
  }
}
