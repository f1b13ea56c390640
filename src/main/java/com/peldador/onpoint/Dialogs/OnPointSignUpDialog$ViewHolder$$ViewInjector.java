/*
 * Binds the four views of the sign-up dialog's layout to the matching fields of
 * OnPointSignUpDialog.ViewHolder and clears them again. inject looks up each view by id in the
 * given source and casts it to the field's type. reset nulls every field so that the holder lets
 * go of the views.
 */
package com.peldador.onpoint.Dialogs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.peldador.onpoint.R;

public class OnPointSignUpDialog$ViewHolder$$ViewInjector<T extends OnPointSignUpDialog.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, so all four ids must exist in the inflated view.
    target.email = finder.castView((View) finder.findRequiredView(source, R.id.email, "field 'email'"), R.id.email, "field 'email'");
    target.cancel = finder.castView((View) finder.findRequiredView(source, R.id.btn_cancel, "field 'cancel'"), R.id.btn_cancel, "field 'cancel'");
    target.confirm = finder.castView((View) finder.findRequiredView(source, R.id.btn_confirm, "field 'confirm'"), R.id.btn_confirm, "field 'confirm'");
    target.progressBar = finder.castView((View) finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'"), R.id.progressBar, "field 'progressBar'");
  }

  @Override public void reset(T target) {
    target.email = null;
    target.cancel = null;
    target.confirm = null;
    target.progressBar = null;
  }
}
