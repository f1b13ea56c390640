/*
 * Checks the NFL standings screen reached from the app's start. openStandings taps each drawer row
 * labelled Standings until an attached StandingsFragmentNFL appears and its adapter has items, and
 * rows lays the list out at a fixed large size and flattens each child to one string. The tests
 * click the fragment's header and menu views through m_viewHolder and compare those strings, then
 * work the column chooser: the columns it applies, its cancel and the recreation of the activity
 * while it is open. tearDown clears the default uncaught exception handler after each test.
 */
package com.peldador.onpoint.Fragments.Standings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.support.v4.app.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.MainLauncherActivity;
import com.peldador.onpoint.AppStart;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * The drawer's Standings section, opened after the app's start, shows the stand-in's 2015 NFL standings (the
 * current season on the stand-in's day), grouped and sorted as its header and menu buttons ask.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h2000dp")
public class StandingsFragmentNFLTest {

    @After
    public void tearDown() {
        // Reset so a handler set while one test's screens ran does not apply to the next.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** Opens the NFL drawer section labelled Standings as a tap on it does, and waits for its teams. */
    public static StandingsFragmentNFL openStandings() throws InterruptedException {
        // AppStart.open runs the launcher activity and returns the MainActivity it leads to, with
        // the drawer in place.
        MainActivity main = AppStart.open(Robolectric.buildActivity(MainLauncherActivity.class).setup());
        List<View> titles = new ArrayList<>();
        // Collects every text view in the window showing exactly Standings, in view-tree order.
        find(main.getWindow().getDecorView(), "Standings", titles);
        for (View title : titles) {
            // the MLB section has the same label until the drawer shows one league's sections
            ((View) title.getParent()).performClick();
            // Commits the fragment transaction the tap started before the fragment manager is
            // queried.
            shadowOf(Looper.getMainLooper()).idle();
            for (Fragment shown : main.getSupportFragmentManager().getFragments()) {
                // isAdded passes only a fragment attached to the activity, so an instance from an
                // earlier tap that has been taken off is skipped.
                if (shown instanceof StandingsFragmentNFL && shown.isAdded()) {
                    StandingsFragmentNFL fragment = (StandingsFragmentNFL) shown;
                    // Waits until the adapter holds items, so callers never read an empty list
                    // before the server's standings come back.
                    StandIn.waitFor(() -> fragment.m_viewHolder.recyclerViewAdapter.getItemCount() > 0);
                    return fragment;
                }
            }
        }
        // Reached only if no tapped row brought up an NFL standings fragment.
        throw new AssertionError("no NFL Standings section");
    }

    /** The rows the list shows: a divisor's title, or a team's rank, wins and losses and the column asked for. */
    static List<String> rows(StandingsFragmentNFL fragment, int column) {
        RecyclerView list = fragment.m_viewHolder.recyclerView;
        // A RecyclerView only creates children for what fits, so the list is measured and laid out
        // by hand at 1080 by 6000 px to attach every row; the longest list checked here has 20
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            // A divisor's title row has no team_rank view and shows only its title.
            if (row.findViewById(R.id.team_rank) == null) {
                rows.add(((TextView) row.findViewById(R.id.title)).getText().toString());
            } else {
                // Team rows read as rank, then wins-losses, then the asked column, e.g. rank 2
                // with 10 wins, 6 losses and win percentage 0.625 gives 2 10-6 0.625.
                rows.add(text(row, R.id.team_rank) + " " + text(row, R.id.wins) + "-" + text(row, R.id.losses) + " " + text(row, column));
            }
        }
        return rows;
    }

    private static String text(View row, int id) {
        // Newlines become slashes, so a record shown over three lines reads as 6/0/0.
        return ((TextView) row.findViewById(id)).getText().toString().replace('\n', '/');
    }

    /**
     * Depth-first walk that adds every TextView whose text equals the given one exactly, in
     * view-tree order, and returns the list it was given.
     */
    private static List<View> find(View view, String text, List<View> found) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            found.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                find(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
        return found;
    }

    @Test
    public void theSectionShowsTheStandInStandingsByDivision() throws Exception {
        StandingsFragmentNFL fragment = openStandings();

        List<String> rows = rows(fragment, R.id.winPct);
        // 12 teams plus 8 division titles; the league view at the end of the next test shows the
        // same 12 teams with no titles.
        assertEquals(20, rows.size());
        assertEquals("AFC East", rows.get(0));
        // The first team under AFC East: 12 wins and 4 losses, 12 / 16 = 0.75.
        assertEquals("Z 12-4 0.75", rows.get(1));
        assertEquals("2 10-6 0.625", rows.get(2));
        assertEquals("AFC North", rows.get(3));
        assertEquals("NFC West", rows.get(18));
        assertEquals("Y 10-6 0.625", rows.get(19));
    }

    @Test
    public void aTappedHeaderSortsTheLeagueByItsColumn() throws Exception {
        StandingsFragmentNFL fragment = openStandings();
        // The league menu drops the division titles and lists the teams together.
        fragment.m_viewHolder.menuLeague.performClick();
        // the league in the win percentage order the standings came in, not by division
        assertEquals("* 15-1 0.938", rows(fragment, R.id.winPct).get(0));

        // Each header click sorts by that column, and rows reads the same column, so the top row's
        // last field shows the sort key.
        fragment.m_viewHolder.wins.performClick();
        assertEquals("* 15-1 15", rows(fragment, R.id.wins).get(0));
        fragment.m_viewHolder.pointsAgainst.performClick();
        assertEquals("Y 10-6 277", rows(fragment, R.id.pointsAgainst).get(0));
        fragment.m_viewHolder.divisionRecord.performClick();
        assertEquals("* 15-1 6/0/0", rows(fragment, R.id.divisionRecord).get(0));
        fragment.m_viewHolder.winPct.performClick();
        List<String> rows = rows(fragment, R.id.winPct);
        // The league view lists the 12 teams with no titles, from 0.938 (15-1) down to 0.25 (4-12)
        // by win percentage.
        assertEquals(12, rows.size());
        assertEquals("* 15-1 0.938", rows.get(0));
        assertEquals("12 4-12 0.25", rows.get(11));
    }

    @Test
    public void theMenuGroupsByConferenceAndBackByDivision() throws Exception {
        StandingsFragmentNFL fragment = openStandings();

        // Groups by conference, then sorts the groups by win percentage before the conference
        // records are read.
        fragment.m_viewHolder.menuConference.performClick();
        fragment.m_viewHolder.winPct.performClick();
        List<String> rows = rows(fragment, R.id.conferenceRecord);
        // 14 rows: 2 conference titles plus the 12 teams, with AFC at index 0 and NFC at index 7,
        // so 6 teams under each.
        assertEquals(14, rows.size());
        assertEquals("AFC", rows.get(0));
        assertEquals("Z 12-4 9/3/0", rows.get(1));
        assertEquals("6 5-11 4/8/0", rows.get(6));
        assertEquals("NFC", rows.get(7));
        assertEquals("* 15-1 12/0/0", rows.get(8));

        fragment.m_viewHolder.menuDivision.performClick();
        // Back by division, index 6 is AFC South: AFC East at 0 and AFC North at 3, each followed
        // by its two teams.
        assertEquals("AFC South", rows(fragment, R.id.winPct).get(6));
    }

    @Test
    public void theColumnChooserShowsThePickedColumns() throws Exception {
        StandingsFragmentNFL fragment = openStandings();
        fragment.m_viewHolder.columnPicker.performClick();
        // Lets the chooser dialog show, so ShadowAlertDialog has it as the latest alert dialog.
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();

        // seven columns at most: one shown column out, then another in
        find(dialog.getWindow().getDecorView(), "Wins", new ArrayList<>()).get(0).performClick();
        // Each label is found by exact text in the dialog's view tree, and the first match is
        // clicked.
        find(dialog.getWindow().getDecorView(), "Games Played", new ArrayList<>()).get(0).performClick();
        // The positive button applies the picked columns to the fragment.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Waits for the fragment's progress bar to leave VISIBLE before the columns and rows are
        // read.
        StandIn.waitFor(() -> fragment.m_viewHolder.progressBar.getVisibility() != View.VISIBLE);

        assertEquals(View.VISIBLE, fragment.m_viewHolder.gamesPlayed.getVisibility());
        assertEquals(View.GONE, fragment.m_viewHolder.wins.getVisibility());
        // Row 1 is the first team under AFC East: 12 wins and 4 losses over 16 games played.
        assertEquals("Z 12-4 16", rows(fragment, R.id.gamesPlayed).get(1));
    }

    @Test
    public void theColumnChooserClosedWithBackLetsTheScreenTurnAgain() throws Exception {
        StandingsFragmentNFL fragment = openStandings();
        fragment.m_viewHolder.columnPicker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // cancel() takes the same path the back key takes on a cancelable dialog.
        ShadowAlertDialog.getLatestAlertDialog().cancel();
        shadowOf(Looper.getMainLooper()).idle();
        // SCREEN_ORIENTATION_SENSOR lets the screen follow the device's rotation again.
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR, fragment.getActivity().getRequestedOrientation());
    }

    @Test
    public void theColumnChooserOpenWhenTheScreenIsRecreatedClosesInsteadOfCrashing() throws Exception {
        StandingsFragmentNFL fragment = openStandings();
        fragment.m_viewHolder.columnPicker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Recreates the activity while the chooser is open, as a configuration change would.
        fragment.getActivity().recreate();
        shadowOf(Looper.getMainLooper()).idle();
        // Any dialog still showing after recreation with the chooser's column list fails the test;
        // other dialogs are allowed.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            assertFalse(shown.isShowing() && shown.findViewById(R.id.select_column_recycler_view) != null);
        }
    }
}
