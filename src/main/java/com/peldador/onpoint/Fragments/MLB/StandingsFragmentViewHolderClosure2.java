package com.peldador.onpoint.Fragments.MLB;

import com.peldador.onpoint.Logger.Logger;

class StandingsFragmentViewHolderClosure2 implements StandingsFragment$StandingsDialog$DialogListener{

    final StandingsFragment$ViewHolder holder;

    StandingsFragmentViewHolderClosure2(StandingsFragment$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onDialogNegativeClick() {
        Logger.info("Dialog Cancelled");
    }

    @Override
    public void onDialogPositiveClick(StandingsFragment$StandingsAdapter$Columns clickedColumns) {
        holder.fragment.visibleColumns = clickedColumns;
        holder.recyclerViewAdapter.setVisibleColumns(holder.fragment.visibleColumns);
        holder.recyclerViewAdapter.refreshItems();
        holder.setHeader();
    }
}
