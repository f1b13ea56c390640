/*
 * Holds the views for a roster row that shows receiving statistics: one LinearLayout container and
 * four TextViews. Each is tagged with an @InjectView id that the matching injector resolves.
 */
package com.peldador.onpoint.Adapters.Roster;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.peldador.onpoint.R;

import butterknife.InjectView;

public class RosterRecyclerViewAdapterLeadersNFL$ViewHolderReceiving
        extends RosterRecyclerViewAdapterLeadersNFL$ViewHolder
{
    @InjectView(R.id.player_detail_receiving)
    public LinearLayout receiving;
    @InjectView(R.id.player_detail_rec)
    public TextView receivingRec;
    @InjectView(R.id.player_detail_tar)
    public TextView receivingTar;
    @InjectView(R.id.player_detail_td_receiving)
    public TextView receivingTd;
    @InjectView(R.id.player_detail_yds_receiving)
    public TextView receivingYds;

    /**
     * This is a final field, so it is set once in the constructor to the same adapter that is
     * passed to super.
     */
    final RosterRecyclerViewAdapterLeadersNFL adapter;

    public RosterRecyclerViewAdapterLeadersNFL$ViewHolderReceiving(RosterRecyclerViewAdapterLeadersNFL adapter, View itemView)
    {
        super(adapter, itemView);

        this.adapter = adapter;
    }
}
