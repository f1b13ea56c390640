package com.peldador.onpoint.Adapters;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 The player view detail view holder
 **/
public class PlayerViewDetailAdapter$ViewHolder extends RecyclerView.ViewHolder
{
    /**
     * The adapter that created this holder. The header and detail holders both extend this type,
     * so one adapter can create and bind either kind.
     */
    final PlayerViewDetailAdapter adapter;

    /**
     Constructor
     @Param: Adapter passed in
     @Param: View passed in
     **/
    public PlayerViewDetailAdapter$ViewHolder (PlayerViewDetailAdapter adapter, View itemView)
    {
        super(itemView);

        this.adapter = adapter;
    }
}
