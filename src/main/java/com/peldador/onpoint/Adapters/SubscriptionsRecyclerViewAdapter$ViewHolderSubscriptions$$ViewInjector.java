/*
 * Does the same wiring for a subscription row. inject fetches the icon, title and point views by
 * id from source and casts them into the ViewHolderSubscriptions fields, and reset nulls those
 * three fields again.
 */
package com.peldador.onpoint.Adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SubscriptionsRecyclerViewAdapter$ViewHolderSubscriptions$$ViewInjector<T extends SubscriptionsRecyclerViewAdapter.ViewHolderSubscriptions> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    // A missing id makes findRequiredView throw, naming the field given in the message string.
    target.subscriptionIcon = finder.castView((View) finder.<View>findRequiredView(source, 2131689983, "field 'subscriptionIcon'"), 2131689983, "field 'subscriptionIcon'");
    target.subscriptionTitle = finder.castView((View) finder.<View>findRequiredView(source, 2131689984, "field 'subscriptionTitle'"), 2131689984, "field 'subscriptionTitle'");
    target.subscriptionPoint = finder.castView((View) finder.<View>findRequiredView(source, 2131689985, "field 'subscriptionPoint'"), 2131689985, "field 'subscriptionPoint'");
  }

  @Override public void reset(T target) {
    target.subscriptionIcon = null;
    target.subscriptionTitle = null;
    target.subscriptionPoint = null;
  }
}
