/*
 * Passes season dates from the service to the caller, then stores them under key. A failed request
 * goes to the singleton's failure handling, typed as SeasonDates.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SeasonDatesCallback implements Callback<Subscriptions_MLB.SeasonDates> {
    SeasonDatesCallback(RetrofitSingleton singleton, RetrofitSingleton.OnPointCallback callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }
    final RetrofitSingleton singleton;
    final RetrofitSingleton.OnPointCallback callback;
    final String key;
    @Override
    public void failure(RetrofitError error) {
        singleton.failureCallback(key, error, callback, Subscriptions_MLB.SeasonDates.class);
    }

    @Override
    public void success(Subscriptions_MLB.SeasonDates seasonDates, Response response) {
        // The caller is notified first and storage comes second, so an exception thrown from
        // callback.success skips the storing.
        callback.success(seasonDates);
        singleton.storeResponse(key, seasonDates);
    }
}
