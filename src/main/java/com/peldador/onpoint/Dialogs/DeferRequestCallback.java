/*
 * Second step of extending a subscription. It reads the JSON for the current subscription,
 * computes a new expiry by adding the given number of days, and posts that to the same URL with
 * DeferPostCallback. Both callbacks do nothing once the dialog is no longer attached to an
 * activity.
 */
package com.peldador.onpoint.Dialogs;

import com.peldador.onpoint.Dialogs.OnPointShareDialog.SubscriptionPlayObject;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;

class DeferRequestCallback implements Callback {
    final OnPointShareDialog dialog;

    final int days;

    final String url;

    DeferRequestCallback(OnPointShareDialog dialog, int days, String url) {
        this.dialog = dialog;
        this.days = days;
        this.url = url;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        if (dialog.getActivity() != null) {
            // OkHttp delivers callbacks off the main thread, so the toast and dismiss are posted
            // to the UI thread.
            dialog.getActivity().runOnUiThread(new DeferFailureRunnable(this));
        }
    }

    @Override
    public void onResponse(Response response) throws IOException {
        if (dialog.getActivity() != null) {
            try {
                JSONObject object = new JSONObject(response.body().string());

                SubscriptionPlayObject object1 = OnPointShareDialog.parseJsonResponse(object);
                // Example: days 10 converts to 864,000,000 ms, so an expiry of 1,000,000,000
                // becomes a desired expiry of 1,864,000,000.
                object1.desiredExpiryMills = object1.expiryTimeMillis + TimeUnit.MILLISECONDS.convert(days, TimeUnit.DAYS);
                OkHttpSingleton.getInstance().postJson(url, OnPointShareDialog.encodePayload(object1), new DeferPostCallback(this));
            } catch (JSONException e) {
                // A malformed body is only logged: no POST is sent and the dialog stays open.
                Logger.error(e.toString());
            }
        }
    }
}
