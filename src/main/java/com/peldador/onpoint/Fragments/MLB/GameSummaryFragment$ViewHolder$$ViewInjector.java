/*
 * Binds the views of one game-summary layout to the fields of a GameSummaryFragment.ViewHolder,
 * and unbinds them again. inject looks up each view by its resource ID in source through the
 * Finder, casts it to the field's type where needed and stores it on target. reset sets the same
 * fields back to null. The class keeps no state of its own, so the only order that matters is on
 * the holder: its fields hold views only between an inject and the next reset.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

/**
 * Type parameter T lets the same binder serve GameSummaryFragment.ViewHolder or any subclass of
 * it, since every field it writes is declared on that holder. It implements the library's Injector
 * contract, so callers drive it through inject and reset rather than calling it directly.
 */
public class GameSummaryFragment$ViewHolder$$ViewInjector<T extends GameSummaryFragment.ViewHolder> implements Injector<T> {
  /**
   * Every lookup uses findRequiredView, so a layout missing any of these IDs stops the whole
   * binding at that point. Fields assigned before the failing line keep their views, and later
   * ones stay untouched. The source object is handed back to the Finder unchanged, so whether it
   * is a View, an Activity or a Dialog is the Finder's concern.
   */
  @Override public void inject(Finder finder, final T target, Object source) {
    // One local is reused for every lookup because each found view is needed only long enough to
    // cast and store it.
    View view;
    // The quoted "field '...'" text is only a description used in the error raised when the ID is
    // not found or the cast fails. It does not have to match the Java field name; a wrong label
    // misleads debugging but does not change the binding.
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.castView(view, R.id.swipe_refresh_layout, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.summary_content_scrollview, "field 'scrollView'");
    target.scrollView = finder.castView(view, R.id.summary_content_scrollview, "field 'scrollView'");
    // No castView here because mainView is declared as a plain View, so the found view is stored
    // as is.
    view = finder.findRequiredView(source, R.id.summaryMainView, "field 'mainView'");
    target.mainView = view;
    view = finder.findRequiredView(source, R.id.awayTeamHeader, "field 'awayTeamHeader'");
    target.awayTeamHeader = finder.castView(view, R.id.awayTeamHeader, "field 'awayTeamHeader'");
    view = finder.findRequiredView(source, R.id.homeTeamHeader, "field 'homeTeamHeader'");
    target.homeTeamHeader = finder.castView(view, R.id.homeTeamHeader, "field 'homeTeamHeader'");
    view = finder.findRequiredView(source, R.id.detail, "field 'detail'");
    target.detail = finder.castView(view, R.id.detail, "field 'detail'");
    view = finder.findRequiredView(source, R.id.gameStatus, "field 'gameStatus'");
    target.gameStatus = finder.castView(view, R.id.gameStatus, "field 'gameStatus'");
    view = finder.findRequiredView(source, R.id.awayTeamIcon, "field 'awayTeamIcon'");
    target.awayTeamIcon = finder.castView(view, R.id.awayTeamIcon, "field 'awayTeamIcon'");
    view = finder.findRequiredView(source, R.id.homeTeamIcon, "field 'homeTeamIcon'");
    target.homeTeamIcon = finder.castView(view, R.id.homeTeamIcon, "field 'homeTeamIcon'");
    view = finder.findRequiredView(source, R.id.awayTeamSmallIcon, "field 'awayTeamSmallIcon'");
    target.awayTeamSmallIcon = finder.castView(view, R.id.awayTeamSmallIcon, "field 'awayTeamSmallIcon'");
    view = finder.findRequiredView(source, R.id.homeTeamSmallIcon, "field 'homeTeamSmallIcon'");
    target.homeTeamSmallIcon = finder.castView(view, R.id.homeTeamSmallIcon, "field 'homeTeamSmallIcon'");
    view = finder.findRequiredView(source, R.id.awayTeamMarket, "field 'awayTeamMarket'");
    target.awayTeamMarket = finder.castView(view, R.id.awayTeamMarket, "field 'awayTeamMarket'");
    view = finder.findRequiredView(source, R.id.homeTeamMarket, "field 'homeTeamMarket'");
    target.homeTeamMarket = finder.castView(view, R.id.homeTeamMarket, "field 'homeTeamMarket'");
    view = finder.findRequiredView(source, R.id.awayTeamName, "field 'awayTeamName'");
    target.awayTeamName = finder.castView(view, R.id.awayTeamName, "field 'awayTeamName'");
    view = finder.findRequiredView(source, R.id.homeTeamName, "field 'homeTeamName'");
    target.homeTeamName = finder.castView(view, R.id.homeTeamName, "field 'homeTeamName'");
    view = finder.findRequiredView(source, R.id.awayTeamScore, "field 'awayTeamScore'");
    target.awayTeamScore = finder.castView(view, R.id.awayTeamScore, "field 'awayTeamScore'");
    view = finder.findRequiredView(source, R.id.homeTeamScore, "field 'homeTeamScore'");
    target.homeTeamScore = finder.castView(view, R.id.homeTeamScore, "field 'homeTeamScore'");
    view = finder.findRequiredView(source, R.id.locationTextBox, "field 'location'");
    target.location = finder.castView(view, R.id.locationTextBox, "field 'location'");
    view = finder.findRequiredView(source, R.id.venueTextBox, "field 'venue'");
    target.venue = finder.castView(view, R.id.venueTextBox, "field 'venue'");
    view = finder.findRequiredView(source, R.id.attendanceTextBox, "field 'attendance'");
    target.attendance = finder.castView(view, R.id.attendanceTextBox, "field 'attendance'");
    view = finder.findRequiredView(source, R.id.officialsTextBox, "field 'officials'");
    target.officials = finder.castView(view, R.id.officialsTextBox, "field 'officials'");
    view = finder.findRequiredView(source, R.id.map_marker, "field 'mapMarker'");
    target.mapMarker = finder.castView(view, R.id.map_marker, "field 'mapMarker'");
    view = finder.findRequiredView(source, R.id.venueMarker, "field 'venueMarker'");
    target.venueMarker = finder.castView(view, R.id.venueMarker, "field 'venueMarker'");
    view = finder.findRequiredView(source, R.id.expandScoreboard, "field 'expandScoreboard'");
    target.expandScoreboard = finder.castView(view, R.id.expandScoreboard, "field 'expandScoreboard'");
    // Same as mainView: scoreBoard is a plain View and takes the found view without a cast.
    view = finder.findRequiredView(source, R.id.scoreboard, "field 'scoreBoard'");
    target.scoreBoard = view;
    view = finder.findRequiredView(source, R.id.networksTextBox, "field 'networks'");
    target.networks = finder.castView(view, R.id.networksTextBox, "field 'networks'");
    // The generic IDs row1 to row6 map to fixed scoreboard totals: rows 1 to 3 are away runs, hits
    // and errors, and rows 4 to 6 are the home ones. Swapping IDs in the layout silently swaps
    // which total a cell shows, since the binding checks only type.
    view = finder.findRequiredView(source, R.id.row1, "field 'awayRuns'");
    target.awayRuns = finder.castView(view, R.id.row1, "field 'awayRuns'");
    view = finder.findRequiredView(source, R.id.row2, "field 'awayHits'");
    target.awayHits = finder.castView(view, R.id.row2, "field 'awayHits'");
    view = finder.findRequiredView(source, R.id.row3, "field 'awayErrors'");
    target.awayErrors = finder.castView(view, R.id.row3, "field 'awayErrors'");
    view = finder.findRequiredView(source, R.id.row4, "field 'homeRuns'");
    target.homeRuns = finder.castView(view, R.id.row4, "field 'homeRuns'");
    view = finder.findRequiredView(source, R.id.row5, "field 'homeHits'");
    target.homeHits = finder.castView(view, R.id.row5, "field 'homeHits'");
    view = finder.findRequiredView(source, R.id.row6, "field 'homeErrors'");
    target.homeErrors = finder.castView(view, R.id.row6, "field 'homeErrors'");
    view = finder.findRequiredView(source, R.id.timeOfDay, "field 'timeOfDay'");
    target.timeOfDay = finder.castView(view, R.id.timeOfDay, "field 'timeOfDay'");
    view = finder.findRequiredView(source, R.id.battersHomeSnappingRecyclerView, "field 'battersHomeRecyclerView'");
    target.battersHomeRecyclerView = finder.castView(view, R.id.battersHomeSnappingRecyclerView, "field 'battersHomeRecyclerView'");
    view = finder.findRequiredView(source, R.id.battersAwaySnappingRecyclerView, "field 'battersAwayRecyclerView'");
    target.battersAwayRecyclerView = finder.castView(view, R.id.battersAwaySnappingRecyclerView, "field 'battersAwayRecyclerView'");
    view = finder.findRequiredView(source, R.id.pitchersHomeSnappingRecyclerView, "field 'pitchersHomeRecyclerView'");
    target.pitchersHomeRecyclerView = finder.castView(view, R.id.pitchersHomeSnappingRecyclerView, "field 'pitchersHomeRecyclerView'");
    view = finder.findRequiredView(source, R.id.pitchersAwaySnappingRecyclerView, "field 'pitchersAwayRecyclerView'");
    target.pitchersAwayRecyclerView = finder.castView(view, R.id.pitchersAwaySnappingRecyclerView, "field 'pitchersAwayRecyclerView'");
    view = finder.findRequiredView(source, R.id.battersHomeTitle, "field 'battersHomeTitle'");
    target.battersHomeTitle = finder.castView(view, R.id.battersHomeTitle, "field 'battersHomeTitle'");
    // The field is named battersAwatTitle on the holder, and both the assignment and its
    // description use that name. Renaming it means changing the holder, this line and the matching
    // line in reset together.
    view = finder.findRequiredView(source, R.id.battersAwayTitle, "field 'battersAwatTitle'");
    target.battersAwatTitle = finder.castView(view, R.id.battersAwayTitle, "field 'battersAwatTitle'");
    view = finder.findRequiredView(source, R.id.pitchersHomeTitle, "field 'pitchersHomeTitle'");
    target.pitchersHomeTitle = finder.castView(view, R.id.pitchersHomeTitle, "field 'pitchersHomeTitle'");
    view = finder.findRequiredView(source, R.id.pitchersAwayTitle, "field 'pitchersAwayTitle'");
    target.pitchersAwayTitle = finder.castView(view, R.id.pitchersAwayTitle, "field 'pitchersAwayTitle'");
    // The nine inning header cells are bound into one list in ID order, so index i holds
    // column(i+1). For example, inning 7 is at index 6, i.e. column7. Each element is typed as
    // TextView at lookup, so a non-text view at one of these IDs fails here rather than when the
    // list is used.
    target.innings = Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.column1, "field 'innings'"),
        finder.<TextView>findRequiredView(source, R.id.column2, "field 'innings'"),
        finder.<TextView>findRequiredView(source, R.id.column3, "field 'innings'"),
        finder.<TextView>findRequiredView(source, R.id.column4, "field 'innings'"),
        finder.<TextView>findRequiredView(source, R.id.column5, "field 'innings'"),
        finder.<TextView>findRequiredView(source, R.id.column6, "field 'innings'"),
        finder.<TextView>findRequiredView(source, R.id.column7, "field 'innings'"),
        finder.<TextView>findRequiredView(source, R.id.column8, "field 'innings'"),
        finder.<TextView>findRequiredView(source, R.id.column9, "field 'innings'")
    );
    // Same ordering as innings: awayInnings.get(n - 1) is the away cell for inning n, built from
    // AwayColumn1 to AwayColumn9. Code that walks innings and awayInnings with one index relies on
    // both lists having nine entries in the same order.
    target.awayInnings = Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.AwayColumn1, "field 'awayInnings'"),
        finder.<TextView>findRequiredView(source, R.id.AwayColumn2, "field 'awayInnings'"),
        finder.<TextView>findRequiredView(source, R.id.AwayColumn3, "field 'awayInnings'"),
        finder.<TextView>findRequiredView(source, R.id.AwayColumn4, "field 'awayInnings'"),
        finder.<TextView>findRequiredView(source, R.id.AwayColumn5, "field 'awayInnings'"),
        finder.<TextView>findRequiredView(source, R.id.AwayColumn6, "field 'awayInnings'"),
        finder.<TextView>findRequiredView(source, R.id.AwayColumn7, "field 'awayInnings'"),
        finder.<TextView>findRequiredView(source, R.id.AwayColumn8, "field 'awayInnings'"),
        finder.<TextView>findRequiredView(source, R.id.AwayColumn9, "field 'awayInnings'")
    );
    // Home row of the inning grid, built the same way from HomeColumn1 to HomeColumn9. All three
    // lists therefore share one index per inning, and nothing here handles a tenth inning or
    // beyond.
    target.homeInnings = Finder.listOf(
        finder.<TextView>findRequiredView(source, R.id.HomeColumn1, "field 'homeInnings'"),
        finder.<TextView>findRequiredView(source, R.id.HomeColumn2, "field 'homeInnings'"),
        finder.<TextView>findRequiredView(source, R.id.HomeColumn3, "field 'homeInnings'"),
        finder.<TextView>findRequiredView(source, R.id.HomeColumn4, "field 'homeInnings'"),
        finder.<TextView>findRequiredView(source, R.id.HomeColumn5, "field 'homeInnings'"),
        finder.<TextView>findRequiredView(source, R.id.HomeColumn6, "field 'homeInnings'"),
        finder.<TextView>findRequiredView(source, R.id.HomeColumn7, "field 'homeInnings'"),
        finder.<TextView>findRequiredView(source, R.id.HomeColumn8, "field 'homeInnings'"),
        finder.<TextView>findRequiredView(source, R.id.HomeColumn9, "field 'homeInnings'")
    );
  }

  /**
   * Clears every field that inject set, in the same order, so the holder stops pointing at the
   * views once they are released. Any field added to inject needs a matching null here, or it
   * keeps its view after reset. Calling reset on a holder that was never injected just writes
   * nulls.
   */
  @Override public void reset(T target) {
    target.message = null;
    target.swipeRefreshLayout = null;
    target.scrollView = null;
    target.mainView = null;
    target.awayTeamHeader = null;
    target.homeTeamHeader = null;
    target.detail = null;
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
    target.location = null;
    target.venue = null;
    target.attendance = null;
    target.officials = null;
    target.mapMarker = null;
    target.venueMarker = null;
    target.expandScoreboard = null;
    target.scoreBoard = null;
    target.networks = null;
    target.awayRuns = null;
    target.awayHits = null;
    target.awayErrors = null;
    target.homeRuns = null;
    target.homeHits = null;
    target.homeErrors = null;
    target.timeOfDay = null;
    target.battersHomeRecyclerView = null;
    target.battersAwayRecyclerView = null;
    target.pitchersHomeRecyclerView = null;
    target.pitchersAwayRecyclerView = null;
    target.battersHomeTitle = null;
    target.battersAwatTitle = null;
    target.pitchersHomeTitle = null;
    target.pitchersAwayTitle = null;
    // The three inning lists are dropped as whole lists, not emptied, so code that reads them
    // after reset gets null rather than an empty list.
    target.innings = null;
    target.awayInnings = null;
    target.homeInnings = null;
  }
}
