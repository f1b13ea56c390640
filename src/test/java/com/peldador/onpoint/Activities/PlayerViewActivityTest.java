/*
 * Follows an NFL player from SearchActivity into PlayerViewActivity and on to
 * ProgressionalChartingActivity. It uses NflPlayerScreens helpers to type the query, find rows,
 * tap, and take the activity each step started. The test checks the pager's four titles, the
 * profile texts and the first tweet of the feed. It then checks the post-season tab's Passing
 * statistics and that a statistic's progress button starts the chart with the statistic's full
 * name.
 */
package com.peldador.onpoint.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;
import android.support.v4.view.PagerAdapter;
import android.support.v7.widget.RecyclerView;
import android.widget.ListView;

import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.NflPlayerScreens;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;
import com.twitter.sdk.android.core.models.Tweet;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** A player's page, opened by a tap on a search row: profile, news feed and one tab per season. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PlayerViewActivityTest {

    @After
    public void tearDown() {
        // Clears the default uncaught-exception handler left by the app so it does not outlive
        // this test.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void aRowOpensThePlayersProfileNewsAndSeasons() throws Exception {
        // Reaches the search screen the same way SearchActivityTest does.
        SearchActivity search = SearchActivityTest.openSearch();
        NflPlayerScreens.search(search.m_searchView, "tom brady");
        ((OnPointRippleView.OnRippleCompleteListener) NflPlayerScreens.row(search.m_recyclerView, "Tom Brady")).onComplete(null);

        // The ripple callback above, called with no view, starts the player's activity; this takes
        // that activity.
        PlayerViewActivity player = NflPlayerScreens.startedActivity(PlayerViewActivity.class);
        // The pager's adapter is set only once the player's data has loaded, so its pages are
        // counted after that.
        StandIn.waitFor(() -> player.m_viewPager.getAdapter() != null);
        PagerAdapter pages = player.m_viewPager.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < pages.getCount(); i++) {
            titles.add(pages.getPageTitle(i).toString());
        }
        // Two fixed pages come first, then one per season, e.g. the 2015 regular season and post
        // season with NE.
        assertEquals(Arrays.asList("Player", "News Feed", "2015 - REG - NE", "2015 - PST - NE"), titles);

        List<String> profile = NflPlayerScreens.texts(player.m_viewPager);
        assertTrue(profile.toString(), profile.containsAll(Arrays.asList("New England", "Patriots", "Michigan", "San Mateo, CA")));

        // The news feed is a ListView inside the pager, and its tweets load after it is shown.
        ListView tweets = NflPlayerScreens.find(player.m_viewPager, ListView.class);
        StandIn.waitFor(() -> tweets.getAdapter() != null && tweets.getAdapter().getCount() > 0);
        // The adapter's items are Twitter Tweet models, hence the cast.
        assertTrue(((Tweet) tweets.getAdapter().getItem(0)).text.startsWith("Tom Brady throws for two touchdowns"));

        // false jumps without smooth scrolling, so no animation has to finish before the page's
        // text is awaited.
        player.m_viewPager.setCurrentItem(3, false);
        NflPlayerScreens.waitForText(player.m_viewPager, "Passing");

        // the season's Passing opens on its statistics; a statistic's progress button opens its chart
        RecyclerView season = NflPlayerScreens.find(((Fragment) pages.instantiateItem(player.m_viewPager, 3)).getView(), RecyclerView.class);
        // The season list binds its rows after the page appears, so "Passing" is awaited on the
        // list itself too.
        NflPlayerScreens.waitForText(season, "Passing");
        // Tapping the Passing row expands it into its statistics inside the same list.
        NflPlayerScreens.tap(NflPlayerScreens.row(season, "Passing").itemView);
        List<String> passing = NflPlayerScreens.texts(season);
        assertTrue(passing.toString(), passing.containsAll(Arrays.asList("Completions", "55", "Total Yards", "845")));
        // Clicking progress_2 on the Completions row starts the chart activity taken below.
        NflPlayerScreens.click(NflPlayerScreens.row(season, "Completions").itemView.findViewById(R.id.progress_2));
        ProgressionalChartingActivity chart = NflPlayerScreens.startedActivity(ProgressionalChartingActivity.class);
        // The chart receives the statistic's name with its category in front.
        assertEquals("Passing Completions", chart.getIntent().getStringExtra("STAT_NAME"));
    }
}
