/*
 * Fills the fragment view holder's message, recyclerView and swipeToRefreshLayout fields from the
 * source view, each lookup requiring that the view exist. reset nulls all three fields so they no
 * longer refer to the views. Both methods handle the fields in one fixed order, so adding a field
 * means updating each of them.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

public class GameSubscribeFragment$ViewHolder$$ViewInjector<T extends GameSubscribeFragment.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, 2131689630, "field 'message'");
        target.message = finder.castView(view, 2131689630, "field 'message'");
        view = finder.findRequiredView(source, 2131690141, "field 'recyclerView'");
        target.recyclerView = finder.castView(view, 2131690141, "field 'recyclerView'");
        view = finder.findRequiredView(source, 2131689631, "field 'swipeToRefreshLayout'");
        target.swipeToRefreshLayout = finder.castView(view, 2131689631, "field 'swipeToRefreshLayout'");
    }

    @Override public void reset(T target) {
        target.message = null;
        target.recyclerView = null;
        target.swipeToRefreshLayout = null;
    }
}
