/*
 * Binds the five view fields of a PlayerStatisticsPagerFragment.ViewHolder from a source object
 * and clears them again. inject looks each view up as required and casts it to its field's type.
 * reset nulls the same five fields.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.astuetz.PagerSlidingTabStrip;

public class PlayerStatisticsPagerFragment$ViewHolder$$ViewInjector<T extends PlayerStatisticsPagerFragment.ViewHolder> implements Injector<T> {
    public PlayerStatisticsPagerFragment$ViewHolder$$ViewInjector() {
    }

    @Override
    public void inject(Finder finder, T target, Object source) {
        // tabsWrapper is only looked up and not cast, because its field is a plain View.
        target.tabsWrapper = (View)finder.findRequiredView(source, 2131690031, "field \'tabsWrapper\'");
        target.viewPager = (ViewPager)((ViewPager)finder.castView((View)finder.findRequiredView(source, 2131689626, "field \'viewPager\'"), 2131689626, "field \'viewPager\'"));
        target.tabs = (PagerSlidingTabStrip)((PagerSlidingTabStrip)finder.castView((View)finder.findRequiredView(source, 2131689627, "field \'tabs\'"), 2131689627, "field \'tabs\'"));
        target.message = (TextView)((TextView)finder.castView((View)finder.findRequiredView(source, 2131689630, "field \'message\'"), 2131689630, "field \'message\'"));
        target.progressBar = (ProgressBar)((ProgressBar)finder.castView((View)finder.findRequiredView(source, 2131689619, "field \'progressBar\'"), 2131689619, "field \'progressBar\'"));
    }

    @Override
    public void reset(T target) {
        // reset must clear every field that inject sets, so a field added to inject needs a
        // matching null here.
        target.tabsWrapper = null;
        target.viewPager = null;
        target.tabs = null;
        target.message = null;
        target.progressBar = null;
    }
}
