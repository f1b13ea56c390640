/*
 * Exercises InAppBillingSingleton. Its constructor starts billing setup and an inventory query
 * that settle the purchase state on other threads, so each test polls with waitFor while idling
 * the main looper. bindBillingStandIn must run before the singleton is built, since it makes the
 * BIND intent resolve and bind to an InAppBillingService. Without it, setup fails, as
 * withoutBillingServiceSetupFails shows. The state starts UNKNOWN and moves to NOT_PURCHASED or
 * PURCHASED. Failures are read from the "OPM" log tag. The purchase paths run through
 * purchasePremium, the helper's handleActivityResult and consumeAsync.
 */
package com.peldador.onpoint.InAppBilling.Singleton;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Looper;

import com.android.vending.billing.InAppBillingService;
import com.peldador.onpoint.InAppBilling.Singleton.InAppBillingSingleton.PuchaseResult;
import com.peldador.onpoint.InAppBilling.Util.IabHelper;
import com.peldador.onpoint.InAppBilling.Util.IabResult;
import com.peldador.onpoint.InAppBilling.Util.Purchase;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLog;

import java.util.function.BooleanSupplier;

/**
 * The billing gate as MyApplication sets it up at start (InAppBillingSingleton, created once), against the
 * stand-in for Google Play's billing service, which answers for a user who hasn't paid.
 */
@RunWith(RobolectricTestRunner.class)
public class InAppBillingSingletonTest {

    /**
     * Robolectric's application for the current test, whose package manager and binding
     * registrations bindBillingStandIn changes.
     */
    private Application application;

    @Before
    public void setUp() {
        application = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void userWhoHasNotPaidIsNotPurchased() {
        // No purchases are added, so the inventory query succeeds with nothing owned.
        bindBillingStandIn();

        InAppBillingSingleton billing = new InAppBillingSingleton();
        // Waiting for any settled state, rather than for NOT_PURCHASED, lets the assertion below
        // also catch a wrong PURCHASED.
        waitFor(() -> billing.puchaseResult() != PuchaseResult.UNKNOWN);

        assertEquals(PuchaseResult.NOT_PURCHASED, billing.puchaseResult());
        // A successful setup leaves a helper in place; in withoutBillingServiceSetupFails a failed
        // setup leaves it null.
        assertNotNull(billing.getIabHelper());
    }

    @Test
    public void ownedPremiumWithoutPlaySignatureFailsVerification() {
        bindBillingStandIn().addOwnedPurchase(InAppBillingSingleton.ONPOINT_PREMIUM_SKU, IabHelper.ITEM_TYPE_SUBS);

        InAppBillingSingleton billing = new InAppBillingSingleton();
        // The test waits on the log and not on the state, because a failed query leaves the state
        // UNKNOWN and a poll for a change would run out the five seconds.
        waitFor(() -> logged("Error getting inventory."));

        // the stand-in can't sign: the inventory query fails verification and the state stays undetermined
        assertTrue(logged("Purchase signature verification failed"));
        assertEquals(PuchaseResult.UNKNOWN, billing.puchaseResult());
    }

    @Test
    public void buyingPremiumTheUserOwnsIsPurchased() {
        bindBillingStandIn().addOwnedPurchase(InAppBillingSingleton.ONPOINT_PREMIUM_SKU, IabHelper.ITEM_TYPE_SUBS);
        InAppBillingSingleton billing = new InAppBillingSingleton();
        waitFor(() -> logged("Error getting inventory."));
        Response response = new Response();

        // setupActivity gives a resumed activity to launch from. Here the response and state are
        // asserted with no wait, so the already-owned answer is handled before purchasePremium
        // returns.
        billing.purchasePremium(Robolectric.setupActivity(Activity.class), response);

        // Google Play answers "item already owned", which the app takes as paid
        assertTrue(response.succeeded);
        assertEquals(PuchaseResult.PURCHASED, billing.puchaseResult());
    }

    @Test
    public void purchaseTheUserCancelsFails() {
        bindBillingStandIn();
        InAppBillingSingleton billing = new InAppBillingSingleton();
        // This waits for NOT_PURCHASED specifically, so the purchase starts only after the
        // inventory has completed.
        waitFor(() -> billing.puchaseResult() == PuchaseResult.NOT_PURCHASED);
        Activity activity = Robolectric.setupActivity(Activity.class);
        Response response = new Response();

        billing.purchasePremium(activity, response);

        // Google Play's purchase screen opens and the user leaves it
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        // Sending the recorded intent sender makes the purchase screen's intent the application's
        // next started activity, which the following line pops.
        request.send();
        // Only create() is run, and the result code and intent are read right after it, so the
        // purchase screen sets its result while being created.
        Activity purchaseScreen = Robolectric.buildActivity(InAppBillingService.PurchaseActivity.class,
                shadowOf(application).getNextStartedActivity()).create().get();
        // the activity result, as PaywallDialog.onActivityResult hands it to the helper
        assertTrue(billing.getIabHelper().handleActivityResult(request.requestCode,
                shadowOf(purchaseScreen).getResultCode(), shadowOf(purchaseScreen).getResultIntent()));

        // The helper's cancellation message reaches OnPurchaseFailed as it is, and the state stays
        // NOT_PURCHASED.
        assertEquals("User cancelled", response.failedReason);
        assertEquals(PuchaseResult.NOT_PURCHASED, billing.puchaseResult());
    }

    @Test
    public void testSkuIsConsumed() throws Exception {
        InAppBillingService playBilling = bindBillingStandIn();
        // The Purchase is built from what addOwnedPurchase returned, so it names the same owned
        // item the service will be asked to consume.
        Purchase testPurchase = new Purchase(IabHelper.ITEM_TYPE_INAPP,
                playBilling.addOwnedPurchase(InAppBillingSingleton.TEST_SKU, IabHelper.ITEM_TYPE_INAPP));
        InAppBillingSingleton billing = new InAppBillingSingleton();
        // This waits until the helper is available, because the consume call goes through it.
        waitFor(() -> billing.getIabHelper() != null);
        // A one-element array lets the callback, running on another thread, publish its result for
        // waitFor to read.
        IabResult[] consumed = new IabResult[1];

        billing.getIabHelper().consumeAsync(testPurchase, (purchase, result) -> consumed[0] = result);
        waitFor(() -> consumed[0] != null);

        assertTrue(consumed[0].isSuccess());
        // no longer owned: the next start's inventory holds nothing
        InAppBillingSingleton nextStart = new InAppBillingSingleton();
        waitFor(() -> nextStart.puchaseResult() != PuchaseResult.UNKNOWN);
        assertEquals(PuchaseResult.NOT_PURCHASED, nextStart.puchaseResult());
    }

    @Test
    public void withoutBillingServiceSetupFails() {
        InAppBillingSingleton billing = new InAppBillingSingleton();
        // No service is bound, so setup fails. A single idle of the main looper is enough for the
        // failure to be logged, with no polling.
        shadowOf(Looper.getMainLooper()).idle();

        assertTrue(logged("In-app billing setup failed: IabResult: Billing service unavailable on device."));
        assertNull(billing.getIabHelper());
        assertEquals(PuchaseResult.UNKNOWN, billing.puchaseResult());
    }

    /** The host's part: Google Play's billing service, as the device would offer it to the app. */
    private InAppBillingService bindBillingStandIn() {
        // setupService creates the service; the binder its onBind returns is what the app receives
        // when it binds.
        InAppBillingService playBilling = Robolectric.setupService(InAppBillingService.class);
        // The intent must match the app's bind request, meaning this action and this package, or
        // the registrations below would not apply to it.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ComponentName component = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = component.getPackageName();
        resolveInfo.serviceInfo.name = component.getClassName();
        // Makes the bind intent resolve to a service, which the app checks before binding.
        shadowOf(application.getPackageManager()).addResolveInfoForIntent(bind, resolveInfo);
        // Hands the service's binder back, under this component name, to any bindService call with
        // this intent.
        shadowOf(application).setComponentNameAndServiceForBindServiceForIntent(bind, component, playBilling.onBind(bind));
        return playBilling;
    }

    private static boolean logged(String text) {
        // Only the "OPM" tag is searched, and contains() matches part of a message, so callers can
        // pass a fragment of the text.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OPM")) {
            if (item.msg.contains(text))
                return true;
        }
        return false;
    }

    /** Runs the main looper until the billing calls (on their own threads) have answered. */
    private static void waitFor(BooleanSupplier done) {
        // A five-second deadline; once it passes, the final assertion fails with a message instead
        // of the test hanging.
        long end = System.currentTimeMillis() + 5000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            // Idling runs callbacks the billing threads posted to the main thread; the short sleep
            // gives those threads time to answer.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt during the wait ends the test as a failure.
                throw new AssertionError(e);
            }
        }
        assertTrue("billing did not answer in time", done.getAsBoolean());
    }

    /**
     * Records which purchase callback ran. succeeded stays false and failedReason stays null when
     * neither callback has run.
     */
    private static class Response implements InAppBillingSingleton.IABResponse {
        boolean succeeded;
        String failedReason;

        @Override
        public void OnPurchaseFailed(String error) {
            failedReason = error;
        }

        @Override
        public void OnPurchaseSuccesful() {
            succeeded = true;
        }
    }
}
