/*
 * Forwards a device registration result straight to the caller: the JSON body on success and the
 * Retrofit error on failure. Nothing is stored under a key, and the singleton's failure handling
 * is not used.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import org.json.JSONObject;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class RegisterDeviceCallback implements Callback<JSONObject> {
    RegisterDeviceCallback(RetrofitSingleton singleton, RetrofitSingleton.OnPointCallback callback) {
        this.singleton = singleton;
        this.callback = callback;
    }

    final RetrofitSingleton singleton;
    final RetrofitSingleton.OnPointCallback callback;
    @Override
    public void failure(RetrofitError error) {
        callback.failure(error);
    }

    @Override
    public void success(JSONObject result, Response response) {
        callback.success(result);
    }
}
