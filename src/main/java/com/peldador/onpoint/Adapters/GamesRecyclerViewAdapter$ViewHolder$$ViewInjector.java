/*
 * Binds each view of a game row's holder by looking up a resource id under the source view and
 * assigning that view, cast to the field's type, to the matching holder field. reset clears the
 * same thirteen fields, so inject must run before any of those fields are used.
 */
package com.peldador.onpoint.Adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

// Generated code from Butter Knife. Do not modify!
public class GamesRecyclerViewAdapter$ViewHolder$$ViewInjector<T extends com.peldador.onpoint.Adapters.GamesRecyclerViewAdapter.ViewHolder> implements Injector<T> {
  /**
   * Each field takes two steps: findRequiredView locates the view under source, and castView
   * converts it to the field's declared type. The quoted text names the field in the error Butter
   * Knife raises when the view is absent or of the wrong type. One missing id therefore stops
   * injection and leaves later fields unset.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689663, "field 'homeTeamIcon'");
    target.homeTeamIcon = finder.castView(view, 2131689663, "field 'homeTeamIcon'");
    view = finder.findRequiredView(source, 2131689660, "field 'awayTeamIcon'");
    target.awayTeamIcon = finder.castView(view, 2131689660, "field 'awayTeamIcon'");
    view = finder.findRequiredView(source, 2131689664, "field 'homeTeamMarket'");
    target.homeTeamMarket = finder.castView(view, 2131689664, "field 'homeTeamMarket'");
    view = finder.findRequiredView(source, 2131689661, "field 'awayTeamMarket'");
    target.awayTeamMarket = finder.castView(view, 2131689661, "field 'awayTeamMarket'");
    view = finder.findRequiredView(source, 2131689658, "field 'homeTeamName'");
    target.homeTeamName = finder.castView(view, 2131689658, "field 'homeTeamName'");
    view = finder.findRequiredView(source, 2131689657, "field 'awayTeamName'");
    target.awayTeamName = finder.castView(view, 2131689657, "field 'awayTeamName'");
    view = finder.findRequiredView(source, 2131689665, "field 'homeTeamHeader'");
    target.homeTeamHeader = finder.castView(view, 2131689665, "field 'homeTeamHeader'");
    view = finder.findRequiredView(source, 2131689662, "field 'awayTeamHeader'");
    target.awayTeamHeader = finder.castView(view, 2131689662, "field 'awayTeamHeader'");
    view = finder.findRequiredView(source, 2131689670, "field 'subscribers'");
    target.subscribers = finder.castView(view, 2131689670, "field 'subscribers'");
    view = finder.findRequiredView(source, 2131689667, "field 'homeTeamScore'");
    target.homeTeamScore = finder.castView(view, 2131689667, "field 'homeTeamScore'");
    view = finder.findRequiredView(source, 2131689666, "field 'awayTeamScore'");
    target.awayTeamScore = finder.castView(view, 2131689666, "field 'awayTeamScore'");
    view = finder.findRequiredView(source, 2131689659, "field 'detail'");
    target.detail = finder.castView(view, 2131689659, "field 'detail'");
    view = finder.findRequiredView(source, 2131689671, "field 'gameStatus'");
    target.gameStatus = finder.castView(view, 2131689671, "field 'gameStatus'");
  }

  /**
   * Nulls every injected field so the holder no longer keeps references to the row's views.
   */
  @Override public void reset(T target) {
    target.homeTeamIcon = null;
    target.awayTeamIcon = null;
    target.homeTeamMarket = null;
    target.awayTeamMarket = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.homeTeamHeader = null;
    target.awayTeamHeader = null;
    target.subscribers = null;
    target.homeTeamScore = null;
    target.awayTeamScore = null;
    target.detail = null;
    target.gameStatus = null;
  }
}
