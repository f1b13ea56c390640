/*
 * Binds the paywall layout's info and cancel buttons to the prime and cancel fields of
 * PaywallDialog.ViewHolder, failing with the quoted field name if an id is missing. reset nulls
 * both fields so that the holder drops its view references.
 */
package com.peldador.onpoint.Dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.peldador.onpoint.R;

public class PaywallDialog$ViewHolder$$ViewInjector<T extends PaywallDialog.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    target.prime = finder.castView((View) finder.findRequiredView(source, R.id.btn_info, "field 'prime'"), R.id.btn_info, "field 'prime'");
    target.cancel = finder.castView((View) finder.findRequiredView(source, R.id.btn_cancel, "field 'cancel'"), R.id.btn_cancel, "field 'cancel'");
  }

  @Override public void reset(T target) {
    target.prime = null;
    target.cancel = null;
  }
}
