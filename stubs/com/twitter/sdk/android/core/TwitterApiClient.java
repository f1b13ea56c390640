// Stand-in for Twitter Kit 1.x (twitter-core; Fabric repository, not served by any reachable registry): only the members OnPoint calls.
package com.twitter.sdk.android.core;

import com.twitter.sdk.android.core.services.SearchService;

public class TwitterApiClient {
    private final Session mSession;

    public TwitterApiClient(Session session) {
        if (session == null) {
            throw new IllegalArgumentException("Session must not be null.");
        }
        mSession = session;
    }

    public SearchService getSearchService() {
        return new SearchService(mSession);
    }
}
