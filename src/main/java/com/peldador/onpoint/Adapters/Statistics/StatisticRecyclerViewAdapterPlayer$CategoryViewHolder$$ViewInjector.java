/*
 * Binds the four views a category row needs (title, value, progress, chevron) into the matching
 * fields of its view holder. Each view is looked up by id in the source, and the lookup fails when
 * one of them is missing; reset nulls the same fields again.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class StatisticRecyclerViewAdapterPlayer$CategoryViewHolder$$ViewInjector<T extends StatisticRecyclerViewAdapterPlayer$CategoryViewHolder> implements Injector<T> {
    public void inject(final Finder finder, final T target, Object source) {
        target.title = finder.castView((View) finder.findRequiredView(source, 2131689574, "field 'title'"), 2131689574, "field 'title'");
        target.value = finder.castView((View) finder.findRequiredView(source, 2131689948, "field 'value'"), 2131689948, "field 'value'");
        target.progress = finder.castView((View) finder.findRequiredView(source, 2131689979, "field 'progress'"), 2131689979, "field 'progress'");
        target.chevron = finder.castView((View) finder.findRequiredView(source, 2131689863, "field 'chevron'"), 2131689863, "field 'chevron'");
    }

    /**
     * Drops every view reference that inject set, so the holder no longer points at its views.
     */
    public void reset(T target) {
        target.title = null;
        target.value = null;
        target.progress = null;
        target.chevron = null;
    }
}
