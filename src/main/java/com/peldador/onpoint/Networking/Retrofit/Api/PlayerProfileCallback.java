/*
 * Carries a Player_MLB.PlayerProfle from Retrofit to the OnPointCallback and then to the
 * singleton's storeResponse under key; a Retrofit error instead goes to failureCallback with
 * Player_MLB.PlayerProfle.class.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PlayerProfileCallback implements Callback<Player_MLB.PlayerProfle> {
    RetrofitSingleton singleton;
    OnPointCallback<Player_MLB.PlayerProfle> callback;
    String key;

    PlayerProfileCallback(RetrofitSingleton singleton, OnPointCallback<Player_MLB.PlayerProfle> callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        // The class names the type the caller expects, the same one a successful call stores under
        // key.
        singleton.failureCallback(key, error, callback, Player_MLB.PlayerProfle.class);
    }

    @Override
    public void success(Player_MLB.PlayerProfle playerProfle, Response response) {
        // Nothing here runs in a background task, unlike PlayByPlayCallback; the profile is
        // delivered exactly as parsed.
        callback.success(playerProfle);
        singleton.storeResponse(key, playerProfle);
    }
}
