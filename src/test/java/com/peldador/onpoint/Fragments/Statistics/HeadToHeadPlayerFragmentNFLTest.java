/*
 * Drives the Head to Head section of the NFL player screens end to end.
 * NflPlayerScreens.openSection opens the fragment, and StandIn.waitFor polls until its recycler
 * view holds more than one row. The rows must then show both players and a statistic. A tap on the
 * left half of a match-up row must start ProgressionalChartingActivity. The first player's switch
 * starts an activity for a result. The test builds SearchActivity from that same intent, picks a
 * row, and returns RESULT_OK to the fragment's activity, after which the list reloads with the new
 * player.
 */
package com.peldador.onpoint.Fragments.Statistics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.Activities.ProgressionalChartingActivity;
import com.peldador.onpoint.Activities.SearchActivity;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.NflPlayerScreens;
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
import org.robolectric.annotation.GraphicsMode;

import java.util.Arrays;

/** Player against player over the current season; a header picker changes a player through the search. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeadToHeadPlayerFragmentNFLTest {

    @After
    public void tearDown() {
        // Resets the JVM-wide default handler set during the app's start, so it does not carry
        // into later tests run in the same JVM.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void twoPlayersSideBySideAndAPickedOne() throws Exception {
        HeadToHeadPlayerFragmentNFL headToHead = NflPlayerScreens.openSection("Head to Head", HeadToHeadPlayerFragmentNFL.class);
        RecyclerView list = headToHead.m_viewHolder.recyclerView;
        // Rows arrive asynchronously, and row 0 holds the pickers, so more than one item means at
        // least one match-up row has been bound.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() > 1);
        // The texts found are passed as the failure message, so a mismatch shows everything the
        // rows held.
        assertTrue(NflPlayerScreens.texts(list).toString(), NflPlayerScreens.texts(list).containsAll(
                Arrays.asList("2015 PST", "Luke", "Rivera", "Owen", "Stone", "Rushing\nTotal Yards", "58", "259")));

        // a match up opens the chart of both players
        NflPlayerScreens.click(NflPlayerScreens.row(list, "Rushing\nTotal Yards").itemView.findViewById(R.id.leftHalf));
        ProgressionalChartingActivity chart = NflPlayerScreens.startedActivity(ProgressionalChartingActivity.class);
        // The chart's title is set after the activity is created, so the wait covers both the
        // action bar and its title before reading them.
        StandIn.waitFor(() -> chart.getSupportActionBar() != null && chart.getSupportActionBar().getTitle() != null);
        // Each player becomes first initial plus surname: Luke Rivera gives "L. Rivera", and Owen
        // Stone gives "O. Stone".
        assertEquals("L. Rivera vs. O. Stone", chart.getSupportActionBar().getTitle().toString());

        // the first player's picker: a one time search, then the list reloads with the pick
        NflPlayerScreens.click(list.getChildAt(0).findViewById(R.id.player1Switch));
        // The same intent object is used twice: first to build SearchActivity, then as the key
        // receiveResult matches against the request the fragment's activity recorded.
        Intent pick = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class, pick).setup().get();
        // The search results load asynchronously, so the test polls until the first RecyclerView
        // in the search window has any row.
        StandIn.waitFor(() -> NflPlayerScreens.find(search.getWindow().getDecorView(), RecyclerView.class).getAdapter().getItemCount() > 0);
        RecyclerView players = NflPlayerScreens.find(search.getWindow().getDecorView(), RecyclerView.class);
        ((OnPointRippleView.OnRippleCompleteListener) NflPlayerScreens.row(players, "Tom Brady")).onComplete(null);
        // The result intent carries no extras, so the fragment must get the picked player from the
        // row's onComplete and not from this intent.
        shadowOf(headToHead.getActivity()).receiveResult(pick, Activity.RESULT_OK, new Intent());

        // The reload is asynchronous. Once "Brady" shows, the first slot holds Tom Brady and the
        // second player, Owen Stone, is unchanged.
        NflPlayerScreens.waitForText(list, "Brady");
        assertTrue(NflPlayerScreens.texts(list).containsAll(Arrays.asList("Tom", "Owen", "Stone")));
    }
}
