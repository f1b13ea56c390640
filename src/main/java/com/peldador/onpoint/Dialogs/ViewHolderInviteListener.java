/*
 * On click, builds an app-invite intent with a fixed title and message and starts it from the
 * dialog fragment.
 */
package com.peldador.onpoint.Dialogs;

import android.content.Intent;
import android.view.View;

import com.google.android.gms.appinvite.AppInviteInvitation;
import com.peldador.onpoint.Dialogs.OnPointShareDialog.ViewHolder;

class ViewHolderInviteListener implements View.OnClickListener {
    final ViewHolder holder;

    final OnPointShareDialog dialog;

    ViewHolderInviteListener(ViewHolder holder, OnPointShareDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        Intent intent = new AppInviteInvitation.IntentBuilder("Try this app!").setMessage("Take a look at this app I'm using").build();
        // Request code 456 matches no branch in onActivityResult, so its result gets no toast.
        holder.dialog.startActivityForResult(intent, 456);
    }
}
