/*
 * Binds the message text, the list and the swipe-to-refresh layout of the generic list layout into
 * the fragment's view holder, in that order. Each lookup is required, so a layout that lacks any
 * of the three ids fails at binding time instead of later. Reset sets all three fields to null, so
 * the holder's view fields read null after it.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class PlayerSubscribeFragment$ViewHolder$$ViewInjector<T extends PlayerSubscribeFragment.ViewHolder>
        implements Injector<T> {
    public void inject(final Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.message, "field 'message'");
      target.message = finder.castView(view, R.id.message, "field 'message'");
      view = finder.findRequiredView(source, R.id.recyclerview, "field 'recyclerView'");
      target.recyclerView = finder.castView(view, R.id.recyclerview, "field 'recyclerView'");
      view = finder.findRequiredView(source, R.id.swipetorefresh_layout, "field 'swipeToRefreshLayout'");
      target.swipeToRefreshLayout = finder.castView(view, R.id.swipetorefresh_layout, "field 'swipeToRefreshLayout'");
    }

    public void reset(T target) {
      target.message = null;
      target.recyclerView = null;
      target.swipeToRefreshLayout = null;
    }
  }
