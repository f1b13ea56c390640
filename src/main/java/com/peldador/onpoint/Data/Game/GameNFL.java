/*
 * Adds NFL-specific data to a game: clock, quarter, week, year, season, highlight events, per-team
 * scoring pairs and the challenges and timeouts each side has left. Reset nulls the clock and
 * lists. Sort builds a chronological ordering out of year, season and week.
 */
package com.peldador.onpoint.Data.Game;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.peldador.onpoint.Data.Play.PlayNFLEvent;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.HelperClasses.NumbersHelper;

import java.util.ArrayList;
import java.util.Comparator;

public class GameNFL extends Game
{
	@NonNull
	public String clock = "";
	/**
	 * Starts at -1, which is outside the range of a real quarter number.
	 */
	public int quarter = -1;
	public int week = 0;
	public int year = 0;
	@NonNull
	public OnPointStanding.Season season = OnPointStanding.Season.Undefined;

	@NonNull
	public ArrayList<PlayNFLEvent> highlights = new ArrayList<>();

	@NonNull
	public ArrayList<Pair<Integer, Integer>> homeTeamScoring = new ArrayList<>();

	@NonNull
	public ArrayList<Pair<Integer, Integer>> awayTeamScoring = new ArrayList<>();

	public int awayRemainingChallenges = 0;
	public int awayRemainingTimeouts = 0;

	public int homeRemainingChallenges = 0;
	public int homeRemainingTimeouts = 0;

	/**
	 * Only the clock and the three lists are dropped; season, quarter, week, year and the
	 * challenge and timeout counts stay as they were.
	 */
	@Override
	protected void Reset()
	{
		super.Reset();

		this.clock = null;
		this.highlights.clear();
		this.highlights = null;
		this.homeTeamScoring.clear();
		this.homeTeamScoring = null;
		this.awayTeamScoring.clear();
		this.awayTeamScoring = null;
	}

	// Orders by year, then season, then week
	public static class Sort implements Comparator<GameNFL> {

	    @Override
	    public int compare(GameNFL lhs, GameNFL rhs) {
	        if (lhs.year != rhs.year)
	            return NumbersHelper.compareInt(lhs.year, rhs.year);

	        // Seasons are compared by their declaration position in OnPointStanding.Season, so
	        // reordering that enum changes this sort.
	        if (lhs.season != rhs.season)
	            return NumbersHelper.compareInt(lhs.season.ordinal(), rhs.season.ordinal());

	        // Reached only when year and season match; for example weeks 3 and 7 give
	        // NumbersHelper.compareInt(3, 7).
	        return NumbersHelper.compareInt(lhs.week, rhs.week);
	    }
	}
}
