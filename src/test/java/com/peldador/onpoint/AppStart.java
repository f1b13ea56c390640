package com.peldador.onpoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.InAppBilling.Singleton.InAppBillingSingleton;
import com.peldador.onpoint.InAppBilling.Singleton.InAppBillingSingleton.PuchaseResult;
import com.peldador.onpoint.Networking.StandIn;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowApplication;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The app's start, Robolectric being its host (the README's start command: mvn -B test -Dtest=AppStart): the
 * stand-in server running and the SERVER_ADDRESS setting pointed at it (StandInApplication), a device with Play
 * services and Google Play's billing service (PlayBillingApplication: the stand-in, for a user who hasn't paid),
 * MainLauncherActivity started as the launcher starts it, then the MainActivity it opens. Prints what the
 * screen shows and draws it into target/app-start.png.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = PlayBillingApplication.class, shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h640dp",
        instrumentedPackages = PlayBillingApplication.SANDBOX)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {

    @After
    public void tearDown() {
        // MyApplication's handler ends the process on any uncaught exception: here, the test JVM
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    @Test
    public void start() throws Exception {
        // setup() takes the launcher through create, start and resume, as the launcher would start
        // it.
        MainActivity main = open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        // Google Play's billing answers for a user who hasn't paid: the projections show the paywall
        StandIn.waitFor(() -> InAppBillingSingleton.getInstance().puchaseResult() != PuchaseResult.UNKNOWN);
        assertEquals(PuchaseResult.NOT_PURCHASED, InAppBillingSingleton.getInstance().puchaseResult());

        // DrawerLayout's child 0 is the screen's content and child 1 is the drawer.
        DrawerLayout drawerLayout = find(main.getWindow().getDecorView(), DrawerLayout.class);
        System.out.println("Screen: " + main.getClass().getSimpleName());
        for (String text : texts(drawerLayout.getChildAt(0), new ArrayList<>())) {
            System.out.println("  " + text);
        }
        System.out.println("Drawer:");
        ViewGroup drawer = (ViewGroup) drawerLayout.getChildAt(1);
        for (int i = 0; i < drawer.getChildCount(); i++) {
            // the closed drawer is hidden: its rows are listed as it shows them when opened
            for (String text : texts(drawer.getChildAt(i), new ArrayList<>())) {
                System.out.println("  " + text);
            }
        }

        View screen = main.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size. A size of zero makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The path is relative to the working directory, and target/ must already exist.
        File png = new File("target/app-start.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Picture: " + png.getAbsolutePath());
    }

    /** Waits for the launcher to finish and start its next screen, then opens that screen as the system would. */
    public static MainActivity open(ActivityController<MainLauncherActivity> launcher) throws InterruptedException {
        ShadowApplication application = shadowOf(RuntimeEnvironment.getApplication());
        // peek leaves the intent queued. The next line takes it off.
        StandIn.waitFor(() -> application.peekNextStartedActivity() != null);
        Intent next = application.getNextStartedActivity();
        assertTrue(launcher.get().isFinishing());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The started intent is only recorded, so MainActivity is built from it here.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        // Runs the work MainActivity posted while starting, so the screen is filled before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        return main;
    }

    /** The texts of the shown text views, in the order they are laid out. */
    static List<String> texts(View view, List<String> texts) {
        // A hidden view hides its whole subtree: none of its texts are listed.
        if (view.getVisibility() != View.VISIBLE) {
            return texts;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            // Each shown text is listed with its view's class, as in TextView "My Players". Empty
            // texts are skipped.
            texts.add(String.format("%s \"%s\"", view.getClass().getSimpleName(), ((TextView) view).getText()));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i), texts);
            }
        }
        return texts;
    }

    /**
     * Depth first, the view itself included: the first match wins. Gives null when nothing
     * matches, which callers here don't check.
     */
    static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
