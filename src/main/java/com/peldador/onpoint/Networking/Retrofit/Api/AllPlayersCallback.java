/*
 * Adapts a Retrofit response carrying full team rosters into a Team_MLB.AllPlayers value, hands it
 * to the app's OnPointCallback and then asks the singleton to store it under key.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Team_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class AllPlayersCallback implements Callback<Team_MLB.FullRosters> {
    RetrofitSingleton singleton;
    OnPointCallback<Team_MLB.AllPlayers> callback;
    String key;

    AllPlayersCallback(RetrofitSingleton singleton, OnPointCallback<Team_MLB.AllPlayers> callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        // Passes AllPlayers.class, the same type success stores under key, rather than the
        // FullRosters type Retrofit parsed.
        singleton.failureCallback(key, error, callback, Team_MLB.AllPlayers.class);
    }

    @Override
    public void success(Team_MLB.FullRosters fullRosters, Response response) {
        // The caller never sees FullRosters; only the converted value is delivered and stored.
        Team_MLB.AllPlayers allPlayers = new Team_MLB.AllPlayers(fullRosters);
        callback.success(allPlayers);
        singleton.storeResponse(key, allPlayers);
    }
}
