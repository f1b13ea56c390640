/*
 * Binds a view holder's recycler view and progress bar by finding required child views in the
 * source and casting them, and clears both references on reset.
 */
package com.peldador.onpoint.Fragments.Statistics;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;

import butterknife.ButterKnife;

public class HeadToHeadPlayerFragmentNFL$ViewHolder$$ViewInjector<T extends HeadToHeadPlayerFragmentNFL.ViewHolder>
  implements ButterKnife.Injector<T>
{
  @Override
  public void inject(ButterKnife.Finder finder, T holder, Object source)
  {
    // Each field's id and label are passed to both the find and the cast, so any failure names
    // that field.
    holder.recyclerView = ((RecyclerView)finder.castView((View)finder.findRequiredView(source, 2131690140, "field 'recyclerView'"), 2131690140, "field 'recyclerView'"));
    holder.progressBar = ((ProgressBar)finder.castView((View)finder.findRequiredView(source, 2131689619, "field 'progressBar'"), 2131689619, "field 'progressBar'"));
  }
  
  @Override
  public void reset(T holder)
  {
    // After reset both fields are null until inject runs again.
    holder.recyclerView = null;
    holder.progressBar = null;
  }
}
