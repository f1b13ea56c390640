package com.peldador.onpoint.Networking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Map;

/**
 * The device's push registration, as MyApplication starts it on a device with Play services: GCM's registration id
 * is stored and sent to the server with the device id.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class GcmApiSingletonTest {

    @After
    public void tearDown() {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void registrationIsStoredAndSent() throws Exception {
        String deviceId = DataControllerSigleton.getInstance().getDeviceId();
        Map<String, String> registrations = StandIn.server().getData().registrations;
        // the singleton registered once, at the first start in this JVM: register again, as that start did
        registrations.remove(deviceId);

        GcmApiSingleton.getInstance().register();
        // Registration answers on another thread, so the test waits until the server holds the
        // device.
        StandIn.waitFor(() -> registrations.containsKey(deviceId));

        // The id kept under GCM_REGISTRATION_ID must be the one the server received.
        String registrationId = MyApplication.getSharedPreferences().getString(GcmApiSingleton.getInstance().GCM_REGISTRATION_ID, null);
        assertNotNull(registrationId);
        assertEquals(registrationId, registrations.get(deviceId));
    }
}
