package com.peldador.onpoint.Adapters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.peldador.onpoint.Activities.SearchActivity;

class PlayerHeadToHeadAdapter$ViewHolderHeader$1 implements View.OnClickListener {
    final PlayerHeadToHeadAdapter$ViewHolderHeader header;
    final PlayerHeadToHeadAdapter adapter;
    PlayerHeadToHeadAdapter$ViewHolderHeader$1(PlayerHeadToHeadAdapter$ViewHolderHeader viewHolderHeader, PlayerHeadToHeadAdapter adapter) {
        super();
        this.header = viewHolderHeader;
        this.adapter = adapter;
    }

    public void onClick(View v) {
        Intent intent = new Intent(header.adapter.m_context, SearchActivity.class);
        Bundle data = new Bundle();
        data.putBoolean("ONE_TIME_SEARCH", true);
        data.putString("PLAYER", "PLAYER_ONE");
        intent.putExtras(data);
        if (header.adapter.m_context instanceof Activity) {
            ((Activity) header.adapter.m_context).startActivityForResult(intent, SearchActivity.REQUEST_CODE);
        }
    }
}
