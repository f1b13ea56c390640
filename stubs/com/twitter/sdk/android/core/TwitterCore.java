// Stand-in for Twitter Kit 1.x (twitter-core; Fabric repository, not served by any reachable registry): only the members OnPoint calls.
// No Fabric.with(...) is needed first. Sessions are app-only (guest) sessions, so getSessionManager()
// manages AppSessions, the way OnPoint reads it.
package com.twitter.sdk.android.core;

import android.os.Handler;
import android.os.Looper;

import java.util.UUID;
import java.util.concurrent.atomic.AtomicLong;

public class TwitterCore {
    private static TwitterCore sInstance;
    private static final AtomicLong NEXT_SESSION_ID = new AtomicLong(1);
    private final SessionManager<AppSession> mSessionManager = new SessionManager<>();

    public static synchronized TwitterCore getInstance() {
        if (sInstance == null) {
            sInstance = new TwitterCore();
        }
        return sInstance;
    }

    public SessionManager<AppSession> getSessionManager() {
        return mSessionManager;
    }

    /** Starts an app-only (guest) session, makes it the active one and hands it to the callback. */
    public void logInGuest(final Callback<AppSession> callback) {
        final AppSession session = new AppSession(NEXT_SESSION_ID.getAndIncrement(),
                "AAAA" + UUID.randomUUID().toString().replace("-", ""));
        mSessionManager.setActiveSession(session);
        new Handler(Looper.getMainLooper()).post(() -> callback.success(new Result<>(session, null)));
    }

    /** The API client of the active session. */
    public TwitterApiClient getApiClient() {
        return getApiClient(mSessionManager.getActiveSession());
    }

    public TwitterApiClient getApiClient(Session session) {
        return new TwitterApiClient(session);
    }
}
