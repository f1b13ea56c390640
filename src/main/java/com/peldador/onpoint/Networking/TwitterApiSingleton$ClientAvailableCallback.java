package com.peldador.onpoint.Networking;

import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterException;

/**
 * Receives the Twitter API client once it is connected.
 */
public interface TwitterApiSingleton$ClientAvailableCallback {
    void success(TwitterApiClient client);
    void failure(TwitterException twitterException);
}
