/*
 * Checks that JsonHelper.Server builds each endpoint URL from the host:port stored in shared
 * preferences under SERVER_ADDRESS. The URL joins that address, a fixed server path, the lowercase
 * league, the endpoint, and year and season query parameters, where the season parameter's name
 * starts with the league. An UNDEFINED league must throw JsonHelperException.
 */
package com.peldador.onpoint.HelperClasses;

import static org.junit.Assert.assertEquals;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Team.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class JsonHelperServerTest {
    @Test
    public void urlsAreBuiltOnTheConfiguredServer() throws Exception {
        // commit() returns only after the preference is written, so the URL builders below read
        // the new address.
        MyApplication.getSharedPreferences().edit().putString(JsonHelper.Server.SERVER_ADDRESS, "127.0.0.1:8123").commit();

        // RegularSeason becomes "reg"; POST_SEASON, converted through convertStringToSeason,
        // becomes "pst" in the MLB URL below.
        assertEquals("http://127.0.0.1:8123/SportsServer-0.0.1-DEV/nfl/standings?year=2015&nfl_season=reg",
                JsonHelper.Server.getStandingsURL(Team.League.NFL, 2015, OnPointStanding.Season.RegularSeason));
        assertEquals("http://127.0.0.1:8123/SportsServer-0.0.1-DEV/mlb/seasonschedule?year=2016&mlb_season=pst",
                JsonHelper.Server.getSeasonScheduleURL(Team.League.MLB, 2016,
                        JsonHelper.Server.convertStringToSeason(JsonHelper.Server.POST_SEASON)));
    }

    @Test(expected = JsonHelper.JsonHelperException.class)
    public void anUndefinedLeagueHasNoUrl() throws Exception {
        JsonHelper.Server.getStandingsURL(Team.League.UNDEFINED, 2015, OnPointStanding.Season.RegularSeason);
    }
}
