/*
 * Follows one team for this device through RetrofitSingleton, then opens My Teams using
 * MyPlayersFragmentTest's start and drawer helpers. Instead of laying the list out, the test
 * creates and binds its own view holder for each adapter position and maps each team id to its
 * status text. It then checks that only the followed team reads "Following" and that every key of
 * Team.allMLBTeams has a row.
 */
package com.peldador.onpoint.Fragments.MLB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

/**
 * My Teams (MainActivity's MLB section) shows every MLB team with whether this device follows it, from the
 * stand-in's notification types and the device's team subscriptions.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class MyTeamsFragmentTest {
    /**
     * The followed team's id. As a key of Team.allMLBTeams, it is also covered by the loop below.
     */
    static final String YANKEES = "a09ec676-f887-43dc-bbb3-cf4bbaee9a18";

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void myTeamsShowsTheFollowStateOfEveryTeam() throws Exception {
        AtomicReference<Object> followed = new AtomicReference<>();
        RetrofitSingleton.getInstance().addMLBTeamSubscriptions(Subscriptions_MLB.SubscribedTeams.buildFrom(
                DataControllerSigleton.getInstance().getDeviceId(), YANKEES, 1), MyPlayersFragmentTest.<Void>callback(followed));
        // Waits for the subscription to succeed before the app loads My Teams.
        StandIn.await(followed);

        MyTeamsFragment myTeams = MyPlayersFragmentTest.section(MyPlayersFragmentTest.mlbStart(), "My Teams", MyTeamsFragment.class);
        MyTeamsFragment$Adapter adapter = myTeams.getViewHolder().recyclerViewAdapter;
        StandIn.waitFor(() -> adapter.getItemCount() > 0);

        Map<String, String> states = new HashMap<>();
        View list = myTeams.getViewHolder().recyclerView;
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is bound for each position, so rows that wouldn't fit on screen are
            // read too. View type 0 is passed for every row.
            MyTeamsFragment$Adapter.ViewHolder row = adapter.onCreateViewHolder((android.view.ViewGroup) list, 0);
            adapter.onBindViewHolder(row, i);
            // Keyed by team id, so a repeated id keeps its last row's status.
            states.put(adapter.getItemList().get(i).getId(), row.status.getText().toString());
        }
        assertEquals("Following", states.get(YANKEES));
        for (String team : Team.allMLBTeams.keySet()) {
            // The team id is the assertion message, which names the team that fails.
            assertEquals(team, team.equals(YANKEES) ? "Following" : "Not Following", states.get(team));
        }
        assertTrue(states.size() >= Team.allMLBTeams.size());
    }
}
