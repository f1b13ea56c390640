/*
 * Binds the four views of the PlayerViewActivity layout to its fields and clears them again.
 * inject finds each id in source through the Finder, which fails when the view is missing, then
 * casts it to the field's type. reset nulls the same four fields so the activity stops holding
 * those views.
 */
package com.peldador.onpoint.Activities;

import android.view.View;

import butterknife.ButterKnife;

import com.peldador.onpoint.R;

public class PlayerViewActivity$$ViewInjector<T extends PlayerViewActivity> implements ButterKnife.Injector<T>
{
	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source)
	{
		View view;

		view = (View) finder.findRequiredView(source, R.id.m_toolbar, "field 'm_toolbar'");
		target.m_toolbar = finder.castView(view, R.id.m_toolbar, "field 'm_toolbar'");
		view = (View) finder.findRequiredView(source, R.id.m_statusBar, "field 'm_statusBar'");
		target.m_statusBar = finder.castView(view, R.id.m_statusBar, "field 'm_statusBar'");
		view = (View) finder.findRequiredView(source, R.id.m_viewPager, "field 'm_viewPager'");
		target.m_viewPager = finder.castView(view, R.id.m_viewPager, "field 'm_viewPager'");
		view = (View) finder.findRequiredView(source, R.id.m_tabs, "field 'm_tabs'");
		target.m_tabs = finder.castView(view, R.id.m_tabs, "field 'm_tabs'");
	}

	@Override
	public void reset(T target)
	{
		target.m_toolbar = null;
		target.m_statusBar = null;
		target.m_viewPager = null;
		target.m_tabs = null;
	}
}
