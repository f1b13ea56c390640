/*
 * Binds the title, subtitle, stat value and chart button of a statistic child row to a
 * StatViewHolder's fields through ButterKnife's Injector interface. inject finds and casts each
 * required view by id, and reset nulls the same four fields.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class StatisticRecyclerViewAdapterNFLPlayer$StatViewHolder$$ViewInjector<T extends StatisticRecyclerViewAdapterNFLPlayer.StatViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.categoryTableTitle, "field 'title'");
    target.title = finder.castView(view, R.id.categoryTableTitle, "field 'title'");
    view = finder.findRequiredView(source, R.id.categoryListSubtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.categoryListSubtitle, "field 'subtitle'");
    view = finder.findRequiredView(source, R.id.categoryTableStat, "field 'value'");
    target.value = finder.castView(view, R.id.categoryTableStat, "field 'value'");
    // The chart button is cast to the field's ImageButton type, so the view with this id must be
    // compatible with it.
    view = finder.findRequiredView(source, R.id.categoryTableProgress, "field 'progress'");
    target.progress = finder.castView(view, R.id.categoryTableProgress, "field 'progress'");
  }

  @Override public void reset(T target) {
    target.title = null;
    target.subtitle = null;
    target.value = null;
    target.progress = null;
  }
}
