package com.peldador.onpoint.Adapters.MLB;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class GamesRecyclerViewAdapter$InLineViewHolder$$ViewInjector<T extends GamesRecyclerViewAdapter$InLineViewHolder> extends GamesRecyclerViewAdapter$GridViewHolder$$ViewInjector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    super.inject(finder, target, source);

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

  @Override public void reset(T target) {
    super.reset(target);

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
