/*
 * Binds the detail row's name and value text views from the source by id, failing with an error
 * naming the field if either is missing; reset nulls both so the holder drops its views.
 */
package com.peldador.onpoint.Adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PlayerViewDetailAdapter$ViewHolderDetail$$ViewInjector<T extends PlayerViewDetailAdapter$ViewHolderDetail> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689934, "field 'detailName'");
    target.detailName = finder.castView(view, 2131689934, "field 'detailName'");
    view = finder.findRequiredView(source, 2131689935, "field 'detailValue'");
    target.detailValue = finder.castView(view, 2131689935, "field 'detailValue'");
  }

  @Override public void reset(T target) {
    target.detailName = null;
    target.detailValue = null;
  }
}
