package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class OnPointStanding$CompareByConference implements Comparator<OnPointStanding> {
    @Override
    public int compare(OnPointStanding lhs, OnPointStanding rhs) {
        //noinspection ConstantConditions,ConstantConditions
        return lhs.getTeam().conference.ordinal() - rhs.getTeam().conference.ordinal();
    }
}
