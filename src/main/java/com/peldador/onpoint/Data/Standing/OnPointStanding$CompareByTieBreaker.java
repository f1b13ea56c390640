/*
 * Breaks ties by rank: two teams whose division fields are equal compare by division rank, and any
 * other pair compares by conference rank, with the larger rank value first in both cases.
 */
package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class OnPointStanding$CompareByTieBreaker implements Comparator<OnPointStanding> {
    @Override
    public int compare(OnPointStanding lhs, OnPointStanding rhs) {
        //noinspection ConstantConditions
        if( lhs.getTeam().division == rhs.getTeam().division ) return new OnPointStanding$CompareByDivisionRank().compare(lhs, rhs);
        else return new OnPointStanding$CompareByConferenceRank().compare( lhs, rhs);
    }
}
