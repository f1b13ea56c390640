/*
 * A Robolectric test starts the app twice. On the first start the what's-new dialog fragment must
 * be present, found by the tag WhatsNewDialog.APP_VERSION, and its message checked; after its
 * positive button is pressed, the second start must show none. The click stores the version string
 * in MyApplication's shared preferences under that same key, and that stored value is what links
 * the two starts. tearDown clears the default uncaught-exception handler and waits for the shared
 * OkHttp client's running calls to end.
 */
package com.peldador.onpoint.Dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * MainActivity shows what's new once per app version (APP_VERSION).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class WhatsNewDialogTest {

    @After
    public void tearDown() throws InterruptedException {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
        // the app's calls still under way answer on the main looper: let them land within this test
        StandIn.waitFor(() -> OkHttpSingleton.getInstance().getClient().getDispatcher().getRunningCallCount() == 0);
    }

    private static DialogFragment whatsNew(MainActivity main) {
        // The same constant serves as the fragment tag and as the preferences key; the result is
        // null when no dialog was added.
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(WhatsNewDialog.APP_VERSION);
    }

    @Test
    public void shownOnTheFirstStartOfAVersionOnly() throws Exception {
        MainActivity main = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        AlertDialog dialog = (AlertDialog) whatsNew(main).getDialog();
        assertEquals("Whats new\n", shadowOf(dialog).getMessage().toString());

        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // Idling runs the click's queued work before the preferences are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("1.0", MyApplication.getSharedPreferences().getString(WhatsNewDialog.APP_VERSION, ""));

        // A second launch finds "1.0" stored and adds no dialog, so the tag lookup returns null.
        assertNull(whatsNew(AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup())));
    }
}
