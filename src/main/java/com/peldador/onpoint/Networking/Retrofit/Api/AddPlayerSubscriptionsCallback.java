/*
 * Adapts a Retrofit callback for a request with no response body to OnPointCallback and passes
 * both outcomes straight through, storing nothing.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

    class AddPlayerSubscriptionsCallback implements Callback<Void>
    {
        final RetrofitSingleton.OnPointCallback callback;
        final RetrofitSingleton singleton;

        AddPlayerSubscriptionsCallback(final RetrofitSingleton singleton, final RetrofitSingleton.OnPointCallback callback)
        {
            this.singleton = singleton;
            this.callback = callback;
        }

        /**
         * The RetrofitError is handed on as the RuntimeException that OnPointCallback.failure
         * takes, so callers see the raw network or HTTP error.
         */
        public void failure(final RetrofitError error)
        {
            this.callback.failure(error);
        }

        public void success(final Void result, final Response response)
        {
            this.callback.success(result);
        }
    }
