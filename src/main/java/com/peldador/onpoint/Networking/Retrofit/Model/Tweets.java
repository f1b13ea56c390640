/*
 * Gson-mapped wrapper around a list of Twitter SDK Tweet models read from the tweets key.
 */
package com.peldador.onpoint.Networking.Retrofit.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.twitter.sdk.android.core.models.Tweet;

import java.util.ArrayList;

public class Tweets {
    @Expose
    @SerializedName("tweets")
    private ArrayList<Tweet> tweets;

    /**
     * Constructors
     */
    public Tweets(ArrayList<Tweet> tweets) {
        // Keeps the caller's list itself, not a copy.
        this.tweets = tweets;
    }

    /**
     * Accessors
     */
    public ArrayList<Tweet> getTweets() {
        // When no list is set, a new empty one is returned and not stored, so additions to it are
        // lost.
        return tweets != null ? tweets : new ArrayList<Tweet>();
    }

    /**
     * Mutators
     */
    public void setTweets(ArrayList<Tweet> tweets) {
        this.tweets = tweets;
    }
}
