/*
 * Sets and reads this device's MLB player subscriptions through RetrofitSingleton. Each call
 * reports through callback into an AtomicReference, and StandIn.await waits on that reference. The
 * app is then started on MLB and My Players is opened from the drawer. position reads the fragment
 * adapter's item list, row lays the list out so a view holder exists for a position, and
 * followedPlayers fetches the subscriptions as "id types" strings. The second test follows a
 * player from his profile, unfollows him through swipeAway, and undoes that with the snackbar
 * action, checking both the server's list and the fragment's list after each step.
 */
package com.peldador.onpoint.Fragments.MLB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Activities.MLB.PlayerProfile;
import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;
import com.peldador.onpoint.Networking.StandIn;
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
import java.util.concurrent.atomic.AtomicReference;

/**
 * My Players (MainActivity's MLB section) lists the players this device follows on the stand-in, and a
 * follow made on a player's profile reaches the stand-in; unfollowing there by a swipe, then undoing it, too.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class MyPlayersFragmentTest {
    /**
     * Player ids sent in subscription requests and PLAYER_ID extras.
     */
    static final String MIKE_PARKER = "3b05bf12-bbb4-5668-ae30-0b8231953162";
    static final String SAM_OWENS = "9b10bee6-28f1-5fbf-8831-b66c090e4cd5";

    @After
    public void tearDown() {
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void myPlayersListsThePlayersTheDeviceFollows() throws Exception {
        // Receives Boolean.TRUE on success, because a Void call succeeds with null.
        AtomicReference<Object> followed = new AtomicReference<>();
        // Subscribes Mike Parker for this device; the final argument is passed through as the
        // notification type.
        RetrofitSingleton.getInstance().addMLBPlayerSubscriptions(Subscriptions_MLB.SubscribedPlayers.buildFrom(
                DataControllerSigleton.getInstance().getDeviceId(), MIKE_PARKER, 2), MyPlayersFragmentTest.<Void>callback(followed));
        // Waits for the subscription to succeed, so My Players loads it when the app starts below.
        StandIn.await(followed);

        MyPlayersFragment myPlayers = section(mlbStart(), "My Players", MyPlayersFragment.class);
        // The list fills asynchronously, so this waits until he is in the adapter's list.
        StandIn.waitFor(() -> position(myPlayers, MIKE_PARKER) >= 0);

        MyPlayersFragment.Adapter.RowViewHolder row = row(myPlayers, position(myPlayers, MIKE_PARKER));
        assertEquals("Mike Parker", row.name.getText().toString());
        // The jersey number is shown with a leading "#".
        assertEquals("#25", row.number.getText().toString());

        // a tap on the row opens the player's profile
        row.onComplete(row.rippleView);
        Intent profile = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(PlayerProfile.class.getName(), profile.getComponent().getClassName());
        assertEquals(MIKE_PARKER, profile.getStringExtra(PlayerProfile.PLAYER_ID));
    }

    @Test
    public void followOnTheProfileThenUnfollowThenUndoReachTheStandIn() throws Exception {
        // the profile as a search row opens it: on its notifications
        PlayerProfile profile = Robolectric.buildActivity(PlayerProfile.class, new Intent(RuntimeEnvironment.getApplication(), PlayerProfile.class)
                .putExtra(PlayerProfile.PLAYER_ID, SAM_OWENS).putExtra(PlayerProfile.GO_TO_NOTIFICATION, true)).setup().get();
        // Waits until the profile's notification options are shown, recognised by the "Strikeout"
        // label.
        StandIn.waitFor(() -> find(profile.getWindow().getDecorView(), "Strikeout") != null);
        ((View) find(profile.getWindow().getDecorView(), "Strikeout").getParent()).performClick();
        // The follow has reached the server once his id appears with the types list "[4]".
        StandIn.waitFor(() -> followedPlayers().contains(SAM_OWENS + " [4]"));

        // A new start after the follow, so My Players loads a list that includes Sam Owens.
        MainActivity main = mlbStart();
        MyPlayersFragment myPlayers = section(main, "My Players", MyPlayersFragment.class);
        StandIn.waitFor(() -> position(myPlayers, SAM_OWENS) >= 0);
        assertEquals("Sam Owens", row(myPlayers, position(myPlayers, SAM_OWENS)).name.getText().toString());

        // the swipe listener's call
        myPlayers.getViewHolder().swipeAway(new int[]{position(myPlayers, SAM_OWENS)});
        // The unfollow reaches the server, and he is already gone from the adapter's list.
        StandIn.waitFor(() -> !followedPlayers().contains(SAM_OWENS + " [4]"));
        assertEquals(-1, position(myPlayers, SAM_OWENS));

        // Undo is offered through a snackbar, so this waits for its action button to exist.
        StandIn.waitFor(() -> main.findViewById(android.support.design.R.id.snackbar_action) != null);
        main.findViewById(android.support.design.R.id.snackbar_action).performClick();
        // Undo follows him again with the same types, and the list shows him again.
        StandIn.waitFor(() -> followedPlayers().contains(SAM_OWENS + " [4]"));
        StandIn.waitFor(() -> position(myPlayers, SAM_OWENS) >= 0);
        assertEquals("Sam Owens", row(myPlayers, position(myPlayers, SAM_OWENS)).name.getText().toString());
    }

    /** MainActivity as the app starts it, the league picked before being MLB. */
    static MainActivity mlbStart() throws InterruptedException {
        // The league is stored before the launcher runs, so the start opens on MLB.
        DataControllerSigleton.getInstance().setCurrentLeague(Team.League.MLB);
        return AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
    }

    /** Taps the drawer's section of that label (of the type: the other league's may share it) and returns its fragment. */
    static <T extends Fragment> T section(MainActivity main, String label, Class<T> type) throws InterruptedException {
        List<View> rows = drawerRows(main.getWindow().getDecorView(), label, new ArrayList<>());
        assertTrue(label + " in the drawer", !rows.isEmpty());
        // The other league's section may share the label, so each match is clicked in order. The
        // first click that leaves a resumed fragment of the type wins.
        for (View row : rows) {
            row.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // Only a resumed fragment of the type counts.
                if (type.isInstance(fragment) && fragment.isResumed()) {
                    return type.cast(fragment);
                }
            }
        }
        throw new AssertionError(label + " shows no " + type.getSimpleName());
    }

    /** The player's position in My Players' list, -1 when it doesn't show him. */
    static int position(MyPlayersFragment myPlayers, String playerId) {
        try {
            // Reads the adapter's item list rather than laid-out rows, so no layout is needed. An
            // empty list also gives -1.
            ArrayList<Subscriptions_MLB.Player> players = myPlayers.getViewHolder().recyclerViewAdapter.getItemList();
            for (int i = 0; i < players.size(); i++) {
                if (players.get(i).getPlayerId().equals(playerId)) {
                    return i;
                }
            }
            return -1;
        } catch (Exception e) {
            // Rethrows any exception from reading the list as an AssertionError, which also ends a
            // waitFor condition.
            throw new AssertionError(e);
        }
    }

    /**
     * Measures and lays the list out at 1080 by 1920 so its view holders are bound. A position
     * that doesn't fit in that height has no holder, and null is returned.
     */
    static MyPlayersFragment.Adapter.RowViewHolder row(MyPlayersFragment myPlayers, int position) throws Exception {
        View list = myPlayers.getViewHolder().recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return (MyPlayersFragment.Adapter.RowViewHolder) myPlayers.getViewHolder().recyclerView.findViewHolderForAdapterPosition(position);
    }

    /** The players this device follows on the stand-in, each with its notification types. */
    static List<String> followedPlayers() {
        AtomicReference<Subscriptions_MLB.SubscribedPlayers> players = new AtomicReference<>();
        RetrofitSingleton.getInstance().getMLBPlayerSubscriptions(DataControllerSigleton.getInstance().getDeviceId(), callback(players));
        try {
            StandIn.await(players);
        } catch (InterruptedException e) {
            // The interruption is rethrown unchecked, so this method declares no checked exception
            // and can run inside the waitFor conditions.
            throw new AssertionError(e);
        }
        List<String> followed = new ArrayList<>();
        for (Subscriptions_MLB.Player player : players.get().getPlayers()) {
            // Each entry is the id, a space, and the string form of its subscribe types, for
            // example SAM_OWENS + " [4]".
            followed.add(player.getPlayerId() + " " + player.getSubscribeTypeId());
        }
        return followed;
    }

    /**
     * The reference is typed only as a supertype of T, but Boolean.TRUE may be stored in place of
     * null, so it is set through an AtomicReference<Object>.
     */
    @SuppressWarnings("unchecked")
    static <T> RetrofitSingleton.OnPointCallback<T> callback(AtomicReference<? super T> result) {
        return new RetrofitSingleton.OnPointCallback<T>() {
            @Override
            public void success(T data) {
                ((AtomicReference<Object>) result).set(data == null ? Boolean.TRUE : data);
            }

            @Override
            public void failure(RuntimeException e) {
                // Rethrows a failure on whichever thread delivers the callback.
                throw e;
            }

            @Override
            public void noResponse() {
                throw new AssertionError("no response");
            }
        };
    }

    /** The drawer's rows titled label. */
    static List<View> drawerRows(View view, String label, List<View> rows) {
        // Matches the exact label text, and only when the label's parent has click listeners. It
        // adds that parent, which is the view section clicks.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString()) && ((View) view.getParent()).hasOnClickListeners()) {
            rows.add((View) view.getParent());
        }
        // Walks depth-first, so the rows come back in layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                drawerRows(((ViewGroup) view).getChildAt(i), label, rows);
            }
        }
        return rows;
    }

    /**
     * Returns the first TextView with exactly that text, searching depth-first in pre-order, or
     * null when none is found.
     */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
