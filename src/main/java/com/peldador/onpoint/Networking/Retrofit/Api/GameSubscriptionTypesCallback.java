/*
 * Turns the Retrofit list of game subscription types into a Subscriptions_MLB.Types, delivers it
 * to the caller and then saves it under key. A failure goes to the singleton's failureCallback
 * with the same key.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

    class GameSubscriptionTypesCallback implements Callback<ArrayList<Subscriptions_MLB.Type>>
    {
        final RetrofitSingleton.OnPointCallback callback;
        final String key;
        final RetrofitSingleton singleton;

        GameSubscriptionTypesCallback(final RetrofitSingleton singleton, final RetrofitSingleton.OnPointCallback callback, final String key)
        {
            this.singleton = singleton;
            this.callback = callback;
            this.key = key;
        }

        public void failure(final RetrofitError error)
        {
            // Types.class is passed because that wrapper, not the raw list, is what success stores
            // under key.
            this.singleton.failureCallback(this.key, error, this.callback, Subscriptions_MLB.Types.class);
        }

        public void success(final ArrayList<Subscriptions_MLB.Type> list, final Response response)
        {
            // The list is wrapped once, so the caller and the store both receive the same Types
            // object.
            final Subscriptions_MLB.Types types = new Subscriptions_MLB.Types(list);
            this.callback.success(types);
            this.singleton.storeResponse(this.key, types);
        }
    }
