/*
 * Binds the three views of a MyPlayersFragment.ViewHolder, the player list, its swipe-to-refresh
 * wrapper and the message text, and nulls them on reset. Every lookup is required, so a layout
 * lacking any of these ids fails during inject.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.R;

public class MyPlayersFragment$ViewHolder$$ViewInjector<T extends MyPlayersFragment.ViewHolder> implements Injector<T> {
    @Override
    public void inject(Finder finder, final T target, Object source) {
        // The field name and the id differ: the RecyclerView is found under
        // list_of_teams_and_players.
        target.recyclerView = (RecyclerView) finder.castView((View) finder.findRequiredView(source, R.id.list_of_teams_and_players, "field 'recyclerView'"), R.id.list_of_teams_and_players, "field 'recyclerView'");
        target.swipeToRefreshLayout = (OnPointSwipeToRefreshLayout) finder.castView((View) finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeToRefreshLayout'"), R.id.swipe_refresh_layout, "field 'swipeToRefreshLayout'");
        target.message = (TextView) finder.castView((View) finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'");
    }

    @Override
    public void reset(T target) {
        // Clears exactly the three fields inject set.
        target.recyclerView = null;
        target.swipeToRefreshLayout = null;
        target.message = null;
    }
}
