/*
 * Shows Snackbars anchored to the activity's content view, each with one action label and click
 * listener. The public methods only fix the duration (short, long or indefinite) and delegate to
 * show, or to showCustom, which also colours the message text yellow. Both private methods return
 * without showing anything when the message is null or empty or the activity is null. Both also
 * replace a null listener with one whose onClick does nothing.
 */
package com.peldador.onpoint.Logger;

import android.app.Activity;
import android.graphics.Color;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.TextView;

public class OnPointSnackbar {
    public static void shortShow(String message, String label, View.OnClickListener listener, Activity parentActivity) {
        show(message, label, listener, Snackbar.LENGTH_SHORT, parentActivity);
    }
    public static void longShow(String message, String label, View.OnClickListener listener, Activity parentActivity) {
        show(message, label, listener, Snackbar.LENGTH_LONG, parentActivity);
    }
    public static void infiniteShowCustom(String message, String label, View.OnClickListener listener, Activity parentActivity) {
        showCustom(message, label, listener, Snackbar.LENGTH_INDEFINITE, parentActivity);
    }
    public static void infiniteShow(String message, String label, View.OnClickListener listener, Activity parentActivity) {
        show(message, label, listener, Snackbar.LENGTH_INDEFINITE, parentActivity);
    }

    private static void show(String message, String label, View.OnClickListener listener, int length, Activity parentActivity) {
        // An empty or missing message, or no activity to attach to, means nothing is shown and no
        // error is raised.
        if (message == null || message.equals("") || parentActivity == null) return;

        if (listener == null) {
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /* Nothing */
                }
            };
        }

        // android.R.id.content is the activity's content frame. Snackbar.make starts from this
        // view when it looks for a parent to attach the bar to.
        View parent = parentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        Snackbar.make(parent, message, length)
                .setAction(label, listener)
                .show(); // Don’t forget to show!
    }

    private static void showCustom(String message, String label, View.OnClickListener listener, int length, Activity parentActivity) {
        if (message == null || message.equals("") || parentActivity == null) return;

        if (listener == null) {
            listener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    /* Nothing */
                }
            };
        }

        View parent = parentActivity.getWindow().getDecorView().findViewById(android.R.id.content);
        // The Snackbar is kept in a variable rather than shown right away, so its view can be
        // styled before show is called.
        Snackbar snackBar = Snackbar.make(parent, message, length)
                .setAction(label, listener);

        View view = snackBar.getView();
        // The text view is looked up by the design library's snackbar_text id. So the yellow
        // colour applies to the message only, not to the action label.
        TextView tv = (TextView)view.findViewById(android.support.design.R.id.snackbar_text);
        tv.setTextColor(Color.YELLOW);

        snackBar.show();
    }
}
