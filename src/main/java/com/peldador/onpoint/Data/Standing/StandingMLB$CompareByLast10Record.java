/*
 * Orders MLB standings by their last-ten record using the record comparator, with no rank
 * tie-break when the records are equal.
 */
package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class StandingMLB$CompareByLast10Record implements Comparator<StandingMLB> {
    @Override
    public int compare(StandingMLB lhs, StandingMLB rhs) {
        return (new OnPointStanding.OnPointRecord.CompareByRecord()).compare(lhs.getLast10(), rhs.getLast10());
    }
}
