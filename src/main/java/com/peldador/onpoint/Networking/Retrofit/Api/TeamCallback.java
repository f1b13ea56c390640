/*
 * Gives a parsed Team_MLB.Team to the caller's OnPointCallback and then to the singleton's
 * storeResponse under key; Retrofit errors are sent to failureCallback together with
 * Team_MLB.Team.class.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Team_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TeamCallback implements Callback<Team_MLB.Team> {
    RetrofitSingleton singleton;
    OnPointCallback<Team_MLB.Team> callback;
    String key;

    TeamCallback(RetrofitSingleton singleton, OnPointCallback<Team_MLB.Team> callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        // Team_MLB.Team.class tells the singleton which result type this request was for.
        singleton.failureCallback(key, error, callback, Team_MLB.Team.class);
    }

    @Override
    public void success(Team_MLB.Team team_mlb, Response response) {
        callback.success(team_mlb);
        singleton.storeResponse(key, team_mlb);
    }
}
