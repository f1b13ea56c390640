/*
 * Binds the ViewHolder's three view fields to views from an inflated layout and clears them again;
 * inject must run before any field is read, and reset afterwards drops the view references.
 */
package com.peldador.onpoint.Fragments.Roster;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

/**
 * Class for setting the view injectors based on class
 *
 * @param <T> - Class type
 */
public class LeadersFragmentNFL$ViewHolder$$ViewInjector<T extends LeadersFragmentNFL.ViewHolder> implements Injector<T>
{
    /**
     * Each view is looked up by id in source, and the quoted field name is only used in the error
     * raised when a required view is absent.
     */
    @Override public void inject(Finder finder, T target, Object source)
    {
        target.recyclerView = finder.castView(
                (View)finder.findRequiredView(source, R.id.roster_tile_recycler_view,
                        "field 'recyclerView'"), R.id.roster_tile_recycler_view,
                "field 'recyclerView'");
        target.progressBar = finder.castView(
                (View)finder.findRequiredView(source, R.id.roster_tile_progress_bar,
                        "field 'progressBar'"), R.id.roster_tile_progress_bar, "field 'progressBar'");
        target.message = finder.castView((View)finder.findRequiredView(source, R.id.message,
                "field 'message'"), R.id.message, "field 'message'");
    }

    /**
     * Setting the fields to null releases the holder's hold on the view hierarchy; the fields are
     * unusable until inject runs again.
     */
    @Override public void reset(T target)
    {
        target.recyclerView = null;
        target.progressBar = null;
        target.message = null;
    }
}
