/*
 * Binds the item, title and chevron views of a section header holder by numeric id, and clears
 * them on reset.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PlayByPlayFragment$Adapter$SectionViewHolder$$ViewInjector<T extends PlayByPlayFragment$Adapter$SectionViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {

    View view;
    // item is stored as a plain View, while title and chevron are cast to their field types; a
    // missing or mistyped view raises an exception naming the field.
    view = finder.findRequiredView(source, 2131689895, "field 'item'");
    target.item = view;
    view = finder.findRequiredView(source, 2131689574, "field 'title'");
    target.title = finder.castView(view, 2131689574, "field 'title'");
    view = finder.findRequiredView(source, 2131689863, "field 'chevron'");
    target.chevron = finder.castView(view, 2131689863, "field 'chevron'");
  }

  @Override public void reset(T target) {

    target.item = null;
    target.title = null;
    target.chevron = null;
  }
}
