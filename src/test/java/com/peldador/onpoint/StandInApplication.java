package com.peldador.onpoint;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Networking.StandIn;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.lang.reflect.Field;
import java.util.Timer;

/**
 * The host's part: MyApplication started on a device whose SERVER_ADDRESS setting already points at the stand-in
 * server, as a device set up before the app's first start would be. MyApplication.onCreate builds the Retrofit
 * client with the address it finds, so the setting has to be there before it runs. The tests' application
 * (robolectric.properties), so that no test's start makes the networking singletons keep the code's own address.
 */
public class StandInApplication extends MyApplication {

    @Override
    public void onCreate() {
        try {
            // a new process, as on a device: no snackbar an earlier test's screens left up stays the one shown, ahead of
            // this test's (the support library's manager keeps it in a static and holds a queued snackbar weakly)
            Field manager = Class.forName("android.support.design.widget.SnackbarManager").getDeclaredField("sSnackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        try {
            getSharedPreferences(SharedPreferencesFileName, 0).edit()
                    .putString(JsonHelper.Server.SERVER_ADDRESS, StandIn.server().getAddress()).commit();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        super.onCreate();
        try {
            // nor does a play-by-play timer an earlier test's game screen left go on polling into its list (the screens keep it in a static)
            for (String[] timer : new String[][] {{"com.peldador.onpoint.Fragments.MLB.PlayByPlayFragment", "timer"},
                    {"com.peldador.onpoint.Fragments.Game.PlayByPlayFragmentNFL", "m_timer"}}) {
                Field field = Class.forName(timer[0]).getDeclaredField(timer[1]);
                field.setAccessible(true);
                if (field.get(null) != null) {
                    ((Timer) field.get(null)).cancel();
                }
                field.set(null, null);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
