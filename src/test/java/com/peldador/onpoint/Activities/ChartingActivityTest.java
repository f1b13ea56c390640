/*
 * Drives the team page to chart two picked passing statistics as vertical bars and checks the
 * chart's labels and values. It then adds the Jets through the team chooser, shares the chart as a
 * PNG through a chooser intent, and charts the same picks as horizontal bars. Each step reads the
 * intent the previous click started and builds the next activity from it, so the steps must run in
 * this order.
 */
package com.peldador.onpoint.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.data.BarData;
import com.peldador.onpoint.Adapters.TeamGridRecyclerViewAdapter$ViewHolder;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Networking.StandIn;
import com.peldador.onpoint.R;
import com.peldador.onpoint.ShadowGooglePlayServicesUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The chart the statistics tab of the team page opens for the statistics picked on it, another team added to
 * it, and the chart shared.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowGooglePlayServicesUtil.class, qualifiers = "w360dp-h2000dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ChartingActivityTest {

    @After
    public void tearDown() {
        // Clears the default uncaught exception handler so one set during a test does not carry
        // into later tests.
        Thread.setDefaultUncaughtExceptionHandler(null);
    }

    private static void click(TeamViewActivity page, String title) {
        RecyclerView list = (RecyclerView) page.findViewById(R.id.recyclerView_5);
        // Looks only at rows the list has attached as children, so a row that is not laid out is
        // never found.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(((TextView) list.getChildAt(i).findViewById(R.id.statTitle)).getText().toString())) {
                list.getChildAt(i).performClick();
                return;
            }
        }
        // Fails with the row title rather than silently charting fewer statistics.
        throw new AssertionError("no row " + title);
    }

    /** Draws the chart as its window would: the renderer draws each bar with its team's logo. */
    private static Bitmap draw(View chart) {
        Bitmap bitmap = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        chart.draw(new Canvas(bitmap));
        return bitmap;
    }

    @Test
    public void thePickedStatisticsAreChartedAndAnotherTeamAdded() throws Exception {
        // Blocks until the page shows more than one statistic, so the Passing tap below finds its
        // category.
        TeamViewActivity page = TeamViewActivityTest.openFromStandingsRow(1);
        StandIn.waitFor(() -> TeamViewActivityTest.statistics(page).size() > 1);
        TeamViewActivityTest.tap(page, "Passing");
        TeamViewActivityTest.statistics(page);
        click(page, "Total Yards");
        click(page, "Interceptions");
        page.findViewById(R.id.graph_vertical_bar).performClick();

        // The click does not open the chart itself; it starts an intent, which is taken here and
        // fed to a new ChartingActivity.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("VERTICAL_BAR_CHART", intent.getStringExtra("CHART_TYPE"));
        ChartingActivity charting = Robolectric.buildActivity(ChartingActivity.class, intent).setup().get();
        BarChart chart = (BarChart) charting.findViewById(R.id.chart1);
        BarData data = chart.getData();
        // The x values follow the order of the clicks: Total Yards, then Interceptions.
        assertEquals("[Total Yards, Interceptions]", data.getXVals().toString());
        // The first data set holds the page team's values at the same positions as the x values:
        // 3898 for Total Yards and 7 for Interceptions.
        assertEquals(3898f, data.getDataSetByIndex(0).getYVals().get(0).getVal(), 0f);
        assertEquals(7f, data.getDataSetByIndex(0).getYVals().get(1).getVal(), 0f);
        draw(chart);

        // Add Team: the team chooser lists the other teams; a tap on the Jets' logo adds theirs
        shadowOf(charting).clickMenuItem(R.id.add_team_menu_item);
        // Runs the queued main-thread work so the dialog from the menu click exists before it is
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView teams = (RecyclerView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.select_column_recycler_view);
        // An exact 1080 by 6000 measure and layout lets the grid bind every cell, so the lookup by
        // adapter position below gets a view holder.
        teams.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        teams.layout(0, 0, 1080, 6000);
        // The chooser lists every team but one; the index count below skips NE as that team.
        assertEquals(Team.allNFLTeams.size() - 1, teams.getAdapter().getItemCount());
        int jets = 0;
        // Counts the teams before NYJ in allNFLTeams order, skipping NE. For example, if ARI, NE
        // and BUF come before NYJ, jets ends at 2.
        for (Team team : Team.allNFLTeams.values()) {
            if (team.id.equals("NYJ")) {
                break;
            }
            jets += team.id.equals("NE") ? 0 : 1;
        }
        TeamGridRecyclerViewAdapter$ViewHolder cell = (TeamGridRecyclerViewAdapter$ViewHolder) teams.findViewHolderForAdapterPosition(jets);
        // Calls the ripple's completion callback directly, as a finished tap on the cell would.
        cell.onComplete((OnPointRippleView) cell.itemView);
        // The added team's data arrives later, so the test blocks until a second data set exists.
        StandIn.waitFor(() -> ((BarChart) charting.findViewById(R.id.chart1)).getData().getDataSetCount() == 2);
        BarData both = ((BarChart) charting.findViewById(R.id.chart1)).getData();
        assertEquals("NYJ", both.getDataSetByIndex(1).getLabel());
        assertEquals(4650f, both.getDataSetByIndex(1).getYVals().get(0).getVal(), 0f);
        assertEquals(16f, both.getDataSetByIndex(1).getYVals().get(1).getVal(), 0f);
        draw(charting.findViewById(R.id.chart1));

        shadowOf(charting).clickMenuItem(R.id.share_menu_item);
        AlertDialog share = ShadowAlertDialog.getLatestAlertDialog();
        // Confirming the share dialog starts a chooser that wraps an ACTION_SEND carrying a .png
        // stream.
        share.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getParcelableExtra(Intent.EXTRA_STREAM).toString().endsWith(".png"));
        // the shared chart, on the white background the share gave it, still draws its bars
        Bitmap white = Bitmap.createBitmap(chart.getWidth(), chart.getHeight(), Bitmap.Config.ARGB_8888);
        white.eraseColor(Color.WHITE);
        // A chart that drew nothing would equal the all-white bitmap of the same size.
        assertFalse(draw(charting.findViewById(R.id.chart1)).sameAs(white));

        // the same statistics as horizontal bars
        page.findViewById(R.id.graph_horizontal_bar).performClick();
        // The team page still exists, so the horizontal button starts a new intent carrying the
        // same picks with the horizontal chart type.
        Intent horizontal = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("HORIZONTAL_BAR_CHART", horizontal.getStringExtra("CHART_TYPE"));
        draw(Robolectric.buildActivity(ChartingActivity.class, horizontal).setup().get().findViewById(R.id.chart1));
    }
}
