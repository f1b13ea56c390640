package com.peldador.onpoint.Data.Player;

import android.support.annotation.NonNull;
import android.support.v4.util.Pair;

import com.peldador.onpoint.Data.OnPointDataObject;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Team.Team;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;

public class Player extends OnPointDataObject
{
	@NonNull
	public String firstName = "";
	@NonNull
	public String lastName = "";
	@NonNull
	public String number = "";

	// Full position name and the server's abbreviation of it
	@NonNull
	public String position = "";
	@NonNull
	public String positionAbbr = "";

	@NonNull
	public Status status = Status.Undefined;
	@NonNull
	public String statusName = "";

	@NonNull
	public Team team = new Team();

	// Year and season the player's statistics are asked for
	@NonNull
	public Pair<Integer, OnPointStanding.Season> season = new Pair<>(0, OnPointStanding.Season.Undefined);

	// Subscription type ids the user holds for this player
	@NonNull
	public ArrayList<Integer> subscriptions = new ArrayList<>();

	// Final statistics keyed by ParserHelper's FINAL_STATS_* keys
	@NonNull
	public HashMap<String, String> statisticsMap = new HashMap<>();

	// Profile details as (name, value) rows
	@NonNull
	public ArrayList<Pair<String, String>> playerDetails = new ArrayList<>();

	public double fantasyScore = 0;
	public double value = 0;

	public int gamesPlayed = 0;
	public int gamesStarted = 0;

	// Whether the player played in, or started, the current game
	public boolean played = false;
	public boolean started = false;

	@Override
	protected void Reset()
	{
		super.Reset();
		this.firstName = null;
		this.lastName = null;
		this.number = null;
		this.position = null;
		this.positionAbbr = null;
		this.statusName = null;
		this.team = null;
		this.season = null;
		this.subscriptions.clear();
		this.subscriptions = null;
		this.statisticsMap.clear();
		this.statisticsMap = null;
		this.playerDetails.clear();
		this.playerDetails = null;
	}

	public enum Status
	{
		Active,
		Inactive,
		Undefined
	}

	// Orders by last name, then first name
	public static class CompareByName implements Comparator<Player>
	{
		@Override
		public int compare(Player lhs, Player rhs)
		{
			int compare = lhs.lastName.compareToIgnoreCase(rhs.lastName);
			if (compare != 0)
				return compare;
			return lhs.firstName.compareToIgnoreCase(rhs.firstName);
		}
	}

	// Orders by position name
	public static class CompareByPosition implements Comparator<Player>
	{
		@Override
		public int compare(Player lhs, Player rhs)
		{
			return lhs.position.compareTo(rhs.position);
		}
	}

	// Active players first, then inactive ones, then those of undefined status
	public static class CompareByStatus implements Comparator<Player>
	{
		@Override
		public int compare(Player lhs, Player rhs)
		{
			return lhs.status.ordinal() - rhs.status.ordinal();
		}
	}
}
