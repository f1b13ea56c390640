/*
 * Binds the five views of a player group row to the matching fields of a CategoryViewHolder
 * through ButterKnife's Injector interface. inject looks up each view id inside source through the
 * Finder and casts it to the field's declared type. reset clears the same five fields to null.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class StatisticRecyclerViewAdapterNFLPlayer$CategoryViewHolder$$ViewInjector<T extends StatisticRecyclerViewAdapterNFLPlayer.CategoryViewHolder> implements Injector<T> {
  @Override public void inject(Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails when source has no view with this id; the quoted string only names
    // the field in that failure message.
    view = finder.findRequiredView(source, R.id.statTableChevron, "field 'chevron'");
    target.chevron = finder.castView(view, R.id.statTableChevron, "field 'chevron'");
    view = finder.findRequiredView(source, R.id.playerTableName, "field 'playerNameNumber'");
    target.playerNameNumber = finder.castView(view, R.id.playerTableName, "field 'playerNameNumber'");
    view = finder.findRequiredView(source, R.id.playerTableFantasy, "field 'fantasyStat'");
    target.fantasyStat = finder.castView(view, R.id.playerTableFantasy, "field 'fantasyStat'");
    view = finder.findRequiredView(source, R.id.playerTableTeam, "field 'teamIcon'");
    target.teamIcon = finder.castView(view, R.id.playerTableTeam, "field 'teamIcon'");
    view = finder.findRequiredView(source, R.id.playerTablePosition, "field 'playerPosition'");
    target.playerPosition = finder.castView(view, R.id.playerTablePosition, "field 'playerPosition'");
  }

  /**
   * Clears exactly the fields inject set, so the holder stops referring to the row's views.
   */
  @Override public void reset(T target) {
    target.chevron = null;
    target.playerNameNumber = null;
    target.fantasyStat = null;
    target.teamIcon = null;
    target.playerPosition = null;
  }
}
