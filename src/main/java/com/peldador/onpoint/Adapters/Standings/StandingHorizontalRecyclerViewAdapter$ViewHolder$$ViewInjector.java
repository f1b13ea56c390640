/*
 * Finds the name and value text views inside a horizontal standing row and assigns them to the
 * holder's fields; reset clears both fields again.
 */
package com.peldador.onpoint.Adapters.Standings;

import android.view.View;
import android.widget.TextView;

import com.peldador.onpoint.R;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class StandingHorizontalRecyclerViewAdapter$ViewHolder$$ViewInjector<T extends com.peldador.onpoint.Adapters.Standings.StandingHorizontalRecyclerViewAdapter$ViewHolder> implements Injector<T> {
  @Override public void inject(final Finder finder, T target, Object source) {
    View view;
    // Each view is looked up as required, so a layout without that id fails here with the quoted
    // field text in the error rather than leaving a null field.
    view = finder.findRequiredView(source, R.id.standing_horizontal_listlayout_name_textview, "field 'name'");
    target.name = finder.castView(view, R.id.standing_horizontal_listlayout_name_textview, "field 'name'");
    view = finder.findRequiredView(source, R.id.standing_horizontal_listlayout_value_textview, "field 'value'");
    target.value = finder.castView(view, R.id.standing_horizontal_listlayout_value_textview, "field 'value'");
  }

  @Override public void reset(T target) {
    target.name = null;
    target.value = null;
  }
}
