/*
 * Binds the three view fields of the Twitter feed fragment's ViewHolder. inject looks up each
 * required view by resource id in the source and casts it into the matching target field, and
 * reset sets the same three fields back to null.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

// Generated code from Butter Knife. Do not modify!
public class PlayerTwitterFeedFragment$ViewHolder$$ViewInjector<T extends com.peldador.onpoint.Fragments.MLB.PlayerTwitterFeedFragment.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // A required lookup fails with an error that quotes the field description if the id is absent
    // from the source view.
    view = finder.findRequiredView(source, 2131690182, "field 'listView'");
    target.listView = finder.castView(view, 2131690182, "field 'listView'");
    view = finder.findRequiredView(source, 2131689630, "field 'message'");
    target.message = finder.castView(view, 2131689630, "field 'message'");
    view = finder.findRequiredView(source, 2131689631, "field 'swipeToRefreshLayout'");
    target.swipeToRefreshLayout = finder.castView(view, 2131689631, "field 'swipeToRefreshLayout'");
  }

  @Override public void reset(T target) {
    target.listView = null;
    target.message = null;
    target.swipeToRefreshLayout = null;
  }
}
