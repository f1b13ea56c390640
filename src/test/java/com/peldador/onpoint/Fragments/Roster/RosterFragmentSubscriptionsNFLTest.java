/*
 * Covers NFL My Players. openMyPlayers posts three player subscriptions before the section opens:
 * two types for one player and one type for another. It then waits for two rows, so rows are per
 * player, not per subscription. The tests check the shown texts, the position menu's filter, a
 * left swipe that unfollows followed by an undo that restores both types, and parseJsonResponse's
 * grouping of a raw reply. The player helper finds adapter items by last name, so no test depends
 * on row order.
 */
package com.peldador.onpoint.Fragments.Roster;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Fragments.Standings.StandingsFragmentNFL;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.NflPlayerScreens;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/** My Players, the players this device follows, with their latest week; a swipe unfollows, undo follows again. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class RosterFragmentSubscriptionsNFLTest {

    /**
     * These ids go into the POST body and are also searched for in the server's later replies, so
     * each must match the one the server lists.
     */
    static final String BRADY = "1b391cd5-ffea-521b-902e-de2b55828a91";
    static final String OWENS = "3148cebe-e4ac-5cb2-89d7-9f802549a6f6";

    @After
    public void tearDown() {
        // Clears the JVM-wide default handler so that one set during the test does not carry into
        // later tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** The app started, this device following Brady (two types) and Owens, then My Players open. */
    private RosterFragmentSubscriptionsNFL openMyPlayers() throws Exception {
        MainActivity main = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        String url = JsonHelper.Server.getUserPlayerSubscriptionURL(Team.League.NFL);
        // The subscriptions are posted before My Players opens, so the section's first fetch
        // already includes them.
        NflPlayerScreens.send("POST", url, "[{\"subscribetypeid\":1,\"playerid\":\"" + BRADY + "\"},{\"subscribetypeid\":2,\"playerid\":\""
                + BRADY + "\"},{\"subscribetypeid\":5,\"playerid\":\"" + OWENS + "\"}]");
        RosterFragmentSubscriptionsNFL myPlayers = NflPlayerScreens.openSection(main, "My Players", RosterFragmentSubscriptionsNFL.class);
        // Three subscriptions must become exactly two rows; a count of three would mean they were
        // not grouped by player.
        StandIn.waitFor(() -> myPlayers.m_viewHolder.recyclerViewAdapter.getItemCount() == 2);
        return myPlayers;
    }

    @Test
    public void myPlayersShowsTheFollowedPlayersAndTheirLatestWeek() throws Exception {
        RosterFragmentSubscriptionsNFL myPlayers = openMyPlayers();
        RecyclerView list = myPlayers.m_viewHolder.recyclerView;

        // Brady's latest week of the 2015 post season: week 4 against Green Bay (passing line), Owens' week 4 too
        NflPlayerScreens.waitForText(list, "289");
        // The list of texts is passed as the message, so a failure prints what was actually shown.
        assertTrue(NflPlayerScreens.texts(list).toString(), NflPlayerScreens.texts(list).containsAll(Arrays.asList("Tom Brady", "#12", "Cam Owens", "#82")));
    }

    @Test
    public void positionMenuListsThatPositionsPlayers() throws Exception {
        RosterFragmentSubscriptionsNFL myPlayers = openMyPlayers();
        Player brady = player(myPlayers, "Brady");
        Player owens = player(myPlayers, "Owens");

        // List equality compares elements with equals, so this passes only if the filtered list
        // holds just the quarterback found before filtering.
        NflPlayerScreens.clickMenu(myPlayers, R.id.menu_item_research_position_qb);
        assertEquals(Arrays.asList(brady), myPlayers.m_viewHolder.recyclerViewAdapter.getItemList());
        NflPlayerScreens.clickMenu(myPlayers, R.id.menu_item_research_position_wr);
        assertEquals(Arrays.asList(owens), myPlayers.m_viewHolder.recyclerViewAdapter.getItemList());
    }

    @Test
    public void undoFollowsASwipedPlayerAgain() throws Exception {
        // a user past the first-time tips: the undo bar shows at once, not queued behind a tip (the bar's manager holds a
        // queued bar weakly)
        MyApplication.getSharedPreferences().edit().putBoolean(StandingsFragmentNFL.FRAGMENT_NAME, true)
                .putBoolean(RosterFragmentSubscriptionsNFL.FRAGMENT_NAME, true).commit();
        // The preferences above are written with commit, which writes synchronously, so the
        // fragments already see both flags when they start here.
        RosterFragmentSubscriptionsNFL myPlayers = openMyPlayers();
        String url = JsonHelper.Server.getUserPlayerSubscriptionURL(Team.League.NFL);
        RecyclerView list = myPlayers.m_viewHolder.recyclerView;
        // The row to swipe is found through the adapter, because the test does not fix the order
        // of the rows.
        int brady = myPlayers.m_viewHolder.recyclerViewAdapter.getItemList().indexOf(player(myPlayers, "Brady"));

        // Builds the swipe listener directly and gives it that one position, doing what a left
        // swipe on the row would do.
        new RosterFragmentSubscriptionsNFL.ViewHolder.UnsubscribeSwipeListener(myPlayers.m_viewHolder, myPlayers).onDismissedBySwipeLeft(list, new int[]{brady});
        // Polls the server's list until the id is gone; an IOException counts as not yet, so the
        // wait goes on.
        StandIn.waitFor(() -> {
            try {
                return !NflPlayerScreens.get(url).contains(BRADY);
            } catch (java.io.IOException e) {
                return false;
            }
        });
        // Only one row must remain after the swipe.
        assertEquals(1, myPlayers.m_viewHolder.recyclerViewAdapter.getItemCount());

        // Finds the view with the UNDO text anywhere in the activity's window, where the bar is
        // shown.
        View undo = NflPlayerScreens.withText(myPlayers.getActivity().getWindow().getDecorView(), RosterFragmentSubscriptionsNFL.UNDO);
        undo.performClick();
        // Three entries again means both of the swiped player's types were restored, not only one;
        // any exception, including a parse error, counts as not yet.
        StandIn.waitFor(() -> {
            try {
                return new JSONArray(NflPlayerScreens.get(url)).length() == 3;
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(2, myPlayers.m_viewHolder.recyclerViewAdapter.getItemCount());
        // Both types must come back, in this order.
        assertEquals(Arrays.asList(1, 2), player(myPlayers, "Brady").subscriptions);
    }

    @Test
    public void subscriptionsAreGroupedPerPlayer() throws Exception {
        RosterFragmentSubscriptionsNFL fragment = new RosterFragmentSubscriptionsNFL();
        // Of the four entries, the one for c has no statistictypeid, and the expected count of 2
        // shows it is dropped. The two entries for a merge into one player with types 1 and 3, in
        // input order.
        ArrayList<Player> players = fragment.parseJsonResponse(new JSONArray(
                "[{\"playerid\":\"a\",\"statistictypeid\":1,\"playerinfo\":{\"id\":\"a\",\"name_first\":\"Tom\",\"name_last\":\"Brady\",\"position\":\"QB\",\"status\":\"ACT\"}},"
                        + "{\"playerid\":\"b\",\"statistictypeid\":5,\"playerinfo\":{\"id\":\"b\",\"name_first\":\"Cam\",\"name_last\":\"Owens\",\"position\":\"WR\",\"status\":\"ACT\"}},"
                        + "{\"playerid\":\"a\",\"statistictypeid\":3,\"playerinfo\":{\"id\":\"a\",\"name_first\":\"Tom\",\"name_last\":\"Brady\",\"position\":\"QB\",\"status\":\"ACT\"}},"
                        + "{\"playerid\":\"c\",\"playerinfo\":{\"id\":\"c\"}}]"));

        assertEquals(2, players.size());
        for (Player player : players) {
            assertEquals(player.id.equals("a") ? Arrays.asList(1, 3) : Arrays.asList(5), player.subscriptions);
        }
    }

    private static Player player(RosterFragmentSubscriptionsNFL myPlayers, String lastName) {
        for (Player player : myPlayers.m_viewHolder.recyclerViewAdapter.getItemList()) {
            if (player.lastName.equals(lastName)) {
                return player;
            }
        }
        // Fails the test, naming the last name, when no listed player has it.
        throw new AssertionError(lastName);
    }
}
