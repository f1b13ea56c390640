/*
 * Feeds StandingsParser.parseForStandingsNFL a JSON tree of conferences, divisions and teams and
 * checks the flat list of StandingNFL it returns. The checks cover team market and division,
 * overall and home records rendered as dash-joined strings, and games played. The same list is
 * then sorted with two OnPointStanding comparators to show that each orders by a different record.
 * A conference with no id must make parsing throw JSONException.
 */
package com.peldador.onpoint.HelperClasses.Parser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByHomeRecord;
import com.peldador.onpoint.Data.Standing.OnPointStanding$CompareByWins;
import com.peldador.onpoint.Data.Standing.StandingNFL;
import com.peldador.onpoint.Data.Team.Team;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class StandingsParserTest {
    /**
     * org.json accepts unquoted keys and single-quoted strings. Miami has fewer overall wins than
     * New England (6 against 12) but a better home record (7-1 against 6-2), so the two
     * comparators below must order the teams differently.
     */
    private static final String STANDINGS = "{conferences:[{id:'AFC',divisions:[{id:'AFC_EAST',teams:["
            + "{id:'NE',market:'New England',name:'Patriots',overall:{wins:12,losses:4,ties:0,wpct:0.75},home:{wins:6,losses:2,wpct:0.75}},"
            + "{id:'MIA',market:'Miami',name:'Dolphins',overall:{wins:6,losses:10,ties:0,wpct:0.375},home:{wins:7,losses:1,wpct:0.875}}]}]}]}";

    @Test
    public void nflStandingsAreParsedAndOrderedByTheirComparators() throws JSONException {
        ArrayList<StandingNFL> standings = StandingsParser.parseForStandingsNFL(new JSONObject(STANDINGS));

        assertEquals(2, standings.size());
        // The parser keeps input order, so New England, listed first in the JSON, is at index 0.
        StandingNFL patriots = standings.get(0);
        assertEquals("New England", patriots.getTeam().market);
        assertSame(Team.Division.NFL_AFC_EAST, patriots.getTeam().division);
        assertEquals("12-4-0", patriots.getOverallRecord().toHorizontalString());
        assertEquals("6-2", patriots.getHomeRecord().toHorizontalString());
        // 16 is the overall record's 12 wins plus 4 losses; ties are 0 here.
        assertEquals(16, patriots.getGamesPlayed());

        // CompareByWins puts Miami first, the team with fewer wins (6 against 12).
        Collections.sort(standings, new OnPointStanding$CompareByWins());
        assertEquals("Miami", standings.get(0).getTeam().market);
        // CompareByHomeRecord puts New England first: 6-2 (.750) at home against Miami's 7-1
        // (.875), so the lower home record sorts first as well.
        Collections.sort(standings, new OnPointStanding$CompareByHomeRecord());
        assertEquals("New England", standings.get(0).getTeam().market);
    }

    @Test(expected = JSONException.class)
    public void aConferenceWithoutIdIsRejected() throws JSONException {
        // The divisions array is empty and only the id is missing, so the exception comes from
        // reading the conference id.
        StandingsParser.parseForStandingsNFL(new JSONObject("{conferences:[{divisions:[]}]}"));
    }
}
