/*
 * Binds the stats layout's recycler_view to PlayerStatDialog.ViewHolder.recyclerView, failing with
 * the quoted field name if the id is absent. reset clears that field again.
 */
package com.peldador.onpoint.Dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.peldador.onpoint.R;

public class PlayerStatDialog$ViewHolder$$ViewInjector<T extends PlayerStatDialog.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    target.recyclerView = finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
  }

  @Override public void reset(T target) {
    target.recyclerView = null;
  }
}
