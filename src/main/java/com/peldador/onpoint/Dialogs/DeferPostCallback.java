/*
 * Handles the reply to the deferral POST. On a network failure or on any delivered response it
 * shows a toast and dismisses the dialog, but only while the dialog is still attached to an
 * activity.
 */
package com.peldador.onpoint.Dialogs;

import com.peldador.onpoint.Logger.Logger;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;

class DeferPostCallback implements Callback {
    final DeferRequestCallback callback;

    DeferPostCallback(DeferRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void onFailure(Request request, IOException e) {
        if (callback.dialog.getActivity() != null) {
            Logger.shortToast("Payment Defferal Failed");
            callback.dialog.dismiss();
        }
    }

    @Override
    public void onResponse(Response response) {
        if (callback.dialog.getActivity() != null) {
            // The day count comes from the DeferRequestCallback this was built with, so a 10-day
            // deferral reports 10 free days.
            Logger.shortToast("Enjoy your " + Integer.toString(callback.days) + " free days of OnPoint Premium");
            callback.dialog.dismiss();
        }
    }
}
