/*
 * Bridges the Retrofit call for the current season to OnPointCallback and to the singleton's
 * response store. A fetched CurrentSeason is delivered and then saved under key, and a failure
 * goes to the singleton along with key and CurrentSeason.class.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Model.CurrentSeason;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

    class CurrentSeasonCallback implements Callback<CurrentSeason>
    {
        final RetrofitSingleton.OnPointCallback callback;
        final String key;
        final RetrofitSingleton singleton;

        CurrentSeasonCallback(final RetrofitSingleton singleton, final RetrofitSingleton.OnPointCallback callback, final String key)
        {
            this.singleton = singleton;
            this.callback = callback;
            this.key = key;
        }

        public void failure(final RetrofitError error)
        {
            this.singleton.failureCallback(this.key, error, this.callback, CurrentSeason.class);
        }

        public void success(final CurrentSeason season, final Response response)
        {
            // Delivery comes before storage, so if the caller's success throws, nothing is stored.
            this.callback.success(season);
            this.singleton.storeResponse(this.key, season);
        }
    }
