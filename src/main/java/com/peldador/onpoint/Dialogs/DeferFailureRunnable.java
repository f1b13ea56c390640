/*
 * Runs on the UI thread after the subscription lookup fails: it shows a short failure toast and
 * closes the share dialog held by the request callback.
 */
package com.peldador.onpoint.Dialogs;

import com.peldador.onpoint.Logger.Logger;

class DeferFailureRunnable implements Runnable {
    final DeferRequestCallback callback;

    DeferFailureRunnable(DeferRequestCallback callback) {
        this.callback = callback;
    }

    @Override
    public void run() {
        Logger.shortToast("Deffered Payment Failed.");
        callback.dialog.dismiss();
    }
}
