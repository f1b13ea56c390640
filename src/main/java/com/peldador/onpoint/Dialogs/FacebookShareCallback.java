package com.peldador.onpoint.Dialogs;

import com.facebook.n;
import com.facebook.q;
import com.facebook.share.b_2;
import com.peldador.onpoint.Logger.Logger;

class FacebookShareCallback implements n<b_2> {
    final ViewHolderFacebookListener listener;

    FacebookShareCallback(ViewHolderFacebookListener listener) {
        this.listener = listener;
    }

    @Override
    public void onCancel() {
        Logger.shortToast("Facebook Share Cancelled");
    }

    @Override
    public void onError(q error) {
        Logger.error(error.toString());
        Logger.shortToast("Facebook Share Error");
    }

    @Override
    public void onSuccess(b_2 result) {
        Logger.longToast("Thank You for Sharing");
    }
}
