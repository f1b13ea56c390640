/*
 * Fills DiscoverPagerFragment.ViewHolder from a view tree by looking each view up by id. reset
 * nulls the same fields again, so the holder stops referring to the views.
 */
package com.peldador.onpoint.Fragments.MLB;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

// ButterKnife's injector of DiscoverPagerFragment.ViewHolder: the views of its @InjectView fields
public class DiscoverPagerFragment$ViewHolder$$ViewInjector<T extends DiscoverPagerFragment.ViewHolder> implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        // tabsWrapper is kept as a plain View without castView, so any view type with this id is
        // accepted; the other fields must match their declared types.
        target.tabsWrapper = finder.findRequiredView(source, R.id.tabsWrapper, "field 'tabsWrapper'");
        target.viewPager = finder.castView(finder.findRequiredView(source, R.id.viewPager, "field 'viewPager'"), R.id.viewPager, "field 'viewPager'");
        target.tabs = finder.castView(finder.findRequiredView(source, R.id.tabs, "field 'tabs'"), R.id.tabs, "field 'tabs'");
        target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'"), R.id.progress_bar, "field 'progressBar'");
        // The message field is bound to the id message_textView.
        target.message = finder.castView(finder.findRequiredView(source, R.id.message_textView, "field 'message'"), R.id.message_textView, "field 'message'");
    }

    @Override
    public void reset(T target) {
        target.tabsWrapper = null;
        target.viewPager = null;
        target.tabs = null;
        target.progressBar = null;
        target.message = null;
    }
}
