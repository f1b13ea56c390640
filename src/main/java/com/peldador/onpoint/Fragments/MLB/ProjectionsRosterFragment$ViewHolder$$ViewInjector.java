/*
 * Binds a ProjectionsRosterFragment.ViewHolder's list, swipe-to-refresh layout and message text to
 * views found by id in source. reset sets those three fields back to null. inject has to run
 * before the holder's fields are read.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.R;

public class ProjectionsRosterFragment$ViewHolder$$ViewInjector<T extends ProjectionsRosterFragment.ViewHolder> implements Injector<T>
{
    @Override
    public void inject(Finder finder, T target, Object source)
    {
        // findRequiredView looks the id up in source, and castView converts the view to the
        // field's type. The quoted text names the field in the error raised when the view is
        // missing or of the wrong type.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list, "field 'recyclerView'"), R.id.list, "field 'recyclerView'");
        target.swipeToRefreshLayout = (OnPointSwipeToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.projections_roster_swipe_refresh, "field 'swipeToRefreshLayout'"), R.id.projections_roster_swipe_refresh, "field 'swipeToRefreshLayout'");
        target.message = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.favorites_message, "field 'message'"), R.id.favorites_message, "field 'message'");
    }

    @Override
    public void reset(T target)
    {
        target.recyclerView = null;
        target.swipeToRefreshLayout = null;
        target.message = null;
    }
}
