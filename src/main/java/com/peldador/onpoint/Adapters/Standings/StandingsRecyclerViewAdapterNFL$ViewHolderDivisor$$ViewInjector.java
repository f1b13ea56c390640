/*
 * Maps the view with a fixed id in the source onto the divisor holder's title field as a TextView,
 * requiring that view to exist, and sets the field back to null on reset.
 */
package com.peldador.onpoint.Adapters.Standings;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class StandingsRecyclerViewAdapterNFL$ViewHolderDivisor$$ViewInjector<T extends StandingsRecyclerViewAdapterNFL.ViewHolderDivisor> implements Injector<T> {
    @Override
    public void inject(final Finder finder, final T target, Object source) {
        target.title = (TextView) finder.castView((View) finder.findRequiredView(source, 2131689574, "field 'title'"), 2131689574, "field 'title'");
    }

    @Override
    public void reset(T target) {
        target.title = null;
    }
}
