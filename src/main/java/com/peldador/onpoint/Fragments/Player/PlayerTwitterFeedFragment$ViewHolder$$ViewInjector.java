/*
 * Binds the list, message text and progress bar of a player tweet feed layout into a
 * PlayerTwitterFeedFragment$ViewHolder by resource id. reset nulls those three fields again.
 */
package com.peldador.onpoint.Fragments.Player;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class PlayerTwitterFeedFragment$ViewHolder$$ViewInjector<T extends PlayerTwitterFeedFragment$ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each lookup throws if its id is missing from source, so the layout must hold listView,
     * message and progress_bar.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listView, "field 'listView'");
        target.listView = finder.castView(view, R.id.listView, "field 'listView'");
        view = finder.findRequiredView(source, R.id.message, "field 'message'");
        target.message = finder.castView(view, R.id.message, "field 'message'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
    }

    @Override public void reset(T target) {
        target.listView = null;
        target.message = null;
        target.progressBar = null;
    }
}
