/*
 * Wraps the raw list of subscription types from the service in a Types object, hands it to the
 * caller and then stores it under key. A failed request goes to the singleton's failure handling,
 * typed as Types.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;

import java.util.ArrayList;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class PlayerSubscriptionTypesCallback implements Callback<ArrayList<Subscriptions_MLB.Type>> {
    PlayerSubscriptionTypesCallback(RetrofitSingleton singleton, RetrofitSingleton.OnPointCallback callback, String key) {
        this.singleton = singleton;
        this.callback = callback;
        this.key = key;
    }
    final RetrofitSingleton singleton;
    final RetrofitSingleton.OnPointCallback callback;
    final String key;
    @Override
    public void failure(RetrofitError error) {
        singleton.failureCallback(key, error, callback, Subscriptions_MLB.Types.class);
    }

    @Override
    public void success(ArrayList<Subscriptions_MLB.Type> types, Response response) {
        // Nothing is filtered or flagged here; the subscribed flags are set by the callbacks that
        // combine these types with subscriptions.
        Subscriptions_MLB.Types r = new Subscriptions_MLB.Types(types);
        callback.success(r);
        singleton.storeResponse(key, r);
    }
}
