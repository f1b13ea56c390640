/*
 * Binds the views of a roster layout to the fields of GameTimeRosterFragmentNFL.ViewHolder through
 * ButterKnife. inject looks up each view by its resource id in the source, casting it to the
 * field's type, and stores it in the target holder. reset sets the same fields back to null.
 * inject has to run before any bound field is read, and reset leaves all nine fields null again.
 */
package com.peldador.onpoint.Fragments.Roster;

import com.peldador.onpoint.R;

import butterknife.ButterKnife;

public class GameTimeRosterFragmentNFL$ViewHolder$$ViewInjector<T extends GameTimeRosterFragmentNFL.ViewHolder> implements ButterKnife.Injector<T>
{
	@Override
	public void inject(ButterKnife.Finder finder, T target, Object source)
	{
		// Each lookup passes its field name as text, so a required view that is missing from the
		// layout can be reported by name.
		target.recyclerView = finder.castView(finder.findRequiredView(source, R.id.recyclerView, "field 'recyclerView'"), R.id.recyclerView, "field 'recyclerView'");
		target.progressBar = finder.castView(finder.findRequiredView(source, R.id.progressbar, "field 'progressBar'"), R.id.progressbar, "field 'progressBar'");
		target.message = finder.castView(finder.findRequiredView(source, R.id.message, "field 'message'"), R.id.message, "field 'message'");
		// teamHeader and footer are plain View fields, so they take the found view without a cast.
		target.teamHeader = finder.findRequiredView(source, R.id.teamHeader, "field 'teamHeader'");
		target.homeTeamSort = finder.castView(finder.findRequiredView(source, R.id.homeTeamSort, "field 'homeTeamSort'"), R.id.homeTeamSort, "field 'homeTeamSort'");
		target.awayTeamSort = finder.castView(finder.findRequiredView(source, R.id.awayTeamSort, "field 'awayTeamSort'"), R.id.awayTeamSort, "field 'awayTeamSort'");
		target.footer = finder.findRequiredView(source, R.id.footer, "field 'footer'");
		target.startedCheck = finder.castView(finder.findRequiredView(source, R.id.startedCheck, "field 'startedCheck'"), R.id.startedCheck, "field 'startedCheck'");
		target.playedCheck = finder.castView(finder.findRequiredView(source, R.id.playedCheck, "field 'playedCheck'"), R.id.playedCheck, "field 'playedCheck'");
	}
	
	@Override
	public void reset(T target)
	{
		// Clears every field that inject set and no others, so the holder stops referencing the
		// inflated views.
		target.recyclerView = null;
		target.progressBar = null;
		target.message = null;
		target.teamHeader = null;
		target.homeTeamSort = null;
		target.awayTeamSort = null;
		target.footer = null;
		target.startedCheck = null;
		target.playedCheck = null;
	}
}
