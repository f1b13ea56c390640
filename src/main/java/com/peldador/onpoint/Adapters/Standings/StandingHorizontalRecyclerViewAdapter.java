/*
 * Shows a horizontal list of standing statistics, each row a label and its formatted value taken
 * from a list of pairs. Rows are inflated from one layout, and onBindViewHolder picks a formatter
 * from StringHelper by looking at the label. The list can be replaced through setStandingItemList,
 * which redraws the whole list.
 */
package com.peldador.onpoint.Adapters.Standings;

import android.content.Context;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.HelperClasses.StringHelper;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class StandingHorizontalRecyclerViewAdapter extends RecyclerView.Adapter<StandingHorizontalRecyclerViewAdapter$ViewHolder>
{
    private LayoutInflater  m_layoutInflater;
    private Context         m_context;
    /**
     * Each pair is a label and its raw value, kept in display order; the list starts empty, so
     * nothing shows before a list is set.
     */
    private ArrayList<Pair<String, Object>> m_itemList;


    public StandingHorizontalRecyclerViewAdapter(Context context)
    {
        this.m_context = context;
        m_layoutInflater = LayoutInflater.from(context);
        m_itemList = new ArrayList<>();
    }

    @Override
    protected void finalize() throws Throwable
    {
        m_context = null;
        m_itemList = null;
        m_layoutInflater = null;
        super.finalize();
    }

    @Override
    public int getItemCount()
    {
        return m_itemList.size();
    }

    public ArrayList<Pair<String,Object>> getItemList()
    {
        // Returns the adapter's own list rather than a copy, so a caller's changes reach the
        // screen only after the adapter is told to refresh.
        return m_itemList;
    }

    @Override
    public void onBindViewHolder(StandingHorizontalRecyclerViewAdapter$ViewHolder holder, int position)
    {
        final Pair<String, Object> info = m_itemList.get(position);
        holder.name.setText(info.first);
        // The match ignores case, so labels such as "Win Streak" or "STREAK" take this branch, and
        // their value must be an Integer or the cast fails.
        if(info.first.toLowerCase().contains("streak"))
            holder.value.setText(StringHelper.convertStreakToString((Integer) info.second));
        else
            holder.value.setText(StringHelper.convertObjectToString(info.second));
    }

    @Override
    public StandingHorizontalRecyclerViewAdapter$ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        View layout = m_layoutInflater.inflate(R.layout.listlayout_standing_information, viewGroup, false);
        return new StandingHorizontalRecyclerViewAdapter$ViewHolder(this, layout);
    }

    public void setStandingItemList(ArrayList<Pair<String, Object>> standingInformationList)
    {
        // The given list is kept by reference, and notifyDataSetChanged rebinds every visible row
        // because no finer change is known.
        this.m_itemList = standingInformationList;
        notifyDataSetChanged();
    }
}
