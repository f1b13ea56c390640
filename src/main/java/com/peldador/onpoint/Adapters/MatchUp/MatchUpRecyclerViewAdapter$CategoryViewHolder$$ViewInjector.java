/*
 * Fills a category header holder's title text and chevron image from the row view by resource id,
 * and reset clears both fields. A view that is missing or of the wrong type raises an error naming
 * the field, and any field after it stays unset.
 */
package com.peldador.onpoint.Adapters.MatchUp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class MatchUpRecyclerViewAdapter$CategoryViewHolder$$ViewInjector<T extends MatchUpRecyclerViewAdapter$CategoryViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689574, "field 'title'");
    target.title = finder.castView(view, 2131689574, "field 'title'");
    view = finder.findRequiredView(source, 2131689863, "field 'chevron'");
    target.chevron = finder.castView(view, 2131689863, "field 'chevron'");
  }

  @Override public void reset(T target) {
    target.title = null;
    target.chevron = null;
  }
}
