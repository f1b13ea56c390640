/*
 * Static helpers that show toasts and send error messages to Crashlytics. ShowCustomToast is tied
 * to an activity and its custom layout, while shortToast and longToast use the application context
 * and the platform's standard toast.
 */
package com.peldador.onpoint.Logger;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.crashlytics.android.Crashlytics;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.R;

public class Logger {

    public static final String TAG = "OPM";


    /**
     * Inflates R.layout.toast_layout under the activity's toast_layout_root view, puts the message
     * into its textView_toast, and shows it as the toast's view for the given duration. A null
     * message is shown as "empty message".
     */
    public static void ShowCustomToast(String message, int duration, Activity parentActivity){
        if (message == null) {
            message = "empty message";
        }

        Toast toast = new Toast(parentActivity);
        toast.setDuration(duration);

        LayoutInflater inflater = parentActivity.getLayoutInflater();
        View v = inflater.inflate(R.layout.toast_layout,
                (ViewGroup) parentActivity.findViewById(R.id.toast_layout_root));

        TextView toastText = (TextView) v.findViewById(R.id.textView_toast );
        toastText.setText(message);

        toast.setView(v);
        toast.show();

    }


    /**
     * Uses the application context, so no activity reference is needed. A null message is replaced
     * with "empty message", as in the other toast helpers.
     */
    public static void shortToast(String message) {
        if (message == null) {
            message = "empty message";
        }
        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_SHORT).show();
    }

    public static void longToast(String message) {
        if (message == null) {
            message = "empty message";
        }
        Toast.makeText(MyApplication.getAppContext(), message, Toast.LENGTH_LONG).show();
    }




    /**
     * A null message is dropped and never reaches Crashlytics.
     */
    public static void error(String message) {
        // 6 is the error log priority
        if (message != null) {Crashlytics.log(6, TAG, message);}
    }

    public static void warn(String message) {
    }

    public static void info(String message) {
    }

    public static void debug(String message) {
    }

    public static void verbose(String message) {
    }

}
