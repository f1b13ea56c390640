/*
 * Orders MLB standings by games behind, smallest first; equal values compare 0 with no rank
 * tie-break.
 */
package com.peldador.onpoint.Data.Standing;

import java.util.Comparator;

public class StandingMLB$CompareByGamesBehind implements Comparator<StandingMLB> {
    @Override
    public int compare(StandingMLB lhs, StandingMLB rhs) {
        return Double.compare(lhs.getGamesBehind(), rhs.getGamesBehind());
    }
}
