package com.peldador.onpoint.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.GridLayoutManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Fragments.MLB.DiscoverPagerFragment;
import com.peldador.onpoint.Fragments.MLB.DiscoverPagerFragmentTest;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The settings: MainActivity's league switch starts the app again in the other league; the schedule's layout
 * switch (GRID_VIEW) lays its games out as a grid.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
public class MainActivityTest {

    @After
    public void tearDown() {
        DateTimeUtils.setCurrentMillisSystem();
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

    /** The texts of the drawer's rows. */
    private static List<String> drawer(View view, List<String> texts) {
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
        assertTrue(drawer(nfl.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("Notifications", "Head to Head")));

        MainActivity mlb = switchLeague(nfl);
        assertEquals("2016 Regular Season", Season.getCurrentSeason().toMLBTitle());
        List<String> mlbSections = drawer(mlb.getWindow().getDecorView(), new ArrayList<>());
        assertTrue(mlbSections.toString(), mlbSections.containsAll(List.of("My Teams", "Hitting Projections")));
        assertFalse(mlbSections.contains("Notifications"));

        List<String> nflSections = drawer(switchLeague(mlb).getWindow().getDecorView(), new ArrayList<>());
        assertEquals(Team.League.NFL, Season.getCurrentSeason().getLeague());
        assertTrue(nflSections.contains("Notifications"));
        assertFalse(nflSections.contains("My Teams"));
    }

    @Test
    public void layoutSwitchShowsTheScheduleAsAGrid() throws Exception {
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2016, 6, 15, 16, 0, DateTimeZone.UTC).getMillis());
        DataControllerSigleton.getInstance().setCurrentLeague(Team.League.MLB);
        DiscoverPagerFragment schedule = DiscoverPagerFragmentTest.openSchedule();
        assertFalse(DiscoverPagerFragmentTest.todaysGames(schedule).getLayoutManager() instanceof GridLayoutManager);

        ((MainActivity) schedule.getActivity()).getToolbar().getMenu().performIdentifierAction(R.id.action_change_layout, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(DataControllerSigleton.getInstance().isLayoutGrid());
        assertEquals(2, ((GridLayoutManager) DiscoverPagerFragmentTest.todaysGames(schedule).getLayoutManager()).getSpanCount());
    }
}
