package com.peldador.onpoint.Dialogs;

import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import com.peldador.onpoint.Dialogs.OnPointShareDialog.ViewHolder;
import com.peldador.onpoint.Logger.Logger;
import com.twitter.sdk.android.a.b_2;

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
        pref.edit().putBoolean(OnPointShareDialog.SHARE_KEY_TW, true).apply();

        URL url = null;
        try {
            url = new URL("http://shareapp.example");
            b_2 builder = new b_2(holder.dialog.getActivity());
            builder.a("Most Intelligent Sports Platform for Mobile").a(url);
            holder.dialog.startActivityForResult(builder.a(), 117);

        } catch (MalformedURLException e) {
            Logger.error(e.toString());
        }
    }
}
