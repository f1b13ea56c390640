package com.peldador.onpoint.Fragments.MLB;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Team.Team;

import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The MLB team screens' tests: the app started on MLB, its drawer sections, and what a list shows. */
final class MlbTeamScreens {

    /**
     * Holds static helpers only.
     */
    private MlbTeamScreens() {
    }

    /**
     * Starts the app on MLB as the launcher does and taps the drawer section with the label that shows a fragment of
     * the type (the other league's sections may bear the same labels).
     */
    static <F extends Fragment> F openSection(String label, Class<F> type) throws InterruptedException {
        // The league is set before the launcher starts, so MainActivity comes up with the MLB
        // sections.
        DataControllerSigleton.getInstance().setCurrentLeague(Team.League.MLB);
        MainActivity main = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        // the drawer (the drawer layout's second child) is closed: its rows are there though hidden
        View drawer = ((ViewGroup) ((ViewGroup) main.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0)).getChildAt(1);
        for (View row : withText(drawer, label, new ArrayList<>())) {
            // The label's text view has no listener of its own. Climbing its parents reaches the
            // row that takes the click.
            while (!row.hasOnClickListeners()) {
                row = (View) row.getParent();
            }
            // A hidden row with the same label belongs to the other league's sections and is
            // skipped.
            if (row.getVisibility() == View.VISIBLE) {
                row.performClick();
                // Commits the fragment transaction the click started, so the new fragment is
                // listed below.
                shadowOf(Looper.getMainLooper()).idle();
                for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
                    if (type.isInstance(fragment)) {
                        return type.cast(fragment);
                    }
                }
            }
        }
        throw new AssertionError("no drawer section " + label);
    }

    /** The text views holding the text. */
    static List<View> withText(View view, String text, List<View> found) {
        // contentEquals compares against the CharSequence itself, so styled text matches without
        // toString.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                withText(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
        return found;
    }

    /** The texts the view shows, in layout order, joined by spaces. */
    static String text(View view) {
        // A hidden view adds nothing, its children included, so closed or gone parts never show in
        // the text.
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        List<String> texts = new ArrayList<>();
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String child = text(((ViewGroup) view).getChildAt(i));
                // Empty children are dropped so the join leaves no doubled spaces.
                if (!child.isEmpty()) {
                    texts.add(child);
                }
            }
        }
        return String.join(" ", texts);
    }

    /** Lays the list out tall enough for all its rows and returns what each row shows. */
    static List<String> rows(RecyclerView list) {
        // the list's pending changes first (a list of fixed size posts them)
        shadowOf(Looper.getMainLooper()).idle();
        // Forces a fresh pass even at an unchanged size, so rows added since the last layout get
        // view holders.
        list.requestLayout();
        // 8000 pixels tall so every row is bound. A row below the measured height would have no
        // view holder, and reading it would fail.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(8000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 8000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(text(list.findViewHolderForAdapterPosition(i).itemView));
        }
        return rows;
    }
}
