/*
 * Looks up the message text, the list and the pull-to-refresh layout in the fragment's layout and
 * assigns them to the fragment's view holder. Reset drops all three references.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class TeamSubscribeFragment$ViewHolder$$ViewInjector<T extends TeamSubscribeFragment.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each view is required: if an id is missing, the finder fails, and its error uses the quoted
    // field name. castView then gives the view the type of the target field.
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeToRefreshLayout'");
    target.swipeToRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeToRefreshLayout'");
  }

  @Override public void reset(T target) {
    target.message = null;
    target.recyclerView = null;
    target.swipeToRefreshLayout = null;
  }
}
