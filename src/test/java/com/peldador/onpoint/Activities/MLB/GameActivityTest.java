/*
 * Drives GameActivity through Robolectric the way a user reaches it. gameIntent opens the MLB
 * schedule with DiscoverPagerFragmentTest's helpers, waits for the first card, taps it and takes
 * the intent the application recorded, and openGame builds the activity from that intent and
 * drains the main looper. setUp pins Joda's clock and the singleton's league before any screen is
 * built, and tearDown undoes the clock and the default uncaught exception handler so nothing
 * carries into the next test. tab maps a title to its pager position, checks the adapter agrees
 * and waits with StandIn.waitFor for the page's text, so assertions run only after the server's
 * data has arrived.
 */
package com.peldador.onpoint.Activities.MLB;

import static com.peldador.onpoint.Fragments.MLB.DiscoverPagerFragmentTest.find;
import static com.peldador.onpoint.Fragments.MLB.DiscoverPagerFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Fragments.MLB.DiscoverPagerFragmentTest;
import com.peldador.onpoint.Fragments.MLB.PlayByPlayFragment;
import com.peldador.onpoint.NflPlayerScreens;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.joda.time.DateTime;
import org.joda.time.DateTimeUtils;
import org.joda.time.DateTimeZone;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Map;
import java.util.Set;

/**
 * An MLB game: GameActivity as a tap on a card of the day's schedule opens it (New York at Boston, 2016-06-15).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // the card's ripple draws itself to its end before it opens the game
public class GameActivityTest {
    /**
     * Key the Notifications test looks up in the server's per-device subscription map; it has to
     * be the id of the game the day's first card opens, or the wait for the subscription is never
     * satisfied.
     */
    private static final String GAME_ID = "3b7d0a42-6d5e-4f3c-9a51-2f1c8e7b6a01";

    @Before
    public void setUp() {
        // Fixes Joda's current time at 16:00 UTC on the game's day, so the schedule's today is the
        // day whose first card is this game; every Joda time built during the test sees this
        // instant until tearDown.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2016, 6, 15, 16, 0, DateTimeZone.UTC).getMillis());
        // The singleton keeps its league across tests in the same process, so it is set again
        // before each test for the schedule to show MLB games.
        DataControllerSigleton.getInstance().setCurrentLeague(Team.League.MLB);
    }

    @After
    public void tearDown() {
        // Returns Joda to the system clock so later tests in the same JVM are not pinned to the
        // fixed instant.
        DateTimeUtils.setCurrentMillisSystem();
        // Clears the process-wide default handler so it does not carry into the next test.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Taps the day's first card and opens the activity it starts, as the system would. */
    private static GameActivity openGame() throws Exception {
        // setup() runs the activity through create, start, resume and visible, starting from the
        // intent the tapped card sent.
        GameActivity game = Robolectric.buildActivity(GameActivity.class, gameIntent()).setup().get();
        // Runs the work posted to the main looper, such as fragment transactions, before the
        // caller reads any views.
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    /** The intent a tap on the day's first card sends. */
    private static Intent gameIntent() throws Exception {
        // The wait below keeps the tap from landing on an empty list before the schedule's games
        // arrive.
        RecyclerView games = DiscoverPagerFragmentTest.todaysGames(DiscoverPagerFragmentTest.openSchedule());
        StandIn.waitFor(() -> texts(games).contains("Red Sox"));
        // The card's click starts GameActivity through the application, which Robolectric records
        // instead of launching, so the intent is read back on the next line.
        DiscoverPagerFragmentTest.tap(games, 0);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Fails early if the card started some other screen.
        assertEquals(GameActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** Selects the tab and waits for its page to show the text. */
    private static View tab(GameActivity game, String title, String shows) throws Exception {
        ViewPager pages = find(game.getWindow().getDecorView(), ViewPager.class);
        // The position is the title's index in this list, e.g. Play-By-Play gives 3; the next
        // assertion checks the adapter's title at that index, so a reordered adapter fails here
        // instead of reading the wrong page.
        int position = Arrays.asList("Summary", "Notifications", "Highlights", "Play-By-Play", "Head To Head", "Game Time Stats").indexOf(title);
        assertEquals(title, pages.getAdapter().getPageTitle(position));
        pages.setCurrentItem(position);
        // Lets the page switch and the fragment's attach run before the registered fragment is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        // The adapter registers fragments by position only once the pager has created them, which
        // is why the looper is idled first.
        View page = ((GameActivity.PagerAdapter) pages.getAdapter()).getRegisteredFragment(position).getView();
        StandIn.waitFor(() -> texts(page).contains(shows));
        return page;
    }

    @Test
    public void cardOpensTheGameWithItsTabs() throws Exception {
        GameActivity game = openGame();
        // The title names the away team first and the home team after the @.
        assertEquals("Yankees @ Red Sox", game.toolbar.getTitle().toString());

        View summary = tab(game, "Summary", "Fenway Park");
        // The venue was already waited on, so these texts are checked in one pass; the umpires
        // come as one newline-joined string.
        assertTrue(texts(summary).containsAll(Arrays.asList("Game over", "Joe West\nTed Barrett\n", "NESN")));
        // Joe Nolan's batting row: his one home run, not his four total bases
        assertEquals("1", DiscoverPagerFragmentTest.text((View) NflPlayerScreens.withText(summary, "Joe Nolan #27").getParent(), "homeRuns"));
        tab(game, "Notifications", "Final Score");
        tab(game, "Highlights", "Joe Nolan homers to left field.");
        tab(game, "Play-By-Play", "1st Inning");
        // The Head To Head page is waited on through its Hitting section, then its Pitching
        // section must be present too.
        assertTrue(texts(tab(game, "Head To Head", "Hitting")).contains("Pitching"));
        // the game's statistics: the Hitting section opens on both teams' at bats (New York 2, Boston 2)
        RecyclerView statistics = find(tab(game, "Game Time Stats", "Hitting"), RecyclerView.class);
        // The click expands the row at child index 1; idling lets the rows it adds lay out before
        // their texts are read.
        statistics.getChildAt(1).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The failure message carries every text seen, so a missing label can be told from a
        // missing number.
        assertTrue(texts(statistics).toString(), texts(statistics).containsAll(Arrays.asList("At Bats", "2", "Runs Batted In")));
    }

    @Test
    public void playByPlayRowsAreTheInningsThenTheirHalvesThenTheirAtBats() throws Exception {
        // Waiting on the 2nd Inning row means both inning rows are attached before counting from
        // the end.
        View page = tab(openGame(), "Play-By-Play", "2nd Inning");
        RecyclerView rows = find(page, RecyclerView.class);
        assertTrue(texts(rows).containsAll(Arrays.asList("Lineup", "1st Inning", "2nd Inning")));

        // Counts from the end: with the rows [Lineup, 1st Inning, 2nd Inning], childCount is 3 and
        // index 1 is the 1st Inning row; another inning after it would shift the index.
        rows.getChildAt(rows.getChildCount() - 2).performClick();   // 1st Inning: its halves
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(rows).toString(), texts(rows).containsAll(Arrays.asList("Top", "Bottom")));

        // the Top half's at bat, then its pitches: the pitcher and the batter by name and number
        row(rows, "Top").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Found by its play text rather than by position, since each expansion above shifts the
        // positions of the rows below it.
        row(rows, "Mike Parker singles to center field.").performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(rows).toString(), texts(rows).containsAll(Arrays.asList("Sam Owens #36", "Mike Parker #25")));
    }

    @Test
    public void playByPlayLeftBeforeItsInningsComeStartsNoPolling() throws Exception {
        // Keeps the controller rather than the activity, so the activity can be paused while its
        // Play-By-Play page is still loading.
        ActivityController<GameActivity> game = Robolectric.buildActivity(GameActivity.class, gameIntent()).setup();
        ViewPager pages = find(game.get().getWindow().getDecorView(), ViewPager.class);
        // Position 3 is Play-By-Play; the looper is not idled before the pause, so the pause lands
        // before the page's innings arrive.
        pages.setCurrentItem(3);
        game.pause();
        View page = ((GameActivity.PagerAdapter) pages.getAdapter()).getRegisteredFragment(3).getView();
        // The innings reach the page only after the pause, which is the case this test checks.
        StandIn.waitFor(() -> texts(page).contains("1st Inning"));
        // timer is a static field, so it is read with a null receiver; null means the innings that
        // came in while paused started no polling timer.
        Field timer = PlayByPlayFragment.class.getDeclaredField("timer");
        timer.setAccessible(true);
        assertNull(timer.get(null));
    }

    /** The row of the list that shows the text. */
    private static View row(RecyclerView rows, String text) {
        // Scans only the attached children, so the row must be on screen; a missing text fails
        // with every row's texts in the message.
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (texts(rows.getChildAt(i)).contains(text)) return rows.getChildAt(i);
        }
        throw new AssertionError(text + " in " + texts(rows));
    }

    @Test
    public void gameSubscriptionIsAddedThenDeleted() throws Exception {
        // Waits for the Game Start type so the list of notification types is filled before its
        // first row is tapped.
        View page = tab(openGame(), "Notifications", "Game Start");
        RecyclerView types = find(page, RecyclerView.class);
        // The server's recorded subscriptions, keyed by device id and then game id, each holding a
        // set of integers; the waits check them as the app's requests land.
        Map<String, Map<String, Set<Integer>>> subscriptions = StandIn.server().getData().mlbGameSubscriptions;
        String device = DataControllerSigleton.getInstance().getDeviceId();

        // The first tap subscribes; getOrDefault covers the device having no entry before the
        // request lands.
        types.getChildAt(0).performClick();
        StandIn.waitFor(() -> subscriptions.getOrDefault(device, Map.of()).containsKey(GAME_ID));
        // After one tap the game's set holds just the value 1.
        assertEquals(Set.of(1), subscriptions.get(device).get(GAME_ID));

        // A second tap on the same row removes the game's entry; plain get is enough here, since
        // the device's entry now exists.
        types.getChildAt(0).performClick();
        StandIn.waitFor(() -> !subscriptions.get(device).containsKey(GAME_ID));
    }
}
