/*
 * Passes one parsed PlayByPlay_MLB.Inning straight through to the caller's OnPointCallback, then
 * to storeResponse under key; unlike PlayByPlayCallback it does no background processing.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.PlayByPlay_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class InningCallback implements Callback<PlayByPlay_MLB.Inning> {
    RetrofitSingleton singleton;
    OnPointCallback<PlayByPlay_MLB.Inning> callback;
    String key;

    InningCallback(RetrofitSingleton singleton, OnPointCallback<PlayByPlay_MLB.Inning> callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        // Reports with PlayByPlay_MLB.Inning.class, matching the type success stores under the
        // same key.
        singleton.failureCallback(key, error, callback, PlayByPlay_MLB.Inning.class);
    }

    @Override
    public void success(PlayByPlay_MLB.Inning inning, Response response) {
        // No transformation: the object Retrofit parsed is what both the caller and the store
        // receive.
        callback.success(inning);
        singleton.storeResponse(key, inning);
    }
}
