/*
 * Robolectric tests that open the sign-up dialog over a started MainActivity, type an address and
 * press confirm, then check the field's error, whether the dialog is showing and the sign-ups held
 * by StandIn's server. open() launches the app and shows the fragment, then idles the main looper
 * so the dialog exists before a test reads it. tearDown clears the default uncaught-exception
 * handler and waits until the shared OkHttp client has no running calls, so no late answer reaches
 * the next test.
 */
package com.peldador.onpoint.Dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The e-mail sign-up: a good address is posted to the server, a bad one gets the dialog's message.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class OnPointSignUpDialogTest {

    @After
    public void tearDown() throws InterruptedException {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
        // the app's calls still under way answer on the main looper: let them land within this test
        StandIn.waitFor(() -> OkHttpSingleton.getInstance().getClient().getDispatcher().getRunningCallCount() == 0);
    }

    private static Dialog open() throws InterruptedException {
        MainActivity main = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        OnPointSignUpDialog signUp = new OnPointSignUpDialog();
        signUp.show(main.getSupportFragmentManager(), "sign up");
        // Showing a DialogFragment queues a fragment transaction; idling the main looper runs it,
        // so getDialog() returns the created dialog rather than null.
        shadowOf(Looper.getMainLooper()).idle();
        return signUp.getDialog();
    }

    @Test
    public void goodAddressIsSignedUpOnTheServer() throws Exception {
        Dialog dialog = open();
        ((EditText) dialog.findViewById(R.id.email)).setText("new.fan@example.com");
        dialog.findViewById(R.id.btn_confirm).performClick();

        // The sign-up goes out as a network call, so the test polls until the dialog has closed
        // before it reads the server's map; reading at once could miss the address.
        StandIn.waitFor(() -> !dialog.isShowing());
        assertTrue(StandIn.server().getData().signUps.containsKey("new.fan@example.com"));
    }

    @Test
    public void badAddressIsRefused() throws Exception {
        Dialog dialog = open();
        EditText email = dialog.findViewById(R.id.email);
        email.setText("not an address");
        dialog.findViewById(R.id.btn_confirm).performClick();

        // The bad address is refused on the device: the field's error is already set right after
        // the click, the dialog stays open, and the server holds no entry for the text.
        assertEquals("Not a valid email", email.getError().toString());
        assertTrue(dialog.isShowing());
        assertFalse(StandIn.server().getData().signUps.containsKey("not an address"));
    }
}
