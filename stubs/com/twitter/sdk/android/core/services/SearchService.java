// Stand-in for Twitter Kit 1.x (twitter-core; Fabric repository, not served by any reachable registry): only the members OnPoint calls.
// Search looks through the small made-up set of tweets in StandInTweets: a tweet matches when every word of
// the query is one of its words (its text, its author's name or screen name), as Twitter's search does.
package com.twitter.sdk.android.core.services;

import android.os.Handler;
import android.os.Looper;

import com.twitter.sdk.android.core.Callback;
import com.twitter.sdk.android.core.Result;
import com.twitter.sdk.android.core.Session;
import com.twitter.sdk.android.core.TwitterApiException;
import com.twitter.sdk.android.core.models.Search;
import com.twitter.sdk.android.core.models.Tweet;
import com.twitter.sdk.android.core.services.params.Geocode;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public class SearchService {
    private static final int DEFAULT_COUNT = 15;
    private static final int MAX_COUNT = 100;

    private final Session mSession;

    public SearchService(Session session) {
        mSession = session;
    }

    /**
     * Searches the tweets; the callback runs on the main thread. resultType ("mixed", "recent", "popular"),
     * locale, until, geocode and includeEntities don't change the answer: the newest matches come first.
     */
    public void tweets(String query, Geocode geocode, String lang, String locale, String resultType, Integer count,
                       String until, Long sinceId, Long maxId, Boolean includeEntities, final Callback<Search> cb) {
        final Result<Search> result;
        final TwitterApiException error;
        if (query == null || words(query).isEmpty()) {
            result = null;
            error = new TwitterApiException(25, "Query parameters are missing.");
        } else {
            result = new Result<>(new Search(find(query, lang, count, sinceId, maxId)), null);
            error = null;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            if (error != null) {
                cb.failure(error);
            } else {
                cb.success(result);
            }
        });
    }

    static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String w : text.toLowerCase(Locale.US).split("[^\\p{L}\\p{N}]+")) {
            if (!w.isEmpty()) {
                words.add(w);
            }
        }
        return words;
    }

    static List<Tweet> find(String query, String lang, Integer count, Long sinceId, Long maxId) {
        List<String> wanted = words(query);
        List<Tweet> found = new ArrayList<>();
        for (Tweet t : StandInTweets.ALL) {
            Set<String> have = new HashSet<>(words(t.text + " " + t.user.name + " " + t.user.screenName));
            if (!have.containsAll(wanted)
                    || (lang != null && !lang.equalsIgnoreCase(t.lang))
                    || (sinceId != null && t.id <= sinceId)
                    || (maxId != null && t.id > maxId)) {
                continue;
            }
            found.add(t);
        }
        Collections.sort(found, (a, b) -> Long.compare(b.id, a.id));
        int limit = count == null ? DEFAULT_COUNT : Math.max(1, Math.min(MAX_COUNT, count));
        return found.size() > limit ? new ArrayList<>(found.subList(0, limit)) : found;
    }
}
