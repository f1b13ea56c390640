/*
 * Closes the dialog without recording anything; onDismiss still notifies any registered
 * DeferResponse.
 */
package com.peldador.onpoint.Dialogs;

import android.view.View;

import com.peldador.onpoint.Dialogs.OnPointShareDialog.ViewHolder;

class ViewHolderLaterListener implements View.OnClickListener {
    final OnPointShareDialog dialog;

    final ViewHolder holder;

    ViewHolderLaterListener(ViewHolder holder, OnPointShareDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        holder.dialog.dismiss();
    }
}
