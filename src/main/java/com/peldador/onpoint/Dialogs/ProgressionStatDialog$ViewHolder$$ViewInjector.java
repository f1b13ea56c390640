/*
 * Binds each view field of the dialog's ViewHolder to the view with the matching id under the
 * given source, and clears those fields again. inject looks up and casts one required view per
 * field, and reset nulls the same six fields.
 */
package com.peldador.onpoint.Dialogs;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class ProgressionStatDialog$ViewHolder$$ViewInjector<T extends ProgressionStatDialog.ViewHolder>
    implements Injector<T>
{

  @Override
  public void inject(Finder finder, final T target, Object source) {

    View view;
    // Each lookup is required, and the quoted description names the field in the error ButterKnife
    // raises when the id is not found under the source.
    view = finder.findRequiredView(source, R.id.teams_recyclerview, "field 'recyclerView'");
    target.recyclerView = finder.castView(view, R.id.teams_recyclerview, "field 'recyclerView'");
    view = finder.findRequiredView(source, R.id.progressbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.progressbar, "field 'progressBar'");
    view = finder.findRequiredView(source, R.id.message, "field 'message'");
    target.message = finder.castView(view, R.id.message, "field 'message'");
    view = finder.findRequiredView(source, R.id.header, "field 'header'");
    // header is declared as a plain View, so it is stored without a cast.
    target.header = view;
    view = finder.findRequiredView(source, R.id.title, "field 'title'");
    target.title = finder.castView(view, R.id.title, "field 'title'");
    view = finder.findRequiredView(source, R.id.subtitle, "field 'subtitle'");
    target.subtitle = finder.castView(view, R.id.subtitle, "field 'subtitle'");
  }

  @Override
  public void reset(T target) {
    // Nulling every field drops the holder's references to the bound views.
    target.recyclerView = null;
    target.progressBar = null;
    target.message = null;
    target.header = null;
    target.title = null;
    target.subtitle = null;
  }
}
