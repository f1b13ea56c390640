/*
 * Binds the view with id subscriptions_recycler from a source layout into the holder's
 * recyclerView field, and reset clears that field again.
 */
package com.peldador.onpoint.Dialogs;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class TeamSubscriptionChooserDialog$ViewHolder$$ViewInjector<T extends TeamSubscriptionChooserDialog.ViewHolder> implements Injector<T> {
    @Override public void inject(Finder finder, T target, Object source) {
        View view;
        // findRequiredView throws if the source has no view with this id, so the layout must
        // contain the recycler.
        view = finder.findRequiredView(source, R.id.subscriptions_recycler, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, R.id.subscriptions_recycler, "field 'recyclerView'");
    }

    @Override public void reset(T target) {
        // Dropping the reference keeps the holder from holding onto the old view.
        target.recyclerView = null;
    }
}
