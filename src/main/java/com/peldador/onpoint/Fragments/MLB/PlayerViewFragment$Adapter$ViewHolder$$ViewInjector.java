/*
 * Binds the title and data text views of one player-info row holder; reset sets both fields back
 * to null.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

// Generated code from Butter Knife. Do not modify!
public class PlayerViewFragment$Adapter$ViewHolder$$ViewInjector<T extends com.peldador.onpoint.Fragments.MLB.PlayerViewFragment.Adapter.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689934, "field 'title'");
    target.title = finder.castView(view, 2131689934, "field 'title'");
    view = finder.findRequiredView(source, 2131689935, "field 'data'");
    target.data = finder.castView(view, 2131689935, "field 'data'");
  }

  @Override public void reset(T target) {
    target.title = null;
    target.data = null;
  }
}
