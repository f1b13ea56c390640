/*
 * Reports the outcome of a Facebook link share as a toast: cancelled, failed, or a thank-you on
 * success.
 */
package com.peldador.onpoint.Dialogs;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.share.Sharer.Result;
import com.peldador.onpoint.Logger.Logger;

class FacebookShareCallback implements FacebookCallback<Result> {
    final ViewHolderFacebookListener listener;

    FacebookShareCallback(ViewHolderFacebookListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        Logger.shortToast("Facebook Share Cancelled");
    }

    @Override
    public void onError(FacebookException error) {
        // The exception text is logged before the toast, so the cause is kept beyond the brief
        // message.
        Logger.error(error.toString());
        Logger.shortToast("Facebook Share Error");
    }

    @Override
    public void onSuccess(Result result) {
        Logger.longToast("Thank You for Sharing");
    }
}
