/*
 * Looks up SearchActivity's toolbar, status bar image, list, swipe-refresh layout, message text
 * and search view by resource id in the given source, stores each in its field on the target, and
 * clears those fields again in reset.
 */
package com.peldador.onpoint.Activities.MLB;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class SearchActivity$$ViewInjector<T extends SearchActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with the quoted field description when an id is absent, and castView
   * converts each view to the field's declared type. A layout missing any of the six ids therefore
   * cannot be bound.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689613, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131689613, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131689612, "field 'statusBar'");
    target.statusBar = finder.castView(view, 2131689612, "field 'statusBar'");
    view = finder.findRequiredView(source, 2131689629, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131689629, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131689631, "field 'swipeToRefreshLayout'");
    target.swipeToRefreshLayout = finder.castView(view, 2131689631, "field 'swipeToRefreshLayout'");
    view = finder.findRequiredView(source, 2131689630, "field 'message'");
    target.message = finder.castView(view, 2131689630, "field 'message'");
    view = finder.findRequiredView(source, 2131689628, "field 'searchView'");
    target.searchView = finder.castView(view, 2131689628, "field 'searchView'");
  }

  /**
   * Nulls each of the six fields set in inject, so the target no longer holds references to those
   * views.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.statusBar = null;
    target.recyclerView = null;
    target.swipeToRefreshLayout = null;
    target.message = null;
    target.searchView = null;
  }
}
