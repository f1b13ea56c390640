/*
 * Orders MLB standings by this class's own win percentage field, lowest first, with no tie-break.
 */
package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class StandingMLB$CompareByWinPct implements Comparator<StandingMLB> {
    @Override
    public int compare(StandingMLB lhs, StandingMLB rhs) {
        return Double.compare(lhs.getWinPct(), rhs.getWinPct());
    }
}
