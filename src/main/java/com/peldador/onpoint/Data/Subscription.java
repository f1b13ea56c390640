package com.peldador.onpoint.Data;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.R;

/**
 * A notification type the user can subscribe to for a game, a team or a player.
 * The id is the server's subscription type id.
 */
public class Subscription extends OnPointDataObject
{
	@NonNull
	public String title = "";

	public int points = 0;

	@DrawableRes
	public int iconReference = R.drawable.ic_add_black_24dp;

	@DrawableRes
	public int selectedIconReference = R.drawable.ic_check_black_24dp;

	@NonNull
	public Game game = new Game();

	@NonNull
	public Player player = new Player();

	@Override
	protected void Reset()
	{
		super.Reset();
		this.title = null;
		this.game = null;
		this.player = null;
	}
}
