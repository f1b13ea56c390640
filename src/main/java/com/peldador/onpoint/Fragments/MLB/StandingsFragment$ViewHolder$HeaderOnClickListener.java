/*
 * Handles a tap on a standings header column. It first sets all eleven stat header TextViews to
 * typeface 0. It then replaces the fragment's boldedColumns with the standard set, forces winP
 * off, and sets the tapped column's header to typeface 1 along with its flag. Finally it passes
 * the flags to the list adapter and refreshes the rows so they match the header.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

class StandingsFragment$ViewHolder$HeaderOnClickListener implements View.OnClickListener {

    final StandingsFragment$ViewHolder holder;

    StandingsFragment$ViewHolder$HeaderOnClickListener(StandingsFragment$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        // Every stat header is reset before the switch, so at most one column ends up with
        // typeface 1. The rank header is not part of this reset.
        StyleHelper.SetTypeFace(holder.gamesPlayed, 0);
        StyleHelper.SetTypeFace(holder.gamesBack, 0);
        StyleHelper.SetTypeFace(holder.win, 0);
        StyleHelper.SetTypeFace(holder.loss, 0);
        StyleHelper.SetTypeFace(holder.awayRecord, 0);
        StyleHelper.SetTypeFace(holder.homeRecord, 0);
        StyleHelper.SetTypeFace(holder.streak, 0);
        StyleHelper.SetTypeFace(holder.last10, 0);
        StyleHelper.SetTypeFace(holder.wildCardBack, 0);
        StyleHelper.SetTypeFace(holder.eliminationNumber, 0);
        StyleHelper.SetTypeFace(holder.winP, 0);

        // The fragment's field is replaced with the standard set on each tap, so a flag set by an
        // earlier tap does not carry over.
        holder.fragment.boldedColumns = holder.fragment.getStandardBoldedColumns();
        // winP is cleared here and set again only when its own header is tapped. Example: tapping
        // W leaves winP false and win true.
        holder.fragment.boldedColumns.winP=false;

        // Only the eleven stat ids are handled. A tap from any other view leaves every header at
        // typeface 0 and the flags at the standard set with winP off.
        switch (v.getId()){
            case R.id.cell_standings_gp:
                StyleHelper.SetTypeFace(holder.gamesPlayed,1);
                holder.fragment.boldedColumns.gamesPlayed = true;
                break;
            case R.id.cell_standings_w:
                StyleHelper.SetTypeFace(holder.win,1);
                holder.fragment.boldedColumns.win = true;
                break;
            case R.id.cell_standings_l:
                StyleHelper.SetTypeFace(holder.loss,1);
                holder.fragment.boldedColumns.loss = true;
                break;
            case R.id.cell_standings_wpct:
                StyleHelper.SetTypeFace(holder.winP,1);
                holder.fragment.boldedColumns.winP = true;
                break;
            case R.id.cell_standings_home:
                StyleHelper.SetTypeFace(holder.homeRecord,1);
                holder.fragment.boldedColumns.homeRecord = true;
                break;
            case R.id.cell_standings_away:
                StyleHelper.SetTypeFace(holder.awayRecord,1);
                holder.fragment.boldedColumns.awayRecord = true;
                break;
            case R.id.cell_standings_last10:
                StyleHelper.SetTypeFace(holder.last10,1);
                holder.fragment.boldedColumns.last10 = true;
                break;
            case R.id.cell_standings_strk:
                StyleHelper.SetTypeFace(holder.streak,1);
                holder.fragment.boldedColumns.streak = true;
                break;
            case R.id.cell_standings_games_back:
                StyleHelper.SetTypeFace(holder.gamesBack,1);
                holder.fragment.boldedColumns.gamesBack = true;
                break;
            case R.id.cell_standings_wildcard:
                StyleHelper.SetTypeFace(holder.wildCardBack,1);
                holder.fragment.boldedColumns.wildCardBack = true;
                break;
            case R.id.cell_standings_elimination_number:
                StyleHelper.SetTypeFace(holder.eliminationNumber,1);
                holder.fragment.boldedColumns.eliminationNumber = true;
                break;
        }

        // The flags must be set before refreshItems, so the rows are redrawn with the new column
        // choice.
        holder.recyclerViewAdapter.setBoldedColumns(holder.fragment.boldedColumns);
        holder.recyclerViewAdapter.refreshItems();

    }
}
