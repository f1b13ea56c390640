package com.peldador.onpoint.Networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.Activities.SubscribeActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * A push, delivered as GCM delivers it, shows a notification (when DISPLAY_EVENTS is on) whose tap opens its game.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class GcmIntentServiceTest {

    @After
    public void tearDown() throws InterruptedException {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
        // the app's calls still under way answer on the main looper: let them land within this test
        StandIn.waitFor(() -> OkHttpSingleton.getInstance().getClient().getDispatcher().getRunningCallCount() == 0);
    }

    /**
     * The host's part: GCM's RECEIVE broadcast to the app (GCM holds the SEND permission the receiver asks for),
     * then the system runs the service the receiver started. A touchdown of the Patriots in the stand-in's
     * 2015 week 1 game, Steelers at Patriots.
     */
    public static void pushNflGame(String title) {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("com.google.android.c2dm.permission.SEND");
        Intent push = new Intent("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName())
                .putExtra("type", "game").putExtra("league", "nfl").putExtra("title", title)
                .putExtra("message", "Touchdown").putExtra("gameid", "fe0fbeda-8f80-5a4e-b866-9ede3ae63afe")
                .putExtra("year", "2015").putExtra("week", "1").putExtra("season", "reg")
                .putExtra("away_team", "PIT").putExtra("home_team", "NE").putExtra("scoring_team", "NE");
        app.sendBroadcast(push);
        // This runs the receiver, which starts the service.
        shadowOf(Looper.getMainLooper()).idle();
        // Robolectric doesn't run a started service, so it is built from the recorded intent and
        // its handleIntent is called here.
        Robolectric.buildIntentService(GcmIntentService.class, shadowOf(app).getNextStartedService()).handleIntent();
    }

    private static List<Notification> notifications() {
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    /**
     * Collects the TextViews' own texts, depth first.
     */
    static List<String> texts(View view, List<String> texts) {
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    @Test
    public void nflGamePushOpensTheGameScreen() throws Exception {
        pushNflGame("Patriots score");

        // The push posts one notification, and the first is taken.
        Notification notification = notifications().get(0);
        assertEquals("Patriots score", shadowOf(notification).getContentTitle().toString());
        // This is the intent the notification's PendingIntent wraps, and the screen is built from
        // it as a tap would start it.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(SubscribeActivity.class.getName(), tap.getComponent().getClassName());
        SubscribeActivity game = Robolectric.buildActivity(SubscribeActivity.class, tap).setup().get();
        // The away team comes before the home team, as with the push's PIT at NE.
        assertEquals("Steelers v. Patriots", game.getSupportActionBar().getTitle().toString());
        // the game's summary, from the server: the Patriots' 28 points at Gillette Stadium
        StandIn.waitFor(() -> texts(game.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("28", "Gillette Stadium")));
        // its Records, from the 2015 regular season's standings: the Steelers 1-1, the Patriots 2-0
        StandIn.waitFor(() -> texts(game.getWindow().getDecorView(), new ArrayList<>()).containsAll(List.of("Overall", "1-1-0", "2-0-0")));
    }

    @Test
    public void nothingShownWithDisplayEventsOff() throws Exception {
        MainActivity main = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        // Lets the start's posted work run before the toolbar's menu is used.
        shadowOf(Looper.getMainLooper()).idle();
        // This flips DISPLAY_EVENTS. The test counts on it being on before, so the push must then
        // post nothing.
        main.getToolbar().getMenu().performIdentifierAction(R.id.action_display_events, 0);

        pushNflGame("Patriots score");
        assertTrue(notifications().isEmpty());
    }
}
