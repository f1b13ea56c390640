/*
 * Binds the six view fields of a head-to-head statistics view holder (header, both team logos,
 * list, message and progress bar) to views looked up by resource ID in a source, and clears them
 * again. The holder's fields are only usable after inject has run, and reset nulls each field that
 * inject set.
 */
package com.peldador.onpoint.Fragments.Statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class HeadToHeadStatsFragmentNFL$ViewHolder$$ViewInjector<T extends HeadToHeadStatsFragmentNFL.ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // Header is kept as a plain View with no castView, so any view type under this ID is accepted.
    view = finder.findRequiredView(source, 2131689656, "field 'header'");
    target.header = view;
    view = finder.findRequiredView(source, 2131689911, "field 'homeTeamLogo'");
    // castView converts the found view to the field's declared type, and the lookup and the cast
    // use the same ID.
    target.homeTeamLogo = finder.castView(view, 2131689911, "field 'homeTeamLogo'");
    view = finder.findRequiredView(source, 2131689910, "field 'awayTeamLogo'");
    target.awayTeamLogo = finder.castView(view, 2131689910, "field 'awayTeamLogo'");
    view = finder.findRequiredView(source, 2131690140, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, 2131690140, "field 'recyclerView'");
    view = finder.findRequiredView(source, 2131689630, "field 'message'");
    target.message = finder.castView(view, 2131689630, "field 'message'");
    view = finder.findRequiredView(source, 2131689619, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131689619, "field 'progressBar'");
  }

  /**
   * Clearing every field drops the holder's references to its views.
   */
  @Override public void reset(T target) {
    target.header = null;
    target.homeTeamLogo = null;
    target.awayTeamLogo = null;
    target.recyclerView = null;
    target.message = null;
    target.progressBar = null;
  }
}
