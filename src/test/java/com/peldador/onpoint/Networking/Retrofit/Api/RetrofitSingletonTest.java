/*
 * The call helper gives each RetrofitSingleton method an OnPointCallback that records whichever of
 * success, failure or noResponse fires. It then waits for that record. The stored helper polls the
 * singleton's offline data source under a key until an entry appears, which shows what a call
 * cached. The tests cover parsing and caching, device registration as the server records it, the
 * cached copy served while the server is stopped, and noResponse when nothing is cached. The
 * server is shared by the run and is restarted on its old port, because the singleton keeps the
 * address it was made with.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Database.DB_OfflineStore;
import com.peldador.onpoint.Database.DB_OfflineStoreDataSource;
import com.peldador.onpoint.Networking.Retrofit.Model.CurrentSeason;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.stubs.server.StandInServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import retrofit.RetrofitError;

/**
 * The MLB and device calls of RetrofitSingleton against the stand-in server: answers are parsed and kept in the
 * offline store, which serves them when the server fails.
 */
@RunWith(RobolectricTestRunner.class)
public class RetrofitSingletonTest {

    /**
     * StandIn.server() starts the server on first use and returns that same instance afterwards,
     * so every test sees one server.
     */
    private StandInServer server;

    @Before
    public void setUp() throws Exception {
        server = StandIn.server();
    }

    @After
    public void tearDown() {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Makes the call and returns what its OnPointCallback was told: the result, the failure or "noResponse". */
    @SuppressWarnings({"rawtypes", "unchecked"})
    private static Object call(Consumer<RetrofitSingleton.OnPointCallback> call) throws InterruptedException {
        // Every one of the three callbacks sets a non-null value, so the wait ends on whichever
        // fires first.
        AtomicReference<Object> told = new AtomicReference<>();
        call.accept(new RetrofitSingleton.OnPointCallback() {
            @Override
            public void success(Object result) {
                told.set(result);
            }

            @Override
            public void failure(RuntimeException error) {
                told.set(error);
            }

            @Override
            public void noResponse() {
                told.set("noResponse");
            }
        });
        // If no callback fires within 15 s, await throws AssertionError.
        return StandIn.await(told);
    }

    private static String stored(String id) throws InterruptedException {
        AtomicReference<String> response = new AtomicReference<>();
        // getResponse answers through its callback, so each poll asks again until success has
        // filled the reference.
        StandIn.waitFor(() -> {
            RetrofitSingleton.getInstance().datasource.getResponse(id, new DB_OfflineStoreDataSource.ResponseCallback() {
                @Override
                public void success(DB_OfflineStore store) {
                    response.set(store.response);
                }

                // A missing entry is ignored, so polling simply continues, and the wait times out
                // if the entry never appears.
                @Override
                public void failure(NullValueException e) {
                }
            });
            return response.get() != null;
        });
        return response.get();
    }

    @Test
    public void currentSeasonIsParsedAndStored() throws Exception {
        CurrentSeason season = (CurrentSeason) call(callback -> RetrofitSingleton.getInstance().getMLBSeason(callback));

        assertEquals(Integer.valueOf(2016), season.getYear());
        assertEquals("REG", season.getDescription());
        // The entry holds the server's raw JSON, not the parsed model, so the field is mlb_season
        // here and not description.
        JSONObject stored = new JSONObject(stored("CURRENT_SEASON"));
        assertEquals(2016, stored.getInt("year"));
        assertEquals("REG", stored.getString("mlb_season"));
    }

    @Test
    public void deviceIsRegistered() throws Exception {
        Object result = call(callback -> RetrofitSingleton.getInstance().registerDevice("device-1", "gcm-token-1", callback));

        assertTrue(result instanceof JSONObject);
        assertEquals("gcm-token-1", server.getData().registrations.get("device-1"));
    }

    @Test
    public void storedCopyIsServedWhenTheServerFails() throws Exception {
        Season season = Season.getCurrentSeason();
        season.setMlbYear(2016);
        Subscriptions_MLB.SeasonDates fromServer = (Subscriptions_MLB.SeasonDates) call(callback -> RetrofitSingleton.getInstance().getMLBSeasonDates(season, callback));
        // The cache key carries the year: 2016 gives SEASON_DATES_2016. Waiting for it ensures the
        // copy is written before the server stops.
        stored("SEASON_DATES_2016");

        // The port is kept so that the restart binds the same address the singleton still calls.
        int port = server.getPort();
        server.stop();
        try {
            Object fromStore = call(callback -> RetrofitSingleton.getInstance().getMLBSeasonDates(season, callback));
            assertEquals(fromServer.getStartDate(), ((Subscriptions_MLB.SeasonDates) fromStore).getStartDate());
            assertEquals(fromServer.getEndDate(), ((Subscriptions_MLB.SeasonDates) fromStore).getEndDate());

            // Nothing stored for 1901: the failure itself is passed on
            season.setMlbYear(1901);
            Object failure = call(callback -> RetrofitSingleton.getInstance().getMLBSeasonDates(season, callback));
            assertTrue(failure instanceof RetrofitError);
            // A null response means the call got no HTTP answer at all, only the connection
            // failure.
            assertNull(((RetrofitError) failure).getResponse());
        } finally {
            // The restart sits in finally so that later tests find the server up even when an
            // assertion here fails.
            server.start(port);
        }
    }

    @Test
    public void notFoundWithoutStoredCopyIsNoResponse() throws Exception {
        Season season = Season.getCurrentSeason();
        season.setMlbYear(1900);

        // Here the server is up, but it has nothing for 1900 and there is no stored copy, so
        // noResponse fires rather than failure.
        assertEquals("noResponse", call(callback -> RetrofitSingleton.getInstance().getMLBSeasonDates(season, callback)));
    }
}
