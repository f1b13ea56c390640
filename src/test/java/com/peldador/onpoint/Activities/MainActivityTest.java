package com.peldador.onpoint.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * MainActivity's settings menu: the league switch starts the app again in the other league.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class MainActivityTest {

    @After
    public void tearDown() {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Taps the menu item, then opens the launcher MainActivity starts again, as the system would. */
    private static MainActivity switchLeague(MainActivity main) throws InterruptedException {
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(main.getToolbar().getMenu().performIdentifierAction(R.id.action_switch_league, 0));
        assertTrue(main.isFinishing());
        Intent launcher = shadowOf(main).getNextStartedActivity();
        assertEquals(MainLauncherActivity.class.getName(), launcher.getComponent().getClassName());
        return AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class, launcher).setup());
    }

    @Test
    public void leagueSwitchShowsTheOtherLeague() throws Exception {
        MainActivity nfl = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());

        MainActivity mlb = switchLeague(nfl);
        assertEquals(Team.League.MLB, Season.getCurrentSeason().getLeague());
        assertEquals("2016 Regular Season", Season.getCurrentSeason().toMLBTitle());

        switchLeague(mlb);
        assertEquals(Team.League.NFL, Season.getCurrentSeason().getLeague());
    }
}
