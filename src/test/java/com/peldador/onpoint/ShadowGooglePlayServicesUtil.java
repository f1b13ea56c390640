package com.peldador.onpoint;

import android.content.Context;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part: a device with Google Play services. The served play-services-base looks for them on the device,
 * where Robolectric has none; registered with @Config(shadows = ...), this answers as a device that has them.
 */
@Implements(GooglePlayServicesUtil.class)
public class ShadowGooglePlayServicesUtil {

    @Implementation
    public static int isGooglePlayServicesAvailable(Context context) {
        // SUCCESS for every context, so the app takes the path of a device with current Google
        // Play services.
        return ConnectionResult.SUCCESS;
    }
}
