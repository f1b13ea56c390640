/*
 * Holds the header row of the player detail list: two colored background sections, a spacer, the
 * player's name and number, the team market, name and logo, and a circular headshot. The
 * constructor keeps the adapter and injects all of these view fields from the item view.
 */
package com.peldador.onpoint.Adapters;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.pkmmte.view.CircularImageView;

/**
 The header view for the player details
 **/
public class PlayerViewDetailAdapter$ViewHolderHeader extends PlayerViewDetailAdapter$ViewHolder
{

    @InjectView(R.id.vw_player_view_header_primary_section) View primaryBackground;
    @InjectView(R.id.vw_player_view_header_secondary_section) View secondaryBackground;
    @InjectView(R.id.vw_player_view_header_space) View space;
    @InjectView(R.id.activity_player_view_name) TextView playerNameNumber;
    @InjectView(R.id.vw_player_view_header_team_market) TextView teamMarket;
    @InjectView(R.id.vw_player_view_header_team_name) TextView teamName;
    @InjectView(R.id.vw_player_view_header_team_logo) ImageView teamLogo;
    @InjectView(R.id.vw_player_view_header_player_picture) CircularImageView playerPicture;
    final PlayerViewDetailAdapter adapter;

    /**
     Constructor
     @Param: Adapter passed in
     @Param: Itemview passed in
     **/
    public PlayerViewDetailAdapter$ViewHolderHeader (PlayerViewDetailAdapter adapter, View itemView)
    {
        super(adapter, itemView);

        this.adapter = adapter;

        // Populates the fields that the adapter writes to in onBindViewHolder; they stay null
        // until this call.
        ButterKnife.inject(this, itemView);
    }
}
