/*
 * Binds the time, diamond and outcome views of a steal row holder and clears them on reset; the
 * pitch row binder extends it and calls both methods through super.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PlayByPlayFragment$Adapter$StealViewHolder$$ViewInjector<T extends PlayByPlayFragment$Adapter$StealViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {

    View view;
    view = finder.findRequiredView(source, 2131689864, "field 'time'");
    // castView fails with an exception naming the field if the view is not of the field's type.
    target.time = finder.castView(view, 2131689864, "field 'time'");
    view = finder.findRequiredView(source, 2131689868, "field 'diamond'");
    target.diamond = finder.castView(view, 2131689868, "field 'diamond'");
    view = finder.findRequiredView(source, 2131689870, "field 'outcome'");
    target.outcome = finder.castView(view, 2131689870, "field 'outcome'");
  }

  @Override public void reset(T target) {

    target.time = null;
    target.diamond = null;
    target.outcome = null;
  }
}
