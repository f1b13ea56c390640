/*
 * Binds the pitch row's views into a PitchViewHolder and releases them again, building on the
 * steal row binder. inject first lets the parent bind the shared time, diamond and outcome views.
 * It then looks up each pitch-specific view by numeric id in the source and stores it on the
 * target. reset sets the same fields back to null. inject must run before the holder touches any
 * of these fields, and a view missing from the layout stops inject with an exception that names
 * the field.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;

/**
 * Extends the steal binder rather than implementing Injector directly, because PitchViewHolder
 * extends StealViewHolder and carries its fields too.
 */
public class PlayByPlayFragment$Adapter$PitchViewHolder$$ViewInjector<T extends PlayByPlayFragment$Adapter$PitchViewHolder> extends PlayByPlayFragment$Adapter$StealViewHolder$$ViewInjector<T> {
  @Override public void inject(final Finder finder, final T target, Object source) {
    // Runs first so the inherited time, diamond and outcome fields are set before the pitch
    // fields; without it they would stay null on a pitch row.
    super.inject(finder, target, source);

    View view;
    // findRequiredView fails with an exception carrying the quoted description when the id is
    // absent, and castView does the same when the found view is not of the field's type.
    view = finder.findRequiredView(source, 2131689872, "field 'viewFlipper'");
    target.viewFlipper = finder.castView(view, 2131689872, "field 'viewFlipper'");
    // mainView, pitchZoneButton and sideView are plain View fields, so the looked-up view is
    // stored without a cast.
    view = finder.findRequiredView(source, 2131689873, "field 'mainView'");
    target.mainView = view;
    view = finder.findRequiredView(source, 2131689892, "field 'pitchZoneButton'");
    target.pitchZoneButton = view;
    view = finder.findRequiredView(source, 2131689893, "field 'sideView'");
    target.sideView = view;
    view = finder.findRequiredView(source, 2131689894, "field 'pitchZone'");
    target.pitchZone = finder.castView(view, 2131689894, "field 'pitchZone'");
    view = finder.findRequiredView(source, 2131689865, "field 'out1'");
    target.out1 = finder.castView(view, 2131689865, "field 'out1'");
    view = finder.findRequiredView(source, 2131689866, "field 'out2'");
    target.out2 = finder.castView(view, 2131689866, "field 'out2'");
    view = finder.findRequiredView(source, 2131689867, "field 'out3'");
    target.out3 = finder.castView(view, 2131689867, "field 'out3'");
    view = finder.findRequiredView(source, 2131689878, "field 'batterNameNumber'");
    target.batterNameNumber = finder.castView(view, 2131689878, "field 'batterNameNumber'");
    view = finder.findRequiredView(source, 2131689876, "field 'batterPicture'");
    target.batterPicture = finder.castView(view, 2131689876, "field 'batterPicture'");
    view = finder.findRequiredView(source, 2131689879, "field 'batterTeamIcon'");
    target.batterTeamIcon = finder.castView(view, 2131689879, "field 'batterTeamIcon'");
    view = finder.findRequiredView(source, 2131689880, "field 'batterBalls'");
    target.batterBalls = finder.castView(view, 2131689880, "field 'batterBalls'");
    view = finder.findRequiredView(source, 2131689881, "field 'batterStrikes'");
    target.batterStrikes = finder.castView(view, 2131689881, "field 'batterStrikes'");
    view = finder.findRequiredView(source, 2131689882, "field 'batterCount'");
    target.batterCount = finder.castView(view, 2131689882, "field 'batterCount'");
    view = finder.findRequiredView(source, 2131689887, "field 'pitcherNameNumber'");
    target.pitcherNameNumber = finder.castView(view, 2131689887, "field 'pitcherNameNumber'");
    view = finder.findRequiredView(source, 2131689885, "field 'pitcherPicture'");
    target.pitcherPicture = finder.castView(view, 2131689885, "field 'pitcherPicture'");
    view = finder.findRequiredView(source, 2131689888, "field 'pitcherTeamIcon'");
    target.pitcherTeamIcon = finder.castView(view, 2131689888, "field 'pitcherTeamIcon'");
    view = finder.findRequiredView(source, 2131689889, "field 'pitcherPitchType'");
    target.pitcherPitchType = finder.castView(view, 2131689889, "field 'pitcherPitchType'");
    view = finder.findRequiredView(source, 2131689890, "field 'pitcherPitchSpeed'");
    target.pitcherPitchSpeed = finder.castView(view, 2131689890, "field 'pitcherPitchSpeed'");
    view = finder.findRequiredView(source, 2131689891, "field 'pitcherPitchCount'");
    target.pitcherPitchCount = finder.castView(view, 2131689891, "field 'pitcherPitchCount'");
    view = finder.findRequiredView(source, 2131689871, "field 'details'");
    target.details = finder.castView(view, 2131689871, "field 'details'");
  }

  @Override public void reset(T target) {
    // Clears the inherited steal fields as well, mirroring inject so that no view reference
    // outlives the binding.
    super.reset(target);

    target.viewFlipper = null;
    target.mainView = null;
    target.pitchZoneButton = null;
    target.sideView = null;
    target.pitchZone = null;
    target.out1 = null;
    target.out2 = null;
    target.out3 = null;
    target.batterNameNumber = null;
    target.batterPicture = null;
    target.batterTeamIcon = null;
    target.batterBalls = null;
    target.batterStrikes = null;
    target.batterCount = null;
    target.pitcherNameNumber = null;
    target.pitcherPicture = null;
    target.pitcherTeamIcon = null;
    target.pitcherPitchType = null;
    target.pitcherPitchSpeed = null;
    target.pitcherPitchCount = null;
    target.details = null;
  }
}
