/*
 * Binds the shared player-row views of HorizontalPlayerViewHolder by resource id, and reset nulls
 * them. BatterViewHolder's injector extends this class and calls both methods first.
 */
package com.peldador.onpoint.Fragments.MLB;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class HorizontalPlayerViewHolder$$ViewInjector<T extends HorizontalPlayerViewHolder>
        implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup throws when the id is absent or the view's type does not fit the field; the
        // quoted field name appears in the error.
        target.playerNameNumber = finder.castView(finder.findRequiredView(source, R.id.playerNameNumber, "field 'playerNameNumber'"), R.id.playerNameNumber, "field 'playerNameNumber'");
        target.playerPicture = finder.castView(finder.findRequiredView(source, R.id.playerPicture, "field 'playerPicture'"), R.id.playerPicture, "field 'playerPicture'");
        target.teamIcon = finder.castView(finder.findRequiredView(source, R.id.teamIcon, "field 'teamIcon'"), R.id.teamIcon, "field 'teamIcon'");
        target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
    }

    @Override
    public void reset(T target) {
        target.playerNameNumber = null;
        target.playerPicture = null;
        target.teamIcon = null;
        target.progressBar = null;
    }
}
