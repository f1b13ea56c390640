/*
 * Binds a subscription row's title text and icon image from the row layout into the row holder's
 * fields, and clears both fields again on reset.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class TeamSubscribeFragment$Adapter$RowViewHolder$$ViewInjector<T extends TeamSubscribeFragment.Adapter.RowViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
    target.icon = finder.castView(view, R.id.icon, "field 'icon'");
  }

  /**
   * Sets both fields to null, so the holder no longer references the views of the row it was bound
   * to.
   */
  @Override public void reset(T target) {
    target.title = null;
    target.icon = null;
  }
}
