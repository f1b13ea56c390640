/*
 * Starts MainActivity through the launcher with the OPEN_NUMBER counter preset, then checks on
 * which start the share dialog appears and what each of its buttons starts or stores. setUp grants
 * INTERNET, makes the advertising id service unbindable and marks this version's what's new dialog
 * as seen, so the share dialog is the one under test. tearDown waits until the HTTP client has no
 * running calls. click idles the main looper so a button's work completes before the next started
 * intent is read.
 */
package com.peldador.onpoint.Dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.support.v4.app.DialogFragment;

import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The share dialog MainActivity opens on every OnPointShareDialog.MAX_OPEN-th start (the OPEN_NUMBER counter).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class OnPointShareDialogTest {

    /**
     * The app's own preferences, which persist across the starts within one test.
     */
    private SharedPreferences prefs;

    @Before
    public void setUp() {
        // a normal permission: the device grants what the manifest asks for
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.INTERNET);
        // nor does it hold the advertising id service the Facebook SDK looks for
        shadowOf(RuntimeEnvironment.getApplication()).declareActionUnbindable("com.google.android.gms.ads.identifier.service.START");
        prefs = MyApplication.getSharedPreferences();
        // this version's what's new was seen
        prefs.edit().putString(WhatsNewDialog.APP_VERSION, MyApplication.getAppVersionString(false)).commit();
    }

    @After
    public void tearDown() throws InterruptedException {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
        // the app's calls still under way answer on the main looper: let them land within this test
        StandIn.waitFor(() -> OkHttpSingleton.getInstance().getClient().getDispatcher().getRunningCallCount() == 0);
    }

    private static MainActivity start() throws InterruptedException {
        return AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
    }

    /**
     * The dialog fragment is tagged with the OPEN_NUMBER string, and null means it was not shown
     * on that start.
     */
    private static DialogFragment shareDialog(MainActivity main) {
        return (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(OnPointShareDialog.OPEN_NUMBER);
    }

    private static Intent click(MainActivity main, Dialog dialog, int button) {
        dialog.findViewById(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void tenthStartOpensTheShareDialogWhoseButtonsShareAndRate() throws Exception {
        // With the counter at MAX_OPEN - 2, the first start leaves it one short and shows nothing;
        // the second start reaches MAX_OPEN, shows the dialog and resets the counter to 0.
        prefs.edit().putInt(OnPointShareDialog.OPEN_NUMBER, OnPointShareDialog.MAX_OPEN - 2).commit();
        assertNull(shareDialog(start()));

        MainActivity main = start();
        Dialog dialog = shareDialog(main).getDialog();
        assertTrue(dialog.isShowing());
        assertEquals(0, prefs.getInt(OnPointShareDialog.OPEN_NUMBER, -1));

        Intent rate = click(main, dialog, R.id.rate);
        // Rate opens the app's store page and sets RATE_KEY.
        assertEquals("market://details?id=com.peldador.onpoint", rate.getDataString());
        assertTrue(prefs.getBoolean(OnPointShareDialog.RATE_KEY, false));

        Intent tweet = click(main, dialog, R.id.share_twitter);
        // The tweet button opens a tweet link with the app's message in the text and sets
        // SHARE_KEY_TW.
        assertTrue(tweet.getDataString().startsWith("https://twitter.com/intent/tweet?text=Most%20Intelligent%20Sports%20Platform"));
        assertTrue(prefs.getBoolean(OnPointShareDialog.SHARE_KEY_TW, false));

        Intent invite = click(main, dialog, R.id.google_invite);
        assertEquals("com.google.android.gms.appinvite.ACTION_APP_INVITE", invite.getAction());

        Intent facebook = click(main, dialog, R.id.share_facebook);
        assertEquals("com.facebook.FacebookActivity", facebook.getComponent().getClassName());

        // Never stores Integer.MIN_VALUE rather than the 0 a shown dialog leaves, which puts the
        // counter far below MAX_OPEN.
        click(main, dialog, R.id.never);
        assertFalse(dialog.isShowing());
        assertEquals(Integer.MIN_VALUE, prefs.getInt(OnPointShareDialog.OPEN_NUMBER, 0));
    }

    @Test
    public void laterClosesTheDialogUntilTheNextTenStarts() throws Exception {
        // Starting at MAX_OPEN - 1, a single start opens the dialog and resets the counter to 0;
        // after Later, the next start only brings it to 1 and opens nothing.
        prefs.edit().putInt(OnPointShareDialog.OPEN_NUMBER, OnPointShareDialog.MAX_OPEN - 1).commit();
        MainActivity main = start();
        Dialog dialog = shareDialog(main).getDialog();

        click(main, dialog, R.id.later);
        assertFalse(dialog.isShowing());
        assertNull(shareDialog(start()));
        assertEquals(1, prefs.getInt(OnPointShareDialog.OPEN_NUMBER, -1));
    }
}
