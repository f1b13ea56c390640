/*
 * Drives SearchActivity under Robolectric and checks how it lists, filters and picks NFL players.
 * openSearch reaches the screen the way a user does, through the My Players section's search menu
 * item, and waits until the list has rows before any test reads it. One test filters the loaded
 * screen by name, and another calls doSearch directly on a bare activity with a hand-built list to
 * pin down word matching. The last two follow a one-time pick into the preferences and a row's
 * subscribe chooser through to the server.
 */
package com.peldador.onpoint.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Dialogs.PlayerSubscriptionChooserDialog;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Fragments.Roster.RosterFragmentSubscriptionsNFL;
import com.peldador.onpoint.NflPlayerScreens;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;

/** The NFL player search, started from My Players' search menu, over the whole league's roster. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SearchActivityTest {

    @After
    public void tearDown() {
        // The default handler is JVM-wide, so it is cleared after each test rather than left to
        // the next one.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /**
     * Public and static so other tests can reach the same screen; the activity is the one the menu
     * click started, and the count condition keeps callers from reading the adapter while it is
     * still empty.
     */
    public static SearchActivity openSearch() throws InterruptedException {
        Fragment myPlayers = NflPlayerScreens.openSection("My Players", RosterFragmentSubscriptionsNFL.class);
        NflPlayerScreens.clickMenu(myPlayers, R.id.menu_item_search);
        SearchActivity search = NflPlayerScreens.startedActivity(SearchActivity.class);
        StandIn.waitFor(() -> search.m_recyclerView.getAdapter().getItemCount() > 0);
        return search;
    }

    @Test
    public void searchListsTheLeagueAndFiltersByName() throws Exception {
        SearchActivity search = openSearch();
        // The unfiltered search lists 18 players.
        assertEquals(18, search.m_recyclerView.getAdapter().getItemCount());

        // Typing "brady" narrows the list to a single row, whose texts include the name, the
        // jersey number and the status.
        NflPlayerScreens.search(search.m_searchView, "brady");

        assertEquals(1, search.m_recyclerView.getAdapter().getItemCount());
        assertTrue(NflPlayerScreens.texts(search.m_recyclerView).containsAll(Arrays.asList("Tom Brady", "#12", "Active")));
    }

    @Test
    public void eachWordMatchesTheFirstOrTheLastName() {
        // No lifecycle runs here: the activity is constructed directly and m_itemList is set by
        // hand, so doSearch is exercised with no views or network.
        SearchActivity search = new SearchActivity();
        search.m_itemList = new ArrayList<>(Arrays.asList(player("Tom", "Brady"), player("Eli", "Manning"), player("Tom", "Manning")));

        // Every word has to match the first or the last name, in any order and ignoring case, so
        // "manning tom" keeps Tom Manning but drops Eli Manning.
        assertEquals(Arrays.asList("Tom Manning"), names(search.doSearch("manning tom")));
        assertEquals(Arrays.asList("Tom Brady", "Tom Manning"), names(search.doSearch("TOM")));
        // Matching is by substring: "ann" hits Manning for both Eli and Tom, and the results keep
        // the list's order.
        assertEquals(Arrays.asList("Eli Manning", "Tom Manning"), names(search.doSearch("ann")));
        // "tom eli" returns nothing because no single player matches both words; an empty query
        // returns all three players.
        assertEquals(0, search.doSearch("tom eli").size());
        assertEquals(3, search.doSearch("").size());
    }

    @Test
    public void aOneTimeSearchStoresThePickAndReturns() throws Exception {
        // Only this section's activity is needed, as the context for the intent built below.
        Activity main = NflPlayerScreens.openSection("My Players", RosterFragmentSubscriptionsNFL.class).getActivity();
        Intent intent = new Intent(main, SearchActivity.class)
                .putExtra(SearchActivity.ONE_TIME_SEARCH, true).putExtra(SearchActivity.PLAYER, SearchActivity.PLAYER_TWO);
        // Started from the intent with buildActivity rather than through the menu, so the test
        // controls the extras.
        SearchActivity search = org.robolectric.Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
        StandIn.waitFor(() -> search.m_recyclerView.getAdapter().getItemCount() > 0);
        NflPlayerScreens.search(search.m_searchView, "jay quinn");

        ((OnPointRippleView.OnRippleCompleteListener) NflPlayerScreens.row(search.m_recyclerView, "Jay Quinn")).onComplete(null);

        // The row's view holder is cast to the ripple listener and its onComplete is called
        // directly, so the pick needs no animation; the picked player's id ends up under the
        // PLAYER_TWO key the intent named, and the activity finishes with RESULT_OK.
        assertEquals("4ce183e0-422e-5751-8c90-48669032d3d4", MyApplication.getSharedPreferences().getString(SearchActivity.PLAYER_TWO, ""));
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
    }

    @Test
    public void aRowsSubscribeIconFollowsATypeOfThePlayersPosition() throws Exception {
        SearchActivity search = openSearch();
        NflPlayerScreens.search(search.m_searchView, "owen stone");
        // The click goes to the subscribe icon inside the row, not to the row itself, and opens
        // the chooser dialog that the next lines look up by the tag "Dialog".
        NflPlayerScreens.click(NflPlayerScreens.row(search.m_recyclerView, "Owen Stone").itemView.findViewById(R.id.subscribe));

        // The chooser of a row's subscribe icon lists the types of the player's position; a tap follows one
        PlayerSubscriptionChooserDialog dialog = (PlayerSubscriptionChooserDialog) search.getSupportFragmentManager().findFragmentByTag("Dialog");
        // The dialog's list is found by type in its window's view tree.
        RecyclerView types = NflPlayerScreens.find(dialog.getDialog().getWindow().getDecorView(), RecyclerView.class);
        StandIn.waitFor(() -> types.getAdapter().getItemCount() > 0);
        // The texts alternate between a type's name and its count, giving four types for this
        // player's position.
        assertEquals(Arrays.asList("Touchdown", "0", "100 rushing yards", "0", "100 receiving yards", "0", "Injury update", "0"),
                NflPlayerScreens.texts(types));

        NflPlayerScreens.click(NflPlayerScreens.row(types, "100 rushing yards").itemView);

        // The condition re-reads the user's NFL player subscriptions until the server holds one
        // for this player with statistic type 4, the type the "100 rushing yards" row subscribed
        // to; an IOException counts as not yet.
        String url = JsonHelper.Server.getUserPlayerSubscriptionURL(Team.League.NFL);
        StandIn.waitFor(() -> {
            try {
                return NflPlayerScreens.get(url).contains("\"playerid\":\"72f5a27a-544f-468a-b10b-89a1fc5d0e9f\",\"statistictypeid\":4");
            } catch (java.io.IOException e) {
                return false;
            }
        });
    }

    private static Player player(String first, String last) {
        Player player = new Player();
        player.firstName = first;
        player.lastName = last;
        return player;
    }

    /**
     * Joins the first and last names with one space, in the result's order, so the assertions
     * compare plain strings.
     */
    private static ArrayList<String> names(ArrayList<Player> players) {
        ArrayList<String> names = new ArrayList<>();
        for (Player player : players) {
            names.add(player.firstName + " " + player.lastName);
        }
        return names;
    }
}
