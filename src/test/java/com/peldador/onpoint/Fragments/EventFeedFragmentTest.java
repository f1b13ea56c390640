/*
 * A Robolectric test on a fixed 360x640dp screen sends three NFL game pushes through
 * GcmIntentServiceTest, then opens the Notifications section from the drawer. It checks the order
 * of the titles, taps a row to start SubscribeActivity, swipes one row away and uses the
 * delete-all menu action. After each deletion it reopens the feed in a fresh MainActivity, so each
 * check reads what was stored, not just the live list. The helpers find a drawer row by its text,
 * read the titles of the laid-out rows and drive a left swipe with raw touch events.
 */
package com.peldador.onpoint.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.Activities.SubscribeActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Fragments.MLB.DiscoverPagerFragmentTest;
import com.peldador.onpoint.Networking.GcmIntentServiceTest;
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

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The Notifications section (the event feed) lists the received pushes, newest first; a row opens its game, a
 * swipe deletes one and the menu all of them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
public class EventFeedFragmentTest {

    @After
    public void tearDown() throws InterruptedException {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
        // the app's calls still under way answer on the main looper: let them land within this test
        StandIn.waitFor(() -> OkHttpSingleton.getInstance().getClient().getDispatcher().getRunningCallCount() == 0);
    }

    /** Starts the app and taps the drawer's Notifications row. */
    private static RecyclerView openFeed() throws InterruptedException {
        // Each call launches a new MainActivity, so a later call shows what the app kept rather
        // than the earlier list's state.
        MainActivity main = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        row(main.getWindow().getDecorView(), main.getString(R.string.notifications)).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The feed loads behind a progress bar; waiting until the bar is no longer visible ensures
        // the list's children exist before they are read.
        StandIn.waitFor(() -> main.findViewById(R.id.progressBar).getVisibility() != View.VISIBLE);
        return (RecyclerView) main.findViewById(R.id.recyclerView);
    }

    /**
     * A depth-first search returns the parent of the first TextView whose text equals the given
     * string, taken as the tappable row, or null if none matches.
     */
    private static View row(View view, String text) {
        // contentEquals compares against any CharSequence, so a styled label still matches.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (View) view.getParent();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = row(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        // Only attached children are read, meaning the rows laid out on screen, not every item in
        // the adapter.
        for (int i = 0; i < list.getChildCount(); i++) {
            titles.add(((TextView) list.getChildAt(i).findViewById(R.id.text_view_event_title)).getText().toString());
        }
        return titles;
    }

    private static void swipeLeft(RecyclerView list, View row) {
        // The row's vertical centre in the list's coordinates: the gesture starts 10px inside the
        // right edge, moves left in two steps 100 ms apart and lifts at 10px from the left edge at
        // 300 ms.
        float y = row.getTop() + row.getHeight() / 2f;
        float right = list.getWidth() - 10;
        long down = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, right, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_MOVE, right / 2, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 200, MotionEvent.ACTION_MOVE, 10, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(down, down + 300, MotionEvent.ACTION_UP, 10, y, 0));
        // Two seconds of looper time let the swipe-out animation and the removal finish before the
        // titles are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    @Test
    public void pushesAreListedNewestFirstOpenTheirGameAndAreDeleted() throws Exception {
        for (String quarter : List.of("First quarter", "Second quarter", "Third quarter")) {
            GcmIntentServiceTest.pushNflGame(quarter);
            // Fifteen minutes of looper time between pushes puts them at different times; the feed
            // lists the newest first, hence the reversed order checked below.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(15));
        }

        RecyclerView list = openFeed();
        MainActivity main = (MainActivity) list.getContext();
        assertEquals(List.of("Third quarter", "Second quarter", "First quarter"), titles(list));

        // A real touch on the row's ripple view, played out to the ripple's end, is what starts
        // SubscribeActivity and sets the controller's current game to the pushed game's id.
        DiscoverPagerFragmentTest.tap(list.getChildAt(0).findViewById(R.id.event_ripple_view));
        Intent game = shadowOf(main).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("fe0fbeda-8f80-5a4e-b866-9ede3ae63afe", DataControllerSigleton.getInstance().getCurrentGame().id);

        // The first row is the newest, "Third quarter"; after the swipe it is gone both from the
        // live list and from a newly opened feed, which shows the deletion was stored.
        swipeLeft(list, list.getChildAt(0));
        assertEquals(List.of("Second quarter", "First quarter"), titles(list));
        assertEquals(List.of("Second quarter", "First quarter"), titles(openFeed()));

        main.getToolbar().getMenu().performIdentifierAction(R.id.action_delete_all_notifications, 0);
        // Delete-all empties the list asynchronously, so the test polls the adapter before it
        // reopens the feed.
        StandIn.waitFor(() -> list.getAdapter().getItemCount() == 0);
        assertTrue(openFeed().getAdapter().getItemCount() == 0);
    }
}
