/*
 * Binds the four views of the game screen into the matching fields of a GameActivity and clears
 * them again. inject finds each view by id in the given source, casts it to the field's type and
 * assigns it. reset sets the same fields back to null.
 */
package com.peldador.onpoint.Activities.MLB;

import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.astuetz.PagerSlidingTabStrip;
import com.peldador.onpoint.R;

public class GameActivity$$ViewInjector<T extends GameActivity> implements ButterKnife.Injector<T>
{
    @Override
    public void inject(final ButterKnife.Finder finder, final T target, Object source)
    {
        // Each lookup is required, so the layout passed as source must contain all four ids or
        // injection stops with an error naming the field.
        target.toolbar = (Toolbar) finder.castView((View) finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'"), R.id.toolbar, "field 'toolbar'");
        target.statusBar = (ImageView) finder.castView((View) finder.findRequiredView(source, R.id.status_bar, "field 'statusBar'"), R.id.status_bar, "field 'statusBar'");
        target.tabs = (PagerSlidingTabStrip) finder.castView((View) finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.viewPager = (ViewPager) finder.castView((View) finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'"), R.id.view_pager, "field 'viewPager'");
    }

    @Override
    public void reset(T target)
    {
        target.toolbar = null;
        target.statusBar = null;
        target.tabs = null;
        target.viewPager = null;
    }
}
