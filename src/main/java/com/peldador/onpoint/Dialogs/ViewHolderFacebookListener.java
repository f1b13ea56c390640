package com.peldador.onpoint.Dialogs;

import android.net.Uri;
import android.view.View;

import com.facebook.share.a.a_2;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.c_2;
import com.peldador.onpoint.Dialogs.OnPointShareDialog.ViewHolder;

class ViewHolderFacebookListener implements View.OnClickListener {
    final OnPointShareDialog dialog;

    final ViewHolder holder;

    ViewHolderFacebookListener(ViewHolder holder, OnPointShareDialog dialog) {
        this.holder = holder;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        a_2 shareDialog = new a_2(holder.dialog.getActivity());
        shareDialog.a(holder.dialog.callbackManager, new FacebookShareCallback(this));

        if (a_2.a(ShareLinkContent.class)) {
            ShareLinkContent content = new c_2()
                    .b("OnPoint Sports").a("Most Intelligent Sports Platform for Mobile").
                            a(Uri.parse("http://shareapp.example"))
                    .a();
            shareDialog.a(content);
        }
    }
}
