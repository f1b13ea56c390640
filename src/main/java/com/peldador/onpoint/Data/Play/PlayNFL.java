package com.peldador.onpoint.Data.Play;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.OnPointDataObject;

import java.util.Date;

/**
 * An action of an NFL game's play-by-play: a play of a drive (PlayNFLDrive) or an event (PlayNFLEvent).
 */
public class PlayNFL extends OnPointDataObject
{
	public int quarter = 0;

	@NonNull
	public String clock = "";

	// The server's summary of the action
	@NonNull
	public String outcome = "";

	// When the server last updated the action
	@NonNull
	public Date date = new Date();

	@Override
	protected void Reset()
	{
		super.Reset();
		this.clock = null;
		this.outcome = null;
		this.date = null;
	}
}
