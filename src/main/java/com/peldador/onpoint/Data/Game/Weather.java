/*
 * Holds a game's weather readings and a nested wind value; set is a plain flag that nothing in
 * this class reads or writes.
 */
package com.peldador.onpoint.Data.Game;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.OnPointDataObject;

public class Weather extends OnPointDataObject
{
	public int temperature = 0;

	@NonNull
	public String condition = "";
	public int humidity = 0;
	public boolean set;

	@NonNull
	public Wind wind = new Wind();

	/**
	 * Temperature, humidity and set keep their values; only the condition and wind references are
	 * nulled.
	 */
	@Override
	protected void Reset()
	{
		super.Reset();
		this.condition = null;
		this.wind = null;
	}

	/**
	 * As a non-static inner class, each Wind must be created through an existing Weather instance.
	 */
	public class Wind
	{
		public int speed;
		public String direction;

		public Wind()
		{
			this.speed = 0;
			this.direction = "";
		}
	}
}
