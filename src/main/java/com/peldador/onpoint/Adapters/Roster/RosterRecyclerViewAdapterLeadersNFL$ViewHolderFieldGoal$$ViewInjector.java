/*
 * Extends the base leaders row binding with the fieldGoal block and its fieldGoalMade,
 * fieldGoalAtt and fieldGoalLg views. inject binds the parent's shared fields first and then these
 * four, and reset clears the parent's fields before its own.
 */
package com.peldador.onpoint.Adapters.Roster;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

public class RosterRecyclerViewAdapterLeadersNFL$ViewHolderFieldGoal$$ViewInjector<T extends RosterRecyclerViewAdapterLeadersNFL.ViewHolderFieldGoal> extends RosterRecyclerViewAdapterLeadersNFL$ViewHolder$$ViewInjector<T> {
	@Override
	@SuppressWarnings("unchecked")
	public void inject(Finder finder, T target, Object source) {
		// The parent runs first, so a failed lookup of a shared view stops binding before any
		// field goal view is touched.
		super.inject(finder, target, source);
		target.fieldGoal = (LinearLayout) finder.castView(finder.findRequiredView(source, 2131689836, "field 'fieldGoal'"), 2131689836, "field 'fieldGoal'");
		target.fieldGoalMade = (TextView) finder.castView(finder.findRequiredView(source, 2131689837, "field 'fieldGoalMade'"), 2131689837, "field 'fieldGoalMade'");
		target.fieldGoalAtt = (TextView) finder.castView(finder.findRequiredView(source, 2131689838, "field 'fieldGoalAtt'"), 2131689838, "field 'fieldGoalAtt'");
		target.fieldGoalLg = (TextView) finder.castView(finder.findRequiredView(source, 2131689839, "field 'fieldGoalLg'"), 2131689839, "field 'fieldGoalLg'");
	}

	@Override
	public void reset(T target) {
		// Going through the parent clears all twelve holder fields: the eight shared ones and
		// these four.
		super.reset(target);
		target.fieldGoal = null;
		target.fieldGoalMade = null;
		target.fieldGoalAtt = null;
		target.fieldGoalLg = null;
	}
}
