/*
 * Binds a StandingsFragment$StandingsDialog$ViewHolder's RecyclerView and RoundCornerProgressBar
 * to the views with the standings_dialog ids in source; reset nulls both fields.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.peldador.onpoint.R;

public class StandingsFragment$StandingsDialog$ViewHolder$$ViewInjector<T extends StandingsFragment$StandingsDialog$ViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.standings_dialog_recyclerview, "field 'recyclerView'");
    // The explicit type argument on castView sets the cast; a view of another type fails with the
    // quoted field description.
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.standings_dialog_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.standings_dialog_roundcornerprogressbar, "field 'roundCornerProgressBar'");
    target.roundCornerProgressBar = finder.<RoundCornerProgressBar>castView(view, R.id.standings_dialog_roundcornerprogressbar, "field 'roundCornerProgressBar'");
  }

  /**
   * Leaves the holder with no view references.
   */
  @Override public void reset(T target) {
    target.recyclerView = null;
    target.roundCornerProgressBar = null;
  }
}
