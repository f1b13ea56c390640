/*
 * Adds MLB-specific data to a game: runs, hits and errors for each side, a day/night string, the
 * pitcher and batter lists, per-team scoring pairs and highlight plays keyed by string. It does
 * not override Reset, so these fields are left as they are when Reset runs.
 */
package com.peldador.onpoint.Data.Game;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.peldador.onpoint.Data.Play.PlayMLB;
import com.peldador.onpoint.Data.Player.Batter;
import com.peldador.onpoint.Data.Player.Pitcher;

import java.util.ArrayList;
import java.util.HashMap;

public class GameMLB extends Game
{
	public int homeRuns = 0;
	public int homeHits = 0;
	public int homeErrors = 0;
	public int awayRuns = 0;
	public int awayHits = 0;
	public int awayErrors = 0;

	@NonNull
	public String dayNight = "";

	@NonNull
	public ArrayList<Pitcher> pitchers = new ArrayList<>();

	@NonNull
	public ArrayList<Batter> batters = new ArrayList<>();

	@NonNull
	public ArrayList<Pair<Integer, Integer>> homeTeamScoring = new ArrayList<>();

	@NonNull
	public ArrayList<Pair<Integer, Integer>> awayTeamScoring = new ArrayList<>();

	@NonNull
	public HashMap<String, PlayMLB> highlightPlays = new HashMap<>();
}
