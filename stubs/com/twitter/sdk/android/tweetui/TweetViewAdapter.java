// Stand-in for Twitter Kit 1.x (tweet-ui; Fabric repository, not served by any reachable registry): only the
// members OnPoint calls. A ListView adapter showing each tweet as a CompactTweetView.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.twitter.sdk.android.core.models.Tweet;

import java.util.ArrayList;
import java.util.List;

public class TweetViewAdapter<T extends Tweet> extends BaseAdapter {
    protected final Context context;
    protected List<T> tweets;

    public TweetViewAdapter(Context context) {
        this(context, new ArrayList<T>());
    }

    public TweetViewAdapter(Context context, List<T> tweets) {
        this.context = context;
        this.tweets = tweets == null ? new ArrayList<T>() : tweets;
    }

    public List<T> getTweets() {
        return tweets;
    }

    public void setTweets(List<T> tweets) {
        this.tweets = tweets == null ? new ArrayList<T>() : tweets;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return tweets.size();
    }

    @Override
    public T getItem(int position) {
        return tweets.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        T tweet = getItem(position);
        if (convertView instanceof CompactTweetView) {
            ((CompactTweetView) convertView).setTweet(tweet);
            return convertView;
        }
        return new CompactTweetView(context, tweet);
    }
}
