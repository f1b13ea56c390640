/*
 * Binds the six views that the stats fragment's ViewHolder needs from a root view, and clears them
 * again. inject looks up each id through the finder as a required view and casts it to the type of
 * its field. reset nulls the same six fields so the holder no longer holds those views.
 */
package com.peldador.onpoint.Fragments.Game;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

// ButterKnife locates this injector by its class name
public class GameTimeStatsFragmentNFL$ViewHolder$$ViewInjector<T extends GameTimeStatsFragmentNFL.ViewHolder> implements ButterKnife.Injector<T> {
   @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      View view;
      // header is assigned without castView because its field is declared as a plain View, so no
      // cast is needed.
      view = finder.findRequiredView(source, R.id.header, "field 'header'");
      target.header = view;
      view = finder.findRequiredView(source, R.id.home_team_logo, "field 'homeTeamLogo'");
      target.homeTeamLogo = finder.castView(view, R.id.home_team_logo, "field 'homeTeamLogo'");
      view = finder.findRequiredView(source, R.id.away_team_logo, "field 'awayTeamLogo'");
      target.awayTeamLogo = finder.castView(view, R.id.away_team_logo, "field 'awayTeamLogo'");
      view = finder.findRequiredView(source, R.id.recycler_view, "field 'recyclerView'");
      target.recyclerView = finder.castView(view, R.id.recycler_view, "field 'recyclerView'");
      view = finder.findRequiredView(source, R.id.message, "field 'message'");
      target.message = finder.castView(view, R.id.message, "field 'message'");
      view = finder.findRequiredView(source, R.id.progressBar, "field 'progressBar'");
      target.progressBar = finder.castView(view, R.id.progressBar, "field 'progressBar'");
   }

   /**
    * Only the six injected fields are cleared; the holder's listener, adapters and item manager
    * are left as they are.
    */
   @Override public void reset(T target) {
      target.header = null;
      target.homeTeamLogo = null;
      target.awayTeamLogo = null;
      target.recyclerView = null;
      target.message = null;
      target.progressBar = null;
   }
}
