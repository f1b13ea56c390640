/*
 * Binds the three views of a subscription chooser view holder from a source view by resource id,
 * and clears them again. inject looks each id up as a required view and casts it to the field's
 * type, so a missing view fails with a message naming the field.
 */
package com.peldador.onpoint.Dialogs;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

// ButterKnife finds this injector by the view holder's class name.
public class PlayerSubscriptionChooserDialog$ViewHolder$$ViewInjector<T extends PlayerSubscriptionChooserDialog.ViewHolder> implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.listview, "field 'recyclerView'"), R.id.listview, "field 'recyclerView'");
        target.message = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
    }
    @Override
    public void reset(T target) {
        // reset nulls exactly the three fields that inject set, so the holder no longer refers to
        // the views.
        target.recyclerView = null;
        target.message = null;
        target.progressBar = null;
    }
}
