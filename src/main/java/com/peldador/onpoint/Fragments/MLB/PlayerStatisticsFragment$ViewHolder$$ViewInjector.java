/*
 * Binds the message, list and refresh-layout views of a statistics view holder from a layout root
 * through ButterKnife, and clears them again. inject looks up each view by id and fails with the
 * field's name when the view is absent or of the wrong type. reset nulls the same fields.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.R;

public class PlayerStatisticsFragment$ViewHolder$$ViewInjector<T extends PlayerStatisticsFragment$ViewHolder> implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        target.message = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'");
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'"), R.id.recycler_view, "field 'recyclerView'");
        target.swipeToRefreshLayout = (OnPointSwipeToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_to_refresh_layout, "field 'swipeToRefreshLayout'"), R.id.swipe_to_refresh_layout, "field 'swipeToRefreshLayout'");
    }

    /**
     * Clears the same three fields that inject assigns, so the two methods must stay in step.
     */
    @Override
    public void reset(T target) {
        target.message = null;
        target.recyclerView = null;
        target.swipeToRefreshLayout = null;
    }
}
