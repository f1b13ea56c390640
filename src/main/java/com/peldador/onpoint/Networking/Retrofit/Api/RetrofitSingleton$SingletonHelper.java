/*
 * Holds the one RetrofitSingleton, built when this holder class is first initialized.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

class RetrofitSingleton$SingletonHelper {
    static final RetrofitSingleton INSTANCE = new RetrofitSingleton();
    // do nothing
    private RetrofitSingleton$SingletonHelper() {}
}
