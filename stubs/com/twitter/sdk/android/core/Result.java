// Stand-in for Twitter Kit 1.x (twitter-core; Fabric repository, not served by any reachable registry): only the members OnPoint calls.
package com.twitter.sdk.android.core;

import retrofit.client.Response;

public class Result<T> {
    public final T data;
    public final Response response;

    public Result(T data, Response response) {
        this.data = data;
        this.response = response;
    }
}
