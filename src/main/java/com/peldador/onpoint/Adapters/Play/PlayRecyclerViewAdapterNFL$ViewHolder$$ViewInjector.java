/*
 * Binds the time, quarter, clock and outcome views of a play row into a
 * PlayRecyclerViewAdapterNFL.ViewHolder for ButterKnife, and clears them again.
 */
package com.peldador.onpoint.Adapters.Play;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

// ButterKnife locates this injector by its class name
public class PlayRecyclerViewAdapterNFL$ViewHolder$$ViewInjector<T extends PlayRecyclerViewAdapterNFL.ViewHolder> implements Injector<T> {
  /**
   * The drive injector calls this through super before its own lookups, so drive holders get these
   * four fields too. Any of the four ids missing from the layout makes the lookup fail.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.timeTextView, "field 'time'");
    target.time = finder.castView(view, R.id.timeTextView, "field 'time'");
    view = finder.findRequiredView(source, R.id.quarterTextView, "field 'quarter'");
    target.quarter = finder.castView(view, R.id.quarterTextView, "field 'quarter'");
    view = finder.findRequiredView(source, R.id.clockTextView, "field 'clock'");
    target.clock = finder.castView(view, R.id.clockTextView, "field 'clock'");
    view = finder.findRequiredView(source, R.id.outcomeTextView, "field 'outcome'");
    target.outcome = finder.castView(view, R.id.outcomeTextView, "field 'outcome'");
  }

  /**
   * Nulls the same four fields that inject sets.
   */
  @Override public void reset(T target) {
    target.time = null;
    target.quarter = null;
    target.clock = null;
    target.outcome = null;
  }
}
