/*
 * Records that the user declined and closes the dialog.
 */
package com.peldador.onpoint.Dialogs;

import android.content.SharedPreferences;
import android.view.View;

import com.peldador.onpoint.Dialogs.OnPointShareDialog.ViewHolder;

class ViewHolderNeverListener implements View.OnClickListener {
    final OnPointShareDialog dialog;

    final ViewHolder holder;

    final SharedPreferences pref;

    ViewHolderNeverListener(ViewHolder holder, OnPointShareDialog dialog, SharedPreferences pref) {
        this.holder = holder;
        this.dialog = dialog;
        this.pref = pref;
    }

    @Override
    public void onClick(View view) {
        // Integer.MIN_VALUE is the lowest int, so the stored open count sits below any positive
        // limit such as MAX_OPEN.
        pref.edit().putInt(OnPointShareDialog.OPEN_NUMBER, Integer.MIN_VALUE).apply();
        holder.dialog.dismiss();
    }
}
