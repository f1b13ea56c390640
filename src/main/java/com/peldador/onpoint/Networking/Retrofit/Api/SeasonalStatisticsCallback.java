/*
 * Passes one team's seasonal statistics to the caller, then stores them under key. A failed
 * request goes to the singleton's failure handling, typed as SeasonalStatistics_MLB.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonalStatistics_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class SeasonalStatisticsCallback implements Callback<SeasonalStatistics_MLB> {
    SeasonalStatisticsCallback(RetrofitSingleton singleton, RetrofitSingleton.OnPointCallback callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }
    final RetrofitSingleton singleton;
    final RetrofitSingleton.OnPointCallback callback;
    final String key;
    @Override
    public void failure(RetrofitError error) {
        singleton.failureCallback(key, error, callback, SeasonalStatistics_MLB.class);
    }

    @Override
    public void success(SeasonalStatistics_MLB seasonalStatistics, Response response) {
        // The caller is notified before storeResponse runs, so an exception thrown from
        // callback.success skips the storing.
        callback.success(seasonalStatistics);
        singleton.storeResponse(key, seasonalStatistics);
    }
}
