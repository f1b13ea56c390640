package com.peldador.onpoint.Data;

import android.support.annotation.NonNull;

/**
 * Base of the app's data objects: the server id, the string id a statistic or match up is keyed by,
 * the stable id the expandable lists hand out and the selection state of list items.
 */
public class OnPointDataObject
{
	public long dataId = 0;

	@NonNull
	public String id = "";

	@NonNull
	public String sid = "";

	public boolean selected = false;

	/**
	 * Releases the object's references; each subclass adds its own.
	 */
	protected void Reset()
	{
		this.id = null;
		this.sid = null;
	}

	@Override
	protected void finalize() throws Throwable
	{
		Reset();
		super.finalize();
	}
}
