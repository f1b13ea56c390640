/*
 * Binds the eight view fields of the head-to-head header holder. inject looks up each required
 * view in source by its numeric id, casts it to the field's declared type where that type is
 * specific, and stores it on target. reset nulls the same eight fields so the holder no longer
 * refers to the views. The quoted strings passed with each id name the field being filled.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife;

public class HeadToHeadStatisticsFragment$Adapter$HeaderviewHolder$$ViewInjector<T extends HeadToHeadStatisticsFragment$Adapter$HeaderviewHolder> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView, per ButterKnife's contract, throws rather than returning null when the id is
   * absent, so a layout missing any of these views fails here.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689662, "field 'awayTeamName'");
    target.awayTeamName = finder.castView(view, 2131689662, "field 'awayTeamName'");
    view = finder.findRequiredView(source, 2131689665, "field 'homeTeamName'");
    target.homeTeamName = finder.castView(view, 2131689665, "field 'homeTeamName'");
    view = finder.findRequiredView(source, 2131689661, "field 'awayTeamMarket'");
    target.awayTeamMarket = finder.castView(view, 2131689661, "field 'awayTeamMarket'");
    view = finder.findRequiredView(source, 2131689664, "field 'homeTeamMarket'");
    target.homeTeamMarket = finder.castView(view, 2131689664, "field 'homeTeamMarket'");
    view = finder.findRequiredView(source, 2131689990, "field 'awayTeamIcon'");
    target.awayTeamIcon = finder.castView(view, 2131689990, "field 'awayTeamIcon'");
    view = finder.findRequiredView(source, 2131689994, "field 'homeTeamIcon'");
    target.homeTeamIcon = finder.castView(view, 2131689994, "field 'homeTeamIcon'");
    // Both backdrop fields are typed as plain View, so no cast is needed and the found view is
    // assigned directly.
    view = finder.findRequiredView(source, 2131689987, "field 'awayTeamBackdrop'");
    target.awayTeamBackdrop = view;
    view = finder.findRequiredView(source, 2131689988, "field 'homeTeamBackDrop'");
    target.homeTeamBackDrop = view;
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
