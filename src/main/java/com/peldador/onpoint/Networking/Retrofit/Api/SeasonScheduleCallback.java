/*
 * Passes the season schedule from the service to the caller, then stores it under key. A failed
 * request goes to the singleton's failure handling, typed as Schedule_MLB.Overall.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Schedule_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SeasonScheduleCallback implements Callback<Schedule_MLB.Overall> {
    SeasonScheduleCallback(RetrofitSingleton singleton, RetrofitSingleton.OnPointCallback callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }
    final RetrofitSingleton singleton;
    final RetrofitSingleton.OnPointCallback callback;
    final String key;
    @Override
    public void failure(RetrofitError error) {
        // The failure type matches the success type, so failure handling treats both results under
        // key as the same kind.
        singleton.failureCallback(key, error, callback, Schedule_MLB.Overall.class);
    }

    @Override
    public void success(Schedule_MLB.Overall schedule, Response response) {
        callback.success(schedule);
        singleton.storeResponse(key, schedule);
    }
}
