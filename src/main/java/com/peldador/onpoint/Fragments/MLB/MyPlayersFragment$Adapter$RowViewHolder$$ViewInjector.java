/*
 * Binds the nine views of one MyPlayersFragment.Adapter.RowViewHolder row to its fields, and
 * clears them again. inject looks up each id in source through the ButterKnife finder, which fails
 * when a view is absent, then casts the view to the field's type. reset sets the same nine fields
 * back to null so the holder no longer references the row's views. inject must run before the
 * holder reads any of these fields.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.R;
import com.pkmmte.view.CircularImageView;

public class MyPlayersFragment$Adapter$RowViewHolder$$ViewInjector<T extends MyPlayersFragment.Adapter.RowViewHolder> implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        // Each line passes the id and a field description twice: findRequiredView uses them to
        // report a missing view, and castView uses them to report a view of the wrong class.
        target.rippleView = (OnPointRippleView) finder.castView((View) finder.findRequiredView(source, R.id.rippleView, "field 'rippleView'"), R.id.rippleView, "field 'rippleView'");
        target.name = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.name, "field 'name'"), R.id.name, "field 'name'");
        target.number = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.number, "field 'number'"), R.id.number, "field 'number'");
        target.status = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.status, "field 'status'"), R.id.status, "field 'status'");
        target.position = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.position, "field 'position'"), R.id.position, "field 'position'");
        // progress is a TextView, separate from the ProgressBar bound two lines below under its
        // own id.
        target.progress = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.progress, "field 'progress'"), R.id.progress, "field 'progress'");
        target.subscribe = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.subscribe, "field 'subscribe'"), R.id.subscribe, "field 'subscribe'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
        target.profilePicture = (CircularImageView) finder.castView((View) finder.findRequiredView(source, R.id.profilePicture, "field 'profilePicture'"), R.id.profilePicture, "field 'profilePicture'");
    }

    @Override
    public void reset(T target) {
        // Nulls the fields in the same order inject assigns them; a field added to inject needs a
        // matching null here, or the holder keeps the old view.
        target.rippleView = null;
        target.name = null;
        target.number = null;
        target.status = null;
        target.position = null;
        target.progress = null;
        target.subscribe = null;
        target.progressBar = null;
        target.profilePicture = null;
    }
}
