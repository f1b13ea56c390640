/*
 * Fills in and clears the view fields of a StatisticsFragmentNFL.ViewHolder through ButterKnife's
 * Finder and Injector contract. inject looks up each of the nine views by numeric id in the given
 * source, casts it to the field's widget type and stores it. reset sets the same nine fields back
 * to null. The ViewHolder constructor calls ButterKnife.inject before anything else, so all nine
 * fields are set before it uses them.
 */
package com.peldador.onpoint.Fragments.Statistics;

import android.support.v7.widget.RecyclerView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

/**
 * T is bound to the ViewHolder type so that inject can write its package-private fields directly.
 */
public class StatisticsFragmentNFL$ViewHolder$$ViewInjector<T extends StatisticsFragmentNFL.ViewHolder> implements Injector<T> {
  @Override
  public void inject(final Finder finder, T target, Object source) {
    // findRequiredView throws if source has no view with this id, so a layout that lacks any of
    // these views fails here and not later; the quoted text names the field in that error.
    target.message = (TextView)finder.castView(finder.findRequiredView(source, 2131689630, "field 'message'"), 2131689630, "field 'message'");
    target.recyclerView = (RecyclerView)finder.castView(finder.findRequiredView(source, 2131690148, "field 'recyclerView'"), 2131690148, "field 'recyclerView'");
    target.progressBar = (ProgressBar)finder.castView(finder.findRequiredView(source, 2131689619, "field 'progressBar'"), 2131689619, "field 'progressBar'");
    target.graphMenu = (FloatingActionMenu)finder.castView(finder.findRequiredView(source, 2131690170, "field 'graphMenu'"), 2131690170, "field 'graphMenu'");
    target.graphHorizontalBar = (FloatingActionButton)finder.castView(finder.findRequiredView(source, 2131690172, "field 'graphHorizontalBar'"), 2131690172, "field 'graphHorizontalBar'");
    target.graphVerticalBar = (FloatingActionButton)finder.castView(finder.findRequiredView(source, 2131690173, "field 'graphVerticalBar'"), 2131690173, "field 'graphVerticalBar'");
    target.graphRadar = (FloatingActionButton)finder.castView(finder.findRequiredView(source, 2131690174, "field 'graphRadar'"), 2131690174, "field 'graphRadar'");
    target.graphPie = (FloatingActionButton)finder.castView(finder.findRequiredView(source, 2131690175, "field 'graphPie'"), 2131690175, "field 'graphPie'");
    target.graphClearSelected = (FloatingActionButton)finder.castView(finder.findRequiredView(source, 2131690171, "field 'graphClearSelected'"), 2131690171, "field 'graphClearSelected'");
  }

  @Override
  public void reset(T target) {
    // Undoes inject field by field, so the holder no longer references the views.
    target.message = null;
    target.recyclerView = null;
    target.progressBar = null;
    target.graphMenu = null;
    target.graphHorizontalBar = null;
    target.graphVerticalBar = null;
    target.graphRadar = null;
    target.graphPie = null;
    target.graphClearSelected = null;
  }
}
