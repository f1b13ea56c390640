package com.peldador.onpoint.Data.MatchUp;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.OnPointDataObject;

/**
 * One statistic of two sides put against each other: the values as the server wrote them (stat)
 * and as numbers (value).
 */
public class MatchUp extends OnPointDataObject
{
	@NonNull
	public String statName = "";

	@NonNull
	public String homeTeamStat = "";
	@NonNull
	public String awayTeamStat = "";

	public double homeTeamValue = 0;
	public double awayTeamValue = 0;

	@Override
	protected void Reset()
	{
		super.Reset();
		this.statName = null;
		this.homeTeamStat = null;
		this.awayTeamStat = null;
	}
}
