/*
 * On click, marks SHARE_KEY_TW true and opens a tweet composer with the tag line and a fixed link.
 * The composer is started for a result so onActivityResult can toast success or failure.
 */
package com.peldador.onpoint.Dialogs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.peldador.onpoint.Dialogs.OnPointShareDialog.ViewHolder;
import com.peldador.onpoint.Logger.Logger;
import com.twitter.sdk.android.tweetcomposer.TweetComposer.Builder;

import java.net.MalformedURLException;
import java.net.URL;

class ViewHolderTwitterListener implements View.OnClickListener {
    final OnPointShareDialog dialog;

    final ViewHolder holder;

    final SharedPreferences pref;

    ViewHolderTwitterListener(ViewHolder holder, OnPointShareDialog dialog, SharedPreferences pref) {
        this.holder = holder;
        this.dialog = dialog;
        this.pref = pref;
    }

    @Override
    public void onClick(View view) {
        // The flag is set before composing, so it is true even if the tweet is never sent.
        pref.edit().putBoolean(OnPointShareDialog.SHARE_KEY_TW, true).apply();

        URL url = null;
        try {
            url = new URL("http://shareapp.example");
            Builder builder = new Builder(holder.dialog.getActivity());
            builder.text("Most Intelligent Sports Platform for Mobile").url(url);
            // 117 equals TWITTER_REQUEST_CODE, the code onActivityResult checks: RESULT_OK gives a
            // thank-you, any other result the failure toast.
            holder.dialog.startActivityForResult(builder.createIntent(), 117);

        } catch (MalformedURLException e) {
            // The URL text is constant, so this is reached only if that text is not a valid URL;
            // nothing is launched then.
            Logger.error(e.toString());
        }
    }
}
