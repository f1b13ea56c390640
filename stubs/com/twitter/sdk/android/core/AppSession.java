// Stand-in for Twitter Kit 1.x (twitter-core; Fabric repository, not served by any reachable registry): only the members OnPoint calls.
package com.twitter.sdk.android.core;

/** An app-only (guest) session. */
public class AppSession extends Session {
    public AppSession(long id, String authToken) {
        super(id, authToken);
    }
}
