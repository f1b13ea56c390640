/*
 * Orders standings by away record using the record comparator, and falls back to
 * OnPointStanding.BreakTies when the two away records compare equal.
 */
package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class OnPointStanding$CompareByAwayRecord implements Comparator<OnPointStanding> {
    @Override
    public int compare(OnPointStanding lhs, OnPointStanding rhs) {
        int difference = (new OnPointStanding.OnPointRecord.CompareByRecord()).compare( lhs.getAwayRecord(), rhs.getAwayRecord());
        return OnPointStanding.BreakTies( difference, lhs, rhs);
    }
}
