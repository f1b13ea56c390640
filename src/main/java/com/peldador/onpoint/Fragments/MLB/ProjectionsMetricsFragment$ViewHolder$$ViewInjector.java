/*
 * Binds the list, the swipe-to-refresh wrapper and the message text of a
 * ProjectionsMetricsFragment.ViewHolder, and clears them on reset.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;

public class ProjectionsMetricsFragment$ViewHolder$$ViewInjector<T extends ProjectionsMetricsFragment.ViewHolder> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        // One local variable is reused: each view is looked up, then cast into its field before
        // the next lookup.
        View view;
        // The ids here are written as fixed numbers; each must equal the id of the matching view
        // in source, or findRequiredView fails.
        view = (View) finder.findRequiredView(source, 2131690141, "field 'recyclerView'");
        target.recyclerView = (RecyclerView) finder.castView(view, 2131690141, "field 'recyclerView'");
        view = (View) finder.findRequiredView(source, 2131689631, "field 'swipeToRefreshLayout'");
        target.swipeToRefreshLayout = (OnPointSwipeToRefreshLayout) finder.castView(view, 2131689631, "field 'swipeToRefreshLayout'");
        view = (View) finder.findRequiredView(source, 2131689630, "field 'message'");
        target.message = (TextView) finder.castView(view, 2131689630, "field 'message'");
    }

    @Override
    public void reset(T target) {
        // Clears the same three fields that inject set.
        target.recyclerView = null;
        target.swipeToRefreshLayout = null;
        target.message = null;
    }
}
