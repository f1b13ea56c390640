/*
 * Fills the five view fields of the fragment's ViewHolder from a source view by resource id, and
 * clears them again on reset. Each lookup goes through the finder's required-view call with a
 * field description, so a missing id is reported against the named field.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.astuetz.PagerSlidingTabStrip;
import com.peldador.onpoint.R;

public class ProjectionsPagerFragment$ViewHolder$$ViewInjector<T extends ProjectionsPagerFragment.ViewHolder> implements Injector<T>
{
    @Override
    public void inject(Finder finder, T target, Object source)
    {
        // tabsWrapper is declared as a plain View, so the found view is assigned without the
        // castView step the other four fields go through.
        target.tabsWrapper = (View) finder.findRequiredView(source, R.id.tabs_wrapper, "field 'tabsWrapper'");
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
        target.tabs = (PagerSlidingTabStrip) finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.progressBar = (ProgressBar) finder.castView((View) finder.findRequiredView(source, R.id.progressbar, "field 'progressBar'"), R.id.progressbar, "field 'progressBar'");
        target.message = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'");
    }

    /**
     * Sets every field assigned in inject back to null, so the holder no longer refers to the
     * inflated views.
     */
    @Override
    public void reset(T target)
    {
        target.tabsWrapper = null;
        target.viewPager = null;
        target.tabs = null;
        target.progressBar = null;
        target.message = null;
    }
}
