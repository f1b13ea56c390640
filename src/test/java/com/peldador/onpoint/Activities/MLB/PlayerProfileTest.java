/*
 * Exercises SearchActivity's player list, the PlayerProfile a row opens, and a profile opened
 * straight to projections when nothing is purchased. search builds the activity, waits for the
 * adapter's full list, then filters it and lays the RecyclerView out by hand so its child views
 * exist for the assertions. layout forces a fixed 1080×1920 pass, texts collects TextView strings
 * depth-first, and contentId finds the container holding the profile's fragments.
 */
package com.peldador.onpoint.Activities.MLB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Fragments.MLB.PlayerProjectionsPagerFragment;
import com.peldador.onpoint.Fragments.MLB.PlayerSubscribeFragment;
import com.peldador.onpoint.InAppBilling.Singleton.InAppBillingSingleton;
import com.peldador.onpoint.PlayBillingApplication;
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

/**
 * The MLB player search (all rosters, filtered on the device) and the player profile a search row
 * opens, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class PlayerProfileTest {

    @After
    public void tearDown() {
        // Drops the default uncaught-exception handler so it does not carry into the next test.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** SearchActivity as My Players' search action opens it, showing the rows that match the query. */
    static SearchActivity search(String query) throws InterruptedException {
        SearchActivity search = Robolectric.buildActivity(SearchActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)).setup().get();
        // The adapter's list fills from the server after setup; filtering before that would filter
        // an empty list.
        StandIn.waitFor(() -> search.adapter.getItemList().size() > 0);
        search.adapter.filterList(query);
        // Without a measure and layout pass the RecyclerView has no children for getChildCount or
        // findViewHolderForAdapterPosition to find.
        layout(search.recyclerView);
        return search;
    }

    @Test
    public void searchFiltersAllRostersOnTheDevice() throws Exception {
        // An empty query keeps every row, 12 players in all.
        SearchActivity search = search("");
        assertEquals(12, search.adapter.getItemCount());

        // A query of two partial words leaves exactly one row here.
        search.adapter.filterList("mi par");
        layout(search.recyclerView);

        // Counts laid-out children, which equals the matches because one row fits easily in the
        // 1920 px height.
        assertEquals(1, search.recyclerView.getChildCount());
        SearchActivity.Adapter.ViewHolder row = (SearchActivity.Adapter.ViewHolder) search.recyclerView.findViewHolderForAdapterPosition(0);
        assertEquals("Mike Parker", row.name.getText().toString());
        assertEquals("#25", row.number.getText().toString());
    }

    @Test
    public void aSearchRowOpensThePlayersProfileOnItsNotifications() throws Exception {
        SearchActivity search = search("mike parker");
        SearchActivity.Adapter.ViewHolder row = (SearchActivity.Adapter.ViewHolder) search.recyclerView.findViewHolderForAdapterPosition(0);
        // Calls the row's ripple-complete callback directly, the point at which a tap opens the
        // profile, instead of animating a real click.
        row.onComplete(row.rippleView);

        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        PlayerProfile profile = Robolectric.buildActivity(PlayerProfile.class, next).setup().get();
        // Both the subscribe fragment in the content container and a "Home Run" text are awaited,
        // so the sections checked below are bound.
        StandIn.waitFor(() -> profile.getSupportFragmentManager().findFragmentById(contentId(profile)) instanceof PlayerSubscribeFragment
                && texts(profile.getWindow().getDecorView()).contains("Home Run"));

        List<String> texts = texts(profile.getWindow().getDecorView());
        assertEquals("Mike Parker", profile.viewHolder.name.getText().toString());
        assertEquals("New York Yankees", profile.viewHolder.team.getText().toString());
        // Each section title must be the whole text of one TextView.
        for (String section : new String[]{"Info", "Twitter", "Notifications", "OnPoint Potential", "Yankees | 2016 REG", "Yankees | 2015 REG"}) {
            assertTrue(section + " in " + texts, texts.contains(section));
        }
        assertTrue(texts.contains("Starting Lineup"));
        assertTrue(texts.contains("Hit"));
    }

    @Test
    @Config(application = PlayBillingApplication.class, instrumentedPackages = PlayBillingApplication.SANDBOX)
    public void onPointPotentialStaysBehindThePurchaseCheck() throws Exception {
        // The billing check must already have answered NOT_PURCHASED, so the profile built next
        // sees a settled result.
        StandIn.waitFor(() -> InAppBillingSingleton.getInstance().puchaseResult() == InAppBillingSingleton.PuchaseResult.NOT_PURCHASED);
        // Asks the profile to open on projections for this player id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PlayerProfile.class)
                .putExtra(PlayerProfile.PLAYER_ID, "3b05bf12-bbb4-5668-ae30-0b8231953162")
                .putExtra(PlayerProfile.GO_TO_PROJECTIONS, true);
        PlayerProfile profile = Robolectric.buildActivity(PlayerProfile.class, intent).setup().get();

        // The fragment tagged PAY_WALL marks that the purchase gate is shown.
        StandIn.waitFor(() -> profile.getSupportFragmentManager().findFragmentByTag("PAY_WALL") != null);
        PlayerProjectionsPagerFragment potential = (PlayerProjectionsPagerFragment) profile.getSupportFragmentManager().findFragmentById(contentId(profile));
        // Behind the gate, the projections fragment shows its empty message and its pager holds no
        // pages.
        assertTrue(texts(potential.getView()).contains("No Projections Retreived\nPlease Refresh"));
        assertEquals(0, ((android.support.v4.view.ViewPager) potential.getView().findViewById(com.peldador.onpoint.R.id.viewPager)).getAdapter().getCount());
    }

    static int contentId(PlayerProfile profile) {
        // Takes the parent of the first fragment's view as the container; this needs at least one
        // fragment whose view is attached.
        return ((View) profile.getSupportFragmentManager().getFragments().get(0).getView().getParent()).getId();
    }

    public static void layout(View view) {
        // EXACTLY specs give the view a definite 1080×1920 size whatever its layout params ask
        // for.
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 1080, 1920);
    }

    /** The texts of the view's text views. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // A TextView's own text comes before its children's, and children are visited in order, so
        // the list follows the view tree.
        if (view instanceof TextView) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
