package com.peldador.onpoint.Fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.android.vending.billing.InAppBillingService;
import com.facebook.FacebookActivity;
import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.InAppBilling.Singleton.InAppBillingSingleton;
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
import org.robolectric.shadows.ShadowLog;

/**
 * The billing and Facebook login test screen, MainActivity's "Billing Test" section, on a device with Google
 * Play's billing service (the stand-in: nothing owned, its purchase screen left by the user).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlayBillingApplication.class, shadows = ShadowGooglePlayServicesUtil.class,
        instrumentedPackages = PlayBillingApplication.SANDBOX)
public class FragmentTestIabTest {

    @After
    public void tearDown() {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void payRunsTheTestPurchaseThroughPlayAndFacebookLogsIn() throws Exception {
        MainActivity main = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        // The billing helper is set up asynchronously after the app starts; the section's Pay
        // button depends on it.
        StandIn.waitFor(() -> InAppBillingSingleton.getInstance().getIabHelper() != null);
        openSection(main, "Billing Test");
        View pay = main.findViewById(R.id.passed_friends_test);
        // the inventory holds no test purchase to consume: the Pay button shows
        StandIn.waitFor(() -> pay.getVisibility() == View.VISIBLE);

        pay.performClick();

        // Google Play's purchase screen for the test SKU opens; the user leaves it
        ShadowActivity.IntentSenderRequest request = shadowOf(main).getLastIntentSenderRequest();
        // Play's result comes back under this request code, so the result passed on below has to
        // use the same code.
        assertEquals(10001, request.requestCode);
        // Sending the request starts the purchase activity, whose intent is then recorded on the
        // application.
        request.send();
        Intent purchase = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(InAppBillingSingleton.TEST_SKU, purchase.getStringExtra("sku"));
        // The purchase screen is only created, never shown. Its result code and intent are
        // whatever it set while being created.
        Activity purchaseScreen = Robolectric.buildActivity(InAppBillingService.PurchaseActivity.class, purchase).create().get();
        // the result comes back through MainActivity to the screen's helper
        shadowOf(main).callOnActivityResult(request.requestCode, shadowOf(purchaseScreen).getResultCode(), shadowOf(purchaseScreen).getResultIntent());
        // The canceled purchase is reported only in the log under the tag OPM.
        assertTrue(logged("IabResult: User canceled."));
        // After a cancel the Pay button stays visible, so the purchase can be tried again.
        assertEquals(View.VISIBLE, pay.getVisibility());

        main.findViewById(R.id.passed_friends_test_iab).performClick();

        Intent login = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(FacebookActivity.class.getName(), login.getComponent().getClassName());
    }

    /** Taps the drawer row with the label, as the user would. */
    public static void openSection(MainActivity main, String label) {
        // The search starts at the decor view, so the drawer's rows must already be attached to
        // the window.
        View row = row(main.getWindow().getDecorView(), label);
        if (row == null)
            throw new AssertionError("no drawer section " + label);
        row.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View row(View view, String label) {
        // The label must match in full, and its parent must be clickable. The same text elsewhere,
        // such as in a title, is passed over.
        if (view instanceof TextView && label.equals(((TextView) view).getText().toString())
                && ((View) view.getParent()).isClickable())
            return (View) view.getParent();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View row = row(((ViewGroup) view).getChildAt(i), label);
                if (row != null)
                    return row;
            }
        }
        return null;
    }

    private static boolean logged(String text) {
        // Only entries logged under the tag OPM are searched, and any message containing the text
        // counts.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("OPM")) {
            if (item.msg.contains(text))
                return true;
        }
        return false;
    }
}
