package com.peldador.onpoint.Fragments.Roster;

import android.view.View;

class GameTimeRosterFragmentNFLViewHolderClosure2 implements View.OnClickListener
{
	final GameTimeRosterFragmentNFL.ViewHolder holder;
	final GameTimeRosterFragmentNFL fragment;
	
	GameTimeRosterFragmentNFLViewHolderClosure2(GameTimeRosterFragmentNFL.ViewHolder holder, GameTimeRosterFragmentNFL fragment)
	{
		this.holder = holder;
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View v) 
	{
		holder.homeTeamSort.setChecked(true);
		holder.awayTeamSort.setChecked(false);
		holder.homeTeam = true;
		fragment.OptionItemSelected(holder.positionFilter, holder.positionTitle, true);
	}
}
