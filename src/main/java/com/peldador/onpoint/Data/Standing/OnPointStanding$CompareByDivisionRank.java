/*
 * Orders standings with the larger division rank value first, because it returns rhs minus lhs
 * instead of lhs minus rhs.
 */
package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class OnPointStanding$CompareByDivisionRank implements Comparator<OnPointStanding> {
    @Override
    public int compare(OnPointStanding lhs, OnPointStanding rhs) {
        return rhs.getDivisionRank() - lhs.getDivisionRank();
    }
}
