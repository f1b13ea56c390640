/*
 * Binds the search screen's toolbar, status bar image, list, spinner, message text and search view
 * fields to the views with matching ids, and nulls them on reset. inject must run before onCreate
 * touches any of these fields.
 */
package com.peldador.onpoint.Activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class SearchActivity$$ViewInjector<T extends SearchActivity> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView call fails with the quoted field description when its id is missing,
    // so a layout lacking any of these six views stops injection instead of leaving a field null.
    view = finder.findRequiredView(source, R.id.toolbar, "field 'm_toolbar'");
    target.m_toolbar = finder.castView(view, R.id.toolbar, "field 'm_toolbar'");
    view = finder.findRequiredView(source, R.id.status_bar, "field 'm_statusBar'");
    target.m_statusBar = finder.castView(view, R.id.status_bar, "field 'm_statusBar'");
    view = finder.findRequiredView(source, R.id.recycler_view, "field 'm_recyclerView'");
    target.m_recyclerView = finder.castView(view, R.id.recycler_view, "field 'm_recyclerView'");
    view = finder.findRequiredView(source, R.id.progressBar, "field 'm_progressBar'");
    target.m_progressBar = finder.castView(view, R.id.progressBar, "field 'm_progressBar'");
    view = finder.findRequiredView(source, R.id.message, "field 'm_message'");
    target.m_message = finder.castView(view, R.id.message, "field 'm_message'");
    view = finder.findRequiredView(source, R.id.search_view, "field 'm_searchView'");
    target.m_searchView = finder.castView(view, R.id.search_view, "field 'm_searchView'");
  }

  /**
   * Clearing every field drops the activity's references to its views; any later call on them
   * throws NullPointerException.
   */
  @Override public void reset(T target) {
    target.m_toolbar = null;
    target.m_statusBar = null;
    target.m_recyclerView = null;
    target.m_progressBar = null;
    target.m_message = null;
    target.m_searchView = null;
  }
}
