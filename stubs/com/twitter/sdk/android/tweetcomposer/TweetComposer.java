// Stand-in for Twitter Kit 1.x (tweet-composer; Fabric repository, not served by any reachable registry):
// only the members OnPoint calls. The intent opens the Twitter app's composer when it is installed,
// else Twitter's web intent page.
package com.twitter.sdk.android.tweetcomposer;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import java.net.URL;

public class TweetComposer {
    private TweetComposer() {
    }

    public static class Builder {
        private static final String TWITTER_PACKAGE = "com.twitter.android";
        private final Context context;
        private String text;
        private URL url;

        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("Context must not be null.");
            }
            this.context = context;
        }

        public Builder text(String text) {
            if (text == null) {
                throw new IllegalArgumentException("text must not be null.");
            }
            if (this.text != null) {
                throw new IllegalStateException("text already set.");
            }
            this.text = text;
            return this;
        }

        public Builder url(URL url) {
            if (url == null) {
                throw new IllegalArgumentException("url must not be null.");
            }
            if (this.url != null) {
                throw new IllegalStateException("url already set.");
            }
            this.url = url;
            return this;
        }

        public Intent createIntent() {
            String status = text == null ? "" : text;
            if (url != null) {
                status = status.isEmpty() ? url.toString() : status + " " + url;
            }
            Intent app = new Intent(Intent.ACTION_SEND);
            app.setType("text/plain");
            app.putExtra(Intent.EXTRA_TEXT, status);
            for (ResolveInfo info : context.getPackageManager().queryIntentActivities(app, 0)) {
                if (info.activityInfo != null && info.activityInfo.packageName.startsWith(TWITTER_PACKAGE)) {
                    app.setClassName(info.activityInfo.packageName, info.activityInfo.name);
                    return app;
                }
            }
            Uri.Builder web = Uri.parse("https://twitter.com/intent/tweet").buildUpon()
                    .appendQueryParameter("text", text == null ? "" : text);
            if (url != null) {
                web.appendQueryParameter("url", url.toString());
            }
            return new Intent(Intent.ACTION_VIEW, web.build());
        }
    }
}
