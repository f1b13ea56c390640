/*
 * Binds a batter row's views into BatterViewHolder by resource id. inject first runs the
 * HorizontalPlayerViewHolder injector for the shared player views, then adds the batting stat
 * views. reset undoes both levels, so the holder keeps no view references after it.
 */
package com.peldador.onpoint.Fragments.MLB;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class BatterViewHolder$$ViewInjector<T extends BatterViewHolder>
        extends HorizontalPlayerViewHolder$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // The parent fills the player name, picture, team icon and progress bar; leaving out this
        // call would leave those fields null.
        super.inject(finder, target, source);
        // findRequiredView throws when the layout lacks the id, and castView throws when the view
        // does not fit the field's type; the quoted field name goes into that error.
        target.batting_average = finder.castView(finder.findRequiredView(source, R.id.batting_average, "field 'batting_average'"), R.id.batting_average, "field 'batting_average'");
        target.onBasePercentage = finder.castView(finder.findRequiredView(source, R.id.onBasePercentage, "field 'onBasePercentage'"), R.id.onBasePercentage, "field 'onBasePercentage'");
        target.runsScored = finder.castView(finder.findRequiredView(source, R.id.runsScored, "field 'runsScored'"), R.id.runsScored, "field 'runsScored'");
        target.homeRuns = finder.castView(finder.findRequiredView(source, R.id.homeRuns, "field 'homeRuns'"), R.id.homeRuns, "field 'homeRuns'");
        target.runsBattedIn = finder.castView(finder.findRequiredView(source, R.id.runsBattedIn, "field 'runsBattedIn'"), R.id.runsBattedIn, "field 'runsBattedIn'");
        target.walks = finder.castView(finder.findRequiredView(source, R.id.walks, "field 'walks'"), R.id.walks, "field 'walks'");
        target.strikeOuts = finder.castView(finder.findRequiredView(source, R.id.strikeOuts, "field 'strikeOuts'"), R.id.strikeOuts, "field 'strikeOuts'");
    }

    @Override
    public void reset(T target) {
        // Also clears the fields the parent set.
        super.reset(target);
        target.batting_average = null;
        target.onBasePercentage = null;
        target.runsScored = null;
        target.homeRuns = null;
        target.runsBattedIn = null;
        target.walks = null;
        target.strikeOuts = null;
    }
}
