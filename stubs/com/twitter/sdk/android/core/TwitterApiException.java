// Stand-in for Twitter Kit 1.x (twitter-core; Fabric repository, not served by any reachable registry): only the members OnPoint calls.
package com.twitter.sdk.android.core;

/** An error answered by the Twitter API, with its error code (e.g. 89: invalid or expired token). */
public class TwitterApiException extends TwitterException {
    private final int mErrorCode;

    public TwitterApiException(int errorCode, String message) {
        super(message);
        mErrorCode = errorCode;
    }

    public int getErrorCode() {
        return mErrorCode;
    }
}
