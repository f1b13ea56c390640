/*
 * Binds a subsection row's three views: the item container, the title text and the chevron image.
 * It uses the same numeric ids as the section row's binder. inject stores item uncast and casts
 * the other two; reset sets all three back to null.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife;

public class HeadToHeadStatisticsFragment$Adapter$SubsectionViewHolder$$ViewInjector<T extends HeadToHeadStatisticsFragment$Adapter$SubsectionViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
