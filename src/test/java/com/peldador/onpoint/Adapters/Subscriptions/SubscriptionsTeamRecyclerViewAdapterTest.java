/*
 * Opens the Patriots team page through TeamViewActivityTest, opens its notifications dialog from
 * the menu and toggles the Touchdown row twice, reading the server's answer after each tap. held
 * fetches a URL and compares its whole body to an expected string, and any failure counts as
 * false. layOut forces a layout so the dialog's rows exist as children.
 */
package com.peldador.onpoint.Adapters.Subscriptions;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.peldador.onpoint.Activities.TeamViewActivity;
import com.peldador.onpoint.Activities.TeamViewActivityTest;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.InputStream;
import java.net.URL;

/**
 * The team page's notifications: the dialog lists the stand-in's notification types; a tap on one subscribes the
 * device to it for the team on the server, a second tap unsubscribes it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h2000dp")
public class SubscriptionsTeamRecyclerViewAdapterTest {

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /**
     * Decodes the body with the platform's default charset, and try-with-resources closes the
     * stream on every path.
     */
    private static boolean held(String url, String answer) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes()).equals(answer);
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Returns the list so the wait condition can chain it, which lays the list out again on each
     * check and so sees rows that arrived since the last one.
     */
    private static RecyclerView layOut(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2000);
        return list;
    }

    @Test
    public void aTapTogglesTheTeamSubscriptionOnTheServer() throws Exception {
        TeamViewActivity page = TeamViewActivityTest.openFromStandingsRow(1);
        shadowOf(page).clickMenuItem(R.id.team_notifications);
        // Idling the main looper lets the dialog show before getLatestAlertDialog reads it.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        RecyclerView list = (RecyclerView) dialog.findViewById(R.id.subscriptions_recycler);
        // Touchdown is the second of the four children.
        StandIn.waitFor(() -> layOut(list).getChildCount() == 4);
        View touchdown = list.getChildAt(1);
        assertEquals("Touchdown", ((TextView) touchdown.findViewById(R.id.subscriptions_team_fragment_title)).getText().toString());
        // The URL for team "NE" and type "2" answers "false" before any tap.
        String url = JsonHelper.Server.getUserTeamSubscriptionURL(Team.League.NFL, "NE", "2");
        assertEquals(true, held(url, "false"));

        touchdown.performClick();
        StandIn.waitFor(() -> held(url, "true"));

        // The list is laid out again before the second click, so the child at index 1 reflects the
        // first change.
        layOut(list).getChildAt(1).performClick();
        StandIn.waitFor(() -> held(url, "false"));
    }
}
