/*
 * Adapts a Retrofit callback for a request with no response body to OnPointCallback, and forwards
 * success with its Void result, which can only be null.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Logger.Logger;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

    class DeleteGameSubscriptionsCallback implements Callback<Void>
    {
        final RetrofitSingleton.OnPointCallback callback;
        final RetrofitSingleton singleton;

        DeleteGameSubscriptionsCallback(final RetrofitSingleton singleton, final RetrofitSingleton.OnPointCallback callback)
        {
            this.singleton = singleton;
            this.callback = callback;
        }

        /**
         * Failure is logged and goes no further. The wrapped callback receives no failure or
         * noResponse call.
         */
        public void failure(final RetrofitError error)
        {
            Logger.error(error.toString());
        }

        public void success(final Void result, final Response response)
        {
            this.callback.success(result);
        }
    }
