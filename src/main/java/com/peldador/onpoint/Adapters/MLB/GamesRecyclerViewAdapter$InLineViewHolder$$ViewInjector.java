/*
 * Binds each view field of a game row holder to the view with the matching resource id under the
 * given source, and clears those fields again. inject looks up every id through the Finder and
 * casts the view to the field's type. Any id the Finder cannot find, or any view of the wrong
 * type, raises an error, and the fields after it in the listed order stay unset. reset sets the
 * same fields back to null so the holder stops holding on to the views.
 */
package com.peldador.onpoint.Adapters.MLB;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Typed to the nested InLineViewHolder and writes its package-private fields, so it has to stay in
 * that holder's package.
 */
public class GamesRecyclerViewAdapter$InLineViewHolder$$ViewInjector<T extends GamesRecyclerViewAdapter.InLineViewHolder> implements Injector<T> {
  /**
   * source is the root that the Finder searches. The string argument only names the field in the
   * error raised when the lookup or the cast fails.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    // The views the nested InLineViewHolder shares with GridViewHolder (GamesRecyclerViewAdapter$GridViewHolder$$ViewInjector)
    target.rippleView = finder.castView(finder.findRequiredView(source, 2131689639, "field 'rippleView'"), 2131689639, "field 'rippleView'");
    target.homeTeamIcon = finder.castView(finder.findRequiredView(source, 2131689663, "field 'homeTeamIcon'"), 2131689663, "field 'homeTeamIcon'");
    target.awayTeamIcon = finder.castView(finder.findRequiredView(source, 2131689660, "field 'awayTeamIcon'"), 2131689660, "field 'awayTeamIcon'");
    target.homeTeamScore = finder.castView(finder.findRequiredView(source, 2131689667, "field 'homeTeamScore'"), 2131689667, "field 'homeTeamScore'");
    target.awayTeamScore = finder.castView(finder.findRequiredView(source, 2131689666, "field 'awayTeamScore'"), 2131689666, "field 'awayTeamScore'");
    target.gameStatus = finder.castView(finder.findRequiredView(source, 2131689671, "field 'gameStatus'"), 2131689671, "field 'gameStatus'");
    target.detail = finder.castView(finder.findRequiredView(source, 2131689659, "field 'detail'"), 2131689659, "field 'detail'");

    // The remaining fields are declared on InLineViewHolder itself. Each lookup goes through this
    // one reused local before its cast.
    View view;
    view = finder.findRequiredView(source, 2131689664, "field 'homeTeamMarket'");
    target.homeTeamMarket = finder.castView(view, 2131689664, "field 'homeTeamMarket'");
    view = finder.findRequiredView(source, 2131689661, "field 'awayTeamMarket'");
    target.awayTeamMarket = finder.castView(view, 2131689661, "field 'awayTeamMarket'");
    view = finder.findRequiredView(source, 2131689658, "field 'homeTeamHeader'");
    target.homeTeamHeader = finder.castView(view, 2131689658, "field 'homeTeamHeader'");
    view = finder.findRequiredView(source, 2131689657, "field 'awayTeamHeader'");
    target.awayTeamHeader = finder.castView(view, 2131689657, "field 'awayTeamHeader'");
    view = finder.findRequiredView(source, 2131689665, "field 'homeTeamName'");
    target.homeTeamName = finder.castView(view, 2131689665, "field 'homeTeamName'");
    view = finder.findRequiredView(source, 2131689662, "field 'awayTeamName'");
    target.awayTeamName = finder.castView(view, 2131689662, "field 'awayTeamName'");
    view = finder.findRequiredView(source, 2131689670, "field 'subscribers'");
    target.subscribers = finder.castView(view, 2131689670, "field 'subscribers'");
    view = finder.findRequiredView(source, 2131689668, "field 'playoffDetail'");
    target.playoffDetail = finder.castView(view, 2131689668, "field 'playoffDetail'");
  }

  /**
   * Clears exactly the fields inject set, the shared ones first and then the holder's own, and
   * leaves the views themselves untouched.
   */
  @Override public void reset(T target) {
    target.rippleView = null;
    target.homeTeamIcon = null;
    target.awayTeamIcon = null;
    target.homeTeamScore = null;
    target.awayTeamScore = null;
    target.gameStatus = null;
    target.detail = null;

    target.homeTeamMarket = null;
    target.awayTeamMarket = null;
    target.homeTeamHeader = null;
    target.awayTeamHeader = null;
    target.homeTeamName = null;
    target.awayTeamName = null;
    target.subscribers = null;
    target.playoffDetail = null;
  }
}
