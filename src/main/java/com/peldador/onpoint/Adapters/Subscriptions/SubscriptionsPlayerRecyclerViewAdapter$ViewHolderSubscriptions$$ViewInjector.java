/*
 * Binds the three child views of a subscription row to the matching fields of its view holder,
 * using ButterKnife. inject looks up each view by its resource id in the source and casts it to
 * the field's type. reset clears the same fields again.
 */
package com.peldador.onpoint.Adapters.Subscriptions;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

// ButterKnife finds this injector by the view holder's class name.
public class SubscriptionsPlayerRecyclerViewAdapter$ViewHolderSubscriptions$$ViewInjector<T extends SubscriptionsPlayerRecyclerViewAdapter.ViewHolderSubscriptions> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView fails with an error naming the quoted field if the id is absent from the
     * row. castView then checks that the found view fits the field's declared type.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        target.subscriptionIcon = finder.castView((View) finder.findRequiredView(source, R.id.subscription_icon, "field 'subscriptionIcon'"), R.id.subscription_icon, "field 'subscriptionIcon'");
        target.subscriptionTitle = finder.castView((View) finder.findRequiredView(source, R.id.subscription_title, "field 'subscriptionTitle'"), R.id.subscription_title, "field 'subscriptionTitle'");
        target.subscriptionPoint = finder.castView((View) finder.findRequiredView(source, R.id.subscription_points, "field 'subscriptionPoint'"), R.id.subscription_points, "field 'subscriptionPoint'");
    }

    /**
     * Dropping the references lets the holder stop keeping the row's views alive.
     */
    @Override public void reset(T target) {
        target.subscriptionIcon = null;
        target.subscriptionTitle = null;
        target.subscriptionPoint = null;
    }
}
