// Stand-in for Twitter Kit 1.x (twitter-core; Fabric repository, not served by any reachable registry): only the members OnPoint calls.
package com.twitter.sdk.android.core;

/** Receives the outcome of a Twitter call, on the main thread. */
public abstract class Callback<T> {
    /**
     * Unlike Twitter Kit's Callback, which also implements Retrofit's callback, this stub does
     * not.
     */
    public abstract void success(Result<T> result);

    public abstract void failure(TwitterException exception);
}
