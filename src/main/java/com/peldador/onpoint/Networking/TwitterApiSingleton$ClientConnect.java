package com.peldador.onpoint.Networking;

import com.twitter.sdk.android.core.TwitterException;

/**
 * Told when TwitterApiSingleton has connected its guest client, or why it could not.
 */
public interface TwitterApiSingleton$ClientConnect {
    void ConnectionSuccess();
    void ConnectionFailure(TwitterException exception);
}
