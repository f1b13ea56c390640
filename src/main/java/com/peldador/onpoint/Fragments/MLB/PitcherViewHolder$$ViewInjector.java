/*
 * Binds the pitching stat views of a PitcherViewHolder on top of what
 * HorizontalPlayerViewHolder$$ViewInjector binds, and clears them again. Both methods call the
 * superclass first, so the shared player fields are set or cleared together with the eight pitcher
 * fields.
 */
package com.peldador.onpoint.Fragments.MLB;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class PitcherViewHolder$$ViewInjector<T extends PitcherViewHolder>
        extends HorizontalPlayerViewHolder$$ViewInjector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        super.inject(finder, target, source);
        // castView's result type is inferred from the field being assigned, so no explicit cast is
        // written; each id must still exist in source or findRequiredView fails.
        target.inningsPitched = finder.castView(finder.findRequiredView(source, R.id.inningsPitched, "field 'inningsPitched'"), R.id.inningsPitched, "field 'inningsPitched'");
        target.hits = finder.castView(finder.findRequiredView(source, R.id.hits, "field 'hits'"), R.id.hits, "field 'hits'");
        target.runs = finder.castView(finder.findRequiredView(source, R.id.runs, "field 'runs'"), R.id.runs, "field 'runs'");
        target.earnedRuns = finder.castView(finder.findRequiredView(source, R.id.earnedRuns, "field 'earnedRuns'"), R.id.earnedRuns, "field 'earnedRuns'");
        target.walks = finder.castView(finder.findRequiredView(source, R.id.walks, "field 'walks'"), R.id.walks, "field 'walks'");
        target.strikeOuts = finder.castView(finder.findRequiredView(source, R.id.strikeOuts, "field 'strikeOuts'"), R.id.strikeOuts, "field 'strikeOuts'");
        target.earnedRunAverage = finder.castView(finder.findRequiredView(source, R.id.earnedRunAverage, "field 'earnedRunAverage'"), R.id.earnedRunAverage, "field 'earnedRunAverage'");
        // detail_icon is bound like the stat views and is also required.
        target.detail_icon = finder.castView(finder.findRequiredView(source, R.id.detail_icon, "field 'detail_icon'"), R.id.detail_icon, "field 'detail_icon'");
    }

    @Override
    public void reset(T target) {
        // Clears the superclass fields first, mirroring inject; without the super call the shared
        // player views would stay referenced.
        super.reset(target);
        target.inningsPitched = null;
        target.hits = null;
        target.runs = null;
        target.earnedRuns = null;
        target.walks = null;
        target.strikeOuts = null;
        target.earnedRunAverage = null;
        target.detail_icon = null;
    }
}
