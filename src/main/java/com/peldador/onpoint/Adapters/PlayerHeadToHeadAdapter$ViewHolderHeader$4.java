package com.peldador.onpoint.Adapters;

import android.content.Intent;
import android.view.View;

import com.peldador.onpoint.Activities.PlayerViewActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;

class PlayerHeadToHeadAdapter$ViewHolderHeader$4 implements View.OnClickListener {
    final PlayerHeadToHeadAdapter$ViewHolderHeader header;
    final PlayerHeadToHeadAdapter adapter;
    PlayerHeadToHeadAdapter$ViewHolderHeader$4(PlayerHeadToHeadAdapter$ViewHolderHeader viewHolderHeader, PlayerHeadToHeadAdapter adapter) {
        super();
        this.header = viewHolderHeader;
        this.adapter = adapter;
    }

    public void onClick(View v) {
        DataControllerSigleton.getInstance().setCurrentPlayer(header.adapter.m_player2);
        v.getContext().startActivity(new Intent(v.getContext(), PlayerViewActivity.class));
    }
}
