/*
 * Binds the nine view fields of a roster ViewHolder to views inside its row, and clears them
 * again. inject looks up each view by id through the ButterKnife finder and casts it to the type
 * of the matching field. reset sets the same fields to null, so the target stops holding those
 * views.
 */
package com.peldador.onpoint.Adapters.Roster;

import android.view.View;

import butterknife.ButterKnife;

public class RosterRecyclerViewAdapter$ViewHolder$$ViewInjector<T extends RosterRecyclerViewAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error naming the field when the id is missing under source,
    // so a row layout that lacks any of these views cannot be bound.
    view = finder.findRequiredView(source, 2131689639, "field 'rippleView'");
    // castView converts the view to the declared type of the target field, and a view of the wrong
    // class fails here with the same field description.
    target.rippleView = finder.castView(view, 2131689639, "field 'rippleView'");
    view = finder.findRequiredView(source, 2131689835, "field 'name'");
    target.name = finder.castView(view, 2131689835, "field 'name'");
    view = finder.findRequiredView(source, 2131689853, "field 'number'");
    target.number = finder.castView(view, 2131689853, "field 'number'");
    view = finder.findRequiredView(source, 2131689917, "field 'status'");
    target.status = finder.castView(view, 2131689917, "field 'status'");
    view = finder.findRequiredView(source, 2131689686, "field 'position'");
    target.position = finder.castView(view, 2131689686, "field 'position'");
    view = finder.findRequiredView(source, 2131689833, "field 'progress'");
    target.progress = finder.castView(view, 2131689833, "field 'progress'");
    view = finder.findRequiredView(source, 2131689834, "field 'subscribe'");
    target.subscribe = finder.castView(view, 2131689834, "field 'subscribe'");
    view = finder.findRequiredView(source, 2131689619, "field 'progressBar'");
    target.progressBar = finder.castView(view, 2131689619, "field 'progressBar'");
    view = finder.findRequiredView(source, 2131689852, "field 'profilePicture'");
    target.profilePicture = finder.castView(view, 2131689852, "field 'profilePicture'");
  }

  /**
   * Nulls exactly the fields that inject filled, so every reference taken in inject is dropped.
   */
  @Override public void reset(T target) {
    target.rippleView = null;
    target.name = null;
    target.number = null;
    target.status = null;
    target.position = null;
    target.progress = null;
    target.subscribe = null;
    target.progressBar = null;
    target.profilePicture = null;
  }
}
