/*
 * An Application subclass that puts itself in a static field during onCreate, which the static
 * helpers need for the context, resources, version info and the app's private preferences file.
 * onCreate also installs a process-wide crash handler, loads the Playball typeface and initializes
 * the Facebook SDK and Joda-Time. It also obtains the Twitter, analytics, GCM, billing and
 * Retrofit singletons. Fonts holds three typefaces that start as Typeface.DEFAULT and are loaded
 * from assets on request, usually through its Builder.
 */
package com.peldador.onpoint.Controller;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.multidex.MultiDexApplication;

import com.facebook.FacebookSdk;
import com.peldador.onpoint.GoogleAnalytics.GoogleAnalyticsSingleton;
import com.peldador.onpoint.InAppBilling.Singleton.InAppBillingSingleton;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.GcmApiSingleton;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.TwitterApiSingleton;

import net.danlew.android.joda.JodaTimeAndroid;

public class MyApplication extends MultiDexApplication {
    public static final String SharedPreferencesFileName = "OnPointSharedPreferences";

    /**
     * Null until onCreate runs; each static helper goes through getAppContext, which throws
     * NullPointerException before then.
     */
    private static MyApplication m_instance;
    private static Fonts fonts;

    public static MyApplication getInstance() {
        return m_instance;
    }

    public static Context getAppContext() {
        return m_instance.getApplicationContext();
    }

    public static Resources getAppResources() {
        return getAppContext().getResources();
    }

    /**
     * Returns this package's versionCode; a failed lookup is rethrown as RuntimeException rather
     * than returning a value.
     */
    public static int getAppVersion() {

        try {
            return getAppContext().getPackageManager().getPackageInfo(MyApplication.getAppContext().getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            throw new RuntimeException("Could not get package name: " + e);
        }
    }
    /**
     * With full false it keeps the text before the first hyphen, so "2.3.1-debug" becomes "2.3.1"
     * and a name without a hyphen is returned whole. Returns "" if the package lookup fails.
     */
    public static String getAppVersionString(boolean full) {
        String versionName = "";
        try {
            versionName = getAppContext().getPackageManager().getPackageInfo(MyApplication.getAppContext().getPackageName(), 0).versionName;

            if (!full){
                versionName = versionName.split("-")[0];
            }
        } catch (PackageManager.NameNotFoundException e) {
            Logger.error(e.toString());
        }

        return versionName;
    }

    public Fonts getFonts() {
        return fonts;
    }

    /**
     * Mode 0 is Context.MODE_PRIVATE; all settings persisted by DataControllerSigleton go through
     * this one file.
     */
    public static SharedPreferences getSharedPreferences() {
        SharedPreferences prefs = getAppContext().getSharedPreferences(SharedPreferencesFileName,
                0);
        return prefs;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set before anything else so the static helpers work for all code that runs after this
        // point.
        m_instance = this;

        // Any uncaught exception on any thread ends the process with status -1; the previous
        // default handler no longer runs.
        Thread.setDefaultUncaughtExceptionHandler( new Thread.UncaughtExceptionHandler() {
            @Override
            public void uncaughtException(Thread sender, Throwable e)
            {
                System.exit(-1); // stops the app
            }
        });

        // Only Playball is loaded at startup; the other two typefaces stay Typeface.DEFAULT unless
        // loaded later.
        this.fonts = new Fonts.Builder(this)
                .loadPlayball()
                .build();

        TwitterApiSingleton.getInstance();
        GoogleAnalyticsSingleton.getInstance();
        GcmApiSingleton.getInstance();
        FacebookSdk.sdkInitialize(getApplicationContext());
        InAppBillingSingleton.getInstance();
        JodaTimeAndroid.init(this);
        RetrofitSingleton.getInstance();
    }

    /**
     * Each load method reads its typeface from assets/fonts. If createFromAsset throws, it logs
     * the error and keeps Typeface.DEFAULT, so a failed load never leaves a null typeface.
     */
    public static class Fonts {
        private Context context;

        private Typeface petitFormal = Typeface.DEFAULT;
        private Typeface playball = Typeface.DEFAULT;
        private Typeface sportsNight = Typeface.DEFAULT;

        /**
         * Package-private; code outside this package creates instances through Builder.
         */
        Fonts(Context context) {
            this.context = context;
        }

        public Typeface getPetitFormal() {
            return this.petitFormal;
        }

        public Typeface getPlayball() {
            return this.playball;
        }

        public Typeface getSportsNight() {
            return this.sportsNight;
        }

        public void loadPetitFormal() {
            try {
                petitFormal = Typeface.createFromAsset(context.getAssets(), "fonts/petit_formal.ttf");
            } catch (RuntimeException e) {
                Logger.error(e.toString());
                petitFormal = Typeface.DEFAULT;
            }
        }

        public void loadPlayball() {
            try {
                playball = Typeface.createFromAsset(context.getAssets(), "fonts/playball.ttf");
            } catch (RuntimeException e) {
                Logger.error(e.toString());
                playball = Typeface.DEFAULT;
            }
        }

        public void loadSportsNight() {
            try {
                sportsNight = Typeface.createFromAsset(context.getAssets(), "fonts/sports_night.ttf");
            } catch (RuntimeException e) {
                Logger.error(e.toString());
                sportsNight = Typeface.DEFAULT;
            }
        }

        /**
         * Creates the Fonts object up front and loads each typeface as soon as its method is
         * chained. build() returns that same object, so later calls on the Builder still change
         * it.
         */
        public static class Builder {
            private Fonts fonts;

            public Builder(Context context) {
                this.fonts = new Fonts(context);
            }

            public Fonts build() {
                return fonts;
            }

            public Builder loadPetitFormal() {
                this.fonts.loadPetitFormal();
                return this;
            }

            public Builder loadPlayball() {
                this.fonts.loadPlayball();
                return this;
            }

            public Builder loadSportsNight() {
                this.fonts.loadSportsNight();
                return this;
            }
        }
    }
}
