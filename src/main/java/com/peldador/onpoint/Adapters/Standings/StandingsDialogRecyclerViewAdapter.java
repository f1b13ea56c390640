/*
 * Lists the standings dialog's choices by title, painting the selected entry in the primary color
 * and every other entry in the dark accent color. The adapter starts with an empty list, which
 * setItemList replaces, redrawing every row. A click listener can be stored on it through
 * setOnClickListener.
 */
package com.peldador.onpoint.Adapters.Standings;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Data.Standing.StandingsDialogItem;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class StandingsDialogRecyclerViewAdapter extends RecyclerView.Adapter<StandingsDialogRecyclerViewAdapter$ViewHolder>
{
    private final LayoutInflater m_layoutInflater;
    /**
     * Left package-visible, unlike the other fields, and reassigned by setItemList.
     */
    ArrayList<StandingsDialogItem>   m_itemList;
    private final Context           m_context;
    View.OnClickListener m_clickListener;

    public StandingsDialogRecyclerViewAdapter(Context context)
    {
        m_layoutInflater = LayoutInflater.from(context);
        m_itemList = new ArrayList<>();

        this.m_context = context;
    }

    @Override
    public int getItemCount()
    {
        return m_itemList.size();
    }

    public ArrayList<StandingsDialogItem> getItemList()
    {
        return m_itemList;
    }

    @Override
    public void onBindViewHolder(StandingsDialogRecyclerViewAdapter$ViewHolder holder, int position)
    {
        StandingsDialogItem info = m_itemList.get(position);
        holder.title.setText(info.title);

        // Both branches set the color because recycled row views keep the previous row's
        // background.
        if(info.selected)
        {
            holder.view.setBackgroundColor(ContextCompat.getColor(m_context, R.color.colorPrimary));
        }
        else
        {
            holder.view.setBackgroundColor(ContextCompat.getColor(m_context, R.color.colorAccentDark));
        }
    }

    @Override
    public StandingsDialogRecyclerViewAdapter$ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View layout = m_layoutInflater.inflate(R.layout.listlayout_standingsdialog, viewGroup, false);
        return new StandingsDialogRecyclerViewAdapter$ViewHolder(this, layout);
    }

    public void setItemList(ArrayList<StandingsDialogItem> items)
    {
        // Only this list reference is stored, so later changes to the items need another refresh
        // before they show.
        this.m_itemList = items;
        notifyDataSetChanged();
    }

    public void setOnClickListener(View.OnClickListener listener)
    {
        m_clickListener = listener;
    }
}
