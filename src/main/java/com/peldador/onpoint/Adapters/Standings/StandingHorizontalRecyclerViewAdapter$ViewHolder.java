/*
 * Holds one row of the horizontal standings list; the constructor keeps the owning adapter and has
 * ButterKnife fill the annotated value and name text views from the inflated row.
 */
package com.peldador.onpoint.Adapters.Standings;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldador.onpoint.R;

import butterknife.ButterKnife;
import butterknife.InjectView;

public class StandingHorizontalRecyclerViewAdapter$ViewHolder extends RecyclerView.ViewHolder
{
    final StandingHorizontalRecyclerViewAdapter adapter;

    /**
     * These fields are package-private so the injector in the same package can assign them
     * directly.
     */
    @InjectView(R.id.standing_horizontal_listlayout_value_textview)
    TextView value;

    @InjectView(R.id.standing_horizontal_listlayout_name_textview)
    TextView name;

    public StandingHorizontalRecyclerViewAdapter$ViewHolder(StandingHorizontalRecyclerViewAdapter adapter, View itemView)
    {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.inject(this, itemView);
    }
}
