/*
 * Binds the three views of a GameInfoViewHolder. inject finds each required view in the source by
 * id and casts it to the field's type, and reset sets the same fields back to null.
 */
package com.peldador.onpoint.Fragments.Game;

import android.view.View;

import butterknife.ButterKnife;

public class GameInfoViewHolder$$ViewInjector<T extends GameInfoViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689653, "field 'label'");
    target.label = finder.castView(view, 2131689653, "field 'label'");
    view = finder.findRequiredView(source, 2131689622, "field 'content'");
    target.content = finder.castView(view, 2131689622, "field 'content'");
    view = finder.findRequiredView(source, 2131689654, "field 'marker'");
    target.marker = finder.castView(view, 2131689654, "field 'marker'");
  }

  @Override public void reset(T target) {
    target.label = null;
    target.content = null;
    target.marker = null;
  }
}
