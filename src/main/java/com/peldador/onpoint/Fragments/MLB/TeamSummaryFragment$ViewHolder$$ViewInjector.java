/*
 * Binds the views of a team summary layout into the fields of a TeamSummaryFragment.ViewHolder,
 * and clears them again. inject looks up each required view by resource id in source through the
 * ButterKnife Finder and casts it to the field's type. reset nulls the same eleven fields, so the
 * holder no longer refers to those views.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class TeamSummaryFragment$ViewHolder$$ViewInjector<T extends TeamSummaryFragment.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * findRequiredView throws when an id is absent from source, so every id below must exist in
     * the layout passed in. The quoted string names the field in that failure's message.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.scrollRight, "field 'scrollRight'");
        target.scrollRight = finder.castView(view, R.id.scrollRight, "field 'scrollRight'");
        view = finder.findRequiredView(source, R.id.scrollLeft, "field 'scrollLeft'");
        target.scrollLeft = finder.castView(view, R.id.scrollLeft, "field 'scrollLeft'");
        view = finder.findRequiredView(source, R.id.team_logo, "field 'teamLogo'");
        target.teamLogo = finder.castView(view, R.id.team_logo, "field 'teamLogo'");
        view = finder.findRequiredView(source, R.id.team_market, "field 'teamMarket'");
        target.teamMarket = finder.castView(view, R.id.team_market, "field 'teamMarket'");
        view = finder.findRequiredView(source, R.id.team_name, "field 'teamName'");
        target.teamName = finder.castView(view, R.id.team_name, "field 'teamName'");
        // header and space receive the found View as is, with no castView step.
        view = finder.findRequiredView(source, R.id.header, "field 'header'");
        target.header = view;
        view = finder.findRequiredView(source, R.id.space, "field 'space'");
        target.space = view;
        // The tweet_list view is stored in listView, but the description string says tweetList, so
        // a lookup failure reports tweetList.
        view = finder.findRequiredView(source, R.id.tweet_list, "field 'tweetList'");
        target.listView = finder.castView(view, R.id.tweet_list, "field 'tweetList'");
        view = finder.findRequiredView(source, R.id.message, "field 'message'");
        target.message = finder.castView(view, R.id.message, "field 'message'");
        view = finder.findRequiredView(source, R.id.swipe_to_refresh_layout, "field 'swipeToRefreshLayout'");
        target.swipeToRefreshLayout = finder.castView(view, R.id.swipe_to_refresh_layout, "field 'swipeToRefreshLayout'");
    }

    /**
     * reset must null exactly the fields inject assigns. A field set in inject but left out here
     * would keep its view after reset.
     */
    @Override public void reset(T target) {
        target.recyclerView = null;
        target.scrollRight = null;
        target.scrollLeft = null;
        target.teamLogo = null;
        target.teamMarket = null;
        target.teamName = null;
        target.header = null;
        target.space = null;
        target.listView = null;
        target.message = null;
        target.swipeToRefreshLayout = null;
    }
}
