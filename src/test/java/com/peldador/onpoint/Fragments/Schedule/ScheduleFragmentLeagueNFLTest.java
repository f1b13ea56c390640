/*
 * Gives parseJsonResponse a hand-written post-season schedule of four games across two weeks,
 * listed with week 2 first, and checks that only the games of team NE remain. Game a of week 1
 * must come before game b of week 2, so the order does not follow the input. Each kept game also
 * carries its week number and the season type read from the schedule.
 */
package com.peldador.onpoint.Fragments.Schedule;

import static org.junit.Assert.assertEquals;

import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Standing.OnPointStanding;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;

/** The team page's schedule keeps, of the season's schedule, the games of its team, by kick-off. */
@RunWith(RobolectricTestRunner.class)
public class ScheduleFragmentLeagueNFLTest {
    /**
     * The JSON uses unquoted keys and single quotes, which org.json's JSONObject parser accepts.
     * NE is home in games a and b, while games c and d do not involve NE.
     */
    private static final String SCHEDULE = "{type:'pst',season:2015,weeks:["
            + "{number:2,games:[{id:'b',home:'NE',away:'PIT',status:'closed',scheduled:'2016-01-16T16:35:00-0500'},"
            + "{id:'c',home:'NYG',away:'GB',status:'closed',scheduled:'2016-01-17T16:40:00-0500'}]},"
            + "{number:1,games:[{id:'a',home:'NE',away:'BAL',status:'closed',scheduled:'2016-01-09T20:15:00-0500'},"
            + "{id:'d',home:'PIT',away:'NYJ',status:'closed',scheduled:'2016-01-09T16:35:00-0500'}]}]}";

    @Test
    public void onlyTheTeamsGamesAreKeptInDateOrder() throws Exception {
        // The second argument is the team whose games are kept.
        ArrayList<GameNFL> games = new ScheduleFragmentLeagueNFL().parseJsonResponse(new JSONObject(SCHEDULE), "NE");

        assertEquals(2, games.size());
        assertEquals("a", games.get(0).id);
        assertEquals("BAL", games.get(0).awayTeam.id);
        // The week number comes from the enclosing week entry, not from the game itself.
        assertEquals(1, games.get(0).week);
        // The schedule's type pst becomes PostSeason.
        assertEquals(OnPointStanding.Season.PostSeason, games.get(0).season);
        assertEquals("b", games.get(1).id);
        assertEquals("PIT", games.get(1).awayTeam.id);
    }
}
