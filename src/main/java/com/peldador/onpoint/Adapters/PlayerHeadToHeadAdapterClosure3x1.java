package com.peldador.onpoint.Adapters;

import android.view.View;

class PlayerHeadToHeadAdapterClosure3x1 implements Runnable {
    final PlayerHeadToHeadAdapterClosure3 callback;

    PlayerHeadToHeadAdapterClosure3x1(PlayerHeadToHeadAdapterClosure3 callback) {

        this.callback = callback;
    }

    @Override
    public void run() {
        // No projection for the first player
        callback.viewHolder.projNaP1.setVisibility(View.VISIBLE);
    }
}
