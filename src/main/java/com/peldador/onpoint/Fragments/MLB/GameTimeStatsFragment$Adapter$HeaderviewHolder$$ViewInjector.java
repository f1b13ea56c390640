/*
 * Binds the header row's eight views from a source view into a HeaderviewHolder and clears them
 * again. inject looks up each id through the ButterKnife Finder and stores the result in the
 * matching holder field. reset nulls the same eight fields so the holder no longer references the
 * views.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class GameTimeStatsFragment$Adapter$HeaderviewHolder$$ViewInjector<T extends GameTimeStatsFragment$Adapter$HeaderviewHolder> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the field when the id is absent, so the
        // header layout must contain every id bound here.
        view = finder.findRequiredView(source, R.id.awayTeamName, "field 'awayTeamName'");
        // castView converts the found view to the field's declared type: a TextView for the names
        // and markets, an ImageView for the icons.
        target.awayTeamName = finder.castView(view, R.id.awayTeamName, "field 'awayTeamName'");
        view = finder.findRequiredView(source, R.id.homeTeamName, "field 'homeTeamName'");
        target.homeTeamName = finder.castView(view, R.id.homeTeamName, "field 'homeTeamName'");
        view = finder.findRequiredView(source, R.id.awayTeamMarket, "field 'awayTeamMarket'");
        target.awayTeamMarket = finder.castView(view, R.id.awayTeamMarket, "field 'awayTeamMarket'");
        view = finder.findRequiredView(source, R.id.homeTeamMarket, "field 'homeTeamMarket'");
        target.homeTeamMarket = finder.castView(view, R.id.homeTeamMarket, "field 'homeTeamMarket'");
        view = finder.findRequiredView(source, R.id.awayTeamIcon, "field 'awayTeamIcon'");
        target.awayTeamIcon = finder.castView(view, R.id.awayTeamIcon, "field 'awayTeamIcon'");
        view = finder.findRequiredView(source, R.id.homeTeamIcon, "field 'homeTeamIcon'");
        target.homeTeamIcon = finder.castView(view, R.id.homeTeamIcon, "field 'homeTeamIcon'");
        // The two backdrops are declared as plain View, so they are assigned without a cast. The
        // differing id spellings awayTeamBackdrop and homeTeamBackDrop must match the layout
        // exactly.
        view = finder.findRequiredView(source, R.id.awayTeamBackdrop, "field 'awayTeamBackdrop'");
        target.awayTeamBackdrop = view;
        view = finder.findRequiredView(source, R.id.homeTeamBackDrop, "field 'homeTeamBackDrop'");
        target.homeTeamBackDrop = view;
    }

    @Override public void reset(T target) {
        target.awayTeamName = null;
        target.homeTeamName = null;
        target.awayTeamMarket = null;
        target.homeTeamMarket = null;
        target.awayTeamIcon = null;
        target.homeTeamIcon = null;
        target.awayTeamBackdrop = null;
        target.homeTeamBackDrop = null;
    }
}
