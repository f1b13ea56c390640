package com.peldador.onpoint.Data.Statistics;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.OnPointDataObject;
import com.peldador.onpoint.Data.Team.Team;

import java.util.Comparator;

/**
 * One statistic: its titles, the value as the server wrote it (stat) and as a number (value),
 * the league average it is measured against and the fantasy points it is worth.
 * The sid is "category-statistic", the path of the statistic in the server's JSON.
 */
public class Statistic extends OnPointDataObject
{
	@NonNull
	public String title = "";
	@NonNull
	public String subtTitle = "";
	@NonNull
	public String stat = "";

	@NonNull
	public Double value = 0.0;
	public double average = 0;

	public int fantasyValue = 0;

	// Opponent the statistic was made against
	@NonNull
	public Team team = new Team();

	@Override
	protected void Reset()
	{
		super.Reset();
		this.title = null;
		this.subtTitle = null;
		this.stat = null;
		this.team = null;
	}

	public static class CompareByValue implements Comparator<Statistic>
	{
		@Override
		public int compare(Statistic lhs, Statistic rhs)
		{
			return Double.compare(lhs.value, rhs.value);
		}
	}
}
