/*
 * Runs a tweet search once a Twitter API client is available. The singleton's tweetCache is
 * checked by query first. A hit is returned directly. A miss runs a "mixed" search for up to 50
 * tweets, returns them, caches the raw list by query and stores a Tweets under key. Each failure
 * goes to the singleton's failure handling, typed as Tweets.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Networking.Retrofit.Model.Tweets;
import com.peldador.onpoint.Networking.TwitterApiSingleton$ClientAvailableCallback;
import com.twitter.sdk.android.core.models.Search;
import com.twitter.sdk.android.core.TwitterException;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;

import java.util.ArrayList;
import java.util.List;

class TweetsClientCallback implements TwitterApiSingleton$ClientAvailableCallback {
    TweetsClientCallback(RetrofitSingleton singleton, String query, RetrofitSingleton.OnPointCallback callback, String key) {
        this.singleton = singleton;
        this.query = query;
        this.callback = callback;
        this.key = key;
    }
    final RetrofitSingleton singleton;
    final String query;
    final RetrofitSingleton.OnPointCallback callback;
    final String key;
    @Override
    public void failure(TwitterException twitterExceptions) {
        singleton.failureCallback(key, twitterExceptions, callback, Tweets.class);
    }

    @Override
    public void success(TwitterApiClient client) {
        List cache = (List) singleton.tweetCache.get(query);
        if (cache != null) {
            // A cache hit is delivered in a new ArrayList, so changes to it do not reach the
            // cached list, and storeResponse is not called on this path.
            callback.success(new Tweets(new ArrayList<>(cache)));
        } else {
            // Apart from the query, only the result type "mixed" and the count 50 are set; every
            // other search parameter is null.
            client.getSearchService().tweets(query, null, null, null, "mixed", 50, null, null, null, null, new Callback<Search>() {
                @Override
                public void failure(TwitterException twitterException) {
                    singleton.failureCallback(key, twitterException, callback, Tweets.class);
                }

                @Override
                public void success(Result<Search> searchResults) {
                    callback.success(new Tweets(new ArrayList<>(searchResults.data.tweets)));
                    // The raw tweet list is cached by query, while the caller and the stored
                    // response each get their own ArrayList copy.
                    singleton.tweetCache.put(query, searchResults.data.tweets);
                    singleton.storeResponse(key, new Tweets(new ArrayList<>(searchResults.data.tweets)));
                }
            });
        }
    }
}
