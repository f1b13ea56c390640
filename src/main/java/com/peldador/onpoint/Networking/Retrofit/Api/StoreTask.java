/*
 * Serializes a response to JSON with the singleton's gson on a background thread, then writes the
 * string under key through the singleton's datasource on the UI thread.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import android.os.AsyncTask;

class StoreTask extends AsyncTask<Object, Void, String> {

    RetrofitSingleton singleton;
    String key;

    StoreTask(RetrofitSingleton singleton, String key) {
        this.singleton = singleton;
        this.key = key;
    }

    @Override
    protected String doInBackground(Object... params) {
        Object object = params[0];
        return singleton.gson.toJson(object);
    }

    @Override
    protected void onPostExecute(String data) {
        singleton.datasource.create(key, data);
    }
}
