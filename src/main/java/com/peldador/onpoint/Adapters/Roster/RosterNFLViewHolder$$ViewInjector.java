/*
 * Binds the views of an NFL roster row into a RosterNFLViewHolder for ButterKnife, and clears them
 * again. inject fills 41 fields in a fixed order. First come eight for the player: ripple, name,
 * number, status, position, progress, progress bar and picture. Then come the defense, field goal,
 * rushing, receiving and passing groups, each opened by a header view with its vs and opponent
 * views and followed by its own stat views, and last the subscribe view. reset nulls the same 41.
 * The ids are written as integer literals instead of R constants, so each must equal the id in the
 * inflated layout.
 */
package com.peldador.onpoint.Adapters.Roster;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

public class RosterNFLViewHolder$$ViewInjector<T extends RosterNFLViewHolder> implements Injector<T> {
  /**
   * Each line looks up one id under source and casts the view to the type declared for that field
   * in RosterNFLViewHolder. A missing id or a view of another type throws with an error naming the
   * quoted field, and no field after that line is assigned.
   */
  @Override
  public void inject(final Finder finder, final T target, Object source) {
    // Every id is written twice on a line, once for the lookup and once for the cast, so changing
    // an id means changing both.
    target.rippleView = finder.castView(finder.findRequiredView(source, 2131689639, "field 'rippleView'"), 2131689639, "field 'rippleView'");
    // Name, number, status and position follow the ripple. Each is cast to its field's declared
    // type, which must match the view the layout holds under that id.
    target.name = finder.castView(finder.findRequiredView(source, 2131689835, "field 'name'"), 2131689835, "field 'name'");
    target.number = finder.castView(finder.findRequiredView(source, 2131689853, "field 'number'"), 2131689853, "field 'number'");
    target.status = finder.castView(finder.findRequiredView(source, 2131689917, "field 'status'"), 2131689917, "field 'status'");
    target.position = finder.castView(finder.findRequiredView(source, 2131689686, "field 'position'"), 2131689686, "field 'position'");
    target.progress = finder.castView(finder.findRequiredView(source, 2131689833, "field 'progress'"), 2131689833, "field 'progress'");
    target.progressBar = finder.castView(finder.findRequiredView(source, 2131689619, "field 'progressBar'"), 2131689619, "field 'progressBar'");
    target.profilePicture = finder.castView(finder.findRequiredView(source, 2131689852, "field 'profilePicture'"), 2131689852, "field 'profilePicture'");
    // Defense group: the header view, defenseVs and defenseOpp, then four stat views.
    target.defense = finder.castView(finder.findRequiredView(source, 2131689919, "field 'defense'"), 2131689919, "field 'defense'");
    target.defenseVs = finder.castView(finder.findRequiredView(source, 2131689920, "field 'defenseVs'"), 2131689920, "field 'defenseVs'");
    target.defenseOpp = finder.castView(finder.findRequiredView(source, 2131689921, "field 'defenseOpp'"), 2131689921, "field 'defenseOpp'");
    target.defenseTackle = finder.castView(finder.findRequiredView(source, 2131689922, "field 'defenseTackle'"), 2131689922, "field 'defenseTackle'");
    // Each lookup binds one field on its own, so the order here, sack before int, has no effect on
    // the result.
    target.defenseSack = finder.castView(finder.findRequiredView(source, 2131689924, "field 'defenseSack'"), 2131689924, "field 'defenseSack'");
    target.defenseInt = finder.castView(finder.findRequiredView(source, 2131689923, "field 'defenseInt'"), 2131689923, "field 'defenseInt'");
    target.defenseForceFumble = finder.castView(finder.findRequiredView(source, 2131689925, "field 'defenseForceFumble'"), 2131689925, "field 'defenseForceFumble'");
    // Field goal group: the header, vs and opponent views, then made, att and lg.
    target.fieldGoal = finder.castView(finder.findRequiredView(source, 2131689836, "field 'fieldGoal'"), 2131689836, "field 'fieldGoal'");
    target.fieldGoalVs = finder.castView(finder.findRequiredView(source, 2131689926, "field 'fieldGoalVs'"), 2131689926, "field 'fieldGoalVs'");
    target.fieldGoalOpp = finder.castView(finder.findRequiredView(source, 2131689927, "field 'fieldGoalOpp'"), 2131689927, "field 'fieldGoalOpp'");
    target.fieldGoalMade = finder.castView(finder.findRequiredView(source, 2131689837, "field 'fieldGoalMade'"), 2131689837, "field 'fieldGoalMade'");
    target.fieldGoalAtt = finder.castView(finder.findRequiredView(source, 2131689838, "field 'fieldGoalAtt'"), 2131689838, "field 'fieldGoalAtt'");
    target.fieldGoalLg = finder.castView(finder.findRequiredView(source, 2131689839, "field 'fieldGoalLg'"), 2131689839, "field 'fieldGoalLg'");
    // Rushing group, laid out the same way, with att, yds and td.
    target.rushing = finder.castView(finder.findRequiredView(source, 2131689848, "field 'rushing'"), 2131689848, "field 'rushing'");
    target.rushingVs = finder.castView(finder.findRequiredView(source, 2131689928, "field 'rushingVs'"), 2131689928, "field 'rushingVs'");
    target.rushingOpp = finder.castView(finder.findRequiredView(source, 2131689929, "field 'rushingOpp'"), 2131689929, "field 'rushingOpp'");
    target.rushingAtt = finder.castView(finder.findRequiredView(source, 2131689849, "field 'rushingAtt'"), 2131689849, "field 'rushingAtt'");
    target.rushingYds = finder.castView(finder.findRequiredView(source, 2131689850, "field 'rushingYds'"), 2131689850, "field 'rushingYds'");
    target.rushingTd = finder.castView(finder.findRequiredView(source, 2131689851, "field 'rushingTd'"), 2131689851, "field 'rushingTd'");
    // Receiving group, with four stat views: rec, tar, td and yds.
    target.receiving = finder.castView(finder.findRequiredView(source, 2131689843, "field 'receiving'"), 2131689843, "field 'receiving'");
    target.receivingVs = finder.castView(finder.findRequiredView(source, 2131689930, "field 'receivingVs'"), 2131689930, "field 'receivingVs'");
    target.receivingOpp = finder.castView(finder.findRequiredView(source, 2131689931, "field 'receivingOpp'"), 2131689931, "field 'receivingOpp'");
    target.receivingRec = finder.castView(finder.findRequiredView(source, 2131689844, "field 'receivingRec'"), 2131689844, "field 'receivingRec'");
    target.receivingTar = finder.castView(finder.findRequiredView(source, 2131689845, "field 'receivingTar'"), 2131689845, "field 'receivingTar'");
    target.receivingTd = finder.castView(finder.findRequiredView(source, 2131689847, "field 'receivingTd'"), 2131689847, "field 'receivingTd'");
    target.receivingYds = finder.castView(finder.findRequiredView(source, 2131689846, "field 'receivingYds'"), 2131689846, "field 'receivingYds'");
    // Passing group, with cmp, td and yds.
    target.passing = finder.castView(finder.findRequiredView(source, 2131689828, "field 'passing'"), 2131689828, "field 'passing'");
    target.passingVs = finder.castView(finder.findRequiredView(source, 2131689932, "field 'passingVs'"), 2131689932, "field 'passingVs'");
    target.passingOpp = finder.castView(finder.findRequiredView(source, 2131689933, "field 'passingOpp'"), 2131689933, "field 'passingOpp'");
    target.passingCmp = finder.castView(finder.findRequiredView(source, 2131689840, "field 'passingCmp'"), 2131689840, "field 'passingCmp'");
    target.passingTd = finder.castView(finder.findRequiredView(source, 2131689841, "field 'passingTd'"), 2131689841, "field 'passingTd'");
    target.passingYds = finder.castView(finder.findRequiredView(source, 2131689842, "field 'passingYds'"), 2131689842, "field 'passingYds'");
    // The subscribe view is bound last, after all stat groups.
    target.subscribe = finder.castView(finder.findRequiredView(source, 2131689834, "field 'subscribe'"), 2131689834, "field 'subscribe'");
  }

  /**
   * Nulls all 41 fields that inject sets, so the holder keeps no view reference after reset. The
   * views themselves are not changed. A field added to inject needs its own line here too.
   */
  @Override
  public void reset(T target) {
    target.rippleView = null;
    target.name = null;
    target.number = null;
    target.status = null;
    target.position = null;
    target.progress = null;
    target.progressBar = null;
    target.profilePicture = null;
    target.defense = null;
    target.defenseVs = null;
    target.defenseOpp = null;
    target.defenseTackle = null;
    target.defenseSack = null;
    target.defenseInt = null;
    target.defenseForceFumble = null;
    target.fieldGoal = null;
    target.fieldGoalVs = null;
    target.fieldGoalOpp = null;
    target.fieldGoalMade = null;
    target.fieldGoalAtt = null;
    target.fieldGoalLg = null;
    target.rushing = null;
    target.rushingVs = null;
    target.rushingOpp = null;
    target.rushingAtt = null;
    target.rushingYds = null;
    target.rushingTd = null;
    target.receiving = null;
    target.receivingVs = null;
    target.receivingOpp = null;
    target.receivingRec = null;
    target.receivingTar = null;
    target.receivingTd = null;
    target.receivingYds = null;
    target.passing = null;
    target.passingVs = null;
    target.passingOpp = null;
    target.passingCmp = null;
    target.passingTd = null;
    target.passingYds = null;
    target.subscribe = null;
  }
}
