/*
 * Binds the title and icon views of a subscription row into its holder, failing through
 * ButterKnife when either id is missing from the inflated row view.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class PlayerSubscribeFragment$Adapter$RowViewHolder$$ViewInjector<T extends PlayerSubscribeFragment.Adapter.RowViewHolder>
        implements Injector<T> {
    public void inject(final Finder finder, final T target, Object source) {
      View view;
      view = finder.findRequiredView(source, R.id.title, "field 'title'");
      target.title = finder.castView(view, R.id.title, "field 'title'");
      view = finder.findRequiredView(source, R.id.icon, "field 'icon'");
      target.icon = finder.castView(view, R.id.icon, "field 'icon'");
    }

    /**
     * Drops both view references, so the holder's title and icon read null until the next inject.
     */
    @Override public void reset(T target) {
      target.title = null;
      target.icon = null;
    }
  }
