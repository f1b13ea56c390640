/*
 * Starts the app, follows one NFL game with two subscription types, and opens My Games. It waits
 * for a single row showing the final score, then for the card's kick-off text, which the test
 * formats itself. Last it switches to the grid display through the menu and checks that the grid
 * adapter is the one attached and that it holds that one game.
 */
package com.peldador.onpoint.Fragments.Schedule;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.NflPlayerScreens;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import java.text.SimpleDateFormat;
import java.util.Locale;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/** My Games: the NFL games this device follows. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SubscriptionsFragmentNFLTest {

    @After
    public void tearDown() {
        // Clears the JVM-wide default handler so that one set during the test does not carry into
        // later tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void myGamesShowsTheFollowedGames() throws Exception {
        MainActivity main = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        // Both entries name the same game, so the single row awaited below shows the two types
        // collapse into one card.
        NflPlayerScreens.send("POST", JsonHelper.Server.getUserSubscptionsURL(Team.League.NFL),
                "[{\"gameid\":\"2015pst4gbne\",\"subscribetypeid\":1},{\"gameid\":\"2015pst4gbne\",\"subscribetypeid\":2}]");

        SubscriptionsFragmentNFL myGames = NflPlayerScreens.openSection(main, "My Games", SubscriptionsFragmentNFL.class);
        StandIn.waitFor(() -> myGames.m_viewHolder.recyclerViewAdapter.getItemCount() == 1);
        // the 2015 Super Bowl (post season week 4), Green Bay at New England, followed for two event types: one row
        StandIn.waitFor(() -> NflPlayerScreens.texts(myGames.m_viewHolder.recyclerView).containsAll(
                java.util.Arrays.asList("Final", "Green Bay", "24", "New England", "31")));
        // its kick-off, as the card writes dates: 2016-02-07 18:30 Eastern
        String kickoff = new SimpleDateFormat("EEE h:mm a z MMM d", Locale.getDefault())
                .format(JsonHelper.getDateFormat().parse("2016-02-07T18:30:00-0500"));
        // The expected text uses the JVM's default locale and time zone, so it matches the card
        // only while the card formats with the same pattern and defaults.
        NflPlayerScreens.waitForText(myGames.m_viewHolder.recyclerView, kickoff);

        // the menu's list or grid item: the followed games as cards of the grid
        assertTrue(NflPlayerScreens.clickMenu(myGames, R.id.action_list_grid_display));
        // assertSame checks identity: the RecyclerView must now hold the grid adapter object
        // itself.
        assertSame(myGames.m_viewHolder.recyclerViewAdapterGrid, myGames.m_viewHolder.recyclerView.getAdapter());
        assertEquals(1, myGames.m_viewHolder.recyclerViewAdapterGrid.getItemCount());
    }
}
