package com.peldador.onpoint.Networking.Retrofit.Api;

public interface RetrofitSingleton$OnPointCallback<T> {
        void success(T result);
        void failure(RuntimeException error);
        void noResponse();
}
