package com.peldador.onpoint.Fragments.MLB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Activities.MLB.GameActivity;
import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Team.Team;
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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The MLB daily schedule: MainActivity's Schedule section in the MLB league, on the stand-in's day (2016-06-15).
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)  // a card's ripple draws itself to its end before it opens the game
public class DiscoverPagerFragmentTest {

    @Before
    public void setUp() {
        // Fixes Joda's clock, not SystemClock or java.time, at 2016-06-15 16:00 UTC. That is still
        // June 15 in zones from UTC-12 to UTC+7, while UTC+8 would already be 00:00 on June 16.
        DateTimeUtils.setCurrentMillisFixed(new DateTime(2016, 6, 15, 16, 0, DateTimeZone.UTC).getMillis());
        // The league is set before the app starts, so the drawer offers MLB's Schedule section.
        DataControllerSigleton.getInstance().setCurrentLeague(Team.League.MLB);
    }

    @After
    public void tearDown() {
        // The fixed Joda clock is static and outlives the test unless it is reset here.
        DateTimeUtils.setCurrentMillisSystem();
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void scheduleSectionShowsTheDaysGames() throws Exception {
        RecyclerView games = todaysGames(openSchedule());

        // The cards fill in after the list appears, so the test waits for one card's text before
        // counting and reading.
        StandIn.waitFor(() -> texts(games).contains("Giants"));
        // The adapter's count covers every game of the day, not only the cards laid out.
        assertEquals(3, games.getAdapter().getItemCount());
        List<String> cards = texts(games);
        assertTrue(cards.toString(), cards.containsAll(Arrays.asList("Yankees", "Red Sox", "Indians", "Tigers", "Dodgers", "San Francisco")));
        // the scores: New York 0, Boston 1 (the box score's runs)
        assertEquals("0", text(games.getChildAt(0), "awayTeamScore"));
        assertEquals("1", text(games.getChildAt(0), "homeTeamScore"));
    }

    @Test
    public void dayTabsRunFromTheSeasonsFirstDayToItsLastWithTodaySelected() throws Exception {
        ViewPager days = find(openSchedule().getView(), ViewPager.class);

        // The first and last tabs span March 1 to November 2 inclusive: 31+30+31+30+31+31+30+31
        // days for March to October, plus 2 in November, gives 247.
        assertEquals("Tue Mar 1, 2016", days.getAdapter().getPageTitle(0));
        assertEquals("Wed Nov 2, 2016", days.getAdapter().getPageTitle(days.getAdapter().getCount() - 1));
        assertEquals(247, days.getAdapter().getCount());
        // June 15 is page 106: 31+30+31 days for March to May, plus 14.
        assertEquals("Wed Jun 15, 2016", days.getAdapter().getPageTitle(days.getCurrentItem()));
    }

    @Test
    public void gameStatusTextFollowsTheGamesStatus() throws Exception {
        RecyclerView games = todaysGames(openSchedule());
        // A card's status text arrives after the card itself, so the wait is for "Game over"
        // rather than for the list.
        StandIn.waitFor(() -> texts(games).contains("Game over"));

        // closed: "Game over"; in progress: "In progress" and the inning; scheduled: no status, its time
        assertEquals("Game over", text(games.getChildAt(0), "gameStatus"));
        assertEquals("In progress", text(games.getChildAt(1), "gameStatus"));
        assertEquals("Bottom of the 1st", text(games.getChildAt(1), "detail"));
        // The scheduled game hides its status as INVISIBLE, not GONE, so the card keeps its
        // layout; texts() leaves it out.
        assertEquals(View.INVISIBLE, games.getChildAt(2).findViewById(com.peldador.onpoint.R.id.gameStatus).getVisibility());
    }

    @Test
    public void layoutMenuSwitchesTheDaysCardsToTheGrid() throws Exception {
        DiscoverPagerFragment schedule = openSchedule();
        // performIdentifierAction returns true only if the menu holds the item and acted on it.
        assertTrue(((MainActivity) schedule.getActivity()).getToolbar().getMenu().performIdentifierAction(com.peldador.onpoint.R.id.action_change_layout, 0));
        // The layout switch is posted; idling applies it before the list is read again.
        shadowOf(Looper.getMainLooper()).idle();

        RecyclerView games = todaysGames(schedule);
        assertTrue(DataControllerSigleton.getInstance().isLayoutGrid());
        assertTrue(games.getLayoutManager() instanceof android.support.v7.widget.GridLayoutManager);
        StandIn.waitFor(() -> texts(games).contains("Game over"));
        // In the grid the first card is still Boston's game.
        assertEquals("1", text(games.getChildAt(0), "homeTeamScore"));

        // the first row's second card, Cleveland at Detroit, opens its game
        tap(games, 1);
        Intent game = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("Tigers", game.getStringExtra(GameActivity.HOME_TEAM));
    }

    /** Starts the app in the MLB league and opens the drawer's Schedule section, as a user would. */
    public static DiscoverPagerFragment openSchedule() throws Exception {
        MainActivity main = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        // The search covers only the content view's first child, which holds the drawer.
        ViewGroup drawer = (ViewGroup) ((ViewGroup) main.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        // A row that mentions Schedule but shows no visible DiscoverPagerFragment does not end the
        // search; the next row is tried.
        for (View row : rows(drawer, new ArrayList<>())) {
            if (texts(row).contains("Schedule")) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                for (android.support.v4.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                    if (fragment instanceof DiscoverPagerFragment && fragment.isVisible()) {
                        ViewPager days = find(fragment.getView(), ViewPager.class);
                        // The day tabs fill in only after the schedule loads, so the pager is
                        // empty until then.
                        StandIn.waitFor(() -> days.getAdapter().getCount() > 0);
                        return (DiscoverPagerFragment) fragment;
                    }
                }
            }
        }
        throw new AssertionError("no MLB Schedule section in the drawer");
    }

    /** The games list of the selected day's page. */
    public static RecyclerView todaysGames(DiscoverPagerFragment schedule) throws Exception {
        ViewPager days = find(schedule.getView(), ViewPager.class);
        // This follows FragmentPagerAdapter's tag for a page whose item id is its position. Any
        // other tagging finds no page here.
        String tag = "android:switcher:" + days.getId() + ":" + days.getCurrentItem();
        StandIn.waitFor(() -> schedule.getChildFragmentManager().findFragmentByTag(tag) != null);
        RecyclerView games = find(schedule.getChildFragmentManager().findFragmentByTag(tag).getView(), RecyclerView.class);
        // Waits until the cards are laid out, so callers can read getChildAt.
        StandIn.waitFor(() -> games.getChildCount() > 0);
        return games;
    }

    /**
     * Taps the list's card (its child at the index) as a user does: touches the screen at the middle of what the card
     * shows, inside its padding (what lies over it there, such as a tab strip, takes the touch), then lets its ripple
     * play out.
     */
    public static void tap(RecyclerView list, int index) {
        View screen = list.getRootView();
        // the screen as a frame shows it once its animations ran (the days' pager scrolled to its page)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        screen.draw(new Canvas(Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888)));
        shadowOf(Looper.getMainLooper()).idle();
        // the first-time tips over the screen, each dismissed
        View ok;
        // Each tip is dismissed by its OK button so none covers the card. The cap of 5 ends the
        // loop if an OK button stays on screen.
        for (int tips = 0; tips < 5 && (ok = NflPlayerScreens.withText(screen, "OK")) != null; tips++) {
            ok.performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        }
        View card = list.getChildAt(index);
        int[] at = new int[2];
        // Window coordinates, because the touch is dispatched at the root view.
        card.getLocationInWindow(at);
        float x = at[0] + card.getWidth() / 2f;
        // The middle of the content between the paddings: with the card at 100, height 200,
        // padding 16 top and 8 bottom, y = 100 + 16 + (200 - 16 - 8) / 2 = 204.
        float y = at[1] + card.getPaddingTop() + (card.getHeight() - card.getPaddingTop() - card.getPaddingBottom()) / 2f;
        long now = SystemClock.uptimeMillis();
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        // Fifty milliseconds between down and up keeps this a tap, well under the long-press
        // timeout.
        screen.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        rippleToItsEnd(card);
    }

    /** Taps the view: touches it, then lets its ripple play out. */
    public static void tap(View view) {
        long now = SystemClock.uptimeMillis();
        // Coordinates in the view's own frame, because the touch is dispatched to the view itself.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, view.getWidth() / 2f, view.getHeight() / 2f, 0));
        rippleToItsEnd(view);
    }

    /** Draws the touched view until its ripple ends (the ripple calls its listener when drawn to its end). */
    private static void rippleToItsEnd(View view) {
        // one canvas, as a window has: the ripple saves it on its first frame and restores it on its last
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()), Bitmap.Config.ARGB_8888));
        // One hundred frames of 20 ms give the ripple two seconds of clock to reach its end.
        for (int frame = 0; frame < 100; frame++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            view.draw(canvas);
        }
    }

    public static String text(View view, String idName) {
        // getIdentifier gives 0 for an unknown name, and then no view is found.
        int id = view.getResources().getIdentifier(idName, "id", view.getContext().getPackageName());
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    /** The texts of the shown text views. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    private static void collect(View view, List<String> texts) {
        // Hidden and gone views are skipped along with all their children.
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The drawer's clickable rows. */
    private static List<View> rows(View view, List<View> rows) {
        // A view with a click listener counts as one row, and its children are not searched.
        if (view.hasOnClickListeners()) {
            rows.add(view);
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), rows);
            }
        }
        return rows;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        // Depth-first search; the view passed in is checked first, and the first match is
        // returned.
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
