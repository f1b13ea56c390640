/*
 * Extends the base leaders row binding with the passing block and its passingCmp, passingTd and
 * passingYds text views, looked up by named R.id constants. inject binds the parent's shared
 * fields first and then these four, and reset clears them in the same order.
 */
package com.peldador.onpoint.Adapters.Roster;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;

import com.peldador.onpoint.R;

public class RosterRecyclerViewAdapterLeadersNFL$ViewHolderPassing$$ViewInjector<T extends RosterRecyclerViewAdapterLeadersNFL.ViewHolderPassing> extends RosterRecyclerViewAdapterLeadersNFL$ViewHolder$$ViewInjector<T> {
	@Override
	@SuppressWarnings("unchecked")
	public void inject(Finder finder, T target, Object source) {
		// The parent runs first, so a failed lookup of a shared view stops binding before any
		// passing view is touched.
		super.inject(finder, target, source);
		// Each id goes both to the lookup and to castView, so either error reports the same id and
		// field.
		target.passing = (LinearLayout) finder
				.castView(finder.findRequiredView(source, R.id.list_subtitle_item_cardView_settings_linearLayout_Passing, "field 'passing'"), R.id.list_subtitle_item_cardView_settings_linearLayout_Passing, "field 'passing'");
		target.passingCmp = (TextView) finder
				.castView(finder.findRequiredView(source, R.id.list_subtitle_item_cardView_settings_textView_Passing_Cmp, "field 'passingCmp'"), R.id.list_subtitle_item_cardView_settings_textView_Passing_Cmp, "field 'passingCmp'");
		target.passingTd = (TextView) finder
				.castView(finder.findRequiredView(source, R.id.list_subtitle_item_cardView_settings_textView_Passing_Td, "field 'passingTd'"), R.id.list_subtitle_item_cardView_settings_textView_Passing_Td, "field 'passingTd'");
		target.passingYds = (TextView) finder
				.castView(finder.findRequiredView(source, R.id.list_subtitle_item_cardView_settings_textView_Passing_Yds, "field 'passingYds'"), R.id.list_subtitle_item_cardView_settings_textView_Passing_Yds, "field 'passingYds'");
	}

	@Override
	public void reset(T target) {
		// Clears the eight shared fields before these four, leaving no view reference on the
		// holder.
		super.reset(target);
		target.passing = null;
		target.passingCmp = null;
		target.passingTd = null;
		target.passingYds = null;
	}
}
