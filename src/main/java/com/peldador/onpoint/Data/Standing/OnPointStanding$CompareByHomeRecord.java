/*
 * Orders standings by home record using the record comparator, and falls back to
 * OnPointStanding.BreakTies when the two home records compare equal.
 */
package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class OnPointStanding$CompareByHomeRecord implements Comparator<OnPointStanding> {
    @Override
    public int compare(OnPointStanding lhs, OnPointStanding rhs) {
        int difference = (new OnPointStanding.OnPointRecord.CompareByRecord()).compare( lhs.getHomeRecord(), rhs.getHomeRecord());
        return OnPointStanding.BreakTies( difference, lhs, rhs );
    }
}
