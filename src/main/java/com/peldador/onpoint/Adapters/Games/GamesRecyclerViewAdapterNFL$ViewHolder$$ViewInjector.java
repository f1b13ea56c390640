/*
 * Binds the views of one NFL game row to the fields of a GamesRecyclerViewAdapterNFL.ViewHolder,
 * and clears them again. inject finds each view by resource id in source through the Finder, casts
 * it to the field's type and stores it on the target. reset nulls the same fourteen fields. The
 * ViewHolder constructor injects and then uses rippleView, so inject must run before any field is
 * read, and after reset the fields stay null until inject runs again.
 */
package com.peldador.onpoint.Adapters.Games;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.R;

/**
 * T is bounded to the adapter's ViewHolder, so the package-private fields of that holder can be
 * assigned directly from this class in the same package.
 */
public class GamesRecyclerViewAdapterNFL$ViewHolder$$ViewInjector<T extends GamesRecyclerViewAdapterNFL.ViewHolder> implements Injector<T> {

    /**
     * source is the root view of the row. findRequiredView fails when an id is absent from that
     * layout, and the quoted field description names the field in the error, so every id used here
     * must exist in the inflated layout.
     */
    @Override
    public void inject(Finder finder, T target, Object source) {
        // Right after injection, the ViewHolder constructor calls setOnRippleCompleteListener on
        // rippleView, which needs this lookup to have produced a non-null view.
        target.rippleView = (OnPointRippleView) finder.castView(
                (View) finder.findRequiredView(source, R.id.rippleView, "field 'rippleView'"),
                R.id.rippleView,
                "field 'rippleView'");

        // Both icons are cast to ImageView. castView reports a mismatched widget type with the
        // same id and description, which identifies the field at fault.
        target.homeTeamIcon = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_item_game_home_team_logo, "field 'homeTeamIcon'"),
                R.id.text_item_game_home_team_logo,
                "field 'homeTeamIcon'");

        target.awayTeamIcon = (ImageView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_item_game_away_team_logo, "field 'awayTeamIcon'"),
                R.id.text_item_game_away_team_logo,
                "field 'awayTeamIcon'");

        target.homeTeamMarket = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_item_game_home_team_text, "field 'homeTeamMarket'"),
                R.id.text_item_game_home_team_text,
                "field 'homeTeamMarket'");

        target.awayTeamMarket = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_item_game_away_team_text, "field 'awayTeamMarket'"),
                R.id.text_item_game_away_team_text,
                "field 'awayTeamMarket'");

        target.homeTeamHeader = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_item_game_home_team_header_text, "field 'homeTeamHeader'"),
                R.id.text_item_game_home_team_header_text,
                "field 'homeTeamHeader'");

        target.awayTeamHeader = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_item_game_away_team_header_text, "field 'awayTeamHeader'"),
                R.id.text_item_game_away_team_header_text,
                "field 'awayTeamHeader'");

        target.homeTeamName = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_item_game_home_team, "field 'homeTeamName'"),
                R.id.text_item_game_home_team,
                "field 'homeTeamName'");

        target.awayTeamName = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_item_game_away_team, "field 'awayTeamName'"),
                R.id.text_item_game_away_team,
                "field 'awayTeamName'");

        // The adapter writes this text once from the stored count on bind, and again when the
        // subscriber count request returns for a row that still shows the same game.
        target.subscribers = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_item_game_num_subs, "field 'subscribers'"),
                R.id.text_item_game_num_subs,
                "field 'subscribers'");


        target.homeTeamScore = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_item_game_home_team_score, "field 'homeTeamScore'"),
                R.id.text_item_game_home_team_score,
                "field 'homeTeamScore'");

        target.awayTeamScore = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_item_game_away_team_score, "field 'awayTeamScore'"),
                R.id.text_item_game_away_team_score,
                "field 'awayTeamScore'");

        target.detail = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.text_item_game_detail, "field 'detail'"),
                R.id.text_item_game_detail,
                "field 'detail'");

        // gameStatus is the view whose visibility the adapter toggles per game status, so it must
        // exist even for games that hide it.
        target.gameStatus = (TextView) finder.castView(
                (View) finder.findRequiredView(source, R.id.gameStatus, "field 'gameStatus'"),
                R.id.gameStatus,
                "field 'gameStatus'");

    }

    /**
     * Drops every reference that inject stored, so the holder no longer keeps the row views alive.
     * Any code that reads these fields afterwards gets null.
     */
    @Override
    public void reset(T target) {
        target.rippleView = null;
        target.homeTeamIcon = null;
        target.awayTeamIcon = null;
        target.homeTeamMarket = null;
        target.awayTeamMarket = null;
        target.homeTeamHeader = null;
        target.awayTeamHeader = null;
        target.homeTeamName = null;
        target.awayTeamName = null;
        target.subscribers = null;
        target.homeTeamScore = null;
        target.awayTeamScore = null;
        target.detail = null;
        target.gameStatus = null;
    }
}
