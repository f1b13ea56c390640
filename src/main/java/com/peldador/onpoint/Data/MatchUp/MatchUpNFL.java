package com.peldador.onpoint.Data.MatchUp;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.Player.Player;

import java.util.ArrayList;

/**
 * A team match up with the players that made each side's value; showHomePlayers tells which side's
 * players are on show.
 */
public class MatchUpNFL extends MatchUp
{
	@NonNull
	public ArrayList<Player> homePlayerStats = new ArrayList<>();
	@NonNull
	public ArrayList<Player> awayPlayerStats = new ArrayList<>();

	public boolean showHomePlayers = false;

	@Override
	protected void Reset()
	{
		super.Reset();
		this.homePlayerStats.clear();
		this.homePlayerStats = null;
		this.awayPlayerStats.clear();
		this.awayPlayerStats = null;
	}
}
