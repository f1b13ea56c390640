package com.peldador.onpoint.Fragments.Roster;

import android.view.View;

class GameTimeRosterFragmentNFLViewHolderClosure4 implements View.OnClickListener
{
	final GameTimeRosterFragmentNFL.ViewHolder holder;
	final GameTimeRosterFragmentNFL fragment;
	
	GameTimeRosterFragmentNFLViewHolderClosure4(GameTimeRosterFragmentNFL.ViewHolder holder, GameTimeRosterFragmentNFL fragment)
	{
		this.holder = holder;
		this.fragment = fragment;
	}
	
	@Override
	public void onClick(View view) 
	{
		fragment.OptionItemSelected(holder.positionFilter, holder.positionTitle, holder.homeTeam);
	}
}
