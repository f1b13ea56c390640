package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Model.Tweets;
import com.peldador.onpoint.Networking.TwitterApiSingleton$ClientAvailableCallback;
import com.twitter.sdk.android.core.a.j;
import com.twitter.sdk.android.core.aa;
import com.twitter.sdk.android.core.f_2;
import com.twitter.sdk.android.core.r;
import com.twitter.sdk.android.core.u;

import java.util.ArrayList;
import java.util.List;

class RetrofitSingletonClosure4 implements TwitterApiSingleton$ClientAvailableCallback {
    RetrofitSingletonClosure4(RetrofitSingleton singleton, String query, RetrofitSingleton$OnPointCallback callback, String key) {
        this.singleton = singleton;
        this.query = query;
        this.callback = callback;
        this.key = key;
    }
    final RetrofitSingleton singleton;
    final String query;
    final RetrofitSingleton$OnPointCallback callback;
    final String key;
    @Override
    public void failure(aa twitterExceptions) {
        singleton.failureCallback(key, twitterExceptions, callback, Tweets.class);
    }

    @Override
    public void success(u client) {
        List cache = (List) singleton.tweetCache.get(query);
        if (cache != null) {
            callback.success(new Tweets(new ArrayList<>(cache)));
        } else {
            client.c().tweets(query, null, null, null, "mixed", 50, null, null, null, null, new f_2<j>() {
                @Override
                public void failure(aa twitterException) {
                    singleton.failureCallback(key, twitterException, callback, Tweets.class);
                }

                @Override
                public void success(r<j> searchResults) {
                    callback.success(new Tweets(new ArrayList<>(searchResults.a.a)));
                    singleton.tweetCache.put(query, searchResults.a.a);
                    singleton.storeResponse(key, new Tweets(new ArrayList<>(searchResults.a.a)));
                }
            });
        }
    }
}
