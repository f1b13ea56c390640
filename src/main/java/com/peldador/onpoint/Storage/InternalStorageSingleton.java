package com.peldador.onpoint.Storage;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.twitter.sdk.android.core.models.Tweet;

import java.util.List;

/**
 * In-memory caches shared by the app: tweets per search query and decoded bitmaps per drawable id.
 */
public class InternalStorageSingleton {
    // Number of searches whose tweets are kept
    private static final int TWEET_CACHE_SIZE = 50;

    private static class SingletonHelper {
        private static final InternalStorageSingleton INSTANCE = new InternalStorageSingleton();
    }

    public static InternalStorageSingleton getInstance() {
        return SingletonHelper.INSTANCE;
    }

    private final LruCache<String, List<Tweet>> tweetCache;
    private final LruCache<Integer, Bitmap> bitmapCache;

    InternalStorageSingleton() {
        tweetCache = new LruCache<>(TWEET_CACHE_SIZE);
        // An eighth of the available memory, counted in kilobytes
        final int cacheSize = (int) (Runtime.getRuntime().maxMemory() / 1024 / 8);
        bitmapCache = new LruCache<Integer, Bitmap>(cacheSize) {
            @Override
            protected int sizeOf(Integer key, Bitmap bitmap) {
                return bitmap.getByteCount() / 1024;
            }
        };
    }

    public LruCache<String, List<Tweet>> getTweetCache() {
        return tweetCache;
    }

    public LruCache<Integer, Bitmap> getBitmapCache() {
        return bitmapCache;
    }
}
