/*
 * Names the two projection kinds, with one string form for server requests and a lowercase one
 * from toString; UNDEFINED yields an empty string in both.
 */
package com.peldador.onpoint.Data.Enums;

public enum ProjectionType
{
	HITTING,
	PITCHING,
	UNDEFINED;

	public String toServerString()
	{
		switch (this)
		{
			case HITTING:
				return "batter";
			case PITCHING:
				return "pitcher";
			default:
				return "";
		}
	}

	@Override
	public String toString()
	{
		switch (this)
		{
			case HITTING:
				return "hitting";
			case PITCHING:
				return "pitching";
			default:
				return "";
		}
	}
}
