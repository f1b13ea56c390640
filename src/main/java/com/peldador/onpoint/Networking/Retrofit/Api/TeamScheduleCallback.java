/*
 * Wraps the list of Boxscore_MLB.Game values Retrofit returns for a team into a
 * Schedule_MLB.TeamSchedule tagged with the teamId given at construction, delivers it to the
 * OnPointCallback and stores it under key. Failures go to the singleton with
 * Schedule_MLB.TeamSchedule.class.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Boxscore_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Schedule_MLB;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class TeamScheduleCallback implements Callback<ArrayList<Boxscore_MLB.Game>> {
    RetrofitSingleton singleton;
    /**
     * Not part of the response; it is kept here so the wrapped schedule records which team it
     * belongs to.
     */
    String teamId;
    OnPointCallback<Schedule_MLB.TeamSchedule> callback;
    String key;

    TeamScheduleCallback(RetrofitSingleton singleton, String teamId, OnPointCallback<Schedule_MLB.TeamSchedule> callback, String key) {
        this.singleton = singleton;
        this.teamId = teamId;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        singleton.failureCallback(key, error, callback, Schedule_MLB.TeamSchedule.class);
    }

    @Override
    public void success(ArrayList<Boxscore_MLB.Game> games, Response response) {
        // The stored value is the wrapper, not the raw list, matching the class given to
        // failureCallback.
        Schedule_MLB.TeamSchedule teamSchedule = new Schedule_MLB.TeamSchedule(teamId, games);
        callback.success(teamSchedule);
        singleton.storeResponse(key, teamSchedule);
    }
}
