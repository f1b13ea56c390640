/*
 * On click, marks RATE_KEY true and opens this app's store page via a market URI. It uses
 * RATE_REQUEST_CODE so onActivityResult thanks the user.
 */
package com.peldador.onpoint.Dialogs;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.View;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Dialogs.OnPointShareDialog.ViewHolder;

class ViewHolderRateListener implements View.OnClickListener {
    final OnPointShareDialog dialog;

    final ViewHolder holder;

    final SharedPreferences pref;

    ViewHolderRateListener(ViewHolder holder, OnPointShareDialog dialog, SharedPreferences pref) {
        this.holder = holder;
        this.dialog = dialog;
        this.pref = pref;
    }

    @Override
    public void onClick(View view) {
        // The flag is written before launching, so it stays true even when no activity can open
        // the link.
        pref.edit().putBoolean(OnPointShareDialog.RATE_KEY, true).apply();

        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MyApplication.getAppContext().
                getPackageName()));
        // If no activity can handle the store link, ActivityNotFoundException is caught and
        // ignored, and the dialog stays open with no message.
        try {
            holder.dialog.startActivityForResult(intent, OnPointShareDialog.RATE_REQUEST_CODE);
        } catch (ActivityNotFoundException e) {
            // no app available to handle the store link
        }
    }
}
