package com.peldador.onpoint.Data.Statistics;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.Team.Team;

import java.util.ArrayList;

/**
 * One line of a progression chart: its title, the team it belongs to and the statistics to plot.
 */
public class ChartingData
{
	@NonNull
	public String title = "";

	@NonNull
	public Team team = new Team();

	@NonNull
	public ArrayList<Statistic> statistics = new ArrayList<>();
}
