/*
 * Binds each view field of the play-by-play view holder to a view found under the given source by
 * numeric ID, and clears those same fields again. inject looks each ID up with findRequiredView
 * and, for typed fields, also passes the result through castView, while reset nulls the eight
 * fields that inject sets. The quoted field names let a failed lookup or cast name the field
 * involved.
 */
package com.peldador.onpoint.Fragments.Game;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.github.clans.fab.FloatingActionButton;

public class PlayByPlayFragmentNFL$ViewHolder$$ViewInjector<T extends PlayByPlayFragmentNFL$ViewHolder>
  implements ButterKnife.Injector<T>
{
  /**
   * Every lookup is required, so a view missing from the source stops the binding with
   * ButterKnife's error for that field instead of leaving the field null.
   */
  @Override
  public void inject(ButterKnife.Finder finder, T holder, Object source)
  {
    holder.header = ((View)finder.findRequiredView(source, 2131689656, "field 'header'"));
    holder.headerBackground = ((View)finder.findRequiredView(source, 2131690144, "field 'headerBackground'"));
    holder.recyclerView = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131689629, "field 'recyclerView'"), 2131689629, "field 'recyclerView'"));
    holder.actionButton = ((FloatingActionButton)finder.castView((View)finder.findRequiredView(source, 2131690142, "field 'actionButton'"), 2131690142, "field 'actionButton'"));
    holder.quartersSpiner = ((Spinner)finder.castView((View)finder.findRequiredView(source, 2131690145, "field 'quartersSpiner'"), 2131690145, "field 'quartersSpiner'"));
    holder.message = ((TextView)finder.castView((View)finder.findRequiredView(source, 2131689630, "field 'message'"), 2131689630, "field 'message'"));
    holder.progressBar = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, 2131689619, "field 'progressBar'"), 2131689619, "field 'progressBar'"));
    holder.progressView = ((View)finder.findRequiredView(source, 2131690143, "field 'progressView'"));
  }
  
  /**
   * Undoes inject field for field so the holder no longer references the views; listeners and
   * adapters are not touched here.
   */
  @Override
  public void reset(T holder)
  {
    holder.header = null;
    holder.headerBackground = null;
    holder.recyclerView = null;
    holder.actionButton = null;
    holder.quartersSpiner = null;
    holder.message = null;
    holder.progressBar = null;
    holder.progressView = null;
  }
}
