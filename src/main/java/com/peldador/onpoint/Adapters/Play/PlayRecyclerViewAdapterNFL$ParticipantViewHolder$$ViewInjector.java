/*
 * Binds the four views of a participant row in the play list into a
 * PlayRecyclerViewAdapterNFL.ParticipantViewHolder through ButterKnife's Finder, and clears them
 * again.
 */
package com.peldador.onpoint.Adapters.Play;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

// ButterKnife locates this injector by its class name
public class PlayRecyclerViewAdapterNFL$ParticipantViewHolder$$ViewInjector<T extends PlayRecyclerViewAdapterNFL.ParticipantViewHolder> implements Injector<T> {
  /**
   * Looks up each id under source and casts the view to the field's declared type. A missing id or
   * a view of another type stops injection with an error that names the quoted field.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rippleView, "field 'rippleView'");
    target.rippleView = finder.castView(view, R.id.rippleView, "field 'rippleView'");
    view = finder.findRequiredView(source, R.id.nameNumberTextView, "field 'playerNameNumber'");
    target.playerNameNumber = finder.castView(view, R.id.nameNumberTextView, "field 'playerNameNumber'");
    view = finder.findRequiredView(source, R.id.positionTextView, "field 'playerPosition'");
    target.playerPosition = finder.castView(view, R.id.positionTextView, "field 'playerPosition'");
    view = finder.findRequiredView(source, R.id.teamImage, "field 'teamIcon'");
    target.teamIcon = finder.castView(view, R.id.teamImage, "field 'teamIcon'");
  }

  /**
   * Drops the holder's four view references. The views themselves are untouched.
   */
  @Override public void reset(T target) {
    target.rippleView = null;
    target.playerNameNumber = null;
    target.playerPosition = null;
    target.teamIcon = null;
  }
}
