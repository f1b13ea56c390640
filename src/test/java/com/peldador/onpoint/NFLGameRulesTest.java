/*
 * Checks three rules of NFL game handling. First, JsonHelper.Server's game id must encode and
 * decode back to the same game. Second, the game screen's Touchdown toggle must add and then
 * remove a subscription on the StandIn server. Third, OkHttpSingleton's ETag-conditioned fetch
 * must report an unchanged resource as HeaderIdenticalException. The toggle test reuses
 * NFLGamesTest's screen helpers and reads subscriptions from the server over plain HTTP. The ETag
 * test fetches once to learn the ETag, then asks again with that value and with a different one.
 * callback routes each answer or failure into an AtomicReference that StandIn.await reads.
 */
package com.peldador.onpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.peldador.onpoint.Activities.SubscribeActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Networking.GcmApiSingleton;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.Networking.StandIn;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicReference;

/** The rules the NFL game jobs rest on: the game id, the game notifications toggle and the live refresh's ETag check. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp")
public class NFLGameRulesTest {

    @After
    public void tearDown() {
        // Resets the process-wide handler so it does not stay set for tests that run after this
        // class in the same JVM.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void gameIdIsEncodedLowercaseAndDecodedBack() {
        GameNFL game = new GameNFL();
        game.year = 2015;
        game.season = OnPointStanding.Season.PostSeason;
        game.week = 4;
        game.awayTeam = Team.getNFLTeam("GB");
        game.homeTeam = Team.getNFLTeam("NE");
        // The id joins year, season code, week, then away and home team ids in lowercase: 2015 +
        // "pst" + 4 + "gb" + "ne".
        assertEquals("2015pst4gbne", JsonHelper.Server.encodeNFL_ID(game));

        // Decoding restores each field, with the team ids back in uppercase, so an id from
        // encodeNFL_ID round-trips.
        GameNFL decoded = JsonHelper.Server.getGameFromId("2015pst4gbne");
        assertEquals(2015, decoded.year);
        assertEquals(OnPointStanding.Season.PostSeason, decoded.season);
        assertEquals(4, decoded.week);
        assertEquals("GB", decoded.awayTeam.id);
        assertEquals("NE", decoded.homeTeam.id);
    }

    @Test
    public void notificationToggleSendsPostThenDelete() throws Exception {
        SubscribeActivity game = NFLGamesTest.openGame(NFLGamesTest.openSchedule());
        // The click is made only once the Touchdown row is shown and GcmApiSingleton holds a
        // non-empty registration id, so the test waits for both.
        StandIn.waitFor(() -> NFLGamesTest.texts(game).contains("Touchdown")
                && !GcmApiSingleton.getInstance().getRegistrationId().isEmpty());
        touchdownRow(game).performClick();
        // Only a prefix of the server's JSON entry is matched, so the subscription's other fields
        // don't affect the check.
        StandIn.waitFor(() -> deviceSubscriptions().contains("{\"gameid\":\"2015pst4gbne\",\"subscribetypeid\":2,"));
        // the row, bound again as the answer came
        touchdownRow(game).performClick();
        // "[]" is the server's answer once the device has no subscriptions left.
        StandIn.waitFor(() -> deviceSubscriptions().equals("[]"));
    }

    @Test
    public void unchangedPlayByPlayRaisesHeaderIdentical() throws Exception {
        // Called here only so the server is running before the URL is built and requested.
        StandIn.server();
        String url = JsonHelper.Server.getPlayByPlayURL(Team.League.NFL, 2015, OnPointStanding.Season.PostSeason, 4, "NE", "GB");
        AtomicReference<String> eTag = new AtomicReference<>();
        // The first fetch keeps only the ETag header of the response.
        OkHttpSingleton.getInstance().getJson(url, callback(eTag, response -> response.header("ETag")));
        StandIn.await(eTag);

        AtomicReference<Object> unchanged = new AtomicReference<>();
        // The reader returns the Response itself, so a HeaderIdenticalException can only arrive
        // through onFailure, which means it is an IOException.
        OkHttpSingleton.getInstance().getJsonHeaderConfirm(url, eTag.get(), null, callback(unchanged, response -> response));
        // Using the value received as the message shows what came back when it is not the expected
        // exception.
        assertTrue(String.valueOf(StandIn.await(unchanged)), StandIn.await(unchanged) instanceof OkHttpSingleton.HeaderIdenticalException);

        AtomicReference<Object> changed = new AtomicReference<>();
        // A different ETag value makes the full body come back, and its text holds the "quarters"
        // key.
        OkHttpSingleton.getInstance().getJsonHeaderConfirm(url, "\"other\"", null, callback(changed, response -> response.body().string()));
        assertTrue(String.valueOf(StandIn.await(changed)).contains("\"quarters\""));
    }

    private static View touchdownRow(SubscribeActivity game) {
        // Idling first lets a pending rebind finish, so the row returned is the one currently on
        // screen.
        shadowOf(Looper.getMainLooper()).idle();
        for (View row : NFLGamesTest.rowsWithText(game.getWindow().getDecorView(), "Touchdown", new ArrayList<>())) {
            // Only attached rows count, because views the list has detached can still carry the
            // text.
            if (row.isAttachedToWindow()) {
                return row;
            }
        }
        throw new AssertionError("no Touchdown row");
    }

    /**
     * A reader that may throw IOException, which the java.util.function interfaces do not allow.
     */
    interface Read<T> {
        T read(Response response) throws IOException;
    }

    /**
     * Puts either the reader's value or the failure's exception into the same reference, so
     * callers tell the two apart by type. The unchecked cast lets an exception be stored whatever
     * T is.
     */
    private static <T> Callback callback(AtomicReference<? super T> result, Read<T> read) {
        return new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                ((AtomicReference<Object>) result).set(e);
            }

            @Override
            public void onResponse(Response response) throws IOException {
                result.set(read.read(response));
            }
        };
    }

    private static String deviceSubscriptions() {
        // Asks the server directly for this device's subscriptions, without going through the app.
        try (InputStream in = new URL("http://" + StandIn.server().getAddress() + "/SportsServer-0.0.1-DEV/device/nfl/subscriptions?deviceid="
                + DataControllerSigleton.getInstance().getDeviceId()).openStream()) {
            // Each poll of waitFor reaches this idle, so work the app posts to the main looper
            // keeps running while the test waits.
            shadowOf(Looper.getMainLooper()).idle();
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }
}
