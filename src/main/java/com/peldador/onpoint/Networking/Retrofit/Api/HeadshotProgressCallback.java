/*
 * Hides a headshot's progress bar when Picasso finishes loading, whether the load succeeded or
 * failed.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import android.view.View;

import com.squareup.picasso.Callback;

class HeadshotProgressCallback implements Callback {
    HeadshotProgressCallback(RetrofitSingleton singleton, RetrofitSingleton.Headshot headshot) {
        this.singleton = singleton;
        this.headshot = headshot;
    }
    final RetrofitSingleton singleton;
    final RetrofitSingleton.Headshot headshot;
    @Override
    public void onError() {
        // INVISIBLE keeps the bar's layout space, unlike GONE.
        headshot.getProgressBar().setVisibility(View.INVISIBLE);
    }

    @Override
    public void onSuccess() {
        headshot.getProgressBar().setVisibility(View.INVISIBLE);
    }
}
