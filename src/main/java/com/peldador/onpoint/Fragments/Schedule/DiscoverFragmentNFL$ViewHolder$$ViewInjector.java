/*
 * Binds the seven layout views used by the NFL discover screen's view holder, looking each up by
 * resource ID and assigning it to the field of the same role. inject fills the fields and reset
 * clears them again.
 */
package com.peldador.onpoint.Fragments.Schedule;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class DiscoverFragmentNFL$ViewHolder$$ViewInjector<T extends DiscoverFragmentNFL.ViewHolder> implements ButterKnife.Injector<T> {
    /**
     * Each lookup goes through findRequiredView, so a layout missing any of these IDs fails here
     * rather than leaving a null field. castView converts the found view to the field's declared
     * type. The two plain View fields are assigned without a cast.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.tabs_wrapper, "field 'tabsWrapper'");
        target.tabsWrapper = view;
        view = finder.findRequiredView(source, R.id.view_pager, "field 'viewPager'");
        target.viewPager = finder.castView(view, R.id.view_pager, "field 'viewPager'");
        view = finder.findRequiredView(source, R.id.tabs, "field 'tabs'");
        target.tabs = finder.castView(view, R.id.tabs, "field 'tabs'");
        view = finder.findRequiredView(source, R.id.progress_bar, "field 'progressBar'");
        target.progressBar = finder.castView(view, R.id.progress_bar, "field 'progressBar'");
        view = finder.findRequiredView(source, R.id.discover_banner, "field 'bannerMessage'");
        target.bannerMessage = view;
        view = finder.findRequiredView(source, R.id.message_read_notify, "field 'notify'");
        target.notify = finder.castView(view, R.id.message_read_notify, "field 'notify'");
        view = finder.findRequiredView(source, R.id.message_close, "field 'close'");
        target.close = finder.castView(view, R.id.message_close, "field 'close'");
    }

    /**
     * Sets all seven injected fields back to null so the holder no longer refers to the layout's
     * views.
     */
    @Override public void reset(T target) {
        target.tabsWrapper = null;
        target.viewPager = null;
        target.tabs = null;
        target.progressBar = null;
        target.bannerMessage = null;
        target.notify = null;
        target.close = null;
    }
}
