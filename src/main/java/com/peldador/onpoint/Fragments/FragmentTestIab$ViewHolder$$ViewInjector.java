/*
 * Binds the three view fields of FragmentTestIab.ViewHolder to their layout ids through
 * ButterKnife, and clears them again on reset.
 */
package com.peldador.onpoint.Fragments;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class FragmentTestIab$ViewHolder$$ViewInjector<T extends FragmentTestIab.ViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(
          final ButterKnife.Finder finder, final T target,
          Object source) {
    // findRequiredView fails if the id is absent from the source, and its error names the quoted
    // field; castView converts the view to the field's declared type.
    target.placeHolder = finder.castView(finder.findRequiredView(source, R.id.place_holder, "field 'placeHolder'"), R.id.place_holder, "field 'placeHolder'");
    // The ids are crossed against the names: pay uses passed_friends_test and share uses
    // passed_friends_test_iab, matching the @InjectView annotations.
    target.pay = finder.castView(finder.findRequiredView(source, R.id.passed_friends_test, "field 'pay'"), R.id.passed_friends_test, "field 'pay'");
    target.share = finder.castView(finder.findRequiredView(source, R.id.passed_friends_test_iab, "field 'share'"), R.id.passed_friends_test_iab, "field 'share'");
  }

  @Override public void reset(T target) {
    // Nulling the fields drops the holder's references to the old view tree.
    target.placeHolder = null;
    target.pay = null;
    target.share = null;
  }
}
