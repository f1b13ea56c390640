/*
 * Binds the row views of a leaders list holder: each one is looked up in source by id, cast to the
 * type of the matching field on target and assigned. reset clears the same eight fields. Subclass
 * injectors call inject and reset here first, so these shared fields are handled before their own.
 */
package com.peldador.onpoint.Adapters.Roster;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.CustomElements.OnPointRippleView;

public class RosterRecyclerViewAdapterLeadersNFL$ViewHolder$$ViewInjector<T extends RosterRecyclerViewAdapterLeadersNFL.ViewHolder> implements Injector<T> {
	@Override
	@SuppressWarnings("unchecked")
	public void inject(Finder finder, T target, Object source) {
		// findRequiredView requires the id to exist in source, and castView requires the view to
		// match the field type; otherwise the quoted description names the field in the error
		// raised.
		target.rippleView = (OnPointRippleView) finder.castView(finder.findRequiredView(source, 2131689639, "field 'rippleView'"), 2131689639, "field 'rippleView'");
		target.rank = (TextView) finder.castView(finder.findRequiredView(source, 2131689825, "field 'rank'"), 2131689825, "field 'rank'");
		target.name = (TextView) finder.castView(finder.findRequiredView(source, 2131689835, "field 'name'"), 2131689835, "field 'name'");
		target.position = (TextView) finder.castView(finder.findRequiredView(source, 2131689686, "field 'position'"), 2131689686, "field 'position'");
		target.progress = (TextView) finder.castView(finder.findRequiredView(source, 2131689833, "field 'progress'"), 2131689833, "field 'progress'");
		target.subscribe = (ImageView) finder.castView(finder.findRequiredView(source, 2131689834, "field 'subscribe'"), 2131689834, "field 'subscribe'");
		target.profile = (ImageView) finder.castView(finder.findRequiredView(source, 2131689832, "field 'profile'"), 2131689832, "field 'profile'");
		// footer is declared as a plain View, so it needs no castView.
		target.footer = (View) finder.findRequiredView(source, 2131689831, "field 'footer'");
	}

	@Override
	public void reset(T target) {
		target.rippleView = null;
		target.rank = null;
		target.name = null;
		target.position = null;
		target.progress = null;
		target.subscribe = null;
		target.profile = null;
		target.footer = null;
	}
}
