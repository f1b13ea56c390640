/*
 * Holds the views of the NFL snapshot screen and sets them up once on construction. The
 * constructor binds the annotated fields, pads the main card down by the toolbar height plus a
 * small gap, shows the progress bar and registers a scroll listener. That listener turns the
 * scroll view's position into a change since the last event and passes it to the activity when it
 * implements ToolbarAlpha.
 */
package com.peldador.onpoint.Fragments.Statistics;

import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.MPCharts.OnPointPieChart;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

public class SnapshotFragmentNFL$ViewHolder {
    /*
    Standard
     */
    @InjectView(R.id.snapshotMainCard)
    View mainView;
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.statsScrollView)
    ScrollView scrollView;

    /**
     * Last scroll position seen by the listener; starting at 0 makes the first delta equal the
     * whole current offset.
     */
    int lastScrollY = 0;
    /**
     * Kept in a field so the registered listener instance stays reachable from the holder.
     */
    ViewTreeObserver.OnScrollChangedListener scrollChangedListener;

    @InjectView(R.id.statsProgress)
    ProgressBar progressBar;
    /*
    NFL Specific
     */
    @InjectView(R.id.pieChart)
    OnPointPieChart pieChart;
    @InjectView(R.id.myRecordProgressBar)
    HorizontalBarChart recordsChart;
    @InjectView(R.id.yardsProgressBar)
    HorizontalBarChart yardsChart;
    @InjectView(R.id.effBarChart)
    BarChart effChart;

    public SnapshotFragmentNFL$ViewHolder(View v, final Activity activity) {
        // Must run before any field is used; until then every injected view is null and setPadding
        // would throw.
        ButterKnife.inject(this, v);
        // For example, an action bar size of 56 plus a small padding of 8 gives a top padding of
        // 64 pixels.
        int topPadding =  StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, activity) + StyleHelper.getDimensionSize(new int[]{R.dimen.padding_small}, activity);
        mainView.setPadding(0, topPadding, 0, 0);

        // The progress bar is visible as soon as the holder is built.
        progressBar.setVisibility(View.VISIBLE);

        // Passes each vertical scroll delta on to the activity's toolbar
        scrollChangedListener = new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // scrollView is null after the injector's reset, which makes the listener do
                // nothing.
                if (scrollView != null) {
                    // For example, moving from 120 to 150 gives a delta of 30; scrolling back to
                    // 100 gives -50.
                    int delta = scrollView.getScrollY() - lastScrollY;
                    lastScrollY = scrollView.getScrollY();
                    // Activities that do not implement ToolbarAlpha get no notification, but
                    // lastScrollY is still updated.
                    if (activity != null && activity instanceof ToolbarAlpha) {
                        ((ToolbarAlpha) activity).notifyScrollChange(delta);
                    }
                }
            }
        };
        scrollView.getViewTreeObserver().addOnScrollChangedListener(scrollChangedListener);
    }
}
