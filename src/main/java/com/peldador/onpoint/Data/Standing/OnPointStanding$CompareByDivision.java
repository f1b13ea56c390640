package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class OnPointStanding$CompareByDivision implements Comparator<OnPointStanding> {
    @Override
    public int compare(OnPointStanding lhs, OnPointStanding rhs) {
        //noinspection ConstantConditions
        return lhs.getTeam().division.ordinal() - rhs.getTeam().division.ordinal();
    }
}
