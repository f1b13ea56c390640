/*
 * Binds the seven view fields of the NFL game cell holder from its item view, and clears them
 * again. inject looks up each view by id, fails if it is absent, then casts it to the field's
 * type; reset nulls the same fields so the holder drops its view references.
 */
package com.peldador.onpoint.Adapters.Games;

import android.view.View;

import butterknife.ButterKnife;

public class GamesRecyclerViewAdapterGridNFL$ViewHolder$$ViewInjector<T extends GamesRecyclerViewAdapterGridNFL$ViewHolder> implements ButterKnife.Injector<T> {
  /**
   * Every lookup is required, so a layout lacking any of these ids makes inject throw rather than
   * leave a field null; the string argument only labels the field in that error.
   */
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689639, "field 'rippleView'");
    target.rippleView = finder.castView(view, 2131689639, "field 'rippleView'");
    view = finder.findRequiredView(source, 2131689663, "field 'homeTeamIcon'");
    target.homeTeamIcon = finder.castView(view, 2131689663, "field 'homeTeamIcon'");
    view = finder.findRequiredView(source, 2131689660, "field 'awayTeamIcon'");
    target.awayTeamIcon = finder.castView(view, 2131689660, "field 'awayTeamIcon'");
    view = finder.findRequiredView(source, 2131689667, "field 'homeTeamScore'");
    target.homeTeamScore = finder.castView(view, 2131689667, "field 'homeTeamScore'");
    view = finder.findRequiredView(source, 2131689666, "field 'awayTeamScore'");
    target.awayTeamScore = finder.castView(view, 2131689666, "field 'awayTeamScore'");
    view = finder.findRequiredView(source, 2131689671, "field 'gameStatus'");
    target.gameStatus = finder.castView(view, 2131689671, "field 'gameStatus'");
    view = finder.findRequiredView(source, 2131689659, "field 'detail'");
    target.detail = finder.castView(view, 2131689659, "field 'detail'");
  }

  @Override public void reset(T target) {
    target.rippleView = null;
    target.homeTeamIcon = null;
    target.awayTeamIcon = null;
    target.homeTeamScore = null;
    target.awayTeamScore = null;
    target.gameStatus = null;
    target.detail = null;
  }
}
