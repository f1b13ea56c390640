/*
 * Each test starts one of OkHttpSingleton's calls with an Outcome as its callback, then blocks in
 * StandIn.await, which runs the main looper until the callback has filled Outcome's reference. The
 * season test checks both the URL built from the server setting and the parsed answer. The two
 * login tests check what the singleton does to the stored tokens on success and on failure. The
 * server and the singletons live for the whole run, so tokens left in preferences carry over into
 * later tests.
 */
package com.peldador.onpoint.Networking;

import static org.junit.Assert.assertEquals;

import android.content.SharedPreferences;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The NFL and OAuth calls of OkHttpSingleton against the stand-in server, at the address of the server setting.
 */
@RunWith(RobolectricTestRunner.class)
public class OkHttpSingletonTest {

    @After
    public void tearDown() {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** The body of a response, or the failure. */
    static class Outcome implements Callback {
        /**
         * Null means no answer yet, so any answer ends the wait. The value is the body text or the
         * IOException, and each test casts it to the type it expects.
         */
        final AtomicReference<Object> result = new AtomicReference<>();

        @Override
        public void onFailure(Request request, IOException e) {
            // Storing the failure instead of throwing ends the wait too, and the cast in the test
            // then shows the unexpected outcome.
            result.set(e);
        }

        @Override
        public void onResponse(Response response) throws IOException {
            // string() reads and closes the body, so it must be read here, inside the callback.
            result.set(response.body().string());
        }
    }

    @Test
    public void currentNflSeasonComesFromTheServerSetting() throws Exception {
        String url = JsonHelper.Server.getCurrentSeasonURL(Team.League.NFL);
        Outcome outcome = new Outcome();
        OkHttpSingleton.getInstance().getJson(url, outcome);

        JSONObject season = new JSONObject((String) StandIn.await(outcome.result));
        assertEquals("http://" + StandIn.server().getAddress() + "/SportsServer-0.0.1-DEV/nfl/season", url);
        assertEquals(2015, season.getInt("year"));
        assertEquals("pst", season.getString("description"));
    }

    @Test
    public void loginStoresTheRefreshAndAccessTokens() throws Exception {
        Outcome outcome = new Outcome();
        OkHttpSingleton.getInstance().getAccessToken("fan@example.com", "home-run-2016", outcome);

        JSONObject answer = new JSONObject((String) StandIn.await(outcome.result));
        SharedPreferences prefs = MyApplication.getSharedPreferences();
        assertEquals(answer.getString("access_token"), prefs.getString(DataControllerSigleton.ACCESS_TOKEN, ""));
        // The server's refreshTokens map goes from each issued refresh token to its user, so this
        // lookup proves the stored token is the one issued for this login.
        assertEquals("fan@example.com", StandIn.server().getData().refreshTokens.get(prefs.getString(DataControllerSigleton.REFRESH_TOKEN, "")));
    }

    @Test
    public void unauthorizedClearsTheTokens() throws Exception {
        // Non-empty tokens are seeded first so that clearing them can be seen.
        DataControllerSigleton.getInstance().setAccessToken("access");
        DataControllerSigleton.getInstance().setRefreshToken("refresh");
        Outcome outcome = new Outcome();
        OkHttpSingleton.getInstance().getAccessToken("fan@example.com", "wrong password", outcome);

        // A refused login arrives at onFailure as an IOException with this message.
        assertEquals("Invalid Access Token", ((IOException) StandIn.await(outcome.result)).getMessage());
        assertEquals("", DataControllerSigleton.getInstance().getAccessToken());
        assertEquals("", DataControllerSigleton.getInstance().getRefreshToken());
    }
}
