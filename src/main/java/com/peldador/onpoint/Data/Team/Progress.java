package com.peldador.onpoint.Data.Team;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.OnPointDataObject;

/**
 * One step of a progression (a week of the season) and the opponent of that week.
 */
public class Progress extends OnPointDataObject
{
	public int progressNumber = 0;

	@NonNull
	public String progressName = "";

	@NonNull
	public Team team = new Team();
}
