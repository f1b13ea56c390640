/*
 * Binds a standings view holder's fields to views looked up by resource id in a given source, and
 * clears them again. inject calls findRequiredView for each id, then castView for each typed
 * field, and the quoted field label appears in the error ButterKnife raises when a view is missing
 * or of the wrong type. reset sets to null every one of the 22 fields that inject assigns, so the
 * holder stops pointing at the views. The fields are assigned directly, so they must stay
 * non-private in StandingsFragment$ViewHolder, and any renamed field or changed id must be changed
 * in both inject and reset.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.ButterKnife.Finder;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.R;

/**
 * The bound on T lets this injector fill the same fields on any subclass of the holder.
 */
public class StandingsFragment$ViewHolder$$ViewInjector<T extends StandingsFragment$ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    // One local variable is reused for every lookup, and each lookup result is only used to assign
    // the field on the next line.
    View view;
    // header and headerBar stay as plain View and are not cast, so any view type with these ids is
    // accepted.
    view = finder.findRequiredView(source, R.id.header_standings_card, "field 'header'");
    target.header = view;
    view = finder.findRequiredView(source, R.id.header_bar, "field 'headerBar'");
    target.headerBar = view;
    // The rank field uses the header-specific id, unlike the other columns, which use the shared
    // cell_standings ids.
    view = finder.findRequiredView(source, R.id.cell_standings_header_rank, "field 'rank'");
    target.rank = finder.<TextView>castView(view, R.id.cell_standings_header_rank, "field 'rank'");
    // These eleven stat header TextViews are the ones HeaderOnClickListener restyles. A layout
    // without any one of them makes inject fail.
    view = finder.findRequiredView(source, R.id.cell_standings_gp, "field 'gamesPlayed'");
    target.gamesPlayed = finder.<TextView>castView(view, R.id.cell_standings_gp, "field 'gamesPlayed'");
    view = finder.findRequiredView(source, R.id.cell_standings_w, "field 'win'");
    target.win = finder.<TextView>castView(view, R.id.cell_standings_w, "field 'win'");
    view = finder.findRequiredView(source, R.id.cell_standings_l, "field 'loss'");
    target.loss = finder.<TextView>castView(view, R.id.cell_standings_l, "field 'loss'");
    view = finder.findRequiredView(source, R.id.cell_standings_wpct, "field 'winP'");
    target.winP = finder.<TextView>castView(view, R.id.cell_standings_wpct, "field 'winP'");
    view = finder.findRequiredView(source, R.id.cell_standings_home, "field 'homeRecord'");
    target.homeRecord = finder.<TextView>castView(view, R.id.cell_standings_home, "field 'homeRecord'");
    view = finder.findRequiredView(source, R.id.cell_standings_away, "field 'awayRecord'");
    target.awayRecord = finder.<TextView>castView(view, R.id.cell_standings_away, "field 'awayRecord'");
    view = finder.findRequiredView(source, R.id.cell_standings_last10, "field 'last10'");
    target.last10 = finder.<TextView>castView(view, R.id.cell_standings_last10, "field 'last10'");
    view = finder.findRequiredView(source, R.id.cell_standings_strk, "field 'streak'");
    target.streak = finder.<TextView>castView(view, R.id.cell_standings_strk, "field 'streak'");
    view = finder.findRequiredView(source, R.id.cell_standings_games_back, "field 'gamesBack'");
    target.gamesBack = finder.<TextView>castView(view, R.id.cell_standings_games_back, "field 'gamesBack'");
    view = finder.findRequiredView(source, R.id.cell_standings_wildcard, "field 'wildCardBack'");
    target.wildCardBack = finder.<TextView>castView(view, R.id.cell_standings_wildcard, "field 'wildCardBack'");
    view = finder.findRequiredView(source, R.id.cell_standings_elimination_number, "field 'eliminationNumber'");
    target.eliminationNumber = finder.<TextView>castView(view, R.id.cell_standings_elimination_number, "field 'eliminationNumber'");
    // Message text view for the team list.
    view = finder.findRequiredView(source, R.id.team_list_message_text, "field 'message'");
    target.message = finder.<TextView>castView(view, R.id.team_list_message_text, "field 'message'");
    // The column-picker button is cast to the clans FloatingActionButton type, not to a
    // support-library button.
    view = finder.findRequiredView(source, R.id.standings_column_picker, "field 'columnPicker'");
    target.columnPicker = finder.<FloatingActionButton>castView(view, R.id.standings_column_picker, "field 'columnPicker'");
    // The cast requires the layout to use the app's own refresh layout class. A plain
    // SwipeRefreshLayout would fail castView.
    view = finder.findRequiredView(source, R.id.team_list_swipe_container, "field 'swipeRefreshLayout'");
    target.swipeRefreshLayout = finder.<OnPointSwipeToRefreshLayout>castView(view, R.id.team_list_swipe_container, "field 'swipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.team_list_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.<RecyclerView>castView(view, R.id.team_list_recyclerview, "field 'recyclerView'");
    // The menu and its three buttons are the views MenuButtonOnClickListener recolours and closes.
    view = finder.findRequiredView(source, R.id.team_standings_fab_container, "field 'fabMenu'");
    target.fabMenu = finder.<FloatingActionMenu>castView(view, R.id.team_standings_fab_container, "field 'fabMenu'");
    view = finder.findRequiredView(source, R.id.team_standings_menu_division, "field 'menuDivision'");
    target.menuDivision = finder.<FloatingActionButton>castView(view, R.id.team_standings_menu_division, "field 'menuDivision'");
    view = finder.findRequiredView(source, R.id.team_standings_menu_conference, "field 'menuConference'");
    target.menuConference = finder.<FloatingActionButton>castView(view, R.id.team_standings_menu_conference, "field 'menuConference'");
    view = finder.findRequiredView(source, R.id.team_standings_menu_league, "field 'menuLeague'");
    target.menuLeague = finder.<FloatingActionButton>castView(view, R.id.team_standings_menu_league, "field 'menuLeague'");
  }

  /**
   * After reset, all these fields are null, so a listener that still runs on this holder would hit
   * a NullPointerException.
   */
  @Override public void reset(T target) {
    target.header = null;
    target.headerBar = null;
    target.rank = null;
    target.gamesPlayed = null;
    target.win = null;
    target.loss = null;
    target.winP = null;
    target.homeRecord = null;
    target.awayRecord = null;
    target.last10 = null;
    target.streak = null;
    target.gamesBack = null;
    target.wildCardBack = null;
    target.eliminationNumber = null;
    target.message = null;
    target.columnPicker = null;
    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.fabMenu = null;
    target.menuDivision = null;
    target.menuConference = null;
    target.menuLeague = null;
  }
}
