/*
 * Forwards a parsed Schedule_MLB.Daily to the OnPointCallback and then passes it to the
 * singleton's storeResponse under key; on a Retrofit error the singleton's failureCallback
 * receives the key, error, callback and Schedule_MLB.Daily.class.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Schedule_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class DailyScheduleCallback implements Callback<Schedule_MLB.Daily> {
    RetrofitSingleton singleton;
    OnPointCallback<Schedule_MLB.Daily> callback;
    String key;

    DailyScheduleCallback(RetrofitSingleton singleton, OnPointCallback<Schedule_MLB.Daily> callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        singleton.failureCallback(key, error, callback, Schedule_MLB.Daily.class);
    }

    @Override
    public void success(Schedule_MLB.Daily daily, Response response) {
        // Delivery comes first and storing second, and the same object is passed to both.
        callback.success(daily);
        singleton.storeResponse(key, daily);
    }
}
