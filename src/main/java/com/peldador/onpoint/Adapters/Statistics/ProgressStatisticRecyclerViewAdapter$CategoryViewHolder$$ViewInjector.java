/*
 * Fills and clears the three view fields of a statistics group-row holder: inject finds chevron,
 * progressName and teamIcon by id in source and casts each to its field type, and reset sets all
 * three back to null.
 */
package com.peldador.onpoint.Adapters.Statistics;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class ProgressStatisticRecyclerViewAdapter$CategoryViewHolder$$ViewInjector<T extends ProgressStatisticRecyclerViewAdapter$CategoryViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Throws, naming the field, if the row layout has no view with this id.
        target.chevron = finder.castView(finder.findRequiredView(source, R.id.chevron, "field 'chevron'"), R.id.chevron, "field 'chevron'");
        target.progressName = finder.castView(finder.findRequiredView(source, R.id.progressName, "field 'progressName'"), R.id.progressName, "field 'progressName'");
        target.teamIcon = finder.castView(finder.findRequiredView(source, R.id.teamIcon, "field 'teamIcon'"), R.id.teamIcon, "field 'teamIcon'");
    }

    @Override
    public void reset(T target) {
        target.chevron = null;
        target.progressName = null;
        target.teamIcon = null;
    }
}
