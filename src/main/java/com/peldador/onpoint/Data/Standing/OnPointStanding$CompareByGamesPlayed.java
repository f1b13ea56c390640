/*
 * Orders standings by games played, fewer first, and hands an exact tie to BreakTies, which then
 * orders the two teams by rank.
 */
package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class OnPointStanding$CompareByGamesPlayed implements Comparator<OnPointStanding> {
    @Override
    public int compare(OnPointStanding lhs, OnPointStanding rhs) {
        int difference = lhs.getGamesPlayed() - rhs.getGamesPlayed();
        return OnPointStanding.BreakTies(difference, lhs, rhs);
    }
}
