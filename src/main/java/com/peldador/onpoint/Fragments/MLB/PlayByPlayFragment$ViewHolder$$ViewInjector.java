/*
 * Looks up three views of a PlayByPlayFragment.ViewHolder by resource id with ButterKnife's Finder
 * and assigns them to its fields; reset sets them back to null, so inject must run before the
 * holder reads them.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;

public class PlayByPlayFragment$ViewHolder$$ViewInjector<T extends PlayByPlayFragment.ViewHolder> implements Injector<T> {
    @Override
    public void inject(Finder finder, T target, Object source) {
        // findRequiredView fails when the id is absent from source, and the quoted field name
        // labels that error; castView converts the result to the field's type.
        target.swipeToRefreshLayout = finder.castView((View)finder.findRequiredView(source, 2131689631, "field 'swipeToRefreshLayout'"), 2131689631, "field 'swipeToRefreshLayout'");
        target.recyclerView = finder.castView((View)finder.findRequiredView(source, 2131690141, "field 'recyclerView'"), 2131690141, "field 'recyclerView'");
        target.message = finder.castView((View)finder.findRequiredView(source, 2131689630, "field 'message'"), 2131689630, "field 'message'");
    }

    @Override
    public void reset(T target) {
        // Nulling each field drops the holder's references to the views.
        target.swipeToRefreshLayout = null;
        target.recyclerView = null;
        target.message = null;
    }
}
