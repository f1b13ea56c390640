package com.peldador.onpoint.Fragments.MLB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;
import android.view.View;

import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The MLB standings section against the stand-in's 2016 regular season: its divisions, leagues and all of MLB,
 * the games back and win percentage each row shows, sorting by each column kind, and the column dialog.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class)
public class StandingsFragmentTest {

    @After
    public void tearDown() {
        // The default handler is reset after each test, as in the other MLB tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    /** The Standings section of the app started on MLB, once its standings have come. */
    static StandingsFragment openStandings() throws InterruptedException {
        StandingsFragment fragment = MlbTeamScreens.openSection("Standings", StandingsFragment.class);
        // Standings load in the background, so the fragment is returned only once the list has
        // rows.
        StandIn.waitFor(() -> fragment.viewHolder.recyclerViewAdapter.getItemCount() > 0);
        return fragment;
    }

    /** The teams' names in the order the rows show them. */
    static List<String> teams(StandingsFragment standings) {
        // This call is made only for its layout. findViewHolderForAdapterPosition gives null for
        // rows that were never laid out.
        MlbTeamScreens.rows(standings.viewHolder.recyclerView);
        List<String> teams = new ArrayList<>();
        for (int i = 0; i < standings.viewHolder.recyclerViewAdapter.getItemCount(); i++) {
            Object row = standings.viewHolder.recyclerView.findViewHolderForAdapterPosition(i);
            // Division and league headers use other holder types and are skipped, so only team
            // names are collected.
            if (row instanceof StandingsFragment$StandingsAdapter$ViewHolderStanding) {
                StandingsFragment$StandingsAdapter$ViewHolderStanding standing = (StandingsFragment$StandingsAdapter$ViewHolderStanding) row;
                teams.add(standing.teamMarket.getText() + " " + standing.teamName.getText());
            }
        }
        return teams;
    }

    @Test
    public void standingsShowEachDivisionWithGamesBackAndWinPercentage() throws Exception {
        // Games back is half the sum of the win gap and the loss gap to the leader. For the Tigers
        // that is ((36-32) + (32-27)) / 2 = 4.5, and PCT is wins over games: 36/63 = 0.571.
        StandingsFragment standings = openStandings();

        // rank, market, name, then the visible columns W, L, PCT, L10, GB, WCGB, E#
        assertEquals(Arrays.asList(
                "AL Central",
                "1 Cleveland Indians 36 27 0.571 8-2 0.0 0.0 0",
                "2 Detroit Tigers 32 32 0.500 4-6 4.5 0.0 95",
                "AL East",
                "1 Boston Red Sox 37 27 0.578 5-5 0.0 0.0 0",
                "2 New York Yankees 31 32 0.492 6-4 5.5 0.0 94",
                "NL West",
                "1 San Francisco Giants 41 25 0.621 7-3 0.0 0.0 0",
                "2 Los Angeles Dodgers 35 31 0.530 6-4 6.0 0.0 91"),
                MlbTeamScreens.rows(standings.viewHolder.recyclerView));

        standings.viewHolder.menuConference.performClick();
        assertEquals(Arrays.asList("American League", "National League"), sections(standings));
        // Within each league the teams are ordered by win percentage: .578, .571, .500, .492, then
        // .621, .530.
        assertEquals(Arrays.asList("Boston Red Sox", "Cleveland Indians", "Detroit Tigers", "New York Yankees",
                "San Francisco Giants", "Los Angeles Dodgers"), teams(standings));
    }

    static List<String> sections(StandingsFragment standings) {
        List<String> sections = new ArrayList<>();
        for (String row : MlbTeamScreens.rows(standings.viewHolder.recyclerView)) {
            // Team rows begin with their rank, so any row not starting with a digit is a header.
            // An empty row would make charAt(0) throw.
            if (!Character.isDigit(row.charAt(0))) {
                sections.add(row);
            }
        }
        return sections;
    }

    @Test
    public void aHeaderSortsAllOfMlbByItsColumn() throws Exception {
        StandingsFragment standings = openStandings();
        standings.viewHolder.menuLeague.performClick();
        assertEquals(Arrays.asList("Major League Baseball"), sections(standings));
        // win percentage, highest first
        assertEquals(Arrays.asList("San Francisco Giants", "Boston Red Sox", "Cleveland Indians", "Los Angeles Dodgers",
                "Detroit Tigers", "New York Yankees"), teams(standings));

        // a count: losses, fewest first (equal ones in the standings' order: by division)
        standings.viewHolder.loss.performClick();
        // The Indians and the Red Sox both have 27 losses, and the Indians' AL Central comes
        // first.
        assertEquals(Arrays.asList("San Francisco Giants", "Cleveland Indians", "Boston Red Sox", "Los Angeles Dodgers",
                "Detroit Tigers", "New York Yankees"), teams(standings));
        // a record: last ten games, best first
        standings.viewHolder.last10.performClick();
        // The Yankees and the Dodgers are both 6-4. The AL team comes first, in standings order.
        assertEquals(Arrays.asList("Cleveland Indians", "San Francisco Giants", "New York Yankees", "Los Angeles Dodgers",
                "Boston Red Sox", "Detroit Tigers"), teams(standings));
        // games back of the division's leader, fewest first
        standings.viewHolder.gamesBack.performClick();
        // The three leaders at 0.0 come in division order, then 4.5, 5.5 and 6.0.
        assertEquals(Arrays.asList("Cleveland Indians", "Boston Red Sox", "San Francisco Giants", "Detroit Tigers",
                "New York Yankees", "Los Angeles Dodgers"), teams(standings));
        // a streak: longest winning streak first
        standings.viewHolder.streak.performClick();
        assertEquals(Arrays.asList("Cleveland Indians", "San Francisco Giants", "Boston Red Sox", "Los Angeles Dodgers",
                "New York Yankees", "Detroit Tigers"), teams(standings));
        // the elimination number: the division leaders, who have none, then the highest first
        standings.viewHolder.eliminationNumber.performClick();
        // After the leaders come the Tigers, Yankees and Dodgers with 95, 94 and 91.
        assertEquals(Arrays.asList("Cleveland Indians", "Boston Red Sox", "San Francisco Giants", "Detroit Tigers",
                "New York Yankees", "Los Angeles Dodgers"), teams(standings));
    }

    @Test
    public void theColumnDialogPicksTheColumnsShown() throws Exception {
        StandingsFragment standings = openStandings();
        // Cancel keeps the columns: off with the win percentage, then Cancel
        standings.viewHolder.columnPicker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog cancelled = (AlertDialog) ShadowDialog.getLatestDialog();
        ((android.support.v7.widget.RecyclerView) cancelled.findViewById(com.peldador.onpoint.R.id.standings_dialog_recyclerview))
                .findViewHolderForAdapterPosition(3).itemView.performClick();
        cancelled.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        standings.viewHolder.columnPicker.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        android.support.v7.widget.RecyclerView columns = (android.support.v7.widget.RecyclerView) dialog.findViewById(com.peldador.onpoint.R.id.standings_dialog_recyclerview);
        List<String> rows = MlbTeamScreens.rows(columns);
        assertEquals("Games Played", rows.get(0));

        // off with the elimination number, on with games played
        columns.findViewHolderForAdapterPosition(10).itemView.performClick();
        // Row 10 is the elimination number and row 0 is games played.
        columns.findViewHolderForAdapterPosition(0).itemView.performClick();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, standings.viewHolder.gamesPlayed.getVisibility());
        assertEquals(View.GONE, standings.viewHolder.eliminationNumber.getVisibility());
        assertEquals(View.VISIBLE, standings.viewHolder.winP.getVisibility());
        // Games played is 36 + 27 = 63 and sits before W, and the row ends at WCGB now that E# is
        // off.
        assertTrue(MlbTeamScreens.rows(standings.viewHolder.recyclerView).contains("1 Cleveland Indians 63 36 27 0.571 8-2 0.0 0.0"));
    }
}
