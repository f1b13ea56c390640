/*
 * Reports the outcome of a login as a toast: a short one on success, and a long one on cancel or
 * error.
 */
package com.peldador.onpoint.Fragments;

import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.login.LoginResult;
import com.peldador.onpoint.Logger.Logger;

class LoginCallback implements FacebookCallback<LoginResult> {
    final FragmentTestIab fragment;

    LoginCallback(FragmentTestIab fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(LoginResult loginResult) {
        // The login result and any granted permissions are not inspected.
        Logger.shortToast("Logged In");
    }

    @Override
    public void onCancel() {
        Logger.longToast("Login Canceled");
    }

    @Override
    public void onError(FacebookException e) {
        Logger.longToast("Login Failed");
    }
}
