/*
 * Binds the three view fields of SubscribeFragment.ViewHolder by looking each one up by id in a
 * source view through ButterKnife's Finder and casting it to the field's type. It also clears
 * those fields again in reset.
 */
package com.peldador.onpoint.Fragments.Game;

import android.view.View;

import butterknife.ButterKnife;

public class SubscribeFragment$ViewHolder$$ViewInjector<T extends com.peldador.onpoint.Fragments.Game.SubscribeFragment.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // Each lookup is followed by a cast of the same view, and the string names the field the view
    // is bound to.
    view = finder.findRequiredView(source, 2131689619, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131689619, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131689630, "field 'message'");
    target.message = finder.castView(view, 2131689630, "field 'message'");
    view = finder.findRequiredView(source, 2131690176, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131690176, "field 'recyclerView'");
  }

  /**
   * Nulls every field that inject set, so the holder keeps no views after a reset.
   */
  @Override public void reset(T target) {
    target.progressBar = null;
    target.message = null;
    target.recyclerView = null;
  }
}
