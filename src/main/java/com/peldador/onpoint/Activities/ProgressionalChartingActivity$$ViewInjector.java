/*
 * Binds the four view fields of ProgressionalChartingActivity from a view hierarchy and clears
 * them again. inject looks up each id in source and casts the view to the field's type. reset sets
 * every field back to null.
 */
package com.peldador.onpoint.Activities;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.github.mikephil.charting.charts.LineChart;
import com.peldador.onpoint.R;

public class ProgressionalChartingActivity$$ViewInjector<T extends ProgressionalChartingActivity> implements
    Injector<T> {
  @Override
  public void inject(final Finder finder, final T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent, so each of
    // these four ids must exist in the layout.
    target.m_progressBar = finder.castView((View) finder.findRequiredView(source, R.id.m_progressBar, "field 'm_progressBar'"), R.id.m_progressBar, "field 'm_progressBar'");
    target.m_toolbar = finder.castView((View) finder.findRequiredView(source, R.id.m_toolbar, "field 'm_toolbar'"), R.id.m_toolbar, "field 'm_toolbar'");
    target.m_statusBar = finder.castView((View) finder.findRequiredView(source, R.id.m_statusBar, "field 'm_statusBar'"), R.id.m_statusBar, "field 'm_statusBar'");
    target.m_lineChart = finder.castView((View) finder.findRequiredView(source, R.id.m_lineChart, "field 'm_lineChart'"), R.id.m_lineChart, "field 'm_lineChart'");
  }

  @Override
  public void reset(T target) {
    target.m_progressBar = null;
    target.m_toolbar = null;
    target.m_statusBar = null;
    target.m_lineChart = null;
  }
}
