// Stand-in for Twitter Kit 1.x (twitter-core; Fabric repository, not served by any reachable registry): only the members OnPoint calls.
package com.twitter.sdk.android.core;

/** Holds the active session. */
public class SessionManager<T extends Session> {
    private T mActiveSession;

    public synchronized T getActiveSession() {
        return mActiveSession;
    }

    public synchronized void setActiveSession(T session) {
        mActiveSession = session;
    }
}
