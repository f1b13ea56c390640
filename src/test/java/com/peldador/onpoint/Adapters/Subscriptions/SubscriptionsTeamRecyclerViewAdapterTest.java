package com.peldador.onpoint.Adapters.Subscriptions;

import static org.junit.Assert.assertEquals;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldador.onpoint.Activities.TeamViewActivity;
import com.peldador.onpoint.Activities.TeamViewActivityTest;
import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;

/** A tap on a team notification type subscribes the device to it on the server; a second tap unsubscribes it. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h2000dp")
public class SubscriptionsTeamRecyclerViewAdapterTest {

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private static String held(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes());
        }
    }

    @Test
    public void aTapTogglesTheTeamSubscriptionOnTheServer() throws Exception {
        TeamViewActivity page = TeamViewActivityTest.openFromStandingsRow(1);
        Team patriots = Team.getNFLTeam("NE");
        Subscription touchdowns = new Subscription();
        touchdowns.id = "2";
        touchdowns.title = "Touchdowns";
        SubscriptionsTeamRecyclerViewAdapter adapter = new SubscriptionsTeamRecyclerViewAdapter(page);
        adapter.setTeam(patriots);
        RecyclerView list = new RecyclerView(page);
        list.setLayoutManager(new LinearLayoutManager(page));
        list.setAdapter(adapter);
        page.setContentView(list);
        adapter.setSubscriptionsList(new ArrayList<>(Collections.singletonList(touchdowns)));
        String url = JsonHelper.Server.getUserTeamSubscriptionURL(Team.League.NFL, "NE", "2");
        StandIn.waitFor(() -> {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 2000);
            return list.getChildCount() == 1;
        });
        assertEquals("false", held(url));

        list.getChildAt(0).performClick();
        StandIn.waitFor(() -> {
            try {
                return held(url).equals("true");
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(true, touchdowns.selected);

        list.getChildAt(0).performClick();
        StandIn.waitFor(() -> {
            try {
                return held(url).equals("false");
            } catch (Exception e) {
                return false;
            }
        });
        assertEquals(false, touchdowns.selected);
    }
}
