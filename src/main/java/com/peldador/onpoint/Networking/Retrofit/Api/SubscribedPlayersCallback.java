/*
 * Wraps the Retrofit list of a device's subscribed players, together with that deviceId, into a
 * SubscribedPlayers, delivers it and then stores it under key. A failure goes to failureCallback
 * with the same key.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

    class SubscribedPlayersCallback implements Callback<ArrayList<Subscriptions_MLB.Player>>
    {
        final String deviceId;
        final RetrofitSingleton.OnPointCallback callback;
        final String key;
        final RetrofitSingleton singleton;

        SubscribedPlayersCallback(final RetrofitSingleton singleton, final String deviceId, final RetrofitSingleton.OnPointCallback callback, final String key)
        {
            this.singleton = singleton;
            this.deviceId = deviceId;
            this.callback = callback;
            this.key = key;
        }

        public void failure(final RetrofitError error)
        {
            // SubscribedPlayers.class matches what success stores under key, so both paths name
            // the same class for that key.
            this.singleton.failureCallback(this.key, error, this.callback, Subscriptions_MLB.SubscribedPlayers.class);
        }

        public void success(final ArrayList<Subscriptions_MLB.Player> list, final Response response)
        {
            // deviceId is taken from the constructor rather than the response, so the wrapper
            // records the device the request was made for.
            final Subscriptions_MLB.SubscribedPlayers players = new Subscriptions_MLB.SubscribedPlayers(this.deviceId, list);
            this.callback.success(players);
            this.singleton.storeResponse(this.key, players);
        }
    }
