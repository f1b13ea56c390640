/*
 * Opens the MLB standings, taps one team's row and follows the started intent into
 * TeamViewActivity. It then checks the toolbar's title and subtitle, the tab labels, and three
 * pager pages: notification types, roster and schedule. Each page's text is awaited with
 * StandIn.waitFor, because pages fill only after server replies.
 */
package com.peldador.onpoint.Fragments.MLB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;

import com.peldador.onpoint.Activities.MLB.TeamViewActivity;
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

/**
 * The MLB team page as a standings row opens it, against the stand-in server: its title, its tabs, the team's
 * notification types, its roster and its schedule.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class TeamViewActivityTest {

    @After
    public void tearDown() {
        // Clears the JVM-wide default handler so that one set during the test does not carry into
        // later tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void aStandingsRowOpensItsTeamsPage() throws Exception {
        StandingsFragment standings = StandingsFragmentTest.openStandings();
        // Laying the rows out first lets findViewHolderForAdapterPosition at 5 return a bound
        // holder instead of null.
        MlbTeamScreens.rows(standings.viewHolder.recyclerView);
        // AL Central, Indians, Tigers, AL East, Red Sox, Yankees
        StandingsFragment$StandingsAdapter$ViewHolderStanding yankees =
                (StandingsFragment$StandingsAdapter$ViewHolderStanding) standings.viewHolder.recyclerView.findViewHolderForAdapterPosition(5);
        // Calls the ripple's completion callback directly, which runs the row's tap action at
        // once.
        yankees.onComplete(yankees.rippleView);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The target class is asserted before the activity is built, so a wrong target fails with
        // a clear message.
        assertEquals(TeamViewActivity.class.getName(), next.getComponent().getClassName());
        TeamViewActivity team = Robolectric.buildActivity(TeamViewActivity.class, next).setup().get();
        Toolbar toolbar = (Toolbar) team.findViewById(R.id.toolbar);
        assertEquals("New York Yankees", toolbar.getTitle().toString());
        assertEquals("2016 Regular Season", toolbar.getSubtitle().toString());
        ViewPager pager = (ViewPager) team.findViewById(R.id.viewPager);
        // The notification types are found without switching pages, because a ViewPager by default
        // keeps the page next to the current one built. The expected string must appear as a
        // substring of MlbTeamScreens.text, so its labels must sit next to each other in this
        // order.
        StandIn.waitFor(() -> MlbTeamScreens.text(pager).contains("Game Start Scoring Play Lead Change Final Score"));
        assertTrue(MlbTeamScreens.text(team.findViewById(R.id.tabs)).contains("Summary Notifications Roster Statistics Schedule"));

        // Index 2 is the third tab, Roster, in the tab order checked just above.
        pager.setCurrentItem(2);
        StandIn.waitFor(() -> MlbTeamScreens.text(pager).contains("34 Tom Quinn P 25 Mike Parker OF"));

        // the season's games: a loss at Boston, then Boston at home
        pager.setCurrentItem(4);
        // Index 4 is the fifth tab, Schedule.
        StandIn.waitFor(() -> MlbTeamScreens.text(pager).contains("@ Boston Red Sox L 0-1"));
        assertTrue(MlbTeamScreens.text(pager).contains("vs Boston Red Sox Game Scheduled"));
    }
}
