/*
 * Relays a parsed Boxscore_MLB to the caller's OnPointCallback unchanged, then hands the same
 * object to the singleton to store under key; failures go to the singleton with
 * Boxscore_MLB.class.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Boxscore_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BoxscoreCallback implements Callback<Boxscore_MLB> {
    RetrofitSingleton singleton;
    OnPointCallback<Boxscore_MLB> callback;
    String key;

    BoxscoreCallback(RetrofitSingleton singleton, OnPointCallback<Boxscore_MLB> callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        singleton.failureCallback(key, error, callback, Boxscore_MLB.class);
    }

    @Override
    public void success(Boxscore_MLB boxscore, Response response) {
        // The caller is notified before storeResponse runs, so it gets the result without waiting
        // on the store step.
        callback.success(boxscore);
        singleton.storeResponse(key, boxscore);
    }
}
