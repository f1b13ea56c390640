/*
 * Binds the four view fields of a child statistic row holder to views found in a source object,
 * using the R.id constants. The fields are title, value, average and the checkMark image. reset
 * nulls those fields again so the holder drops its view references.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class StatisticRecyclerViewAdapter$StatViewHolder$$ViewInjector<T extends StatisticRecyclerViewAdapter.StatViewHolder>
        implements ButterKnife.Injector<T> {
    public StatisticRecyclerViewAdapter$StatViewHolder$$ViewInjector() {
    }

    /**
     * Uses the same ids as the category injector except that checkMark replaces chevron, so the
     * child layout must contain a view with each of these ids.
     */
    public void inject(ButterKnife.Finder finder, final T target,
                       Object source) {
        target.title = ((TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.statTitle, "field 'title'"),
                R.id.statTitle, "field 'title'"));
        // findRequiredView fails with the quoted field name if the view is missing, and castView
        // fails the same way if the type is wrong.
        target.value = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.statValue,
                        "field 'value'"), R.id.statValue, "field 'value'"));
        target.average = ((TextView) finder.castView((View) finder.findRequiredView(source, R.id.statAverage,
                        "field 'average'"), R.id.statAverage, "field 'average'"));
        target.checkMark = ((ImageView) finder.castView((View) finder.findRequiredView(source, R.id.checkMark,
                        "field 'checkMark'"), R.id.checkMark, "field 'checkMark'"));
    }

    /**
     * Nulls exactly the fields that inject set.
     */
    public void reset(T target) {
        target.title = null;
        target.value = null;
        target.average = null;
        target.checkMark = null;
    }
}
