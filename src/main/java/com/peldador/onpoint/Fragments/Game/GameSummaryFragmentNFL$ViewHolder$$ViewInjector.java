/*
 * Binds each widget field of the game summary holder to a view found under a root object, and
 * clears those fields again. inject looks up every view by numeric id, fails when one is absent,
 * and casts it to the field's declared type; reset sets each of the same fields back to null. The
 * holder's constructor reaches inject through ButterKnife.inject, so all fields are filled before
 * the constructor uses any of them.
 */
package com.peldador.onpoint.Fragments.Game;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

/**
 * Accepts the holder or any subclass of it, and writes the holder's package-private fields
 * directly, which works only because both sit in the same package.
 */
public class GameSummaryFragmentNFL$ViewHolder$$ViewInjector<T extends GameSummaryFragmentNFL$ViewHolder> implements Injector<T> {
  /**
   * source is the root passed to ButterKnife.inject, here a View, and finder decides how to search
   * it. Each lookup is independent of the others, but the first missing view throws and leaves
   * every later field unassigned.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when no view has this id, and the quoted text names the field in
    // that error; castView then converts the same view to the field type, reusing the id and text
    // if the cast fails.
    view = finder.findRequiredView(source, 2131689619, "field 'progressBar'");
    // The target type of the cast is inferred from the field being assigned.
    target.progressBar = finder.castView(view, 2131689619, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131689630, "field 'message'");
    target.message = finder.castView(view, 2131689630, "field 'message'");
    // The holder registers its scroll listener on the view tree of the scroll view found here.
    view = finder.findRequiredView(source, 2131690036, "field 'scrollView'");
    target.scrollView = finder.castView(view, 2131690036, "field 'scrollView'");
    // mainView is declared as a plain View, so no cast is needed and the found view is stored as
    // is.
    view = finder.findRequiredView(source, 2131689641, "field 'mainView'");
    target.mainView = view;
    view = finder.findRequiredView(source, 2131690037, "field 'awayTeamHeader'");
    target.awayTeamHeader = finder.castView(view, 2131690037, "field 'awayTeamHeader'");
    view = finder.findRequiredView(source, 2131690038, "field 'homeTeamHeader'");
    target.homeTeamHeader = finder.castView(view, 2131690038, "field 'homeTeamHeader'");
    view = finder.findRequiredView(source, 2131689659, "field 'gameDetail'");
    target.gameDetail = finder.castView(view, 2131689659, "field 'gameDetail'");
    view = finder.findRequiredView(source, 2131690041, "field 'gameStatus'");
    target.gameStatus = finder.castView(view, 2131690041, "field 'gameStatus'");
    // The large away and home icons are the views that get the team click listeners in the holder;
    // the small icons get none.
    view = finder.findRequiredView(source, 2131689660, "field 'awayTeamIcon'");
    target.awayTeamIcon = finder.castView(view, 2131689660, "field 'awayTeamIcon'");
    view = finder.findRequiredView(source, 2131689663, "field 'homeTeamIcon'");
    target.homeTeamIcon = finder.castView(view, 2131689663, "field 'homeTeamIcon'");
    view = finder.findRequiredView(source, 2131690053, "field 'awayTeamSmallIcon'");
    target.awayTeamSmallIcon = finder.castView(view, 2131690053, "field 'awayTeamSmallIcon'");
    view = finder.findRequiredView(source, 2131690066, "field 'homeTeamSmallIcon'");
    target.homeTeamSmallIcon = finder.castView(view, 2131690066, "field 'homeTeamSmallIcon'");
    view = finder.findRequiredView(source, 2131689661, "field 'awayTeamMarket'");
    target.awayTeamMarket = finder.castView(view, 2131689661, "field 'awayTeamMarket'");
    view = finder.findRequiredView(source, 2131689664, "field 'homeTeamMarket'");
    target.homeTeamMarket = finder.castView(view, 2131689664, "field 'homeTeamMarket'");
    view = finder.findRequiredView(source, 2131689662, "field 'awayTeamName'");
    target.awayTeamName = finder.castView(view, 2131689662, "field 'awayTeamName'");
    view = finder.findRequiredView(source, 2131689665, "field 'homeTeamName'");
    target.homeTeamName = finder.castView(view, 2131689665, "field 'homeTeamName'");
    view = finder.findRequiredView(source, 2131690039, "field 'awayTeamScore'");
    target.awayTeamScore = finder.castView(view, 2131690039, "field 'awayTeamScore'");
    view = finder.findRequiredView(source, 2131690040, "field 'homeTeamScore'");
    target.homeTeamScore = finder.castView(view, 2131690040, "field 'homeTeamScore'");
    view = finder.findRequiredView(source, 2131690043, "field 'expandScoreboard'");
    target.expandScoreboard = finder.castView(view, 2131690043, "field 'expandScoreboard'");
    // Like mainView, scoreBoard is a plain View and skips the cast.
    view = finder.findRequiredView(source, 2131690042, "field 'scoreBoard'");
    target.scoreBoard = view;
    view = finder.findRequiredView(source, 2131690108, "field 'rcTitle'");
    target.rcTitle = finder.castView(view, 2131690108, "field 'rcTitle'");
    view = finder.findRequiredView(source, 2131690109, "field 'rtTitle'");
    target.rtTitle = finder.castView(view, 2131690109, "field 'rtTitle'");
    view = finder.findRequiredView(source, 2131690114, "field 'awayRemainingCallenges'");
    target.awayRemainingCallenges = finder.castView(view, 2131690114, "field 'awayRemainingCallenges'");
    view = finder.findRequiredView(source, 2131690115, "field 'awayRemainingTimeouts'");
    target.awayRemainingTimeouts = finder.castView(view, 2131690115, "field 'awayRemainingTimeouts'");
    view = finder.findRequiredView(source, 2131690120, "field 'homeRemainingChallenges'");
    target.homeRemainingChallenges = finder.castView(view, 2131690120, "field 'homeRemainingChallenges'");
    view = finder.findRequiredView(source, 2131690121, "field 'homeRemainingTimeouts'");
    target.homeRemainingTimeouts = finder.castView(view, 2131690121, "field 'homeRemainingTimeouts'");
    // Both ripple fields are the custom ripple type; right after injection the holder attaches its
    // records and highlights toggle listeners to them.
    view = finder.findRequiredView(source, 2131690122, "field 'recordsRippleView'");
    target.recordsRippleView = finder.castView(view, 2131690122, "field 'recordsRippleView'");
    view = finder.findRequiredView(source, 2131690124, "field 'chevronDownRecords'");
    target.chevronDownRecords = finder.castView(view, 2131690124, "field 'chevronDownRecords'");
    view = finder.findRequiredView(source, 2131690125, "field 'records'");
    target.records = finder.castView(view, 2131690125, "field 'records'");
    view = finder.findRequiredView(source, 2131690126, "field 'highlightsRippleView'");
    target.highlightsRippleView = finder.castView(view, 2131690126, "field 'highlightsRippleView'");
    view = finder.findRequiredView(source, 2131690128, "field 'chevronDownHighlight'");
    target.chevronDownHighlight = finder.castView(view, 2131690128, "field 'chevronDownHighlight'");
    view = finder.findRequiredView(source, 2131690129, "field 'highlights'");
    target.highlights = finder.castView(view, 2131690129, "field 'highlights'");
    view = finder.findRequiredView(source, 2131690130, "field 'gameInfo'");
    target.gameInfo = finder.castView(view, 2131690130, "field 'gameInfo'");
    // Each list is built from four required lookups in a fixed order, so index 0 is the first id
    // listed and index 3 the last; the new list replaces the empty ArrayList the holder starts
    // with.
    target.quarters = Finder.listOf(
        finder.<TextView>findRequiredView(source, 2131690104, "field 'quarters'"), 
        finder.<TextView>findRequiredView(source, 2131690105, "field 'quarters'"), 
        finder.<TextView>findRequiredView(source, 2131690106, "field 'quarters'"), 
        finder.<TextView>findRequiredView(source, 2131690107, "field 'quarters'"));
    // Built the same way; position is the only link between this list and quarters.
    target.awayQuarters = Finder.listOf(
        finder.<TextView>findRequiredView(source, 2131690110, "field 'awayQuarters'"), 
        finder.<TextView>findRequiredView(source, 2131690111, "field 'awayQuarters'"), 
        finder.<TextView>findRequiredView(source, 2131690112, "field 'awayQuarters'"), 
        finder.<TextView>findRequiredView(source, 2131690113, "field 'awayQuarters'"));
    // Home row list, using the same four-slot order.
    target.homeQuarters = Finder.listOf(
        finder.<TextView>findRequiredView(source, 2131690116, "field 'homeQuarters'"), 
        finder.<TextView>findRequiredView(source, 2131690117, "field 'homeQuarters'"), 
        finder.<TextView>findRequiredView(source, 2131690118, "field 'homeQuarters'"), 
        finder.<TextView>findRequiredView(source, 2131690119, "field 'homeQuarters'"));
  }

  /**
   * Clears exactly the set of fields inject assigns, so a later inject can fill them again;
   * lastScrollY and scrollChangedListener are left as they are.
   */
  @Override public void reset(T target) {
    target.progressBar = null;
    target.message = null;
    target.scrollView = null;
    target.mainView = null;
    target.awayTeamHeader = null;
    target.homeTeamHeader = null;
    target.gameDetail = null;
    target.gameStatus = null;
    target.awayTeamIcon = null;
    target.homeTeamIcon = null;
    target.awayTeamSmallIcon = null;
    target.homeTeamSmallIcon = null;
    target.awayTeamMarket = null;
    target.homeTeamMarket = null;
    target.awayTeamName = null;
    target.homeTeamName = null;
    target.awayTeamScore = null;
    target.homeTeamScore = null;
    target.expandScoreboard = null;
    target.scoreBoard = null;
    target.rcTitle = null;
    target.rtTitle = null;
    target.awayRemainingCallenges = null;
    target.awayRemainingTimeouts = null;
    target.homeRemainingChallenges = null;
    target.homeRemainingTimeouts = null;
    target.recordsRippleView = null;
    target.chevronDownRecords = null;
    target.records = null;
    target.highlightsRippleView = null;
    target.chevronDownHighlight = null;
    target.highlights = null;
    target.gameInfo = null;
    target.quarters = null;
    target.awayQuarters = null;
    target.homeQuarters = null;
  }
}
