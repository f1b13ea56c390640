/*
 * Backs the standings column dialog's checklist with a Columns object. setColumns turns each entry
 * of TITLES into a StandingsDialogItem whose selected flag comes from the same index of
 * Columns.getAllColumns. onClick, registered as the base adapter's click listener, reads the items
 * back into a fresh Columns stored both here and in dialog.columns.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.view.View;

import com.peldador.onpoint.Adapters.Standings.StandingsDialogRecyclerViewAdapter;
import com.peldador.onpoint.Data.Standing.StandingsDialogItem;

import java.util.ArrayList;

/**
 * The column dialog's list: a row per standings column, selected while the column shows; a tap (up to seven columns)
 * sets the dialog's columns.
 */
public class StandingsFragment$StandingsDialog$Adapter extends StandingsDialogRecyclerViewAdapter implements View.OnClickListener {

    /**
     * Order matters: index i here, in getAllColumns and in onClick's items.get(i) must all mean
     * the same column, e.g. index 8 is gamesBack.
     */
    static final String[] TITLES = {"Games Played", "Wins", "Losses", "Win Percentage", "Home Record", "Away Record",
            "Streak", "Last 10", "Games Back", "Wild Card Games Back", "Elimination Number"};

    final StandingsFragment$StandingsDialog dialog;
    private StandingsFragment$StandingsAdapter$Columns columns;

    public StandingsFragment$StandingsDialog$Adapter(StandingsFragment$StandingsDialog dialog, Context context) {
        super(context);
        this.dialog = dialog;
        setOnClickListener(this);
    }

    public void setColumns(StandingsFragment$StandingsAdapter$Columns columns) {
        this.columns = columns;
        ArrayList<StandingsDialogItem> items = new ArrayList<>();
        ArrayList<Boolean> shown = columns.getAllColumns();
        for (int i = 0; i < TITLES.length; i++) {
            items.add(new StandingsDialogItem(TITLES[i], shown.get(i)));
        }
        setItemList(items);
    }

    @Override
    public void onClick(View view) {
        ArrayList<StandingsDialogItem> items = getItemList();
        // Each click builds a new Columns rather than changing the old one, so an earlier Columns
        // held elsewhere keeps its values.
        columns = dialog.columns = new StandingsFragment$StandingsAdapter$Columns();
        columns.gamesPlayed = items.get(0).selected;
        columns.win = items.get(1).selected;
        columns.loss = items.get(2).selected;
        columns.winP = items.get(3).selected;
        columns.homeRecord = items.get(4).selected;
        columns.awayRecord = items.get(5).selected;
        columns.streak = items.get(6).selected;
        columns.last10 = items.get(7).selected;
        columns.gamesBack = items.get(8).selected;
        columns.wildCardBack = items.get(9).selected;
        columns.eliminationNumber = items.get(10).selected;
    }
}
