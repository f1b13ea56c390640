/*
 * Prepares parsed play-by-play data before handing it over: on success an AsyncTask on the
 * singleton's executor calls constructHashedPlayers on the game, then onPostExecute delivers the
 * same Data object to the OnPointCallback and stores it under key. Errors skip the background step
 * and go straight to the singleton's failureCallback.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import android.os.AsyncTask;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.PlayByPlay_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PlayByPlayCallback implements Callback<PlayByPlay_MLB.Data> {
    RetrofitSingleton singleton;
    OnPointCallback<PlayByPlay_MLB.Data> callback;
    String key;

    PlayByPlayCallback(RetrofitSingleton singleton, OnPointCallback<PlayByPlay_MLB.Data> callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        singleton.failureCallback(key, error, callback, PlayByPlay_MLB.Data.class);
    }

    @Override
    public void success(PlayByPlay_MLB.Data data, Response response) {

        new AsyncTask<PlayByPlay_MLB.Data, Void, PlayByPlay_MLB.Data>() {

            @Override
            protected PlayByPlay_MLB.Data doInBackground(PlayByPlay_MLB.Data... params) {
                PlayByPlay_MLB.Data data = params[0];
                // Mutates the game in place; the caller only gets the object after this returns,
                // so constructHashedPlayers has always run by the time success is called.
                data.getGame().constructHashedPlayers();

                return data;
            }

            @Override
            protected void onPostExecute(PlayByPlay_MLB.Data d) {
                callback.success(d);
                singleton.storeResponse(key, d);
            }

        }.executeOnExecutor(singleton.executor, data);
    }
}
