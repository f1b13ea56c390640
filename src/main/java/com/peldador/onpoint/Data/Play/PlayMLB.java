package com.peldador.onpoint.Data.Play;

public class PlayMLB
{
	// Half of an inning
	public enum Half
	{
		Top,
		Bottom,
		Undefined
	}
}
