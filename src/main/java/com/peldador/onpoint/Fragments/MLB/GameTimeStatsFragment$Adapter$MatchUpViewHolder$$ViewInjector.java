/*
 * Binds a match-up row's six views into a MatchUpViewHolder and clears them again. inject finds
 * each required id in the source view and casts it to the field's type. It fails with an error
 * naming the field if an id is missing or has the wrong type. reset sets all six fields back to
 * null.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class GameTimeStatsFragment$Adapter$MatchUpViewHolder$$ViewInjector<T extends GameTimeStatsFragment$Adapter$MatchUpViewHolder> implements Injector<T> {
    @Override public void inject(final Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.leftHalf, "field 'leftHalf'");
        target.leftHalf = finder.castView(view, R.id.leftHalf, "field 'leftHalf'");
        view = finder.findRequiredView(source, R.id.rightHalf, "field 'rightHalf'");
        target.rightHalf = finder.castView(view, R.id.rightHalf, "field 'rightHalf'");
        view = finder.findRequiredView(source, R.id.statName, "field 'statName'");
        target.statName = finder.castView(view, R.id.statName, "field 'statName'");
        view = finder.findRequiredView(source, R.id.awayTeamStat, "field 'awayTeamStat'");
        target.awayTeamStat = finder.castView(view, R.id.awayTeamStat, "field 'awayTeamStat'");
        view = finder.findRequiredView(source, R.id.homeTeamStat, "field 'homeTeamStat'");
        target.homeTeamStat = finder.castView(view, R.id.homeTeamStat, "field 'homeTeamStat'");
        // The layout id is matchUp_Bar while the field is matchUpBar. The description string uses
        // the field name, so errors name matchUpBar.
        view = finder.findRequiredView(source, R.id.matchUp_Bar, "field 'matchUpBar'");
        target.matchUpBar = finder.castView(view, R.id.matchUp_Bar, "field 'matchUpBar'");
    }

    @Override public void reset(T target) {
        target.leftHalf = null;
        target.rightHalf = null;
        target.statName = null;
        target.awayTeamStat = null;
        target.homeTeamStat = null;
        target.matchUpBar = null;
    }
}
