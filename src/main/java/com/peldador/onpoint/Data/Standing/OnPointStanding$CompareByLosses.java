/*
 * Orders standings by losses, fewer first; equal counts go to BreakTies, which falls back on
 * division or conference rank.
 */
package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class OnPointStanding$CompareByLosses implements Comparator<OnPointStanding> {
    @Override
    public int compare(OnPointStanding lhs, OnPointStanding rhs) {
        int difference = lhs.getLosses() - rhs.getLosses();
        return OnPointStanding.BreakTies( difference, lhs, rhs );
    }
}
