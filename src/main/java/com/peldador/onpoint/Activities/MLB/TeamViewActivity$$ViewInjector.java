/*
 * Binds four views of a TeamViewActivity from a source view hierarchy into its fields, and clears
 * them again. inject finds each required view by its numeric id, passing a field label for the
 * Finder's failure message, then casts it to the field's declared type. reset nulls the same four
 * fields.
 */
package com.peldador.onpoint.Activities.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class TeamViewActivity$$ViewInjector<T extends TeamViewActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689613, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131689613, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131689612, "field 'statusBar'");
    target.statusBar = finder.castView(view, 2131689612, "field 'statusBar'");
    view = finder.findRequiredView(source, 2131689627, "field 'tabs'");
    target.tabs = finder.castView(view, 2131689627, "field 'tabs'");
    view = finder.findRequiredView(source, 2131689626, "field 'viewPager'");
    target.viewPager = finder.castView(view, 2131689626, "field 'viewPager'");
  }

  /**
   * Clears exactly the fields inject set, so the activity no longer holds these views; any field
   * added to inject needs a matching line here.
   */
  @Override public void reset(T target) {
    target.toolbar = null;
    target.statusBar = null;
    target.tabs = null;
    target.viewPager = null;
  }
}
