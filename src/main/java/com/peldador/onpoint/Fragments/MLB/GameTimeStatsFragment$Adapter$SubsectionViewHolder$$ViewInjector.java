/*
 * Binds a subsection row's item, title and chevron into a SubsectionViewHolder. inject fails with
 * an error naming the field when an id is missing, and reset clears all three fields.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.peldador.onpoint.R;

public class GameTimeStatsFragment$Adapter$SubsectionViewHolder$$ViewInjector<T extends GameTimeStatsFragment$Adapter$SubsectionViewHolder> implements Injector<T> {
	@Override public void inject(final Finder finder, final T target, Object source) {
		View view;
		// item stays a plain View, so no cast is applied.
		view = finder.findRequiredView(source, R.id.item, "field 'item'");
		target.item = view;
		view = finder.findRequiredView(source, R.id.title, "field 'title'");
		target.title = finder.castView(view, R.id.title, "field 'title'");
		view = finder.findRequiredView(source, R.id.chevron, "field 'chevron'");
		target.chevron = finder.castView(view, R.id.chevron, "field 'chevron'");
	}

	@Override public void reset(T target) {
		target.item = null;
		target.title = null;
		target.chevron = null;
	}
}
