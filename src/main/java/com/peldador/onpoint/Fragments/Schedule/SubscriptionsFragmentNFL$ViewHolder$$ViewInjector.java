/*
 * Binds the three view fields of SubscriptionsFragmentNFL.ViewHolder. inject looks each one up in
 * the source by id and casts it to the field's type, and reset nulls them so the holder stops
 * referencing the views.
 */
package com.peldador.onpoint.Fragments.Schedule;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SubscriptionsFragmentNFL$ViewHolder$$ViewInjector<T extends SubscriptionsFragmentNFL.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field name when the id is absent, so a layout missing
    // any of these views stops inject at that field.
    target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, 2131690176, "field 'recyclerView'"), 2131690176, "field 'recyclerView'");
    target.message = (TextView) finder.castView((View) finder.findRequiredView(source, 2131689630, "field 'message'"), 2131689630, "field 'message'");
    target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, 2131689619, "field 'progressBar'"), 2131689619, "field 'progressBar'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
    target.message = null;
    target.progressBar = null;
  }
}
