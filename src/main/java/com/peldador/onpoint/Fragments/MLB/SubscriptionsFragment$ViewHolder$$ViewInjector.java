/*
 * Fills SubscriptionsFragment$ViewHolder's recyclerView and message fields by looking up each
 * resource id in the source view and casting it. A missing view makes findRequiredView fail. reset
 * clears both fields back to null.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SubscriptionsFragment$ViewHolder$$ViewInjector<T extends SubscriptionsFragment$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131690176, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131690176, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131689630, "field 'message'");
    target.message = finder.castView(view, 2131689630, "field 'message'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
    target.message = null;
  }
}
