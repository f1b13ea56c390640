/*
 * Forwards a parsed Team_MLB.Profile to the OnPointCallback, then to storeResponse under key; on
 * failure the singleton's failureCallback is given key, error, callback and
 * Team_MLB.Profile.class.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Team_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TeamProfileCallback implements Callback<Team_MLB.Profile> {
    RetrofitSingleton singleton;
    OnPointCallback<Team_MLB.Profile> callback;
    String key;

    TeamProfileCallback(RetrofitSingleton singleton, OnPointCallback<Team_MLB.Profile> callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        singleton.failureCallback(key, error, callback, Team_MLB.Profile.class);
    }

    @Override
    public void success(Team_MLB.Profile team_mlb_profile, Response response) {
        // The caller's handler runs before storeResponse, so the caller is served even if storing
        // fails afterwards.
        callback.success(team_mlb_profile);
        singleton.storeResponse(key, team_mlb_profile);
    }
}
