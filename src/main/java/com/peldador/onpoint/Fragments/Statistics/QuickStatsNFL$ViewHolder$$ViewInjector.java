/*
 * Binds the six views used by QuickStatsNFL.ViewHolder to views found under a source, and clears
 * them again. inject looks up each view by resource id and assigns it to the matching holder
 * field. reset sets every one of those fields back to null.
 */
package com.peldador.onpoint.Fragments.Statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.peldador.onpoint.R;

import butterknife.ButterKnife;

public class QuickStatsNFL$ViewHolder$$ViewInjector<T extends QuickStatsNFL.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // Each lookup is required, so a missing id makes the finder fail instead of leaving the
        // field null. The quoted field name is what that failure reports, and castView checks the
        // view against the field's type.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
        target.message = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'");
        // teamHeader stays a plain View, so it skips the castView check.
        target.teamHeader = (View) finder.findRequiredView(source, R.id.team_header, "field 'teamHeader'");
        target.homeTeamSort = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.team_home, "field 'homeTeamSort'"), R.id.team_home, "field 'homeTeamSort'");
        target.awayTeamSort = (ToggleButton) finder.castView((View) finder.findRequiredView(source, R.id.team_away, "field 'awayTeamSort'"), R.id.team_away, "field 'awayTeamSort'");
    }

    @Override
    public void reset(T target) {
        // After this the holder keeps no reference to any of the six bound views.
        target.recyclerView = null;
        target.progressBar = null;
        target.message = null;
        target.teamHeader = null;
        target.homeTeamSort = null;
        target.awayTeamSort = null;
    }
}
