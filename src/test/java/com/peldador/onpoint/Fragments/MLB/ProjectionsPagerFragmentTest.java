package com.peldador.onpoint.Fragments.MLB;

import static com.peldador.onpoint.Fragments.FragmentTestIabTest.openSection;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Dialogs.PaywallDialog;
import com.peldador.onpoint.InAppBilling.Singleton.InAppBillingSingleton;
import com.peldador.onpoint.InAppBilling.Singleton.InAppBillingSingleton.PuchaseResult;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.PlayBillingApplication;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * OnPoint Potential's projections sections of MainActivity (MLB), for a user who hasn't paid, on a
 * device with Google Play's billing service (the stand-in: nothing owned, its purchase screen left by the user).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlayBillingApplication.class, shadows = ShadowGooglePlayServicesUtil.class,
        instrumentedPackages = PlayBillingApplication.SANDBOX)
public class ProjectionsPagerFragmentTest {

    @After
    public void tearDown() {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /**
     * Both sections are checked in one started activity, so the second is opened only after the
     * first one's paywall is gone.
     */
    @Test
    public void eachProjectionsSectionShowsThePaywallAndNoPlayers() throws Exception {
        MainActivity main = startMlb();

        for (String section : new String[]{"Hitting Projections", "Pitching Projections"}) {
            openSection(main, section);

            PaywallDialog paywall = paywall(main);
            assertTrue(section, paywall.getDialog().isShowing());
            assertNoPlayers(main);
            paywall.getDialog().findViewById(R.id.btn_cancel).performClick();
            // The dialog's removal runs through the main looper, so isAdded stays true until the
            // looper is idled.
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(section, paywall.isAdded());
        }
    }

    @Test
    public void aCancelledPurchaseLeavesThePaywallUnpaid() throws Exception {
        MainActivity main = startMlb();
        openSection(main, "Hitting Projections");

        paywall(main).getDialog().findViewById(R.id.btn_info).performClick();

        // Google Play's purchase screen for the premium subscription opens; the user leaves it
        ShadowActivity.IntentSenderRequest request = shadowOf(main).getLastIntentSenderRequest();
        // Sending the request starts Play's purchase screen, which becomes the next started
        // activity and carries the SKU asked for.
        request.send();
        Intent purchase = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InAppBillingSingleton.ONPOINT_PREMIUM_SKU, purchase.getStringExtra("sku"));
        // The purchase screen is only created, and its result code and intent are read as they
        // stand after that.
        Activity purchaseScreen = Robolectric.buildActivity(InAppBillingService.PurchaseActivity.class, purchase).create().get();
        // the result comes back through MainActivity to the paywall
        shadowOf(main).callOnActivityResult(request.requestCode, shadowOf(purchaseScreen).getResultCode(), shadowOf(purchaseScreen).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();

        // The toast's text is matched exactly, including its capitals and colon.
        assertEquals("Payment Failed: User cancelled", ShadowToast.getTextOfLatestToast());
        assertEquals(PuchaseResult.NOT_PURCHASED, InAppBillingSingleton.getInstance().puchaseResult());
        assertNoPlayers(main);
    }

    /** The app started on MLB (the league stored before this start), once Play billing has told what the user owns. */
    private static MainActivity startMlb() throws Exception {
        // The league is set before launch because the app starts on the league stored at that
        // moment.
        DataControllerSigleton.getInstance().setCurrentLeague(Team.League.MLB);
        MainActivity main = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        // The purchase result stays UNKNOWN until billing answers, so asserting before this wait
        // would see UNKNOWN.
        StandIn.waitFor(() -> InAppBillingSingleton.getInstance().puchaseResult() != PuchaseResult.UNKNOWN);
        assertEquals(PuchaseResult.NOT_PURCHASED, InAppBillingSingleton.getInstance().puchaseResult());
        return main;
    }

    private static PaywallDialog paywall(MainActivity main) {
        // findFragmentByTag gives null when no paywall is added, so the callers' getDialog() then
        // throws.
        return (PaywallDialog) main.getSupportFragmentManager().findFragmentByTag("PAY_WALL");
    }

    /** The section shows its empty message and no tab of players. */
    private static void assertNoPlayers(MainActivity main) {
        TextView message = (TextView) main.findViewById(R.id.message);
        assertEquals(View.VISIBLE, message.getVisibility());
        assertEquals("No Players Retreived\nPlease Refresh", message.getText().toString());
        // An adapter count of zero means the section made no player tabs at all.
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getAdapter().getCount());
    }
}
