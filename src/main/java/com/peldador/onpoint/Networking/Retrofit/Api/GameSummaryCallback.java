/*
 * Receives a GameSummary_MLB from Retrofit, gives it to the waiting OnPointCallback and then to
 * the singleton to store under key; errors are routed to the singleton together with
 * GameSummary_MLB.class.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.GameSummary_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class GameSummaryCallback implements Callback<GameSummary_MLB> {
    RetrofitSingleton singleton;
    OnPointCallback<GameSummary_MLB> callback;
    String key;

    GameSummaryCallback(RetrofitSingleton singleton, OnPointCallback<GameSummary_MLB> callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        // key identifies this request to the singleton on failure just as it names the stored
        // value on success.
        singleton.failureCallback(key, error, callback, GameSummary_MLB.class);
    }

    @Override
    public void success(GameSummary_MLB summary, Response response) {
        callback.success(summary);
        singleton.storeResponse(key, summary);
    }
}
