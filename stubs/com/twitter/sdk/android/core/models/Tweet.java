// Stand-in for Twitter Kit 1.x (twitter-core; Fabric repository, not served by any reachable registry): only the members OnPoint calls.
package com.twitter.sdk.android.core.models;

import com.google.gson.annotations.SerializedName;

public class Tweet {
    /** As Twitter writes it, e.g. "Wed Jun 08 19:05:00 +0000 2016". */
    @SerializedName("created_at")
    public final String createdAt;
    @SerializedName("id")
    public final long id;
    @SerializedName("id_str")
    public final String idStr;
    @SerializedName("text")
    public final String text;
    @SerializedName("lang")
    public final String lang;
    @SerializedName("user")
    public final User user;

    public Tweet(String createdAt, long id, String text, String lang, User user) {
        this.createdAt = createdAt;
        this.id = id;
        this.idStr = Long.toString(id);
        this.text = text;
        this.lang = lang;
        this.user = user;
    }

    public long getId() {
        return id;
    }
}
