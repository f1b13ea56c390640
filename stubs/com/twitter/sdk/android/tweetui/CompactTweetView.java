// Stand-in for Twitter Kit 1.x (tweet-ui; Fabric repository, not served by any reachable registry): only what
// OnPoint's TweetViewAdapter use needs. A tweet row built in code: author line, then the text.
package com.twitter.sdk.android.tweetui;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.twitter.sdk.android.core.models.Tweet;

public class CompactTweetView extends LinearLayout {
    private final TextView mAuthor;
    private final TextView mText;
    private Tweet mTweet;

    public CompactTweetView(Context context, Tweet tweet) {
        super(context);
        setOrientation(VERTICAL);
        int pad = Math.round(12 * getResources().getDisplayMetrics().density);
        setPadding(pad, pad, pad, pad);
        setBackgroundColor(Color.WHITE);
        mAuthor = new TextView(context);
        mAuthor.setTypeface(Typeface.DEFAULT_BOLD);
        mAuthor.setTextColor(Color.DKGRAY);
        mText = new TextView(context);
        mText.setTextColor(Color.BLACK);
        addView(mAuthor, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        addView(mText, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setTweet(tweet);
    }

    public void setTweet(Tweet tweet) {
        mTweet = tweet;
        if (tweet == null) {
            mAuthor.setText("");
            mText.setText("");
            return;
        }
        // This stub shows the author line with the createdAt string exactly as stored, and the
        // tweet text unlinked, with no avatar, media or action row; Twitter Kit's CompactTweetView
        // shows the avatar, a relative timestamp and linked text.
        String author = tweet.user == null ? "" : tweet.user.name + " @" + tweet.user.screenName;
        mAuthor.setText(tweet.createdAt == null ? author : author + " · " + tweet.createdAt);
        mText.setText(tweet.text);
    }

    public Tweet getTweet() {
        return mTweet;
    }
}
