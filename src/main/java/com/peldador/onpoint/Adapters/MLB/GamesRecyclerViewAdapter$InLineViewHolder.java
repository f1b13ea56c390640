/*
 * Row holder for a game shown inline: it adds header, name, market, subscriber and playoff text
 * views to the fields of the grid holder it extends, and keeps its own reference to the adapter.
 */
package com.peldador.onpoint.Adapters.MLB;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.peldador.onpoint.R;

public class GamesRecyclerViewAdapter$InLineViewHolder extends GamesRecyclerViewAdapter$GridViewHolder {

    /**
     * Assigned only after the superclass constructor returns, so it is still null while that
     * constructor runs.
     */
    final GamesRecyclerViewAdapter adapter;

    /**
     * Every id below must exist in the row layout, or injection fails on the first one missing.
     */
    @InjectView(R.id.home_edgepoint)
    TextView homeTeamMarket;
    @InjectView(R.id.away_team_short_name)
    TextView awayTeamMarket;
    @InjectView(R.id.home_team_header)
    TextView homeTeamHeader;
    @InjectView(R.id.away_team_header)
    TextView awayTeamHeader;
    @InjectView(R.id.home_team_name)
    TextView homeTeamName;
    @InjectView(R.id.away_team_name)
    TextView awayTeamName;
    @InjectView(R.id.subscribersText)
    TextView subscribers;
    @InjectView(R.id.playoff_detail)
    TextView playoffDetail;

    public GamesRecyclerViewAdapter$InLineViewHolder(GamesRecyclerViewAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
    }
}
