/*
 * Binds the dialog's view holder to its layout: inject finds the required progress bar and
 * recycler view in the source and casts each into the target's field, and reset sets both fields
 * back to null.
 */
package com.peldador.onpoint.Dialogs;

import android.view.View;

import butterknife.ButterKnife;

public class StandingsColumnChooserDialogNFL$ViewHolder$$ViewInjector<T extends StandingsColumnChooserDialogNFL.ViewHolder> implements ButterKnife.Injector<T> { @Override public void inject(ButterKnife.Finder finder, T target, Object source) { View view; view = finder.findRequiredView(source, 2131690277, "field 'progressBar'"); target.progressBar = finder.castView(view, 2131690277, "field 'progressBar'"); view = finder.findRequiredView(source, 2131690276, "field 'recyclerView'"); target.recyclerView = finder.castView(view, 2131690276, "field 'recyclerView'"); } @Override public void reset(T target) { target.progressBar = null; target.recyclerView = null; } }
