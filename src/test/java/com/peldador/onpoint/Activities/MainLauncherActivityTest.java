/*
 * Starts the app under Robolectric by building MainLauncherActivity and handing its controller to
 * AppStart.open, then checks what the start left behind. The checks cover the season stored in
 * shared preferences, the current Season for MLB, a toast when nothing answers at the server
 * address, and the Play Services dialog. Tests that expect a normal start use
 * ShadowGooglePlayServicesUtil; the last test runs without it and expects the launcher's dialog,
 * whose negative button lets the start go on.
 */
package com.peldador.onpoint.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.SharedPreferences;

import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.net.ServerSocket;

/**
 * The app's start (MyApplication, then MainLauncherActivity fetching the current season and opening MainActivity)
 * against the stand-in server, whose day (2016-06-15) falls after the 2015 NFL post season and in the 2016 MLB
 * regular season.
 */
@RunWith(RobolectricTestRunner.class)
public class MainLauncherActivityTest {

    @After
    public void tearDown() {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    @Config(shadows = ShadowGooglePlayServicesUtil.class)
    public void nflStartStoresTheCurrentSeasonAndOpensMainActivity() throws Exception {
        AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());

        SharedPreferences prefs = MyApplication.getSharedPreferences();
        // With no league set the start is NFL's, stored as year 2015 and type "pst"; the defaults
        // 0 and "" make a missing key fail.
        assertEquals(2015, prefs.getInt(DataControllerSigleton.SEASON_YEAR_KEY, 0));
        assertEquals("pst", prefs.getString(DataControllerSigleton.SEASON_TYPE_KEY, ""));
    }

    @Test
    @Config(shadows = ShadowGooglePlayServicesUtil.class)
    public void mlbStartStoresTheCurrentSeasonAndOpensMainActivity() throws Exception {
        // the league picked before this start, as DataControllerSigleton stores it
        DataControllerSigleton.getInstance().setCurrentLeague(Team.League.MLB);

        AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());

        // The current Season reflects what the launcher fetched for the league set above.
        Season season = Season.getCurrentSeason();
        assertEquals(Team.League.MLB, season.getLeague());
        assertEquals("2016 Regular Season", season.toMLBTitle());
    }

    @Test
    @Config(shadows = ShadowGooglePlayServicesUtil.class)
    public void serverDownStillOpensMainActivity() throws Exception {
        int closedPort;
        // Port 0 makes the system pick a free port; closing the socket right away leaves that port
        // with nothing listening.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // commit writes synchronously, so the launcher built next already reads this address.
        MyApplication.getSharedPreferences().edit().putString(JsonHelper.Server.SERVER_ADDRESS, "127.0.0.1:" + closedPort).commit();

        AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());

        // the first section, shown behind it, may toast its own failure after it
        assertTrue(ShadowToast.showedToast("Unable to connect. Please again."));
    }

    @Test
    public void withoutPlayServicesTheUserMayGoOn() throws Exception {
        // setup runs create, start and resume, during which the dialog appears;
        // getLatestAlertDialog takes the most recent one.
        ActivityController<MainLauncherActivity> launcher = Robolectric.buildActivity(MainLauncherActivity.class).setup();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Your device does not have the latest Google Play Services installed. Some features such as notifications will not work.",
                shadowOf(dialog).getMessage());

        // The negative button dismisses the warning; AppStart.open then continues the start from
        // the same controller.
        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();

        AppStart.open(launcher);
    }
}
