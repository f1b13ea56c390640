package com.peldador.onpoint.Fragments.Roster;

import android.view.View;

class GameTimeRosterFragmentNFLViewHolderClosure3 implements View.OnClickListener
{
	final GameTimeRosterFragmentNFL.ViewHolder holder;
	final GameTimeRosterFragmentNFL fragment;
	
	GameTimeRosterFragmentNFLViewHolderClosure3(GameTimeRosterFragmentNFL.ViewHolder holder, GameTimeRosterFragmentNFL fragment)
	{
		this.holder = holder;
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) 
	{
		holder.homeTeamSort.setChecked(false);
		holder.awayTeamSort.setChecked(true);
		holder.homeTeam = false;
		fragment.OptionItemSelected(holder.positionFilter, holder.positionTitle, false);
	}
}
