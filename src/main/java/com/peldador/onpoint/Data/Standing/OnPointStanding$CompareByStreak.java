/*
 * Orders standings by the signed streak, so losing streaks (negative values) sort before winning
 * ones; equal streaks go to BreakTies.
 */
package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class OnPointStanding$CompareByStreak implements Comparator<OnPointStanding> {
    @Override
    public int compare(OnPointStanding lhs, OnPointStanding rhs) {
        int difference = lhs.getStreak() - rhs.getStreak();
        return OnPointStanding.BreakTies( difference, lhs, rhs );
    }
}
