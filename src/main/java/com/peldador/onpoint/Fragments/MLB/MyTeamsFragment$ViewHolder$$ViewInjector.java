/*
 * Binds the three view fields of the view holder by looking each one up in the source by id and
 * casting it to the field's type, and clears those same fields on reset. inject must run before
 * the holder touches the fields.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;

public class MyTeamsFragment$ViewHolder$$ViewInjector<T extends MyTeamsFragment$ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a missing view stops injection with an error that names the
    // field from the description string.
    view = finder.findRequiredView(source, 2131690141, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131690141, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131689631, "field 'swipeToRefreshLayout'");
    target.swipeToRefreshLayout = finder.castView(view, 2131689631, "field 'swipeToRefreshLayout'");
    view = finder.findRequiredView(source, 2131689630, "field 'message'");
    target.message = finder.castView(view, 2131689630, "field 'message'");
  }

  /**
   * Drops the holder's references to the views, so they must be injected again before any further
   * use.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
    target.swipeToRefreshLayout = null;
    target.message = null;
  }
}
