/*
 * Fetches a player's profile through RetrofitSingleton into an AtomicReference and takes the
 * splits of the first team in the first season. These feed a PlayerSplitsFragment$Adapter built on
 * the application context, with no fragment or activity. Each position is bound into a fresh
 * holder of that position's view type, and the titles are compared in order. One player's rows
 * start with Hitting and Pitcher Hand, and the other's with Pitching and Hitter Hand.
 */
package com.peldador.onpoint.Fragments.MLB;

import static org.junit.Assert.assertEquals;

import android.widget.FrameLayout;

import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB;
import com.peldador.onpoint.Networking.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The splits page of a player's season (PlayerSplitsFragment): the stand-in's splits listed by category, then by
 * sub category, each with its splits; months by their names.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerSplitsFragmentTest {

    @After
    public void tearDown() {
        // Removes any default uncaught-exception handler set during the test, so later tests in
        // the same JVM don't run with it.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void splitsAreListedByCategoryThenSubCategory() throws Exception {
        // Mike Parker's splits: each sub category title is followed by its splits' titles, and
        // months appear by name.
        assertEquals(Arrays.asList("Hitting", "Pitcher Hand", "Left", "Right", "Day Night", "Day", "Night", "Home Away", "Home", "Away",
                "Month", "April", "May", "June", "Opponnet", "Boston Red Sox", "Cleveland Indians", "Surface", "Grass", "Turf"),
                rows("3b05bf12-bbb4-5668-ae30-0b8231953162"));
        // Sam Owens' splits hold pitching groups and no Surface group.
        assertEquals(Arrays.asList("Pitching", "Hitter Hand", "Left", "Right", "Day Night", "Day", "Night", "Home Away", "Home", "Away",
                "Month", "April", "May", "June", "Opponnet", "New York Yankees", "Cleveland Indians"),
                rows("9b10bee6-28f1-5fbf-8831-b66c090e4cd5"));
    }

    /** The rows the splits page shows for the player's first season. */
    private static List<String> rows(String playerId) throws InterruptedException {
        AtomicReference<Player_MLB.PlayerProfle> profile = new AtomicReference<>();
        RetrofitSingleton.getInstance().getMLBPlayerProfile(playerId, new RetrofitSingleton.OnPointCallback<Player_MLB.PlayerProfle>() {
            @Override
            public void success(Player_MLB.PlayerProfle data) {
                profile.set(data);
            }

            @Override
            public void failure(RuntimeException e) {
                // A failed fetch is rethrown on the thread that delivers it.
                throw e;
            }

            @Override
            public void noResponse() {
                throw new AssertionError("no profile");
            }
        });
        // await returns the stored profile. An empty season or team list would make get(0) throw
        // IndexOutOfBoundsException.
        Player_MLB.Splits splits = StandIn.await(profile).getProfile().getSeasons().get(0).getTeams().get(0).getSplits();

        PlayerSplitsFragment$Adapter adapter = new PlayerSplitsFragment$Adapter(RuntimeEnvironment.getApplication(), 0);
        adapter.setData(splits);
        List<String> rows = new ArrayList<>();
        // A detached parent, used only so the rows can be created.
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is created with the view type the adapter gives it, so header and
            // split rows get their own holders.
            PlayerSplitsFragment$Adapter.ViewHolder row = adapter.onCreateViewHolder(parent, adapter.getItemViewType(i));
            adapter.onBindViewHolder(row, i);
            // Only each row's title text is recorded.
            rows.add(row.title.getText().toString());
        }
        return rows;
    }
}
