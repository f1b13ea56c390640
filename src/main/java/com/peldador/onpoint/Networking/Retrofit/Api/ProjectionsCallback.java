/*
 * Delivers parsed Projections_MLB.Projections to the caller's OnPointCallback, then passes the
 * same object to the singleton to be stored under key; failures are forwarded to the singleton
 * with Projections_MLB.Projections.class.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Projections_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class ProjectionsCallback implements Callback<Projections_MLB.Projections> {
    RetrofitSingleton singleton;
    OnPointCallback<Projections_MLB.Projections> callback;
    String key;

    ProjectionsCallback(RetrofitSingleton singleton, OnPointCallback<Projections_MLB.Projections> callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        // This class never calls the callback on failure itself; the error, key and callback are
        // all handed to the singleton.
        singleton.failureCallback(key, error, callback, Projections_MLB.Projections.class);
    }

    @Override
    public void success(Projections_MLB.Projections projections, Response response) {
        callback.success(projections);
        singleton.storeResponse(key, projections);
    }
}
