// Stand-in for Crashlytics 2.5.x (Fabric; not served by any reachable registry): only the members OnPoint calls.
// Nothing is sent anywhere: messages and exceptions go to the device log.
package com.crashlytics.android;

import android.util.Log;

public class Crashlytics {
    private static final String TAG = "Crashlytics";

    private Crashlytics() {
    }

    /** Logs a message with the given priority (android.util.Log levels) and tag. */
    public static void log(int priority, String tag, String msg) {
        Log.println(priority, tag, msg == null ? "null" : msg);
    }

    /** Records a non-fatal exception. */
    public static void logException(Throwable throwable) {
        Log.e(TAG, "Non-fatal exception", throwable);
    }
}
