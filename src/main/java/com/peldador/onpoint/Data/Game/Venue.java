/*
 * Stores where a game is played: name, address parts, surface, type and capacity, with every
 * string starting empty.
 */
package com.peldador.onpoint.Data.Game;

import android.support.annotation.NonNull;

import com.peldador.onpoint.Data.OnPointDataObject;

public class Venue extends OnPointDataObject
{
	@NonNull
	public String name = "";
	@NonNull
	public String city = "";
	@NonNull
	public String address = "";
	@NonNull
	public String state = "";
	@NonNull
	public String zip = "";
	@NonNull
	public String country = "";
	@NonNull
	public String surface = "";
	@NonNull
	public String type = "";
	public int capacity = 0;

	@Override
	protected void Reset()
	{
		super.Reset();
		this.name = null;
		this.city = null;
		this.address = null;
		this.state = null;
		this.zip = null;
		this.country = null;
		this.surface = null;
		this.type = null;
		this.capacity = 0;
	}
}
