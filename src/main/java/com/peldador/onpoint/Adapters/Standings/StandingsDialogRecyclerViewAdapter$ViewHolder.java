/*
 * Holds one row of the standings selection dialog and toggles that row's selected flag on tap. It
 * reads and writes the adapter's shared item list directly and caps selection at seven items. It
 * then redraws every row so the backgrounds follow and forwards the tap to the adapter's listener
 * if one is set.
 */
package com.peldador.onpoint.Adapters.Standings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldador.onpoint.Data.Standing.StandingsDialogItem;
import com.peldador.onpoint.R;

public class StandingsDialogRecyclerViewAdapter$ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
{
    final StandingsDialogRecyclerViewAdapter adapter;
    public TextView title;
    public final View view;

    public StandingsDialogRecyclerViewAdapter$ViewHolder(StandingsDialogRecyclerViewAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;
        this.title = ((TextView) itemView.findViewById(R.id.listlayout_standingsdialog_title));
        this.view = itemView;
        itemView.setOnClickListener(this);
    }

    @Override
    public void onClick(View view)
    {
        // The selection count is rebuilt from the whole list on each tap; with 7 already selected,
        // tapping an unselected row returns before toggling, and the listener is not called.
        int selectedCount = 0;
        for (StandingsDialogItem item : adapter.m_itemList)
        {
            if(item.selected) selectedCount++;
        }

        // Selecting is limited to 7 items; deselecting is always allowed
        Boolean currentSelected = adapter.m_itemList.get(getPosition()).selected;
        if(!currentSelected && !(selectedCount<7)) return;
        adapter.m_itemList.get(getPosition()).selected = !currentSelected;
        adapter.notifyItemRangeChanged(0, adapter.m_itemList.size());

        if(adapter.m_clickListener != null) {
            adapter.m_clickListener.onClick(view);
        }
    }
}
