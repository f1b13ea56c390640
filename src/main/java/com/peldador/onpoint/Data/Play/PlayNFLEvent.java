package com.peldador.onpoint.Data.Play;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.Team.Team;

/**
 * An event of a game (a score, a timeout, the end of a quarter), with its type and the team it belongs to.
 */
public class PlayNFLEvent extends PlayNFL
{
	@NonNull
	public String type = "";

	@NonNull
	public Team team = new Team();

	@Override
	protected void Reset()
	{
		super.Reset();
		this.type = null;
		this.team = null;
	}
}
