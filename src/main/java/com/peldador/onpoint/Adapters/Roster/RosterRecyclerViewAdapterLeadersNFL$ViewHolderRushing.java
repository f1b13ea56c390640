/*
 * Holds the views for a roster row showing rushing statistics. It declares a container and three
 * TextViews whose @InjectView ids the rushing injector resolves.
 */
package com.peldador.onpoint.Adapters.Roster;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldador.onpoint.R;

import butterknife.InjectView;

public class RosterRecyclerViewAdapterLeadersNFL$ViewHolderRushing
        extends RosterRecyclerViewAdapterLeadersNFL$ViewHolder
{
    @InjectView(R.id.player_detail_rushing)
    public LinearLayout rushing;
    @InjectView(R.id.player_detail_rushing_att)
    public TextView rushingAtt;
    @InjectView(R.id.player_detail_td_rushing)
    public TextView rushingTd;
    @InjectView(R.id.player_detail_yds_rushing)
    public TextView rushingYds;

    /**
     * This is final and assigned only in the constructor, from the adapter also given to super.
     */
    final RosterRecyclerViewAdapterLeadersNFL adapter;

    public RosterRecyclerViewAdapterLeadersNFL$ViewHolderRushing(RosterRecyclerViewAdapterLeadersNFL adapter, View itemView)
    {
        super(adapter, itemView);

        this.adapter = adapter;
    }
}
