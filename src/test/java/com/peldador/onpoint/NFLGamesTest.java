/*
 * Exercises the NFL screens end to end from the app's start. openSchedule taps drawer rows
 * labelled Schedule until a DiscoverFragmentNFL is attached and its week pager has pages.
 * gameIntent finds the games list whose texts hold 31, fires its first card's completion callback
 * and takes the intent the application recorded, and openGame builds SubscribeActivity from that
 * intent. The tests then page through the game screen's tabs, polling with StandIn.waitFor until
 * the server's data shows. texts, rowsWithText and lists are recursive walks over view trees that
 * these tests share, and page finds a tab's fragment by its class in the activity's fragment
 * manager.
 */
package com.peldador.onpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.Activities.SubscribeActivity;
import com.peldador.onpoint.Adapters.Games.GamesRecyclerViewAdapterNFL;
import com.peldador.onpoint.Fragments.Game.PlayByPlayFragmentNFL;
import com.peldador.onpoint.Fragments.Roster.GameTimeRosterFragmentNFL;
import com.peldador.onpoint.Fragments.Schedule.DiscoverFragmentNFL;
import com.peldador.onpoint.Fragments.Statistics.QuickStatsNFL;
import com.peldador.onpoint.Networking.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * From the app's start: the Schedule section of MainActivity (the 2015 post-season's weeks of the
 * stand-in), a tap on a game card opening the game screen, and the game screen's rosters, quick stats and play by play
 * tabs.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
public class NFLGamesTest {

    @After
    public void tearDown() {
        // Reset so a handler set while one test's screens ran does not carry into the next.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void scheduleSectionListsTheWeeksGamesWithTheirScores() throws Exception {
        MainActivity main = openSchedule();
        ViewPager weeks = (ViewPager) main.findViewById(R.id.view_pager);
        // Three pages of post-season weeks; the first and third titles are checked.
        assertEquals(3, weeks.getAdapter().getCount());
        assertEquals("Wildcard", weeks.getAdapter().getPageTitle(0));
        assertEquals("Superbowl", weeks.getAdapter().getPageTitle(2));

        weeks.setCurrentItem(0);
        // Waits until three of the week's scores show, so the card texts are read after their
        // games have arrived.
        StandIn.waitFor(() -> texts(main).contains("17") && texts(main).contains("27") && texts(main).contains("24"));
        List<String> texts = texts(main);
        // the Wildcard week's first cards, each with its boxscore and subscriber count
        for (String text : new String[] {"Jets", "Steelers", "24", "Ravens", "Patriots", "27", "0 subscribers"}) {
            assertTrue(text + " in " + texts, texts.contains(text));
        }
        int games = 0;
        for (RecyclerView list : lists(main.getWindow().getDecorView(), new ArrayList<>())) {
            // The pager can hold lists from several weeks; taking the largest count among the NFL
            // games lists means one list has 4 games and none has more.
            games = Math.max(games, list.getAdapter() instanceof GamesRecyclerViewAdapterNFL ? list.getAdapter().getItemCount() : 0);
        }
        assertEquals(4, games);
    }

    @Test
    public void tapOnAGameOpensItsSummary() throws Exception {
        SubscribeActivity game = openGame(openSchedule());
        // The title names the away team, then the home team, matching the home and away toggles on
        // the Rosters tab.
        assertEquals("Packers v. Patriots", game.getSupportActionBar().getTitle().toString());
        // Waits on one score and the venue before the rest of the summary is read.
        StandIn.waitFor(() -> texts(game).contains("31") && texts(game).contains("Gillette Stadium"));
        List<String> texts = texts(game);
        assertTrue(texts.toString(), texts.contains("24"));
        assertTrue(texts.toString(), texts.contains("Green Bay"));

    }

    @Test
    public void rostersTabFiltersTheHomeTeamsPlayersWhoPlayedThenStarters() throws Exception {
        SubscribeActivity game = openGame(openSchedule());
        ViewPager tabs = (ViewPager) game.findViewById(R.id.viewPager);
        assertEquals("Rosters", tabs.getAdapter().getPageTitle(6));
        // Position 6 is Rosters; selecting it brings up the roster page whose toggles and checks
        // are used below.
        tabs.setCurrentItem(6);
        // the toggles name the teams, the home team's checked
        ToggleButton home = (ToggleButton) game.findViewById(R.id.homeTeamSort);
        assertEquals("Patriots", home.getText().toString());
        assertTrue(home.isChecked());
        assertEquals("Packers", ((ToggleButton) game.findViewById(R.id.awayTeamSort)).getText().toString());
        // "Played" ticks "Started" too: the home team's starter (the quarterback) and who played (the receiver, with
        // statistics in the game); "Played" alone: the receiver; "Started" alone: the quarterback
        game.findViewById(R.id.playedCheck).performClick();
        // Polls rather than asserting at once, since the list may change after the click returns.
        StandIn.waitFor(() -> texts(game).contains("Mike Carter") && texts(game).contains("Tom Brady"));
        // Clearing Started leaves only Played checked.
        game.findViewById(R.id.startedCheck).performClick();
        StandIn.waitFor(() -> !texts(game).contains("Tom Brady"));
        assertTrue(texts(game).contains("Mike Carter"));
        game.findViewById(R.id.playedCheck).performClick();
        // Played off, then Started on, leaving only Started checked.
        game.findViewById(R.id.startedCheck).performClick();
        StandIn.waitFor(() -> texts(game).contains("Tom Brady"));
        assertFalse(texts(game).contains("Mike Carter"));

        // the position menu: the quarterbacks among the starters
        NflPlayerScreens.clickMenu(page(game, GameTimeRosterFragmentNFL.class), R.id.action_positionQB);
        assertTrue(texts(game).toString(), texts(game).contains("Tom Brady"));
        // Each menu pick looks the page up again by class, and picking wide receivers drops the
        // quarterback.
        NflPlayerScreens.clickMenu(page(game, GameTimeRosterFragmentNFL.class), R.id.action_positionWR);
        assertFalse(texts(game).contains("Tom Brady"));
        // a refresh keeps the position picked
        NflPlayerScreens.clickMenu(page(game, GameTimeRosterFragmentNFL.class), R.id.action_positionRequest);
        // The refresh shows the page's progress bar; waiting for it to leave VISIBLE means the new
        // data is in before the check that follows.
        View progress = page(game, GameTimeRosterFragmentNFL.class).getView().findViewById(R.id.progressbar);
        StandIn.waitFor(() -> progress.getVisibility() != View.VISIBLE);
        assertFalse(texts(game).contains("Tom Brady"));
    }

    @Test
    public void quickStatsMenuListsThePlayersOfAGroupOfPositions() throws Exception {
        SubscribeActivity game = openGame(openSchedule());
        ViewPager tabs = (ViewPager) game.findViewById(R.id.viewPager);
        assertEquals("Quick Stats", tabs.getAdapter().getPageTitle(5));
        tabs.setCurrentItem(5);
        // Position 5 is Quick Stats; its labels put two spaces between a player's name and number,
        // and the waits match that spacing exactly.
        StandIn.waitFor(() -> texts(game).contains("Tom Brady  #12") && texts(game).contains("Mike Carter  #82"));
        // the away team's toggle before any menu pick: the Packers' players
        View toggles = page(game, QuickStatsNFL.class).getView();
        toggles.findViewById(R.id.team_away).performClick();   // the ids its ViewInjector binds
        // Lets the toggle's effect on the list run before its texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // Both quarterbacks wear 12, so only the name tells whose players are listed.
        assertTrue(texts(game).toString(), texts(game).contains("Drew Nolan  #12"));
        assertFalse(texts(game).contains("Tom Brady  #12"));
        // Back to the home team before the menu picks, so the position groups filter its players.
        toggles.findViewById(R.id.team_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The first menu id keeps the quarterback and drops the receiver; the second does the
        // reverse.
        NflPlayerScreens.clickMenu(page(game, QuickStatsNFL.class), R.id.tabpas);
        assertTrue(texts(game).contains("Tom Brady  #12"));
        assertFalse(texts(game).contains("Mike Carter  #82"));
        NflPlayerScreens.clickMenu(page(game, QuickStatsNFL.class), R.id.tabrecv);
        assertTrue(texts(game).contains("Mike Carter  #82"));
        assertFalse(texts(game).contains("Tom Brady  #12"));
    }

    @Test
    public void playByPlayTabListsThePlays() throws Exception {
        SubscribeActivity game = openGame(openSchedule());
        ViewPager tabs = (ViewPager) game.findViewById(R.id.viewPager);
        assertEquals("Play By Play", tabs.getAdapter().getPageTitle(3));
        tabs.setCurrentItem(3);
        // Position 3 is Play By Play; the wait holds until a play's description has arrived.
        StandIn.waitFor(() -> texts(game).contains("NE scores 10 points"));
    }

    @Test
    public void playByPlayLeftBeforeItsPlaysComeStartsNoPolling() throws Exception {
        ActivityController<SubscribeActivity> game = Robolectric.buildActivity(SubscribeActivity.class, gameIntent(openSchedule())).setup();
        ((ViewPager) game.get().findViewById(R.id.viewPager)).setCurrentItem(3);
        // Pauses straight after the page is selected, before its plays arrive.
        game.pause();
        StandIn.waitFor(() -> texts(game.get()).contains("NE scores 10 points"));
        // m_timer is static, so it is read with a null receiver; null means the plays that came in
        // while paused started no polling timer.
        Field timer = PlayByPlayFragmentNFL.class.getDeclaredField("m_timer");
        timer.setAccessible(true);
        assertNull(timer.get(null));
    }

    /** The app's start, then the drawer's Schedule row tapped as a user would. */
    static MainActivity openSchedule() throws Exception {
        MainActivity main = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        // the NFL league's Schedule row (MLB has a section of that label too, while the drawer lists both leagues)
        for (View row : rowsWithText(main.getWindow().getDecorView(), main.getString(R.string.schedule), new ArrayList<>())) {
            // Taps the matching rows in tree order and stops at the first that attaches
            // DiscoverFragmentNFL.
            row.performClick();
            // Commits the fragment transaction the tap started before the fragment manager is
            // checked.
            shadowOf(Looper.getMainLooper()).idle();
            if (main.getSupportFragmentManager().getFragments().stream().anyMatch(f -> f instanceof DiscoverFragmentNFL)) {
                break;
            }
        }
        // The pager, its adapter and its first page may all still be missing just after the tap;
        // the wait holds until the weeks are in.
        StandIn.waitFor(() -> {
            ViewPager weeks = (ViewPager) main.findViewById(R.id.view_pager);
            return weeks != null && weeks.getAdapter() != null && weeks.getAdapter().getCount() > 0;
        });
        return main;
    }

    /** A tap on the Superbowl's card (the week shown first): the intent the card sends builds the game screen. */
    static SubscribeActivity openGame(MainActivity main) throws Exception {
        // setup() runs the game screen through create, start, resume and visible, starting from
        // the intent the card sent.
        SubscribeActivity game = Robolectric.buildActivity(SubscribeActivity.class, gameIntent(main)).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return game;
    }

    /** The intent a tap on the Superbowl's card sends. */
    static Intent gameIntent(MainActivity main) throws Exception {
        // 31 marks the card to tap; the wait means its week's games have loaded.
        StandIn.waitFor(() -> texts(main).contains("31"));
        RecyclerView.ViewHolder card = null;
        for (RecyclerView list : lists(main.getWindow().getDecorView(), new ArrayList<>())) {
            if (list.getAdapter() instanceof GamesRecyclerViewAdapterNFL && list.getChildCount() > 0
                    && AppStart.texts(list, new ArrayList<>()).toString().contains("\"31\"")) {
                // Takes the first attached card of the last NFL games list whose texts hold a
                // quoted 31, so a score such as 131 does not match; if no list matches, card stays
                // null and the call on it below throws NullPointerException.
                card = list.getChildViewHolder(list.getChildAt(0));
            }
        }
        ((GamesRecyclerViewAdapterNFL.ViewHolder) card).onComplete(null);
        // The card's callback starts the game screen through the application, which Robolectric
        // records instead of launching.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(SubscribeActivity.class.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The game screen's tab of the type. */
    static <T extends Fragment> T page(SubscribeActivity game, Class<T> type) {
        // Returns the first fragment of the type the manager holds; a tab the pager has not
        // created yet fails with the type's name.
        for (Fragment fragment : game.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        throw new AssertionError("no tab " + type.getSimpleName());
    }

    static List<String> texts(android.app.Activity activity) {
        List<String> texts = new ArrayList<>();
        for (String text : AppStart.texts(activity.getWindow().getDecorView(), new ArrayList<>())) {
            // Keeps what lies after the first double quote, less the last character, e.g. an entry
            // ending in "31" gives 31.
            texts.add(text.substring(text.indexOf('"') + 1, text.length() - 1));
        }
        return texts;
    }

    /** The views that take a tap on the text: each text view showing it or its nearest parent listening for clicks. */
    static List<View> rowsWithText(View view, String text, List<View> rows) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            View row = view;
            // Climbs from the matching text view to its nearest ancestor with a click listener; if
            // none has one, the walk stops at the topmost View ancestor, which is added instead.
            while (!row.hasOnClickListeners() && row.getParent() instanceof View) {
                row = (View) row.getParent();
            }
            rows.add(row);
        }
        // Keeps descending even after a match, so every occurrence is found, in view-tree order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rowsWithText(((ViewGroup) view).getChildAt(i), text, rows);
            }
        }
        return rows;
    }

    /**
     * Depth-first walk that adds every RecyclerView in the tree, nested ones included, to the list
     * it was given and returns it.
     */
    static List<RecyclerView> lists(View view, List<RecyclerView> lists) {
        if (view instanceof RecyclerView) {
            lists.add((RecyclerView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                lists(((ViewGroup) view).getChildAt(i), lists);
            }
        }
        return lists;
    }
}
