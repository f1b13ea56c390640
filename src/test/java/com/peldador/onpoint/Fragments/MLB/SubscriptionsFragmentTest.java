/*
 * Follows one MLB game for this device on the server, then opens My Games and checks three things
 * in turn: the adapter lists that game, its card text comes from the game's boxscore, and a tap on
 * the card starts GameActivity, whose fifth page loads its head-to-head data. Each check that
 * depends on a server reply is wrapped in StandIn.waitFor or StandIn.await rather than read once.
 * The fragment's view holder sits in a private field, so the get helper reads it by reflection.
 */
package com.peldador.onpoint.Fragments.MLB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldador.onpoint.Activities.MLB.GameActivity;
import com.peldador.onpoint.Activities.MLB.PlayerProfileTest;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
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

import java.util.concurrent.atomic.AtomicReference;

/**
 * My Games (MainActivity's MLB section, SubscriptionsFragment) lists the games this device follows on the
 * stand-in, each card filled from the game's boxscore.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class SubscriptionsFragmentTest {
    /**
     * The same id is both followed at the start and searched for in the adapter's list, so the
     * anyMatch check passes only if the two stay equal.
     */
    static final String YANKEES_AT_RED_SOX = "3b7d0a42-6d5e-4f3c-9a51-2f1c8e7b6a01";

    @After
    public void tearDown() {
        // The default uncaught-exception handler is static JVM state, so setting it to null keeps
        // a handler installed while one test ran from carrying into the next test in the same JVM.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void myGamesListsTheGamesTheDeviceFollows() throws Exception {
        // Receives the outcome of the follow request; StandIn.await on it makes the subscription
        // exist before My Games asks for its list, which could otherwise be fetched without the
        // game.
        AtomicReference<Object> followed = new AtomicReference<>();
        // The subscription is keyed by the device id read from DataControllerSigleton, together
        // with the game id and the number 1.
        RetrofitSingleton.getInstance().addMLBGamesSubscriptions(Subscriptions_MLB.SubscribedGames.buildFrom(
                DataControllerSigleton.getInstance().getDeviceId(), YANKEES_AT_RED_SOX, 1), MyPlayersFragmentTest.<Void>callback(followed));
        StandIn.await(followed);

        // mlbStart opens the app on MLB, and section returns the fragment behind the drawer entry
        // labelled My Games.
        SubscriptionsFragment myGames = MyPlayersFragmentTest.section(MyPlayersFragmentTest.mlbStart(), "My Games", SubscriptionsFragment.class);
        // The cast type must match the class of the object stored in m_viewHolder, or this line
        // throws ClassCastException.
        SubscriptionsFragment$ViewHolder holder = (SubscriptionsFragment$ViewHolder) get(myGames);
        // The list is empty until the fragment's request is answered, so the check waits for a
        // first item.
        StandIn.waitFor(() -> holder.recyclerViewAdapter.getItemCount() > 0);
        // Membership is checked rather than a position, so other followed games in the list do not
        // affect the result.
        assertTrue(holder.recyclerViewAdapter.getGamesList().stream().anyMatch(game -> game.getId().equals(YANKEES_AT_RED_SOX)));

        // the card is filled from the game's boxscore
        View list = holder.recyclerView;
        // Each poll lays the list out first, so rows bound since the last reply are attached and
        // their text can be read; "Game over" appears only once the boxscore has filled the card.
        StandIn.waitFor(() -> {
            PlayerProfileTest.layout(list);
            return PlayerProfileTest.texts(list).contains("Game over");
        });
        // Market and team name are separate views, which is why four separate strings are
        // expected.
        assertTrue(PlayerProfileTest.texts(list).containsAll(java.util.Arrays.asList("New York", "Yankees", "Boston", "Red Sox")));

        // a tap on the card opens its game: both teams, and their head to head
        RecyclerView cards = holder.recyclerView;
        // Starts from the first child; the loop then keeps the last child whose texts contain the
        // team name, so with a single card it stays on the first.
        View card = cards.getChildAt(0);
        for (int i = 0; i < cards.getChildCount(); i++) {
            card = PlayerProfileTest.texts(cards.getChildAt(i)).contains("Yankees") ? cards.getChildAt(i) : card;
        }
        ((OnPointRippleView.OnRippleCompleteListener) cards.getChildViewHolder(card)).onComplete(null);
        // Robolectric records the started intent instead of launching it, so the test builds
        // GameActivity from that intent itself.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        GameActivity game = Robolectric.buildActivity(GameActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        java.util.List<String> shown = DiscoverPagerFragmentTest.texts(game.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.contains("Yankees @ Red Sox"));
        ViewPager pages = DiscoverPagerFragmentTest.find(game.getWindow().getDecorView(), ViewPager.class);
        // The title is checked before the page is selected, so a change in page order fails here
        // instead of on the content wait.
        assertEquals("Head To Head", pages.getAdapter().getPageTitle(4));
        pages.setCurrentItem(4);
        shadowOf(Looper.getMainLooper()).idle();
        // getRegisteredFragment returns the fragment for page 4, which exists only after
        // setCurrentItem and the idle above have run.
        View headToHead = ((GameActivity.PagerAdapter) pages.getAdapter()).getRegisteredFragment(4).getView();
        // "Hitting" shows only after the head-to-head reply has arrived, so the test waits until
        // it does.
        StandIn.waitFor(() -> DiscoverPagerFragmentTest.texts(headToHead).contains("Hitting"));
    }

    /**
     * Looks the field up by name, so renaming m_viewHolder makes this fail at run time with
     * NoSuchFieldException, not at compile time; setAccessible is needed because the field is
     * private.
     */
    static Object get(SubscriptionsFragment fragment) throws Exception {
        java.lang.reflect.Field field = SubscriptionsFragment.class.getDeclaredField("m_viewHolder");
        field.setAccessible(true);
        return field.get(fragment);
    }
}
