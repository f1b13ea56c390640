/*
 * Binds the date text, list and progress bar fields of ScheduleFragmentLeagueNFL.ViewHolder:
 * inject looks up each required view by id in the source through ButterKnife's Finder and casts it
 * to the field's type, and reset sets the same three fields back to null.
 */
package com.peldador.onpoint.Fragments.Schedule;

import android.view.View;

import com.peldador.onpoint.R;

import butterknife.ButterKnife;

public class ScheduleFragmentLeagueNFL$ViewHolder$$ViewInjector<T extends ScheduleFragmentLeagueNFL.ViewHolder> implements ButterKnife.Injector<T> {

    @Override
    public void inject(final ButterKnife.Finder finder, final T target, final Object source) {

        // The quoted field name is the description ButterKnife puts into its error when the id is
        // not found or the view has the wrong type.
        target.dateView = finder.castView(((View) finder.findRequiredView(source, R.id.date_view, "field 'dateView'")), R.id.date_view, "field 'dateView'");
        target.recyclerView = finder.castView(((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'")), R.id.recycler_view, "field 'recyclerView'");
        target.progressBar = finder.castView(((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'")), R.id.progress_bar, "field 'progressBar'");

    }

    @Override
    public void reset(T target) {

        target.dateView = null;
        target.recyclerView = null;
        target.progressBar = null;

    }

}
