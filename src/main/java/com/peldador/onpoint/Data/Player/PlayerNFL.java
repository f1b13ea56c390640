package com.peldador.onpoint.Data.Player;

import android.support.annotation.NonNull;

/**
 * A league leader: the player's rank in the leader board of his fantasy class.
 */
public class PlayerNFL extends Player
{
	public int rank = 0;

	@NonNull
	public FantasyClass fantasyClass = FantasyClass.UNDEFINED;

	public enum FantasyClass
	{
		PASSING,
		RUSHING,
		RECEIVING,
		FIELD_GOAL,
		UNDEFINED
	}
}
