package com.peldador.onpoint.Data;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Team.Team;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

/**
 * The MLB season as MainLauncherActivity stores it from the server's current season, and as the MLB screens
 * read it back.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SeasonTest {

    @Before
    public void setUp() {
        // MyApplication.getAppContext() as MyApplication.onCreate leaves it
        MyApplication myApplication = new MyApplication();
        ReflectionHelpers.setField(myApplication, "mBase", RuntimeEnvironment.getApplication());
        ReflectionHelpers.setStaticField(MyApplication.class, "m_instance", myApplication);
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
        assertEquals("2016 Post Season", current.toMLBTitle());
        assertEquals(Team.League.NFL, current.getLeague());
    }

    @Test
    public void noStoredSeasonFallsBackToTheRegularSeason() {
        Season season = Season.getCurrentSeason();
        assertEquals(Integer.valueOf(2015), season.getMlbYear());
        assertEquals(Season.MLBType.REGULAR_SEASON, season.getMlbType());
    }

    @Test
    public void unknownServerTypeIsUndefined() {
        assertEquals(Season.MLBType.REGULAR_SEASON, Season.Type.fromServerString("reg"));
        assertEquals(Season.MLBType.UNDEFINED, Season.Type.fromServerString(""));
    }
}
