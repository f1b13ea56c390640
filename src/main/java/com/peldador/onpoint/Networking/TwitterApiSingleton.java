package com.peldador.onpoint.Networking;

import com.peldador.onpoint.Logger.Logger;
import com.twitter.sdk.android.core.AppSession;
import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.TwitterApiClient;
import com.twitter.sdk.android.core.TwitterCore;
import com.twitter.sdk.android.core.TwitterException;

/**
 * Holds the Twitter API client of a guest (app-only) session, used to search tweets.
 */
public class TwitterApiSingleton {

    private static class SingletonHelper {
        private static final TwitterApiSingleton INSTANCE = new TwitterApiSingleton();
    }

    public static TwitterApiSingleton getInstance() {
        return SingletonHelper.INSTANCE;
    }

    private TwitterApiClient client = null;

    TwitterApiSingleton() {
        //Connect a guest client at start
        connectClient(new TwitterApiSingleton$ClientConnect() {
            @Override
            public void ConnectionSuccess() {
                Logger.info("Twitter guest client connected");
            }

            @Override
            public void ConnectionFailure(TwitterException exception) {
                Logger.error(exception.toString());
            }
        });
    }

    // Logs in as a guest and makes a client for the guest session
    public void connectClient(final TwitterApiSingleton$ClientConnect clientConnect) {
        TwitterCore.getInstance().logInGuest(new Callback<AppSession>() {
            @Override
            public void success(Result<AppSession> result) {
                client = TwitterCore.getInstance().getApiClient(result.data);
                clientConnect.ConnectionSuccess();
            }

            @Override
            public void failure(TwitterException exception) {
                client = null;
                clientConnect.ConnectionFailure(exception);
            }
        });
    }

    // The connected client, or null while none is connected
    public TwitterApiClient getClient() {
        return client;
    }

    // Hands over the client, connecting one first if needed
    public void getClient(final TwitterApiSingleton$ClientAvailableCallback callback) {
        if (client != null) {
            callback.success(client);
        } else {
            connectClient(new TwitterApiSingleton$ClientConnect() {
                @Override
                public void ConnectionSuccess() {
                    callback.success(client);
                }

                @Override
                public void ConnectionFailure(TwitterException exception) {
                    callback.failure(exception);
                }
            });
        }
    }
}
