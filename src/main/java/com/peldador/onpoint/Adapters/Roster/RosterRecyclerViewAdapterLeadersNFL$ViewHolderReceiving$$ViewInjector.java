/*
 * Binds the receiving views of a ViewHolderReceiving target and clears them again. inject looks up
 * each view in the source through ButterKnife's Finder, casts it to the field's type and stores it
 * on the target. reset sets those same fields back to null. Both methods call the parent injector
 * first, so the base holder fields are handled before the ones added here.
 */
package com.peldador.onpoint.Adapters.Roster;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class RosterRecyclerViewAdapterLeadersNFL$ViewHolderReceiving$$ViewInjector<T extends RosterRecyclerViewAdapterLeadersNFL.ViewHolderReceiving>
        extends RosterRecyclerViewAdapterLeadersNFL$ViewHolder$$ViewInjector<T>
{
    @Override public void inject(Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        // findRequiredView fails instead of returning null when the id is absent, and the quoted
        // field name is used in that error. castView is given the same id and name, so a type
        // mismatch also names the field.
        target.receiving = finder.castView(finder.findRequiredView(source, 2131689843, "field 'receiving'"), 2131689843, "field 'receiving'");
        target.receivingRec = finder.castView(finder.findRequiredView(source, 2131689844, "field 'receivingRec'"), 2131689844, "field 'receivingRec'");
        target.receivingTar = finder.castView(finder.findRequiredView(source, 2131689845, "field 'receivingTar'"), 2131689845, "field 'receivingTar'");
        target.receivingTd = finder.castView(finder.findRequiredView(source, 2131689847, "field 'receivingTd'"), 2131689847, "field 'receivingTd'");
        target.receivingYds = finder.castView(finder.findRequiredView(source, 2131689846, "field 'receivingYds'"), 2131689846, "field 'receivingYds'");
    }

    @Override public void reset(T target) {
        super.reset(target);

        // Nulling each field drops the holder's references to the views after reset.
        target.receiving = null;
        target.receivingRec = null;
        target.receivingTar = null;
        target.receivingTd = null;
        target.receivingYds = null;
    }
}
