/*
 * Parses a JSON string into a given class on a background thread with the singleton's Gson, then
 * reports the outcome on the main thread. A parsed object goes to the callback's success, and a
 * null result goes to noResponse.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import android.os.AsyncTask;

import com.google.gson.JsonSyntaxException;
import com.peldador.onpoint.Logger.Logger;

    class StoredResponseParseTask extends AsyncTask<String, Void, Object>
    {
        final Class parameterClass;
        final RetrofitSingleton.OnPointCallback callback;
        final RetrofitSingleton singleton;

        StoredResponseParseTask(final RetrofitSingleton singleton, final Class parameterClass, final RetrofitSingleton.OnPointCallback callback)
        {
            this.singleton = singleton;
            this.parameterClass = parameterClass;
            this.callback = callback;
        }

        // Parses the JSON string into the requested class; unparsable input yields null
        protected Object doInBackground(final String... params)
        {
            try
            {
                // Only params[0] is read, and any further strings are ignored.
                final String json = params[0];
                return this.singleton.gson.fromJson(json, parameterClass);
            }
            catch (JsonSyntaxException exception)
            {
                Logger.error(exception.toString());
                return null;
            }
        }

        protected void onPostExecute(final Object result)
        {
            if (result != null)
            {
                this.callback.success(result);
            }
            else
            {
                this.callback.noResponse();
            }
        }
    }
