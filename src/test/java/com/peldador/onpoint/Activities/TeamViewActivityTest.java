/*
 * Opens TeamViewActivity as the app does, by completing the ripple on a standings row and building
 * the activity from the intent that this starts, then checks each of its tabs. statistics and tap
 * work the statistics list under a forced layout, and texts collects the visible strings of any
 * view tree. openFromStandingsRow, statistics and tap are public and static so other tests can
 * open and read the same page. The first test walks the statistics, snapshot, roster and schedule
 * tabs, and the second saves the grid layout choice before opening the page and checks the
 * schedule's layout manager.
 */
package com.peldador.onpoint.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Adapters.Standings.StandingsRecyclerViewAdapterNFL;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.MPCharts.OnPointPieChart;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.Fragments.Standings.StandingsFragmentNFL;
import com.peldador.onpoint.Fragments.Standings.StandingsFragmentNFLTest;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * The NFL team page, opened as a tap on a standings row opens it, for the team of that row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h2000dp")
public class TeamViewActivityTest {

    @After
    public void tearDown() {
        // The default handler is JVM-wide, so it is cleared after each test rather than left to
        // the next one.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** The team page a tap on the standings row at the position opens. */
    public static TeamViewActivity openFromStandingsRow(int position) throws InterruptedException {
        // Reuses the standings test's opener so the list is already filled before a row is looked
        // up by position.
        StandingsFragmentNFL standings = StandingsFragmentNFLTest.openStandings();
        RecyclerView list = (RecyclerView) standings.getView().findViewById(R.id.recyclerView);
        StandingsRecyclerViewAdapterNFL.ViewHolderStanding row =
                (StandingsRecyclerViewAdapterNFL.ViewHolderStanding) list.findViewHolderForAdapterPosition(position);
        // Calling onComplete directly does what the end of the ripple does, without running the
        // animation.
        row.onComplete((OnPointRippleView) row.itemView);
        // Robolectric records the started intent instead of launching it, so the page is built
        // from that intent below, and the class name check fails early if the row opened some
        // other screen.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeamViewActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(TeamViewActivity.class, intent).setup().get();
    }

    /** The texts the statistics tab's list shows, laid out in full. */
    public static List<String> statistics(TeamViewActivity page) {
        // Measures exactly 1080 by 6000 pixels, tall enough for every row to be laid out as a
        // child; a RecyclerView that has not been laid out has no children to read.
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerView_5);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            TextView title = (TextView) row.findViewById(R.id.statTitle);
            TextView value = (TextView) row.findViewById(R.id.statValue);
            // A row whose value view is not visible, such as a group title, adds only its title;
            // other rows join title and value with a space, giving for example "Attempts 554".
            rows.add(value.getVisibility() == View.VISIBLE ? title.getText() + " " + value.getText() : title.getText().toString());
        }
        return rows;
    }

    /** Taps a group row of the statistics list, as a finger does. */
    public static void tap(TeamViewActivity page, String title) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerView_5);
        // Only rows already laid out as children are searched, so callers lay the list out first,
        // as statistics does.
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (title.equals(((TextView) row.findViewById(R.id.statTitle)).getText().toString())) {
                // Touches the row's centre in the list's coordinates; a down and an up 50 ms apart
                // at the same point register as a tap rather than a drag.
                float x = row.getLeft() + row.getWidth() / 2f;
                float y = row.getTop() + row.getHeight() / 2f;
                long now = SystemClock.uptimeMillis();
                list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
                list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
                return;
            }
        }
        // Fails the test and names the missing title when no child row has it.
        throw new AssertionError("no row " + title);
    }

    private static List<String> texts(View view, List<String> texts) {
        // Visibility is checked only on TextViews, so the children of a hidden group are still
        // visited and their visible texts still collected.
        if (view instanceof TextView && view.getVisibility() == View.VISIBLE) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    @Test
    public void aStandingsRowOpensItsTeamWithItsSeasonStatistics() throws Exception {
        // Standings row 1 is the New England Patriots, shown with the season as the toolbar
        // subtitle.
        TeamViewActivity page = openFromStandingsRow(1);

        Toolbar toolbar = (Toolbar) page.findViewById(R.id.toolbar);
        assertEquals("New England Patriots", toolbar.getTitle());
        assertEquals("2015-PST", toolbar.getSubtitle());
        // Waits until the list holds more than one row before a group is tapped.
        StandIn.waitFor(() -> statistics(page).size() > 1);
        // After the tap on "Passing", that group's rows sit from index 2 onward and the next
        // group, Receiving, is at index 12.
        tap(page, "Passing");
        List<String> rows = statistics(page);
        assertEquals("Passing Team", rows.get(2));
        assertEquals("Attempts 554", rows.get(3));
        assertEquals("Total Yards 3898", rows.get(5));
        assertEquals("Receiving", rows.get(12));

        // the snapshot tab beside it charts the team's touchdowns, longest plays, average yards and efficiencies
        OnPointPieChart touchdowns = (OnPointPieChart) page.findViewById(R.id.pieChart);
        // getData stays null until the chart has been filled.
        StandIn.waitFor(() -> touchdowns.getData() != null);
        assertEquals("[Pass, Rush, Interception, Fumble Return]", touchdowns.getData().getXVals().toString());

        // the Roster tab lists the team's players
        ((ViewPager) page.findViewById(R.id.container)).setCurrentItem(2);
        // The roster's list exists only once the pager has built that page, so its id is waited on
        // before its adapter.
        StandIn.waitFor(() -> page.findViewById(R.id.recycler_team_roster_nfl) != null);
        RecyclerView roster = (RecyclerView) page.findViewById(R.id.recycler_team_roster_nfl);
        // The list is laid out by hand so its rows exist as children for texts to read; the first
        // text is the first player's name.
        StandIn.waitFor(() -> roster.getAdapter().getItemCount() > 0);
        roster.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        roster.layout(0, 0, 1080, 6000);
        List<String> players = texts(roster, new ArrayList<>());
        assertEquals("Tom Brady", players.get(0));
        assertTrue(players.contains("Mike Carter"));

        // the Schedule tab lists the team's games of the season
        ((ViewPager) page.findViewById(R.id.container)).setCurrentItem(3);
        StandIn.waitFor(() -> page.findViewById(R.id.recycler_view) != null);
        RecyclerView schedule = (RecyclerView) page.findViewById(R.id.recycler_view);
        // Each of the three game rows contributes several texts, so the opponents fall at indices
        // 4, 15 and 26, eleven texts apart.
        StandIn.waitFor(() -> schedule.getAdapter().getItemCount() == 3);
        schedule.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        schedule.layout(0, 0, 1080, 6000);
        List<String> games = texts(schedule, new ArrayList<>());
        assertEquals("Baltimore", games.get(4));
        assertEquals("Pittsburgh", games.get(15));
        assertEquals("Green Bay", games.get(26));
    }

    @Test
    public void theScheduleTabFillsTheGridWhenTheGridLayoutIsSaved() throws Exception {
        // The grid choice is saved before the page opens, so the schedule's list is built with it
        // already in place.
        DataControllerSigleton.getInstance().isLayoutGrid(true);
        TeamViewActivity page = openFromStandingsRow(1);
        ((ViewPager) page.findViewById(R.id.container)).setCurrentItem(3);
        StandIn.waitFor(() -> page.findViewById(R.id.recycler_view) != null);
        RecyclerView schedule = (RecyclerView) page.findViewById(R.id.recycler_view);
        // With the flag set, the schedule uses a GridLayoutManager, and the count check confirms
        // the same three games fill it.
        assertTrue(schedule.getLayoutManager() instanceof GridLayoutManager);
        StandIn.waitFor(() -> schedule.getAdapter().getItemCount() == 3);
    }
}
