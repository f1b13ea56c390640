package com.peldador.onpoint;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.Networking.StandIn;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The NFL player screens' tests: the app's start, its drawer sections and what a screen shows. */
public final class NflPlayerScreens {

    private NflPlayerScreens() {
    }

    /**
     * Starts the app as the launcher does and opens the drawer section with the label, as a tap on it does; while
     * both leagues' sections show, the one whose screen is of the type.
     */
    public static <T extends Fragment> T openSection(String label, Class<T> type) throws InterruptedException {
        return openSection(AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup()), label, type);
    }

    public static <T extends Fragment> T openSection(MainActivity main, String label, Class<T> type) {
        // Child 1 of the DrawerLayout is the drawer panel; searching only it keeps a screen text
        // with the same label from being clicked.
        ViewGroup drawer = (ViewGroup) AppStart.find(main.getWindow().getDecorView(), DrawerLayout.class).getChildAt(1);
        // Every text view with the label, depth first, is tried in turn; the first whose click
        // leaves a fragment of the type added wins, which picks the right league when both show
        // that label.
        for (View row : rows(drawer, label, new ArrayList<>())) {
            // The label's own text view often takes no click; the click goes to the nearest
            // ancestor that has a listener.
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            row.performClick();
            // The fragment transaction the click commits runs on the main looper, so it has to run
            // before the fragments are listed.
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                // isAdded leaves out fragments the transaction has already removed.
                if (type.isInstance(fragment) && fragment.isAdded()) {
                    return type.cast(fragment);
                }
            }
        }
        // Also thrown when rows with the label exist but none of them opens a fragment of the
        // type.
        throw new AssertionError("no drawer section " + label);
    }

    private static List<View> rows(View view, String label, List<View> rows) {
        // contentEquals compares against any CharSequence, so styled text matches too; hidden
        // views are included here, unlike in withText.
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            rows.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                rows(((ViewGroup) view).getChildAt(i), label, rows);
            }
        }
        return rows;
    }

    /** The texts the view shows, without their views' names. */
    public static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        for (String text : AppStart.texts(view, new ArrayList<>())) {
            // Keeps what follows the first double quote, less the last character: name"3-1" gives
            // 3-1. Without a quote, the whole text less its last character.
            texts.add(text.substring(text.indexOf('"') + 1, text.length() - 1));
        }
        return texts;
    }

    /** Waits until the view shows the text. */
    public static void waitForText(View view, String text) throws InterruptedException {
        StandIn.waitFor(() -> texts(view).contains(text));
    }

    /** The shown view that holds the text (a text view), or null. */
    public static View withText(View view, String text) {
        // A hidden view hides its whole subtree, even children that are VISIBLE themselves.
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = withText(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The list's row that shows the text. */
    public static RecyclerView.ViewHolder row(RecyclerView list, String text) {
        // Only laid-out children are searched, so a row scrolled out of the list is not found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (withText(list.getChildAt(i), text) != null) {
                return list.getChildViewHolder(list.getChildAt(i));
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    /** Picks the menu item the fragment shows in the toolbar, as a tap on it does. */
    public static boolean clickMenu(android.support.v4.app.Fragment fragment, int id) {
        // The PopupMenu is never shown; it only gives an empty Menu for the fragment to inflate
        // its items into.
        android.view.Menu menu = new android.widget.PopupMenu(fragment.getActivity(), fragment.getView()).getMenu();
        fragment.onCreateOptionsMenu(menu, fragment.getActivity().getMenuInflater());
        boolean consumed = fragment.onOptionsItemSelected(menu.findItem(id));
        shadowOf(Looper.getMainLooper()).idle();
        return consumed;
    }

    public static <T extends View> T find(View view, Class<T> type) {
        return AppStart.find(view, type);
    }

    /** Sends the request to the stand-in server as the app's OkHttp client does (POST or DELETE with a JSON body). */
    public static int send(String method, String url, String json) throws java.io.IOException {
        // A null json sends the request without a body.
        com.squareup.okhttp.Request request = new com.squareup.okhttp.Request.Builder().url(url)
                .method(method, json == null ? null : com.squareup.okhttp.RequestBody.create(
                        com.squareup.okhttp.MediaType.parse("application/json; charset=utf-8"), json)).build();
        // Only the status code is returned; the body is not read.
        return new com.squareup.okhttp.OkHttpClient().newCall(request).execute().code();
    }

    /** The answer of the stand-in server to a GET. */
    public static String get(String url) throws java.io.IOException {
        // Reads the whole body as a string.
        return new com.squareup.okhttp.OkHttpClient().newCall(new com.squareup.okhttp.Request.Builder().url(url).build())
                .execute().body().string();
    }

    /** Clicks the view and lets the main looper run what the click posted. */
    public static void click(View view) {
        view.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the view: a touch down and up on it, as a finger does (lists that watch touches see it). */
    public static void tap(View view) {
        int[] at = new int[2];
        view.getLocationInWindow(at);
        // The view's centre in window coordinates: at (100, 200) with size 50 x 30 the touch lands
        // at (125, 215).
        float x = at[0] + view.getWidth() / 2f;
        float y = at[1] + view.getHeight() / 2f;
        View root = view.getRootView();
        long now = android.os.SystemClock.uptimeMillis();
        // Dispatched from the root, so parents see and may intercept it as they would a finger;
        // down and up 50 ms apart at one point, well short of a long press.
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        root.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, x, y, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types the query into the search view, as the user does. */
    public static void search(View searchView, String query) {
        // The first EditText inside the search view; setting its text triggers its text watchers
        // as typing does.
        AppStart.find(searchView, android.widget.EditText.class).setText(query);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The activity the app asked to start last, built with that intent as the system would. */
    public static <T extends Activity> T startedActivity(Class<T> type) {
        // getNextStartedActivity takes the intent off Robolectric's queue, so a second call sees
        // the one after it.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        if (intent == null || !intent.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("started " + intent);
        }
        // setup() runs create, start and resume with that intent.
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }
}
