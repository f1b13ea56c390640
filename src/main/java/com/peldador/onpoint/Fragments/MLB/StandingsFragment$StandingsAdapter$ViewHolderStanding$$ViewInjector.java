/*
 * Wires a team standing row holder to its layout: inject looks up each of the sixteen views by id
 * under source and stores it in the matching field, and reset sets all sixteen back to null. The
 * eleven stat views share their names with the flags in Columns; the other five are the ripple
 * container, rank, logo, team name and market. Inject must run before any field is read, as the
 * holder constructor relies on them.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class StandingsFragment$StandingsAdapter$ViewHolderStanding$$ViewInjector<T extends StandingsFragment$StandingsAdapter$ViewHolderStanding> implements Injector<T> {
  /**
   * Fields are bound one at a time, so a failing lookup stops binding partway, leaving earlier
   * fields set and later ones null.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws with the field description if the id is absent; castView then checks
    // that the view matches the field type, e.g. OnPointRippleView for rippleView.
    view = finder.findRequiredView(source, R.id.rippleView, "field 'rippleView'");
    target.rippleView = finder.castView(view, R.id.rippleView, "field 'rippleView'");
    view = finder.findRequiredView(source, R.id.rank, "field 'rank'");
    target.rank = finder.castView(view, R.id.rank, "field 'rank'");
    view = finder.findRequiredView(source, R.id.teamLogo, "field 'teamLogo'");
    target.teamLogo = finder.castView(view, R.id.teamLogo, "field 'teamLogo'");
    view = finder.findRequiredView(source, R.id.teamName, "field 'teamName'");
    target.teamName = finder.castView(view, R.id.teamName, "field 'teamName'");
    view = finder.findRequiredView(source, R.id.teamMarket, "field 'teamMarket'");
    target.teamMarket = finder.castView(view, R.id.teamMarket, "field 'teamMarket'");
    view = finder.findRequiredView(source, R.id.gamesPlayed, "field 'gamesPlayed'");
    target.gamesPlayed = finder.castView(view, R.id.gamesPlayed, "field 'gamesPlayed'");
    view = finder.findRequiredView(source, R.id.win, "field 'win'");
    target.win = finder.castView(view, R.id.win, "field 'win'");
    view = finder.findRequiredView(source, R.id.loss, "field 'loss'");
    target.loss = finder.castView(view, R.id.loss, "field 'loss'");
    view = finder.findRequiredView(source, R.id.homeRecord, "field 'homeRecord'");
    target.homeRecord = finder.castView(view, R.id.homeRecord, "field 'homeRecord'");
    view = finder.findRequiredView(source, R.id.awayRecord, "field 'awayRecord'");
    target.awayRecord = finder.castView(view, R.id.awayRecord, "field 'awayRecord'");
    view = finder.findRequiredView(source, R.id.last10, "field 'last10'");
    target.last10 = finder.castView(view, R.id.last10, "field 'last10'");
    view = finder.findRequiredView(source, R.id.streak, "field 'streak'");
    target.streak = finder.castView(view, R.id.streak, "field 'streak'");
    view = finder.findRequiredView(source, R.id.gamesBack, "field 'gamesBack'");
    target.gamesBack = finder.castView(view, R.id.gamesBack, "field 'gamesBack'");
    view = finder.findRequiredView(source, R.id.wildCardBack, "field 'wildCardBack'");
    target.wildCardBack = finder.castView(view, R.id.wildCardBack, "field 'wildCardBack'");
    view = finder.findRequiredView(source, R.id.eliminationNumber, "field 'eliminationNumber'");
    target.eliminationNumber = finder.castView(view, R.id.eliminationNumber, "field 'eliminationNumber'");
    // winP is bound last though it is the fourth flag in Columns; binding order has no effect on
    // layout.
    view = finder.findRequiredView(source, R.id.winP, "field 'winP'");
    target.winP = finder.castView(view, R.id.winP, "field 'winP'");
  }

  /**
   * Clears the same sixteen fields inject sets, releasing the row's views.
   */
  @Override public void reset(T target) {
    target.rippleView = null;
    target.rank = null;
    target.teamLogo = null;
    target.teamName = null;
    target.teamMarket = null;
    target.gamesPlayed = null;
    target.win = null;
    target.loss = null;
    target.homeRecord = null;
    target.awayRecord = null;
    target.last10 = null;
    target.streak = null;
    target.gamesBack = null;
    target.wildCardBack = null;
    target.eliminationNumber = null;
    target.winP = null;
  }
}
