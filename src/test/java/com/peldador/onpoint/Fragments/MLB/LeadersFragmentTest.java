/*
 * Opens the MLB League Leaders section through MlbTeamScreens, selects one pager page and finds
 * the resumed child fragment whose PLAYER_STATS argument matches that page, then works on its
 * RecyclerView. tap lays the list out before clicking so the row's view holder exists, then lays
 * it out again so the returned texts show the expansion. The players test opens groups and
 * categories step by step, checking positions and ranking order. Both tests then call a leader
 * row's onComplete and read the next started activity's intent.
 */
package com.peldador.onpoint.Fragments.MLB;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.Activities.MLB.PlayerProfile;
import com.peldador.onpoint.Activities.MLB.TeamViewActivity;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.List;

/**
 * The MLB league leaders section against the stand-in's 2016 regular season: a players' and a teams' page per
 * league, the leaders of each category ranked by the players' numbers, and the rows opening the player or team.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class LeadersFragmentTest {

    @After
    public void tearDown() {
        // Removes any default uncaught-exception handler set during the test, so later tests in
        // the same JVM don't run with it.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** The list of the leaders section's page, once it shows its two groups. */
    static RecyclerView openPage(int page) throws InterruptedException {
        LeadersPagerFragment pager = MlbTeamScreens.openSection("League Leaders", LeadersPagerFragment.class);
        // Waits until the tab strip's visible texts, joined in layout order, are all four labels,
        // so the pager has its pages before one is selected.
        StandIn.waitFor(() -> MlbTeamScreens.text(pager.getView().findViewById(R.id.tabs)).equals("AL Players AL Teams NL Players NL Teams"));
        ((android.support.v4.view.ViewPager) pager.getView().findViewById(R.id.viewPager)).setCurrentItem(page);
        // Runs the queued page change and fragment transactions so the selected page's fragment is
        // created and resumed.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = null;
        for (Fragment fragment : pager.getChildFragmentManager().getFragments()) {
            // Player and team pages alternate, so page % 2 is the expected PLAYER_STATS value:
            // page 0 gives 0 and page 1 gives 1. When several fragments match, the last one in the
            // manager's list is kept.
            if (fragment != null && fragment.getArguments().getInt(LeadersFragment.PLAYER_STATS) == page % 2 && fragment.isResumed()) {
                list = (RecyclerView) fragment.getView().findViewById(R.id.recyclerView);
            }
        }
        // An effectively final copy of the reassigned list, so the lambda below can use it.
        RecyclerView leaders = list;
        // Waits until the adapter holds just the two group rows, Hitting and Pitching.
        StandIn.waitFor(() -> leaders.getAdapter().getItemCount() == 2);
        return leaders;
    }

    /** Taps the row at the position (a group or category opens, a leader opens its page). */
    static List<String> tap(RecyclerView list, int position) {
        // Lays the list out first: findViewHolderForAdapterPosition returns null for positions
        // that have no bound view.
        MlbTeamScreens.rows(list);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
        // A second layout applies the click's inserted rows before they are read.
        return MlbTeamScreens.rows(list);
    }

    @Test
    public void eachCategoryRanksTheLeaguesPlayersByTheirNumbers() throws Exception {
        // Page 0 is the AL players page.
        RecyclerView players = openPage(0);
        assertEquals(Arrays.asList("Hitting", "Pitching"), MlbTeamScreens.rows(players));
        // Opening Hitting at position 0 puts its three categories at 1 to 3 and moves Pitching to
        // 4.
        assertEquals(Arrays.asList("Hitting", "Batting Average", "Homeruns", "Runs Batted In", "Pitching"), tap(players, 0));
        // Runs Batted In (3) is opened before Homeruns (2): its leaders go only below it, so
        // position 2 is still Homeruns for the next tap.
        tap(players, 3);
        tap(players, 2);
        assertEquals(Arrays.asList("Hitting",
                "Batting Average", "Homeruns",
                "1. Chris Lowe OF HR 17", "2. Mike Parker OF HR 14", "3. Matt Jensen OF HR 11", "4. Joe Nolan OF HR 9",
                "Runs Batted In",
                "1. Matt Jensen OF RBI 44", "2. Chris Lowe OF RBI 40", "3. Joe Nolan OF RBI 36", "4. Mike Parker OF RBI 32",
                "Pitching"), MlbTeamScreens.rows(players));

        // The 13 rows above end with Pitching at 12. Opening it puts its three categories at 13 to
        // 15.
        assertEquals(Arrays.asList("Pitching", "Earned Run Average", "Games Saved", "Games Won"), tap(players, 12).subList(12, 16));
        // most saves first, lowest earned run average first
        assertEquals(Arrays.asList("Earned Run Average", "Games Saved",
                "1. Sam Owens P GS 2", "2. Ben Keller P GS 1", "3. Tom Quinn P GS 0", "4. Alex Manning P GS 0",
                "Games Won"), tap(players, 14).subList(13, 20));
        // Opening Earned Run Average at 13 puts its four leaders at 14 to 17, above the saves
        // leaders.
        assertEquals(Arrays.asList("1. Tom Quinn P ERA 2.50", "2. Sam Owens P ERA 2.92", "3. Alex Manning P ERA 3.34", "4. Ben Keller P ERA 3.76"),
                tap(players, 13).subList(14, 18));

        // a player's row opens his profile
        LeadersFragment.Adapter.PlayerRowViewHolder quinn = (LeadersFragment.Adapter.PlayerRowViewHolder) players.findViewHolderForAdapterPosition(14);
        // Calls the row's completion callback directly with its ripple view, rather than clicking
        // the row.
        quinn.onComplete(quinn.rippleView);
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerProfile.class.getName(), profile.getComponent().getClassName());
        assertEquals("808484c4-e520-5ca9-9fb1-5ae9da79ceb5", profile.getStringExtra(PlayerProfile.PLAYER_ID));
    }

    @Test
    public void aTeamsRowOpensTheTeamPage() throws Exception {
        // Page 1 is the AL teams page.
        RecyclerView teams = openPage(1);
        tap(teams, 0);
        // Opening Batting Average at 1 puts its leaders at 2 to 5, highest average first.
        assertEquals(Arrays.asList("Hitting", "Batting Average",
                "1. Tigers Detroit AVG .292", "2. Indians Cleveland AVG .280", "3. Red Sox Boston AVG .268", "4. Yankees New York AVG .256",
                "Homeruns", "Runs Batted In", "Pitching"), tap(teams, 1));

        // Position 2 is the first Batting Average leader, the Tigers.
        LeadersFragment.Adapter.TeamRowViewHolder tigers = (LeadersFragment.Adapter.TeamRowViewHolder) teams.findViewHolderForAdapterPosition(2);
        tigers.onComplete(tigers.rippleView);
        Intent team = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(TeamViewActivity.class.getName(), team.getComponent().getClassName());
        // The team page receives the row's team id, market and name.
        assertEquals("575c19b7-4052-41c2-9f0a-1c5813d02f99", team.getStringExtra(TeamViewActivity.TEAM_ID));
        assertEquals("Detroit", team.getStringExtra(TeamViewActivity.TEAM_MARKET));
        assertEquals("Tigers", team.getStringExtra(TeamViewActivity.TEAM_NAME));
    }
}
