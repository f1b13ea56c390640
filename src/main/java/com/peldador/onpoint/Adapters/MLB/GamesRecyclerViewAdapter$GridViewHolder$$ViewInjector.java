/*
 * Binds the seven view fields of a GridViewHolder from its item view and clears them again. inject
 * looks up each view by its numeric id, casts it to the field's type and stores it in the target,
 * and reset sets the same fields back to null.
 */
package com.peldador.onpoint.Adapters.MLB;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.CustomElements.OnPointRippleView;

public class GamesRecyclerViewAdapter$GridViewHolder$$ViewInjector<T extends GamesRecyclerViewAdapter.GridViewHolder>
        implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        // Each id is passed to both the lookup and the cast. The quoted field description is the
        // text ButterKnife puts in its error if the view is absent or has another type.
        target.rippleView = (OnPointRippleView) finder.castView((View) finder.findRequiredView(source, 2131689639,
                "field 'rippleView'"), 2131689639, "field 'rippleView'");
        target.homeTeamIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131689663,
                "field 'homeTeamIcon'"), 2131689663, "field 'homeTeamIcon'");
        target.awayTeamIcon = (ImageView) finder.castView((View) finder.findRequiredView(source, 2131689660,
                "field 'awayTeamIcon'"), 2131689660, "field 'awayTeamIcon'");
        target.homeTeamScore = (TextView) finder.castView((View) finder.findRequiredView(source, 2131689667,
                "field 'homeTeamScore'"), 2131689667, "field 'homeTeamScore'");
        target.awayTeamScore = (TextView) finder.castView((View) finder.findRequiredView(source, 2131689666,
                "field 'awayTeamScore'"), 2131689666, "field 'awayTeamScore'");
        target.gameStatus = (TextView) finder.castView((View) finder.findRequiredView(source, 2131689671,
                "field 'gameStatus'"), 2131689671, "field 'gameStatus'");
        target.detail = (TextView) finder.castView((View) finder.findRequiredView(source, 2131689659, "field 'detail'"),
                2131689659, "field 'detail'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the fields inject sets, so a field added to or removed from one method
        // has to change in the other too.
        target.rippleView = null;
        target.homeTeamIcon = null;
        target.awayTeamIcon = null;
        target.homeTeamScore = null;
        target.awayTeamScore = null;
        target.gameStatus = null;
        target.detail = null;
    }
}
