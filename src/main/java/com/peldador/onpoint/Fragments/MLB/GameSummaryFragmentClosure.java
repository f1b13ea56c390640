package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.GameSummary_MLB;

class GameSummaryFragmentClosure implements RetrofitSingleton.OnPointCallback<GameSummary_MLB> {
    final String gameId;
    final com.peldador.onpoint.Fragments.MLB.GameSummaryFragment fragment;

    GameSummaryFragmentClosure(GameSummaryFragment fragment, String gameId) {
        this.fragment = fragment;
        this.gameId = gameId;
    }

    @Override
    public void failure(RuntimeException error) {
        try {
            fragment.getViewHolder().swipeRefreshLayout.setRefreshing(false);
            fragment.getViewHolder().message.setVisibility(View.VISIBLE);
            Logger.error(error.toString());
        } catch (NullValueException e) {
            Logger.error(e.toString());
        }
    }

    @Override
    public void noResponse() {
        try {
            fragment.getViewHolder().swipeRefreshLayout.setRefreshing(false);
            fragment.getViewHolder().message.setVisibility(View.VISIBLE);
            Logger.info(String.format("No response for GameId: %s", gameId));
        } catch (NullValueException e) {
            Logger.error(e.toString());
        }
    }


    @Override
    public void success(GameSummary_MLB response) {
        try {
            fragment.getViewHolder().swipeRefreshLayout.setRefreshing(false);
            fragment.getViewHolder().message.setVisibility(View.INVISIBLE);
            fragment.setViewHolder(fragment.getViewHolder(), response);
        } catch (NullValueException e) {
            Logger.error(e.toString());
        }
    }
}
