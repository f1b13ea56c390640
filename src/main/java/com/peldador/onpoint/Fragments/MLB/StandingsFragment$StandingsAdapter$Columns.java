/*
 * Holds one on/off flag per standings stat column, all off by default, and returns them as a list
 * in a fixed order.
 */
package com.peldador.onpoint.Fragments.MLB;

import java.util.ArrayList;
import java.util.Arrays;

public class StandingsFragment$StandingsAdapter$Columns {

    public boolean gamesPlayed= false;
    public boolean win = false;
    public boolean loss = false;
    public boolean winP = false;
    public boolean homeRecord = false;
    public boolean awayRecord = false;
    public boolean streak = false;
    public boolean last10 = false;
    public boolean gamesBack = false;
    public boolean wildCardBack = false;
    public boolean eliminationNumber= false;

    /*
     * Returns a list determining if each column is enabled
     */
    public ArrayList<Boolean> getAllColumns() {
        // This order is the column order: index 0 is gamesPlayed, 3 is winP and 10 is
        // eliminationNumber. The values are boxed copies, so later field changes don't alter a
        // returned list.
        return new ArrayList<>(Arrays.asList(
            gamesPlayed,
            win,
            loss,
            winP,
            homeRecord,
            awayRecord,
            streak,
            last10,
            gamesBack,
            wildCardBack,
            eliminationNumber
        ));
    }

    /**
     * Counts flags, not enabled ones, so it always returns 11.
     */
    public int getNumberOfColumns() {
        return getAllColumns().size();
    }

}
