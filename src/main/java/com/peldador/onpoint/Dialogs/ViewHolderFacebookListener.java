/*
 * On click, opens the Facebook share dialog with a fixed title, description and link, and reports
 * the outcome through FacebookShareCallback.
 */
package com.peldador.onpoint.Dialogs;

import android.net.Uri;
import android.view.View;

import com.facebook.share.widget.ShareDialog;
import com.facebook.share.model.ShareLinkContent;
import com.facebook.share.model.ShareLinkContent.Builder;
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
        ShareDialog shareDialog = new ShareDialog(holder.dialog.getActivity());
        // Registering on the dialog's callbackManager works only because
        // OnPointShareDialog.onActivityResult forwards results to that manager.
        shareDialog.registerCallback(holder.dialog.callbackManager, new FacebookShareCallback(this));

        // If the share dialog cannot show link content, the click does nothing and no toast
        // appears.
        if (ShareDialog.canShow(ShareLinkContent.class)) {
            ShareLinkContent content = new Builder()
                    .setContentTitle("OnPoint Sports").setContentDescription("Most Intelligent Sports Platform for Mobile").
                            setContentUrl(Uri.parse("http://shareapp.example"))
                    .build();
            shareDialog.show(content);
        }
    }
}
