/*
 * Binds the marker view's logo and value fields to their layout views by id, and clears them again
 * on reset.
 */
package com.peldador.onpoint.Activities;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class ProgressionalChartingActivity$MyMarkerView$$ViewInjector<T extends ProgressionalChartingActivity.MyMarkerView> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description if the id is absent from source,
    // and castView converts the view to the field's declared type.
    view = finder.findRequiredView(source, R.id.logo, "field 'logo'");
    target.logo = finder.castView(view, R.id.logo, "field 'logo'");
    view = finder.findRequiredView(source, R.id.value, "field 'value'");
    target.value = finder.castView(view, R.id.value, "field 'value'");
  }

  /**
   * Nulling both references lets the marker drop its hold on the views.
   */
  @Override public void reset(T target) {
    target.logo = null;
    target.value = null;
  }
}
