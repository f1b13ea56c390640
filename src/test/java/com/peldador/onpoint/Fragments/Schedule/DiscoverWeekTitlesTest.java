/*
 * Checks the week tab titles of DiscoverFragmentNFL's pager adapter for a given season type and
 * list of week numbers. titles sets the fragment's current season directly and builds the adapter
 * without running the fragment, then reads each page title in order.
 */
package com.peldador.onpoint.Fragments.Schedule;

import static org.junit.Assert.assertEquals;

import android.support.v4.util.Pair;

import com.peldador.onpoint.Data.Standing.OnPointStanding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

/** The Schedule section's week tabs: titled by the season's type and the week's number. */
@RunWith(RobolectricTestRunner.class)
public class DiscoverWeekTitlesTest {

    @Test
    public void weekTitlesFollowTheSeason() {
        // In the pre-season, week 0 is titled HOF and later weeks are titled Pre and the number.
        assertEquals(Arrays.asList("HOF", "Pre 1", "Pre 4"), titles(OnPointStanding.Season.PreSeason, 0, 1, 4));
        assertEquals(Arrays.asList("Week 1", "Week 17"), titles(OnPointStanding.Season.RegularSeason, 1, 17));
        // Post-season weeks 1 to 4 have their own names, and week 5 falls back to Post and the
        // number.
        assertEquals(Arrays.asList("Wildcard", "Divisional", "Championship", "Superbowl", "Post 5"),
                titles(OnPointStanding.Season.PostSeason, 1, 2, 3, 4, 5));
    }

    private static ArrayList<String> titles(OnPointStanding.Season season, int... numbers) {
        DiscoverFragmentNFL fragment = DiscoverFragmentNFL.newInstance();
        fragment.m_currentSeason = new Pair<>(2015, season);
        // Every week is dated now, and none of the expected titles contains a date.
        ArrayList<Pair<Integer, Date>> weeks = new ArrayList<>();
        for (int number : numbers) {
            weeks.add(new Pair<>(number, new Date()));
        }
        // PagerAdapterNFL is an inner class, so it is created through fragment.new with null as
        // its first argument.
        DiscoverFragmentNFL.PagerAdapterNFL adapter = fragment.new PagerAdapterNFL(null, weeks);
        ArrayList<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getPageTitle(i).toString());
        }
        return titles;
    }
}
