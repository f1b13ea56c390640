/*
 * Bridges the Retrofit league leaders call to OnPointCallback. A LeagueLeaders_MLB result is
 * delivered to the caller and then saved under key, and any RetrofitError goes to the singleton's
 * failureCallback with key and LeagueLeaders_MLB.class.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Model.MLB.LeagueLeaders_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

    class LeagueLeadersCallback implements Callback<LeagueLeaders_MLB>
    {
        final RetrofitSingleton.OnPointCallback callback;
        final String key;
        final RetrofitSingleton singleton;

        LeagueLeadersCallback(final RetrofitSingleton singleton, final RetrofitSingleton.OnPointCallback callback, final String key)
        {
            this.singleton = singleton;
            this.callback = callback;
            this.key = key;
        }

        public void failure(final RetrofitError error)
        {
            this.singleton.failureCallback(this.key, error, this.callback, LeagueLeaders_MLB.class);
        }

        public void success(final LeagueLeaders_MLB leaders, final Response response)
        {
            // The caller sees the result before it is stored, so an exception thrown by the
            // caller's success skips storage.
            this.callback.success(leaders);
            this.singleton.storeResponse(this.key, leaders);
        }
    }
