/*
 * Binds RosterFragmentNFL.ViewHolder's list and progress bar to the views with those ids in
 * source; reset clears both.
 */
package com.peldador.onpoint.Fragments.Roster;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class RosterFragmentNFL$ViewHolder$$ViewInjector<T extends RosterFragmentNFL.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.recycler_team_roster_nfl, "field 'recyclerView'");
        // castView takes its type from the assigned field, and the quoted text labels the error
        // when the view is missing or mismatched.
        target.recyclerView = finder.castView(view, R.id.recycler_team_roster_nfl, "field 'recyclerView'");
        view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
    }

    @Override public void reset(T target) {
        target.recyclerView = null;
        target.progressBar = null;
    }
}
