/*
 * Orders MLB standings by elimination number, smallest first, through Double.compare; the -1
 * default sorts before any real value.
 */
package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class StandingMLB$CompareByEliminationNumber implements Comparator<StandingMLB> {
    @Override
    public int compare(StandingMLB lhs, StandingMLB rhs) {
        return Double.compare(lhs.getEliminationNumber(), rhs.getEliminationNumber());
    }
}
