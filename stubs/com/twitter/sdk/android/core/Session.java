// Stand-in for Twitter Kit 1.x (twitter-core; Fabric repository, not served by any reachable registry): only the members OnPoint calls.
package com.twitter.sdk.android.core;

/** An authenticated session with its id and access token. */
public class Session {
    private final long mId;
    private final String mAuthToken;

    public Session(long id, String authToken) {
        mId = id;
        mAuthToken = authToken;
    }

    public long getId() {
        return mId;
    }

    public String getAuthToken() {
        return mAuthToken;
    }
}
