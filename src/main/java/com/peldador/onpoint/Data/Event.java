package com.peldador.onpoint.Data;

import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.Game.Game;

import java.util.Comparator;
import java.util.Date;

/**
 * A notification the device received, as shown in the event feed.
 * The dataId is the notification's row in the local database.
 */
public class Event extends OnPointDataObject
{
	@NonNull
	public String title = "";

	@NonNull
	public String description = "";

	@NonNull
	public Date dateOfOccurrence = new Date();

	@DrawableRes
	public int iconReference = 0;

	@NonNull
	public Game game = new Game();

	@Override
	protected void Reset()
	{
		super.Reset();
		this.title = null;
		this.description = null;
		this.dateOfOccurrence = null;
		this.game = null;
	}

	public static class CompareByDate implements Comparator<Event>
	{
		@Override
		public int compare(Event lhs, Event rhs)
		{
			return lhs.dateOfOccurrence.compareTo(rhs.dateOfOccurrence);
		}
	}
}
