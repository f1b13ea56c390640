package com.peldador.onpoint.Networking;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.peldador.onpoint.stubs.server.StandInData;
import com.peldador.onpoint.stubs.server.StandInServer;

import java.io.IOException;
import java.time.Clock;
import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

/**
 * One stand-in server for the whole run, which StandInApplication points the app's server setting at before
 * MyApplication.onCreate runs: the networking singletons keep the address and context they were made with.
 */
public final class StandIn {
    /** The stand-in's day: 2016-06-15, in the MLB regular season and the NFL off-season after the 2015 season. */
    public static final LocalDate TODAY = LocalDate.of(2016, 6, 15);

    private static StandInServer server;

    private StandIn() {
    }

    /** The stand-in server, started on first use. */
    public static synchronized StandInServer server() throws IOException {
        // Synchronized with the null check, so one server is started per run and all later tests
        // reuse it.
        if (server == null) {
            // The fixed clock gives the server midnight UTC of TODAY as its "now" whatever the
            // host's date, so its answers are the same on every run.
            server = new StandInServer(StandInData.load(), Clock.fixed(TODAY.atStartOfDay(ZoneOffset.UTC).toInstant(), ZoneOffset.UTC));
            server.start(0);
        }
        return server;
    }

    /** Runs the main looper until done holds (the callbacks run on it), for at most 15 s. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs what the callbacks posted; the sleep gives the server's and the client's
            // threads time to answer between checks.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One last idle after the loop, so a callback posted just as the 15 s ran out still counts
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        if (!done.getAsBoolean()) {
            throw new AssertionError("timed out");
        }
    }

    /** Waits for the value to be set. */
    public static <T> T await(AtomicReference<T> value) throws InterruptedException {
        // A null counts as not yet set, so a callback that sets null is waited on until the
        // timeout.
        waitFor(() -> value.get() != null);
        return value.get();
    }
}
