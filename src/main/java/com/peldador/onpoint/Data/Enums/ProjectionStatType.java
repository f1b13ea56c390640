/*
 * Lists the batting and pitching statistics a projection can cover, each with a display label
 * produced by toString.
 */
package com.peldador.onpoint.Data.Enums;

public enum ProjectionStatType
{
	AT_BATS,
	RUNS,
	HOMERUNS,
	RBI,
	STOLENBASES,
	WALKS,
	/**
	 * Batter strikeouts; its label "Strikeouts" is the same as P_STRIKEOUTS, so a label alone
	 * cannot be mapped back to one constant.
	 */
	H_STRIKEOUTS,
	AVERAGE,
    OBP,
	HITS,
	DOUBLES,
	TRIPLES,
    SLUGGING,
    ONBASESLUGGING,
	INNINGSPITCHED,
	P_STRIKEOUTS,
	WINS,
	SAVES,
	ERA,
	WHIP,
	UNDEFINED;

	@Override
	public String toString()
	{
		switch (this)
		{
			case AT_BATS:
				return "At Bats";
			case RUNS:
				return "Runs";
			case HOMERUNS:
				return "Homeruns";
			case RBI:
				return "RBI";
			case STOLENBASES:
				return "Stolenbases";
			case WALKS:
				return "Walks";
			case H_STRIKEOUTS:
				return "Strikeouts";
			case AVERAGE:
				return "Average";
            case OBP:
                return "Onbase Percentage";
			case HITS:
				return "Hits";
			case DOUBLES:
				return "Doubles";
			case TRIPLES:
				return "Triples";
            case SLUGGING:
                return "Slugging Percentage";
            case ONBASESLUGGING:
                return "Onbase Plus Slugging";
			case INNINGSPITCHED:
				return "Innings Pitched";
			case P_STRIKEOUTS:
				return "Strikeouts";
			case WINS:
				return "Wins";
			case SAVES:
				return "Saves";
			case ERA:
				return "ERA";
			case WHIP:
				return "WHIP";
			// Only UNDEFINED reaches this branch, so its label is an empty string.
			default:
				return "";
		}
	}
}
