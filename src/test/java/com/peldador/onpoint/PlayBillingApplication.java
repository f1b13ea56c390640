package com.peldador.onpoint;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.vending.billing.InAppBillingService;

import org.robolectric.Robolectric;

/**
 * The host's part: a device with Google Play's billing service (the stand-in, which answers for a user who hasn't
 * paid) before MyApplication.onCreate sets up InAppBillingSingleton. The singleton is made once per Robolectric
 * sandbox, at the first start in it: tests that use this application keep a sandbox of their own
 * (@Config(instrumentedPackages = SANDBOX)), so that the singleton they see was set up with Play billing.
 */
public class PlayBillingApplication extends StandInApplication {

    /** The billing stand-in's package: instrumenting it gives these tests their own sandbox. */
    public static final String SANDBOX = "com.android.vending.billing";

    @Override
    public void onCreate() {
        // setupService builds the service and runs its onCreate.
        InAppBillingService playBilling = Robolectric.setupService(InAppBillingService.class);
        // The intent the app binds with; it has to match it in action and package for the two
        // registrations below to apply.
        Intent bind = new Intent("com.android.vending.billing.InAppBillingService.BIND").setPackage("com.android.vending");
        ComponentName component = new ComponentName("com.android.vending", InAppBillingService.class.getName());
        ResolveInfo resolveInfo = new ResolveInfo();
        resolveInfo.serviceInfo = new ServiceInfo();
        resolveInfo.serviceInfo.packageName = component.getPackageName();
        resolveInfo.serviceInfo.name = component.getClassName();
        // Without a resolve entry the package manager finds no billing service for the intent.
        shadowOf(getPackageManager()).addResolveInfoForIntent(bind, resolveInfo);
        // Binding with the intent hands the app this service's binder.
        shadowOf(this).setComponentNameAndServiceForBindServiceForIntent(bind, component, playBilling.onBind(bind));
        // Both registrations come first because MyApplication.onCreate sets up
        // InAppBillingSingleton.
        super.onCreate();
    }
}
