package com.peldador.onpoint.Fragments.MLB;

/**
 * What the column dialog hands back: the columns picked, or that it was cancelled.
 */
public interface StandingsFragment$StandingsDialog$DialogListener {
    void onDialogNegativeClick();

    void onDialogPositiveClick(StandingsFragment$StandingsAdapter$Columns clickedColumns);
}
