/*
 * Hands a parsed Standings_MLB to the OnPointCallback and then to storeResponse under key; on
 * error the singleton's failureCallback receives Standings_MLB.class along with key, error and
 * callback. Its body matches StandingsCallback line for line.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Standings_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class StandingsAltCallback implements Callback<Standings_MLB> {
    RetrofitSingleton singleton;
    OnPointCallback<Standings_MLB> callback;
    String key;

    StandingsAltCallback(RetrofitSingleton singleton, OnPointCallback<Standings_MLB> callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        singleton.failureCallback(key, error, callback, Standings_MLB.class);
    }

    @Override
    public void success(Standings_MLB standings, Response response) {
        // Caller first, store second, with no change to the parsed object.
        callback.success(standings);
        singleton.storeResponse(key, standings);
    }
}
