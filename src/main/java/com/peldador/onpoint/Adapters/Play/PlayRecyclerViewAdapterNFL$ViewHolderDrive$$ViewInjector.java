/*
 * Binds a drive row of the play list into a PlayRecyclerViewAdapterNFL.ViewHolderDrive. The class
 * extends the plain play-row injector, so inject and reset first handle the parent's four fields
 * and then the drive's own sixteen. Those sixteen are the title, the four down views and their
 * text, the football field view, both team logos, the formation, yard line, yards-to-first,
 * direction and distance texts, the chevron button and the details layout. A drive layout must
 * hold all twenty ids, or injection fails at the first one missing.
 */
package com.peldador.onpoint.Adapters.Play;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

// ButterKnife locates this injector by its class name
public class PlayRecyclerViewAdapterNFL$ViewHolderDrive$$ViewInjector<T extends PlayRecyclerViewAdapterNFL.ViewHolderDrive> extends PlayRecyclerViewAdapterNFL$ViewHolder$$ViewInjector<T> {
  /**
   * The super call runs first and fills time, quarter, clock and outcome. Each lookup below then
   * adds one drive field. Every cast fails with the quoted field name if the view under that id is
   * not of the field's declared type.
   */
  @Override public void inject(final Finder finder, final T target, Object source) {
    super.inject(finder, target, source);
    View view;
    view = finder.findRequiredView(source, R.id.nflDriveTitle, "field 'title'");
    target.title = finder.castView(view, R.id.nflDriveTitle, "field 'title'");
    view = finder.findRequiredView(source, R.id.down1, "field 'down1'");
    target.down1 = finder.castView(view, R.id.down1, "field 'down1'");
    view = finder.findRequiredView(source, R.id.down2, "field 'down2'");
    target.down2 = finder.castView(view, R.id.down2, "field 'down2'");
    view = finder.findRequiredView(source, R.id.down3, "field 'down3'");
    target.down3 = finder.castView(view, R.id.down3, "field 'down3'");
    view = finder.findRequiredView(source, R.id.down4, "field 'down4'");
    target.down4 = finder.castView(view, R.id.down4, "field 'down4'");
    view = finder.findRequiredView(source, R.id.downTextView, "field 'downText'");
    target.downText = finder.castView(view, R.id.downTextView, "field 'downText'");
    // The field view is cast to whatever type footballFieldView is declared as in the holder, so
    // that declaration and the layout must agree.
    view = finder.findRequiredView(source, R.id.footballField, "field 'footballFieldView'");
    target.footballFieldView = finder.castView(view, R.id.footballField, "field 'footballFieldView'");
    view = finder.findRequiredView(source, R.id.awayTeamImageView, "field 'awayTeamLogo'");
    target.awayTeamLogo = finder.castView(view, R.id.awayTeamImageView, "field 'awayTeamLogo'");
    view = finder.findRequiredView(source, R.id.homeTeamImageView, "field 'homeTeamLogo'");
    target.homeTeamLogo = finder.castView(view, R.id.homeTeamImageView, "field 'homeTeamLogo'");
    view = finder.findRequiredView(source, R.id.formationTextView, "field 'formation'");
    target.formation = finder.castView(view, R.id.formationTextView, "field 'formation'");
    view = finder.findRequiredView(source, R.id.yardLineTextView, "field 'yardLine'");
    target.yardLine = finder.castView(view, R.id.yardLineTextView, "field 'yardLine'");
    view = finder.findRequiredView(source, R.id.yardsToFirstTextView, "field 'yardsToFirst'");
    target.yardsToFirst = finder.castView(view, R.id.yardsToFirstTextView, "field 'yardsToFirst'");
    view = finder.findRequiredView(source, R.id.directionTextView, "field 'direction'");
    target.direction = finder.castView(view, R.id.directionTextView, "field 'direction'");
    view = finder.findRequiredView(source, R.id.distanceTextView, "field 'distance'");
    target.distance = finder.castView(view, R.id.distanceTextView, "field 'distance'");
    view = finder.findRequiredView(source, R.id.chevronDownImageButton, "field 'chevronDown'");
    target.chevronDown = finder.castView(view, R.id.chevronDownImageButton, "field 'chevronDown'");
    view = finder.findRequiredView(source, R.id.detailsLinearLayout, "field 'details'");
    target.details = finder.castView(view, R.id.detailsLinearLayout, "field 'details'");
  }

  /**
   * Clears the parent's four fields through super, then the sixteen set in inject, so the holder
   * keeps no view reference. A field added to inject needs a line here as well.
   */
  @Override public void reset(T target) {
    super.reset(target);
    target.title = null;
    target.down1 = null;
    target.down2 = null;
    target.down3 = null;
    target.down4 = null;
    target.downText = null;
    target.footballFieldView = null;
    target.awayTeamLogo = null;
    target.homeTeamLogo = null;
    target.formation = null;
    target.yardLine = null;
    target.yardsToFirst = null;
    target.direction = null;
    target.distance = null;
    target.chevronDown = null;
    target.details = null;
  }
}
