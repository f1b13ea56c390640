/*
 * Fills each view field of the holder from the given source and clears them again. inject() looks
 * up each resource id as a required view, casts it to the field's type and stores it on the
 * target, and reset() nulls the same eight fields. After reset() the holder no longer references
 * its views, which the holder's own scroll listener handles by checking scrollView for null.
 */
package com.peldador.onpoint.Fragments.Statistics;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.peldador.onpoint.CustomElements.MPCharts.OnPointPieChart;
import com.peldador.onpoint.R;

public class SnapshotFragmentNFL$ViewHolder$$ViewInjector<T extends SnapshotFragmentNFL$ViewHolder> implements Injector<T>
{
    /**
     * Each lookup passes a field description that ButterKnife puts into the exception it throws
     * when the id is not in the source or the view has the wrong type, so a layout change fails
     * here on binding.
     */
    public void inject(Finder finder, T target, Object source) {
        // mainView is a plain View, so the found view is stored without a castView step.
        target.mainView = (View)finder.findRequiredView(source, R.id.snapshotMainCard, "field 'mainView'");
        target.message = (TextView)finder.castView((View)finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'");
        target.scrollView = (ScrollView)finder.castView((View)finder.findRequiredView(source, R.id.statsScrollView, "field 'scrollView'"), R.id.statsScrollView, "field 'scrollView'");
        target.progressBar = (ProgressBar)finder.castView((View)finder.findRequiredView(source, R.id.statsProgress, "field 'progressBar'"), R.id.statsProgress, "field 'progressBar'");
        target.pieChart = (OnPointPieChart)finder.castView((View)finder.findRequiredView(source, R.id.pieChart, "field 'pieChart'"), R.id.pieChart, "field 'pieChart'");
        target.recordsChart = (HorizontalBarChart)finder.castView((View)finder.findRequiredView(source, R.id.myRecordProgressBar, "field 'recordsChart'"), R.id.myRecordProgressBar, "field 'recordsChart'");
        target.yardsChart = (HorizontalBarChart)finder.castView((View)finder.findRequiredView(source, R.id.yardsProgressBar, "field 'yardsChart'"), R.id.yardsProgressBar, "field 'yardsChart'");
        target.effChart = (BarChart)finder.castView((View)finder.findRequiredView(source, R.id.effBarChart, "field 'effChart'"), R.id.effBarChart, "field 'effChart'");
    }

    /**
     * Sets exactly the fields inject() set; lastScrollY and scrollChangedListener are left
     * untouched.
     */
    public void reset(T target) {
        target.mainView = null;
        target.message = null;
        target.scrollView = null;
        target.progressBar = null;
        target.pieChart = null;
        target.recordsChart = null;
        target.yardsChart = null;
        target.effChart = null;
    }
}
