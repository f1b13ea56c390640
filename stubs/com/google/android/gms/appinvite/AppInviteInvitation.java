// Stand-in for Google Play services App Invites 8.4.0 (not served by any reachable registry):
// only the members OnPoint calls. The intent is addressed to Play services' invite screen.
package com.google.android.gms.appinvite;

import android.content.Intent;

public final class AppInviteInvitation {
    private AppInviteInvitation() {
    }

    public static final class IntentBuilder {
        public static final String ACTION = "com.google.android.gms.appinvite.ACTION_APP_INVITE";
        private final Intent mIntent = new Intent(ACTION);

        public IntentBuilder(CharSequence title) {
            if (title == null || title.length() == 0) {
                throw new IllegalArgumentException("Title must not be empty");
            }
            mIntent.setPackage("com.google.android.gms");
            mIntent.putExtra("com.google.android.gms.appinvite.TITLE", title);
        }

        public IntentBuilder setMessage(CharSequence message) {
            if (message != null && message.length() > 100) {
                throw new IllegalArgumentException("Message must be at most 100 characters");
            }
            mIntent.putExtra("com.google.android.gms.appinvite.MESSAGE", message);
            return this;
        }

        public Intent build() {
            return new Intent(mIntent);
        }
    }
}
