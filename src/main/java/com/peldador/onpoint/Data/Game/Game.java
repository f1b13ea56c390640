/*
 * Holds the league-independent data of one game, which the league subclasses extend. Every
 * reference field starts at a non-null default, and Reset sets them to null after calling the
 * parent's Reset. CompareByDate orders games by their date. GameStatus.convertFromMLBStatusString
 * turns a raw status word into a pair of a display text and a coarser GameStatus value.
 */
package com.peldador.onpoint.Data.Game;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.peldador.onpoint.Data.OnPointDataObject;
import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.Data.Team.Team;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.Random;

public class Game extends OnPointDataObject
{
	@NonNull
	public Team homeTeam = new Team();

	@NonNull
	public Team awayTeam = new Team();

	@NonNull
	public Date date = new Date();

	public int homeTeamScore = 0;
	public int awayTeamScore = 0;

	public int subscriberCount = 0;

	@NonNull
	public GameStatus status = GameStatus.Undefined;

	@NonNull
	public String detail = "";

	@NonNull
	public Venue venue = new Venue();

	@NonNull
	public Weather weather = new Weather();

	public int attendance = 0;

	@NonNull
	public ArrayList<String> networks = new ArrayList<>();

	@NonNull
	public ArrayList<String> officials = new ArrayList<>();

	@NonNull
	public ArrayList<Subscription> subscriptions = new ArrayList<>();

	/**
	 * Drawn once per instance from the whole int range, so it may be negative.
	 */
	public int notificationId = new Random().nextInt();

	@NonNull
	public String statusString = "";

	// ETag of the last boxscore response, to tell whether the game changed since
	@NonNull
	public String eTag = "";

	public Game()
	{
		// A new game starts with the single network "N/A", so code that adds real networks keeps
		// this entry unless it clears the list first.
		this.networks.add("N/A");
	}

	@Override
	protected void Reset()
	{
		super.Reset();
		this.homeTeam = null;
		this.awayTeam = null;
		this.date = null;
		this.detail = null;
		this.venue = null;
		this.weather = null;
		this.attendance = 0;
		this.networks.clear();
		this.networks = null;
		this.officials.clear();
		this.officials = null;
		this.subscriptions.clear();
		this.subscriptions = null;
		this.statusString = null;
		this.eTag = null;
	}

	/**
	 * Sorts games by ascending date; it reads date directly, so a game whose date was nulled by
	 * Reset throws a NullPointerException here.
	 */
	public static class CompareByDate implements Comparator<Game> {

	    @Override
	    public int compare(Game lhs, Game rhs) {
	        return lhs.date.compareTo(rhs.date);
	    }
	}

	public enum GameStatus
	{
		NotStarted,
		Pregame,
		InProgress,
		Intermission,
		GameEnd,
		Delayed,
		Undefined;

		/**
		 * Switching on a null string throws a NullPointerException, while any unknown word gives
		 * ("", Undefined); for example "closed" gives ("Stats Confirmed", GameEnd), one of five
		 * words that map to GameEnd.
		 */
		public static Pair<String, GameStatus> convertFromMLBStatusString(String status)
		{
			switch (status)
			{
				case "scheduled":
					return new Pair<>("Game Scheduled", GameStatus.NotStarted);
				case "inprogress":
					return new Pair<>("Game Inprogress", GameStatus.InProgress);
				case "complete":
					return new Pair<>("Game Complete", GameStatus.GameEnd);
				case "closed":
					return new Pair<>("Stats Confirmed", GameStatus.GameEnd);
				case "suspended":
					return new Pair<>("Game Suspended", GameStatus.GameEnd);
				case "postponed":
					return new Pair<>("Game Posponed", GameStatus.Delayed);
				case "wdelay":
					return new Pair<>("Game Delayed (weather issues)", GameStatus.Delayed);
				case "fdelay":
					return new Pair<>("Game Delayed (facility issues)", GameStatus.Delayed);
				case "odelay":
					return new Pair<>("Game Delayed", GameStatus.Delayed);
				case "cancelled":
					return new Pair<>("Game Cancelled", GameStatus.GameEnd);
				case "unnecessary":
					return new Pair<>("Game Unnecessary", GameStatus.GameEnd);
				default:
					return new Pair<>("", GameStatus.Undefined);
			}
		}
	}
}
