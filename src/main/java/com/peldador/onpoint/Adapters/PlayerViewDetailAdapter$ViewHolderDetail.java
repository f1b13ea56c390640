package com.peldador.onpoint.Adapters;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;

/**
 The detail class separates the name and value to two text views
 **/
public class PlayerViewDetailAdapter$ViewHolderDetail extends PlayerViewDetailAdapter$ViewHolder
{
    final PlayerViewDetailAdapter adapter;

    @InjectView(R.id.vw_player_view_detail_name) TextView detailName;
    @InjectView(R.id.vw_player_view_detail_value) TextView detailValue;

    /**
     Constructor
     @Param: Adapter passed in
     @Param: Itemview passed in
     **/
    public PlayerViewDetailAdapter$ViewHolderDetail (PlayerViewDetailAdapter adapter, View itemView)
    {
        super(adapter, itemView);
        this.adapter = adapter;

        // detailName and detailValue stay null until this call, and the adapter sets text on both
        // when it binds the row.
        ButterKnife.inject(this, itemView);
    }
}
