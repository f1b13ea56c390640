/*
 * Fills and clears the four view fields of a statistic child-row holder: inject looks up title,
 * subtitle, value and progress by id in source, casting each to its field's type and failing with
 * the field's name if one is missing, and reset nulls all four.
 */
package com.peldador.onpoint.Adapters.Statistics;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class ProgressStatisticRecyclerViewAdapter$StatViewHolder$$ViewInjector<T extends ProgressStatisticRecyclerViewAdapter$StatViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.title = finder.castView(finder.findRequiredView(source, R.id.title, "field 'title'"), R.id.title, "field 'title'");
        target.subtitle = finder.castView(finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'"), R.id.subtitle, "field 'subtitle'");
        target.value = finder.castView(finder.findRequiredView(source, R.id.value, "field 'value'"), R.id.value, "field 'value'");
        // progress is assigned to an ImageButton field, so the view with this id must be an
        // ImageButton or a subclass of it.
        target.progress = finder.castView(finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
    }

    @Override
    public void reset(T target) {
        target.title = null;
        target.subtitle = null;
        target.value = null;
        target.progress = null;
    }
}
