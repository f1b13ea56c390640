package com.peldador.onpoint.Data;

import android.support.annotation.NonNull;

/**
 * A title that can sit in an expandable list as a group item.
 */
public class OnPointString extends OnPointDataObject
{
	@NonNull
	public String string;

	public OnPointString(@NonNull String string)
	{
		this.string = string;
	}

	@Override
	protected void Reset()
	{
		super.Reset();
		this.string = null;
	}
}
