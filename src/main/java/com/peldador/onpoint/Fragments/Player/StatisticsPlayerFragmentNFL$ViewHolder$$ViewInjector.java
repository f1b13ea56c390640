/*
 * Looks up the message text, the recycler list and the floating graph menu by id inside source,
 * and casts each one to its field's type. The quoted field name labels the error if a view is
 * missing. reset nulls all three fields so the holder drops the views.
 */
package com.peldador.onpoint.Fragments.Player;

import android.view.View;

import butterknife.ButterKnife;

public class StatisticsPlayerFragmentNFL$ViewHolder$$ViewInjector<T extends StatisticsPlayerFragmentNFL$ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689630, "field 'message'");
    target.message = finder.castView(view, 2131689630, "field 'message'");
    view = finder.findRequiredView(source, 2131690148, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131690148, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131690170, "field 'graphMenu'");
    target.graphMenu = finder.castView(view, 2131690170, "field 'graphMenu'");
  }

  @Override public void reset(T target) {
    target.message = null;
    target.recyclerView = null;
    target.graphMenu = null;
  }
}
