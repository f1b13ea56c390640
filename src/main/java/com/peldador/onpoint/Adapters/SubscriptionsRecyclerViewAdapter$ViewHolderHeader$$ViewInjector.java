/*
 * Binds the header row's views for ViewHolderHeader through the ButterKnife Injector contract.
 * inject looks up each required view by its numeric id in source, casts the text and image views
 * to their field types and stores them on target. reset sets every one of those fields back to
 * null so the holder drops its view references. The string passed with each lookup names the field
 * to report if that view is absent.
 */
package com.peldador.onpoint.Adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class SubscriptionsRecyclerViewAdapter$ViewHolderHeader$$ViewInjector<T extends SubscriptionsRecyclerViewAdapter.ViewHolderHeader> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    // findRequiredView throws when the id is not found in source, so every id here must exist in
    // the header layout.
    target.awayTeamName = finder.castView((View) finder.<View>findRequiredView(source, 2131689662, "field 'awayTeamName'"), 2131689662, "field 'awayTeamName'");
    target.homeTeamName = finder.castView((View) finder.<View>findRequiredView(source, 2131689665, "field 'homeTeamName'"), 2131689665, "field 'homeTeamName'");
    target.awayTeamMarket = finder.castView((View) finder.<View>findRequiredView(source, 2131689661, "field 'awayTeamMarket'"), 2131689661, "field 'awayTeamMarket'");
    target.homeTeamMarket = finder.castView((View) finder.<View>findRequiredView(source, 2131689664, "field 'homeTeamMarket'"), 2131689664, "field 'homeTeamMarket'");
    target.awayTeamIcon = finder.castView((View) finder.<View>findRequiredView(source, 2131689990, "field 'awayTeamIcon'"), 2131689990, "field 'awayTeamIcon'");
    target.homeTeamIcon = finder.castView((View) finder.<View>findRequiredView(source, 2131689994, "field 'homeTeamIcon'"), 2131689994, "field 'homeTeamIcon'");
    // The two backdrops are declared as plain View, so they are assigned without going through
    // castView.
    target.awayTeamBackdrop = (View) finder.findRequiredView(source, 2131689987, "field 'awayTeamBackdrop'");
    target.homeTeamBackDrop = (View) finder.findRequiredView(source, 2131689988, "field 'homeTeamBackDrop'");
  }

  @Override public void reset(T target) {
    target.awayTeamName = null;
    target.homeTeamName = null;
    target.awayTeamMarket = null;
    target.homeTeamMarket = null;
    target.awayTeamIcon = null;
    target.homeTeamIcon = null;
    target.awayTeamBackdrop = null;
    target.homeTeamBackDrop = null;
  }
}
