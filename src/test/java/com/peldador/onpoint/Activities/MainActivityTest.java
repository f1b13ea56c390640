package com.peldador.onpoint.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowInstrumentation;

import java.util.ArrayList;
import java.util.List;

/**
 * MainActivity's settings menu: the league switch starts the app again in the other league's sections.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class MainActivityTest {

    @After
    public void tearDown() throws InterruptedException {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
        // the app's calls still under way answer on the main looper: let them land within this test
        StandIn.waitFor(() -> OkHttpSingleton.getInstance().getClient().getDispatcher().getRunningCallCount() == 0);
    }

    /** Taps the menu item, then, as the system would, destroys the finished MainActivity and opens the launcher it started. */
    private static MainActivity switchLeague(MainActivity main) throws InterruptedException {
        // Runs pending main-looper work before the menu item is performed.
        shadowOf(Looper.getMainLooper()).idle();
        // performIdentifierAction returns true only if the switch item was found and handled.
        assertTrue(main.getToolbar().getMenu().performIdentifierAction(R.id.action_switch_league, 0));
        assertTrue(main.isFinishing());
        // a MainActivity left undestroyed stays a league listener and starts a second launcher at the next switch
        ShadowInstrumentation.getInstrumentation().callActivityOnDestroy(main);
        // The launcher MainActivity started on its way out.
        Intent launcher = shadowOf(main).getNextStartedActivity();
        assertEquals(MainLauncherActivity.class.getName(), launcher.getComponent().getClassName());
        // A second intent here would mean an earlier, undestroyed MainActivity also reacted to the
        // switch.
        assertNull("one launcher started", shadowOf(main).peekNextStartedActivity());
        return AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class, launcher).setup());
    }

    /** The texts of the drawer's rows. */
    private static List<String> drawer(View view, List<String> texts) {
        // Takes every TextView under the view, including ones that are not visible.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                drawer(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    @Test
    public void leagueSwitchShowsTheOtherLeaguesSections() throws Exception {
        MainActivity nfl = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        // A fresh start opens in NFL, whose drawer has Notifications.
        assertTrue(drawer(nfl.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("Notifications", "Head to Head")));

        MainActivity mlb = switchLeague(nfl);
        // The switch also changed the current season to MLB's.
        assertEquals("2016 Regular Season", Season.getCurrentSeason().toMLBTitle());
        List<String> mlbSections = drawer(mlb.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(mlbSections.toString(), mlbSections.containsAll(List.of("My Teams", "Hitting Projections")));
        assertFalse(mlbSections.contains("Notifications"));

        // Switching again must bring back the NFL season and sections.
        List<String> nflSections = drawer(switchLeague(mlb).getWindow().getDecorView(), new ArrayList<>());
        assertEquals(Team.League.NFL, Season.getCurrentSeason().getLeague());
        assertTrue(nflSections.contains("Notifications"));
        assertFalse(nflSections.contains("My Teams"));
    }
}
