/*
 * Fills the six view fields of a line-up holder from a source by looking up each required view by
 * id and casting it to the field's type; reset clears the same six fields.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PlayByPlayFragment$Adapter$LineUpViewHolder$$ViewInjector<T extends PlayByPlayFragment$Adapter$LineUpViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // A missing view makes the lookup fail, and the quoted field description goes into that error;
    // castView likewise fails if the found view is not of the field's type.
    view = finder.findRequiredView(source, 2131689852, "field 'profilePicture'");
    target.profilePicture = finder.castView(view, 2131689852, "field 'profilePicture'");
    view = finder.findRequiredView(source, 2131689619, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131689619, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131689853, "field 'jerseyNumber'");
    target.jerseyNumber = finder.castView(view, 2131689853, "field 'jerseyNumber'");
    view = finder.findRequiredView(source, 2131689835, "field 'playerName'");
    target.playerName = finder.castView(view, 2131689835, "field 'playerName'");
    view = finder.findRequiredView(source, 2131689855, "field 'playerOrder'");
    target.playerOrder = finder.castView(view, 2131689855, "field 'playerOrder'");
    view = finder.findRequiredView(source, 2131689854, "field 'playerTeam'");
    target.playerTeam = finder.castView(view, 2131689854, "field 'playerTeam'");
  }

  /**
   * Nulling every field lets the holder drop its view references once it is unbound.
   */
  @Override public void reset(T target) {
    target.profilePicture = null;
    target.progressBar = null;
    target.jerseyNumber = null;
    target.playerName = null;
    target.playerOrder = null;
    target.playerTeam = null;
  }
}
