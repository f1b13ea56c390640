/*
 * Binds the rushing views of a ViewHolderRushing target, one LinearLayout and three TextViews,
 * after the parent injector has bound the shared fields. reset nulls them after the parent's reset
 * has run.
 */
package com.peldador.onpoint.Adapters.Roster;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class RosterRecyclerViewAdapterLeadersNFL$ViewHolderRushing$$ViewInjector<T extends RosterRecyclerViewAdapterLeadersNFL.ViewHolderRushing>
        extends RosterRecyclerViewAdapterLeadersNFL$ViewHolder$$ViewInjector<T>
{
    @Override public void inject(Finder finder, T target, Object source) {
        super.inject(finder, target, source);

        // Every lookup here must succeed, so a missing view or a view of the wrong type stops
        // inject. The quoted field name appears in the failure.
        target.rushing = finder.castView(finder.findRequiredView(source, 2131689848, "field 'rushing'"), 2131689848, "field 'rushing'");
        target.rushingAtt = finder.castView(finder.findRequiredView(source, 2131689849, "field 'rushingAtt'"), 2131689849, "field 'rushingAtt'");
        target.rushingYds = finder.castView(finder.findRequiredView(source, 2131689850, "field 'rushingYds'"), 2131689850, "field 'rushingYds'");
        target.rushingTd = finder.castView(finder.findRequiredView(source, 2131689851, "field 'rushingTd'"), 2131689851, "field 'rushingTd'");
    }

    @Override public void reset(T target) {
        super.reset(target);

        // Clearing these lets the holder release its views, matching the four fields set in
        // inject.
        target.rushing = null;
        target.rushingAtt = null;
        target.rushingYds = null;
        target.rushingTd = null;
    }
}
