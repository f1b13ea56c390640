package com.peldador.onpoint.Networking.Retrofit.Model;

import com.google.a.a.a_2;
import com.google.a.a.c_2;
import com.twitter.sdk.android.core.a.k;

import java.util.ArrayList;

public class Tweets {
    @a_2
    @c_2(a = "tweets")
    private ArrayList<k> tweets;

    /**
     * Constructors
     */
    public Tweets(ArrayList<k> tweets) {
        this.tweets = tweets;
    }

    /**
     * Accessors
     */
    public ArrayList<k> getTweets() {
        return tweets != null ? tweets : new ArrayList<k>();
    }

    /**
     * Mutators
     */
    public void setTweets(ArrayList<k> tweets) {
        this.tweets = tweets;
    }
}
