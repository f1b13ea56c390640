/*
 * Fills the three row views of a subscription holder by resource id and clears them again. inject
 * finds each required view in the source, casts it to the field's type and stores it in the
 * holder. reset nulls the same three fields so the holder stops referencing those views.
 */
package com.peldador.onpoint.Adapters.Subscriptions;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class SubscriptionsTeamRecyclerViewAdapter$ViewHolderSubscriptions$$ViewInjector<T extends SubscriptionsTeamRecyclerViewAdapter$ViewHolderSubscriptions> implements ButterKnife.Injector<T> {

    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {

        View view;

        // The quoted field name only describes which field the view was meant for if the lookup by
        // this id comes back empty.
        view = finder.findRequiredView(source, R.id.subscriptions_team_fragment_icon, "field 'subscriptionIcon'");

        target.subscriptionIcon = finder.castView(view, R.id.subscriptions_team_fragment_icon, "field 'subscriptionIcon'");

        view = finder.findRequiredView(source, R.id.subscriptions_team_fragment_title, "field 'subscriptionTitle'");

        target.subscriptionTitle = finder.castView(view, R.id.subscriptions_team_fragment_title, "field 'subscriptionTitle'");

        view = finder.findRequiredView(source, R.id.subscriptions_team_fragment_points, "field 'subscriptionPoint'");

        target.subscriptionPoint = finder.castView(view, R.id.subscriptions_team_fragment_points, "field 'subscriptionPoint'");

    }

    @Override
    public void reset(T target) {

        target.subscriptionIcon = null;

        target.subscriptionTitle = null;

        target.subscriptionPoint = null;

    }

}
