/*
 * Binds the team chooser's view holder: inject finds the required recycler view in the source and
 * casts it into the target's field, and reset sets that field back to null.
 */
package com.peldador.onpoint.Dialogs;

import android.view.View;

import butterknife.ButterKnife;

public class TeamChooserDialog$ViewHolder$$ViewInjector<T extends TeamChooserDialog.ViewHolder> implements ButterKnife.Injector<T> { @Override public void inject(ButterKnife.Finder finder, T target, Object source) { View view; view = finder.findRequiredView(source, 2131690276, "field 'recyclerView'"); target.recyclerView = finder.castView(view, 2131690276, "field 'recyclerView'"); } @Override public void reset(T target) { target.recyclerView = null; } }
