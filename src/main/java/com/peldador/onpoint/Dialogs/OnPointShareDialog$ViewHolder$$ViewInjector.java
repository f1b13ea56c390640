/*
 * Binds the six buttons of the share layout to a ViewHolder's fields by resource id, and clears
 * them again. inject looks up each view in source, naming the field in the error if an id is
 * absent, then casts it to the field's type. reset nulls every field so the holder stops
 * referencing the views.
 */
package com.peldador.onpoint.Dialogs;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class OnPointShareDialog$ViewHolder$$ViewInjector<T extends OnPointShareDialog.ViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws rather than returning null. A layout missing any of these ids
    // therefore fails at binding time, not later at the setOnClickListener calls in ViewHolder.
    view = finder.findRequiredView(source, R.id.rate, "field 'rate'");
    target.rate = finder.castView(view, R.id.rate, "field 'rate'");
    view = finder.findRequiredView(source, R.id.google_invite, "field 'googleInvite'");
    target.googleInvite = finder.castView(view, R.id.google_invite, "field 'googleInvite'");
    view = finder.findRequiredView(source, R.id.share_facebook, "field 'share_facebook'");
    target.share_facebook = finder.castView(view, R.id.share_facebook, "field 'share_facebook'");
    view = finder.findRequiredView(source, R.id.share_twitter, "field 'share_twitter'");
    target.share_twitter = finder.castView(view, R.id.share_twitter, "field 'share_twitter'");
    view = finder.findRequiredView(source, R.id.later, "field 'later'");
    target.later = finder.castView(view, R.id.later, "field 'later'");
    view = finder.findRequiredView(source, R.id.never, "field 'never'");
    target.never = finder.castView(view, R.id.never, "field 'never'");
  }

  @Override
  public void reset(T target) {
    target.rate = null;
    target.googleInvite = null;
    target.share_facebook = null;
    target.share_twitter = null;
    target.later = null;
    target.never = null;
  }
}
