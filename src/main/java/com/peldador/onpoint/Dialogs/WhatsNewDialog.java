/*
 * Builds a dialog whose title is the app name and version and whose message lists the what's-new
 * lines. Pressing the positive button records that version in shared preferences.
 */
package com.peldador.onpoint.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.R;

public class WhatsNewDialog extends DialogFragment {

    /**
     * Shared-preferences key under which the version shown in the dialog is saved.
     */
    public static final String APP_VERSION = "APP_VERSION";

    private String constructMessage() {
        String message = "";
        // Each array entry becomes one line ending in a newline; an empty array gives an empty
        // message.
        for (String line : MyApplication.getAppResources().getStringArray(R.array.whats_new)) {
            message += (line + "\n");
        }
        return message;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        String version = MyApplication.getAppVersionString(false);
        String appName = MyApplication.getAppResources().getString(R.string.app_name);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(String.format("%s %s", appName, version))
        .setMessage(constructMessage())
        .setPositiveButton(MyApplication.getAppResources().getString(R.string.whats_played_later),
                (dialog, whichButton) -> {
                    // Saved only from this button, so closing the dialog another way leaves the
                    // stored version unchanged.
                    MyApplication.getSharedPreferences().edit().putString(APP_VERSION, version).commit();
                });

        return builder.create();
    }
}
