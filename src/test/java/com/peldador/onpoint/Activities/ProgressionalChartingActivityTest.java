/*
 * Walks from a SearchActivity row's progress button into ProgressionStatDialog, then into
 * ProgressionalChartingActivity and through its share action. The dialog is found among the search
 * activity's fragments, and its week list is awaited and expanded. A statistic's progress button
 * then starts the chart, whose first data set and toolbar are read. Finally the test checks that
 * sharing sends a PNG through the chooser.
 */
package com.peldador.onpoint.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.Dialogs.ProgressionStatDialog;
import com.peldador.onpoint.NflPlayerScreens;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A player's progression: the week by week dialog of a search row, then the chart of one statistic. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProgressionalChartingActivityTest {

    @After
    public void tearDown() {
        // Clears the default uncaught-exception handler the app installed so the next test starts
        // without it.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void aStatisticOfTheWeeksIsChartedWeekByWeek() throws Exception {
        SearchActivity search = SearchActivityTest.openSearch();
        NflPlayerScreens.search(search.m_searchView, "tom brady");
        // The row's R.id.progress button opens the week-by-week dialog, not the player's page.
        NflPlayerScreens.click(NflPlayerScreens.row(search.m_recyclerView, "Tom Brady").itemView.findViewById(R.id.progress));

        // the current season's weeks, latest first: the 2015 post season
        ProgressionStatDialog dialog = null;
        // Keeps the last ProgressionStatDialog among the fragments, or null if none; a null makes
        // the next line throw.
        for (android.support.v4.app.Fragment fragment : search.getSupportFragmentManager().getFragments()) {
            dialog = fragment instanceof ProgressionStatDialog ? (ProgressionStatDialog) fragment : dialog;
        }
        RecyclerView weeks = NflPlayerScreens.find(dialog.getDialog().getWindow().getDecorView(), RecyclerView.class);
        // Week rows load after the dialog shows, so the list is awaited before being read.
        StandIn.waitFor(() -> weeks.getAdapter().getItemCount() > 0);
        // Until a week is expanded, the list holds only the week titles, latest first.
        assertEquals(Arrays.asList("Week 4", "Week 2", "Week 1"), NflPlayerScreens.texts(weeks));

        // Tapping the first row, Week 4, adds its statistics to the same list.
        NflPlayerScreens.tap(weeks.getChildAt(0));
        StandIn.waitFor(() -> NflPlayerScreens.texts(weeks).contains("Completions"));
        NflPlayerScreens.click(NflPlayerScreens.row(weeks, "Completions").itemView.findViewById(R.id.progress));

        ProgressionalChartingActivity chart = NflPlayerScreens.startedActivity(ProgressionalChartingActivity.class);
        // The chart's data arrives asynchronously, and getData stays null until it does.
        StandIn.waitFor(() -> chart.m_lineChart.getData() != null);
        List<Float> yards = new ArrayList<>();
        // Reads the y values of the first data set in the order the set holds them.
        for (com.github.mikephil.charting.data.Entry entry : chart.m_lineChart.getData().getDataSetByIndex(0).getYVals()) {
            yards.add(entry.getVal());
        }
        // The values are compared as floats in that same order.
        assertEquals(Arrays.asList(16f, 19f, 0f, 20f), yards);
        assertEquals("Tom Brady", chart.m_toolbar.getTitle().toString());
        assertEquals("Passing Completions", chart.m_toolbar.getSubtitle().toString());

        // Share, then OK: a picture of the chart goes to the share chooser
        shadowOf(chart).clickMenuItem(R.id.share_menu_item);
        // The positive button confirms the share; idling then runs the work that click posts
        // before the chooser is read.
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        // The stream extra is the picture's URI, checked only by its .png ending.
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".png"));
    }
}
