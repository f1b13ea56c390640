package com.peldador.onpoint.Data.Play;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Team.Team;

import java.util.ArrayList;

/**
 * A play of a drive: the team in possession, the side of the field and yard line the ball is on,
 * the down and the yards to a first down, and the players that took part.
 */
public class PlayNFLDrive extends PlayNFL
{
	@NonNull
	public Team possession = new Team();
	@NonNull
	public Team side = new Team();

	public int yardLine = 0;
	public int down = 0;
	public int yardsToFirst = 0;

	@NonNull
	public String formation = "";
	@NonNull
	public String direction = "";
	@NonNull
	public String distance = "";
	@NonNull
	public String playType = "";

	@NonNull
	public ArrayList<Player> participants = new ArrayList<>();

	@Override
	protected void Reset()
	{
		super.Reset();
		this.possession = null;
		this.side = null;
		this.formation = null;
		this.direction = null;
		this.distance = null;
		this.playType = null;
		this.participants.clear();
		this.participants = null;
	}
}
