/*
 * Binds the title, projected and expected values, average, rank and horizontal bar chart of one
 * ProjectionsMetricsFragment.Adapter.ViewHolder row, and nulls the same six fields on reset. Every
 * lookup is required, so a row layout lacking one of these ids fails during inject.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.peldador.onpoint.R;

public class ProjectionsMetricsFragment$Adapter$ViewHolder$$ViewInjector<T extends ProjectionsMetricsFragment.Adapter.ViewHolder> implements Injector<T>
{
    @Override
    public void inject(Finder finder, T target, Object source)
    {
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        // Field names use camel case while the ids use underscores, for example projectedValue
        // comes from projected_value.
        target.projectedValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.projected_value, "field 'projectedValue'"), R.id.projected_value, "field 'projectedValue'");
        target.expectedValue = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.expected_value, "field 'expectedValue'"), R.id.expected_value, "field 'expectedValue'");
        target.average = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.average, "field 'average'"), R.id.average, "field 'average'");
        target.rank = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.rank, "field 'rank'"), R.id.rank, "field 'rank'");
        // barChart is a HorizontalBarChart from the MPAndroidChart library, looked up like the
        // text views.
        target.barChart = (HorizontalBarChart) finder.castView((View) finder.findRequiredView(source, R.id.bar_chart, "field 'barChart'"), R.id.bar_chart, "field 'barChart'");
    }

    @Override
    public void reset(T target)
    {
        // Clears all six fields set by inject.
        target.title = null;
        target.projectedValue = null;
        target.expectedValue = null;
        target.average = null;
        target.rank = null;
        target.barChart = null;
    }
}
