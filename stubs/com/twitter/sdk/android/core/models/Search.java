// Stand-in for Twitter Kit 1.x (twitter-core; Fabric repository, not served by any reachable registry): only the members OnPoint calls.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Search {
    @SerializedName("statuses")
    public final List<Tweet> tweets;

    public Search(List<Tweet> tweets) {
        this.tweets = new ArrayList<>(tweets);
    }
}
