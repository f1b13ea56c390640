/*
 * Binds the four SubscribeActivity view fields by resource id in inject and clears them in reset;
 * inject needs the activity's layout set first, since every lookup is a required one.
 */
package com.peldador.onpoint.Activities;

import android.view.View;

import butterknife.ButterKnife;

public class SubscribeActivity$$ViewInjector<T extends SubscribeActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689613, "field 'm_toolbar'");
    target.m_toolbar = finder.castView(view, 2131689613, "field 'm_toolbar'");
    view = finder.findRequiredView(source, 2131689612, "field 'm_statusBar'");
    target.m_statusBar = finder.castView(view, 2131689612, "field 'm_statusBar'");
    view = finder.findRequiredView(source, 2131689627, "field 'm_tabs'");
    target.m_tabs = finder.castView(view, 2131689627, "field 'm_tabs'");
    view = finder.findRequiredView(source, 2131689626, "field 'm_viewPager'");
    target.m_viewPager = finder.castView(view, 2131689626, "field 'm_viewPager'");
  }

  /**
   * Drops every view reference held by the target, so the fields are unusable until inject runs
   * again.
   */
  @Override public void reset(T target) {
    target.m_toolbar = null;
    target.m_statusBar = null;
    target.m_tabs = null;
    target.m_viewPager = null;
  }
}
