/*
 * Binds the eight views of the player header into the holder and clears them on reset. inject
 * finds each required view by id and reports the named field if the view is absent. reset sets all
 * eight fields to null.
 */
package com.peldador.onpoint.Adapters;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class PlayerViewDetailAdapter$ViewHolderHeader$$ViewInjector<T extends PlayerViewDetailAdapter$ViewHolderHeader> implements Injector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131689938, "field 'primaryBackground'");
    // The two background sections and the space are plain View fields, so they take the found view
    // directly with no cast.
    target.primaryBackground = view;
    view = finder.findRequiredView(source, 2131689937, "field 'secondaryBackground'");
    target.secondaryBackground = view;
    view = finder.findRequiredView(source, 2131689674, "field 'space'");
    target.space = view;
    view = finder.findRequiredView(source, 2131689677, "field 'playerNameNumber'");
    // The remaining fields have narrower types, so each found view is cast to the text, image or
    // circular image type that its field declares.
    target.playerNameNumber = finder.castView(view, 2131689677, "field 'playerNameNumber'");
    view = finder.findRequiredView(source, 2131689939, "field 'teamMarket'");
    target.teamMarket = finder.castView(view, 2131689939, "field 'teamMarket'");
    view = finder.findRequiredView(source, 2131689941, "field 'teamName'");
    target.teamName = finder.castView(view, 2131689941, "field 'teamName'");
    view = finder.findRequiredView(source, 2131689940, "field 'teamLogo'");
    target.teamLogo = finder.castView(view, 2131689940, "field 'teamLogo'");
    view = finder.findRequiredView(source, 2131689675, "field 'playerPicture'");
    target.playerPicture = finder.castView(view, 2131689675, "field 'playerPicture'");
  }

  @Override public void reset(T target) {
    target.primaryBackground = null;
    target.secondaryBackground = null;
    target.space = null;
    target.playerNameNumber = null;
    target.teamMarket = null;
    target.teamName = null;
    target.teamLogo = null;
    target.playerPicture = null;
  }
}
