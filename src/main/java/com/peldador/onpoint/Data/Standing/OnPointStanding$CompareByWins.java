/*
 * Orders standings by wins, fewer first, and passes equal win counts to BreakTies so that the
 * rank-based order decides them.
 */
package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class OnPointStanding$CompareByWins implements Comparator<OnPointStanding> {
    @Override
    public int compare(OnPointStanding lhs, OnPointStanding rhs) {
        int difference = lhs.getWins() - rhs.getWins();
        return OnPointStanding.BreakTies( difference, lhs, rhs );
    }
}
