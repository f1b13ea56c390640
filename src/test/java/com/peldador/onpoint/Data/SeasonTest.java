package com.peldador.onpoint.Data;

import static org.junit.Assert.assertEquals;

import com.peldador.onpoint.Data.Team.Team;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The MLB season as MainLauncherActivity stores it from the server's current season, and as the MLB screens
 * read it back.
 */
@RunWith(RobolectricTestRunner.class)
public class SeasonTest {

    @After
    public void tearDown() {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void storedSeasonIsTheOneTheServerNamed() {
        // MainLauncherActivity.GetMLBSeason with the server's {"year": 2016, "mlb_season": "PST"}
        Season season = Season.getCurrentSeason();
        season.setMlbYear(2016);
        season.setMlbType(Season.Type.fromServerString("PST"));
        season.setCurrentSeason();

        Season current = Season.getCurrentSeason();
        assertEquals(Integer.valueOf(2016), current.getMlbYear());
        assertEquals(Season.MLBType.POSTSEASON, current.getMlbType());
        assertEquals("PST", current.getMlbType().toServerString());
        // The title joins the year and the type's display name: 2016 with PST gives "2016 Post
        // Season".
        assertEquals("2016 Post Season", current.toMLBTitle());
        // Setting the MLB year and type does not switch the league, which stays NFL.
        assertEquals(Team.League.NFL, current.getLeague());
    }

    @Test
    public void noStoredSeasonFallsBackToTheRegularSeason() {
        Season season = Season.getCurrentSeason();
        // This holds only when no season set by another test carries over into this one.
        assertEquals(Integer.valueOf(2015), season.getMlbYear());
        assertEquals(Season.MLBType.REGULAR_SEASON, season.getMlbType());
    }

    @Test
    public void unknownServerTypeIsUndefined() {
        // fromServerString sits on Type but returns MLBType values; an empty string gives
        // UNDEFINED rather than an exception.
        assertEquals(Season.MLBType.REGULAR_SEASON, Season.Type.fromServerString("reg"));
        assertEquals(Season.MLBType.UNDEFINED, Season.Type.fromServerString(""));
    }
}
