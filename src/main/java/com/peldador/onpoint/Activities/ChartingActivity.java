/*
 * Charts one or more teams' values of the same statistics and keeps the chart in step as teams are
 * added. m_chartingData is the shared state: its first entry, taken from DataControllerSigleton in
 * onCreate, fixes the statistic labels and the statistics requested for every later team. Picking
 * a team in TeamChooserDialog leads to OkHttpRequest, whose response parseJsonResponse turns into
 * a new entry shaped like the first. The UI thread appends that entry and calls setChartData,
 * which rebuilds the whole chart from the list. The chart kind is picked once from the CHART_TYPE
 * extra, and sharing saves a PNG of the chart view and passes its file URI to a share chooser.
 */
package com.peldador.onpoint.Activities;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.charts.RadarChart;
import com.github.mikephil.charting.components.Legend.LegendPosition;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.RadarData;
import com.github.mikephil.charting.data.RadarDataSet;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.MPCharts.OnPointBarChart;
import com.peldador.onpoint.CustomElements.MPCharts.OnPointHorizontalBarChart;
import com.peldador.onpoint.CustomElements.MPCharts.OnPointPieChart;
import com.peldador.onpoint.CustomElements.MPCharts.OPBarEntry;
import com.peldador.onpoint.Data.Statistics.ChartingData;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Dialogs.TeamChooserDialog;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.R;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Date;

/**
 * Charts the team statistics picked on the statistics tab (DataControllerSigleton.getCurrentChartingData()) as the
 * chart CHART_TYPE names; other teams' seasonal statistics can be added beside them, and the chart shared.
 */
public class ChartingActivity extends OnPointActivity {

    /**
     * Intent extra key read in onCreate. "HORIZONTAL_BAR_CHART", "RADAR_CHART" and "PIE_CHART"
     * pick those charts; any other value, or a missing extra, gives the vertical bar chart.
     */
    public static final String CHART_TYPE = "CHART_TYPE";

    /**
     * Holds one entry per charted team, in the order added. Index 0 must stay the original data:
     * its statistic titles become the chart labels, its statistics are the template for each added
     * team, and onResponse reads it from the network callback.
     */
    final ArrayList<ChartingData> m_chartingData = new ArrayList<>();
    String m_chartType;
    /**
     * Created once in onCreate. Its class, not m_chartType, decides which branch setChartData
     * takes.
     */
    Chart m_chart;
    ProgressBar m_progressBar;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_charting);

        ChartingData chartingData = DataControllerSigleton.getInstance().getCurrentChartingData();
        m_chartingData.add(chartingData);
        // May be null when the extra is absent. The comparisons below call equals on the literal,
        // so null simply falls through to the bar chart.
        m_chartType = getIntent().getStringExtra(CHART_TYPE);

        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitle(chartingData.title);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        m_progressBar = (ProgressBar) findViewById(R.id.progressBar);
        // Nothing is loading yet; OkHttpRequest shows the bar while a team request runs.
        m_progressBar.setVisibility(View.INVISIBLE);

        if ("HORIZONTAL_BAR_CHART".equals(m_chartType)) {
            m_chart = new OnPointHorizontalBarChart(this);
        } else if ("RADAR_CHART".equals(m_chartType)) {
            m_chart = new RadarChart(this);
        } else if ("PIE_CHART".equals(m_chartType)) {
            m_chart = new OnPointPieChart(this);
        } else {
            m_chart = new OnPointBarChart(this);
        }
        // The share listener holds only the activity, so it finds the chart through this id.
        m_chart.setId(R.id.chart1);
        ((ViewGroup) findViewById(R.id.chart_container)).addView(m_chart,
                new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // First draw, with only the original team.
        setChartData();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_charting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.add_team_menu_item:
                // Only teams not yet on the chart are offered, so no team can be charted twice.
                ArrayList<Team> teams = new ArrayList<>();
                for (Team team : Team.allNFLTeams.values()) {
                    if (!isCharted(team)) {
                        teams.add(team);
                    }
                }
                TeamChooserDialog dialog = new TeamChooserDialog();
                dialog.setItemList(teams);
                dialog.setDialogListener(new AddTeamListener(this));
                dialog.show(getSupportFragmentManager(), "TeamChooserDialog");
                return true;
            case R.id.share_menu_item:
                // Asks before writing a file. OK runs ShareChartClickListener and Cancel only
                // dismisses.
                new AlertDialog.Builder(this)
                        .setTitle("Share")
                        .setMessage("Share a screenshot?")
                        .setPositiveButton("OK", new ShareChartClickListener(this))
                        .setNegativeButton("Cancel", new CancelShareChartClickListener(this))
                        .create().show();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * A team counts as charted when its id equals the team id of any entry; the scan is linear
     * over the charted entries.
     */
    private boolean isCharted(Team team) {
        for (ChartingData data : m_chartingData) {
            if (team.id.equals(data.team.id)) {
                return true;
            }
        }
        return false;
    }

    /** Adds the team whose seasonal statistics the url answers with, for the statistics already charted. */
    final void OkHttpRequest(String url) throws IOException {
        // Shown before the request; both callbacks hide it again on the UI thread.
        m_progressBar.setVisibility(View.VISIBLE);
        // Work that touches views or m_chartingData is posted with runOnUiThread, so it runs on
        // the UI thread whichever thread calls back.
        OkHttpSingleton.getInstance().getJson(url, new Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A NoResponseException gets no toast; every other failure shows the
                        // network-failure message.
                        if (!(e instanceof OkHttpSingleton.NoResponseException)) {
                            Logger.shortToast(MyApplication.getAppResources().getString(R.string.network_request_fail));
                        }
                        m_progressBar.setVisibility(View.INVISIBLE);
                    }
                });
                Logger.error(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // The body is read and parsed here, before posting. The first entry is passed
                    // as the template, so the new team gets the same statistics in the same order.
                    final ChartingData data = parseJsonResponse(new JSONObject(response.body().string()), m_chartingData.get(0));
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // Appending and redrawing happen together on the UI thread, so
                            // setChartData always sees the complete list.
                            m_chartingData.add(data);
                            setChartData();
                            m_progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
                } catch (JSONException e) {
                    Logger.error(e.toString());
                }
            }
        });
    }

    /** The team of a seasonal statistics answer, with its values of the statistics charted in first. */
    static ChartingData parseJsonResponse(@NonNull JSONObject object, @NonNull ChartingData first) throws JSONException {
        // Each statistic's sid names a two-level path into the answer's "statistics" object. For
        // example, a sid of "x-y" splits into ["x", "y"] and reads statistics.x.y.
        ChartingData data = new ChartingData();
        // The answer's "id" field picks the team, and that id doubles as this entry's title.
        data.team = Team.getNFLTeam(object.getString("id"));
        data.title = data.team.id;
        JSONObject statistics = object.getJSONObject("statistics");
        for (Statistic charted : first.statistics) {
            String[] path = charted.sid.split("-");
            Statistic statistic = new Statistic();
            statistic.title = charted.title;
            statistic.sid = charted.sid;
            // Both levels are checked before reading. When either is absent, the statistic is
            // still added with only title, sid and team set, which keeps position j matched to the
            // first team's list.
            if (JsonHelper.contains(statistics, path[0]) && JsonHelper.contains(statistics.getJSONObject(path[0]), path[1])) {
                // The same field is read twice: as text into stat, and as a number into value,
                // which the charts plot.
                statistic.stat = statistics.getJSONObject(path[0]).getString(path[1]);
                statistic.value = statistics.getJSONObject(path[0]).getDouble(path[1]);
            }
            statistic.team = data.team;
            data.statistics.add(statistic);
        }
        return data;
    }

    /**
     * Every data set is rebuilt from m_chartingData on each call instead of patching the chart.
     * Calling it again after an append therefore draws all teams.
     */
    final void setChartData() {
        // Teams take colors by list position, wrapping around. With 3 colors, the fourth team (i =
        // 3) gets colors.get(0) again.
        ArrayList<Integer> colors = StyleHelper.getChartColors();
        ArrayList<String> labels = new ArrayList<>();
        for (Statistic statistic : m_chartingData.get(0).statistics) {
            labels.add(statistic.title);
        }
        // An empty description keeps the library's default description text off the chart.
        m_chart.setDescription("");
        m_chart.getLegend().setPosition(LegendPosition.BELOW_CHART_CENTER);
        m_chart.getLegend().setWordWrapEnabled(true);

        // Any BarChart subclass takes this branch. Values sit above their bars, the x axis is at
        // the bottom and the right y axis is hidden.
        if (m_chart instanceof BarChart) {
            BarChart chart = (BarChart) m_chart;
            chart.setDrawValueAboveBar(true);
            chart.getXAxis().setPosition(XAxisPosition.BOTTOM);
            chart.getXAxis().setDrawGridLines(false);
            chart.getAxisRight().setEnabled(false);
            ArrayList<BarDataSet> dataSets = new ArrayList<>();
            for (int i = 0; i < m_chartingData.size(); i++) {
                ArrayList<BarEntry> entries = new ArrayList<>();
                for (int j = 0; j < m_chartingData.get(i).statistics.size(); j++) {
                    // The x index j is the statistic's position, so the j-th statistic of every
                    // team lands on label j and the teams' bars group per statistic. This needs
                    // every entry's statistics in the first entry's order.
                    OPBarEntry entry = new OPBarEntry(m_chartingData.get(i).statistics.get(j).value.floatValue(), j);
                    // Each bar carries its team's logo as its icon id.
                    entry.setIconId(m_chartingData.get(i).team.logo);
                    entries.add(entry);
                }
                // The team id labels this data set in the legend.
                BarDataSet dataSet = new BarDataSet(entries, m_chartingData.get(i).team.id);
                dataSet.setColor(colors.get(i % colors.size()));
                dataSets.add(dataSet);
            }
            BarData data = new BarData(labels, dataSets);
            data.setValueFormatter(new ChartingActivity$Formatter(this));
            chart.setData(data);
        } else if (m_chart instanceof RadarChart) {
            ArrayList<RadarDataSet> dataSets = new ArrayList<>();
            for (int i = 0; i < m_chartingData.size(); i++) {
                ArrayList<Entry> entries = new ArrayList<>();
                // Same layout as the bars: index j is the radar axis of statistic j.
                for (int j = 0; j < m_chartingData.get(i).statistics.size(); j++) {
                    entries.add(new Entry(m_chartingData.get(i).statistics.get(j).value.floatValue(), j));
                }
                RadarDataSet dataSet = new RadarDataSet(entries, m_chartingData.get(i).team.id);
                dataSet.setColor(colors.get(i % colors.size()));
                dataSets.add(dataSet);
            }
            RadarData data = new RadarData(labels, dataSets);
            data.setValueFormatter(new ChartingActivity$Formatter(this));
            ((RadarChart) m_chart).setData(data);
        } else {
            // a pie has one ring: a slice for each team's value of each statistic
            ArrayList<String> sliceLabels = new ArrayList<>();
            ArrayList<Entry> entries = new ArrayList<>();
            for (ChartingData chartingData : m_chartingData) {
                for (Statistic statistic : chartingData.statistics) {
                    // The x index is the number of labels so far, read before the label is added,
                    // so each slice's index matches its label. For example, two teams with 3
                    // statistics give indexes 0 to 5.
                    entries.add(new Entry(statistic.value.floatValue(), sliceLabels.size()));
                    // With more than one team, slice labels start with the team id so equal
                    // statistic titles stay apart; with one team, the title stands alone.
                    sliceLabels.add(m_chartingData.size() > 1 ? chartingData.team.id + " " + statistic.title : statistic.title);
                }
            }
            PieDataSet dataSet = new PieDataSet(entries, "");
            // The whole palette is given, and the pie colors its slices through it in turn.
            dataSet.setColors(colors);
            PieData data = new PieData(sliceLabels, dataSet);
            data.setValueFormatter(new ChartingActivity$Formatter(this));
            data.setValueTextColor(Color.BLACK);
            ((OnPointPieChart) m_chart).setData(data);
        }
        // Forces a redraw with the new data.
        m_chart.invalidate();
    }

    /**
     * Holds the activity explicitly; picking a team requests that team's seasonal statistics
     * through it.
     */
    static class AddTeamListener implements TeamChooserDialog.DialogListener
    {
        final ChartingActivity activity;

        AddTeamListener(ChartingActivity chartingActivity)
        {
            activity = chartingActivity;
        }

        public void onTeamPicked(Team team)
        {
            Pair season;
            try
            {
                // The season pair's first value is cast to Integer and its second to
                // OnPointStanding.Season, the types getSeasonalStatistics takes.
                season = DataControllerSigleton.getInstance().getCurrentSeason();
                // If building the URL throws JsonHelperException, no request is sent. Either
                // failure is only logged.
                activity.OkHttpRequest(JsonHelper.Server.getSeasonalStatistics(team.league, (Integer)season.first, (com.peldador.onpoint.Data.Standing.OnPointStanding.Season)season.second, team.id));
            }
            catch (IOException ioexception)
            {
                Logger.error(ioexception.toString());
                return;
            }
            catch (JsonHelperException jsonhelperexception)
            {
                Logger.error(jsonhelperexception.toString());
            }
            return;
        }
    }

    static class ShareChartClickListener
        implements android.content.DialogInterface.OnClickListener
    {
        final ChartingActivity activity;

        ShareChartClickListener(ChartingActivity chartingActivity)
        {
            activity = chartingActivity;
        }

        public void onClick(DialogInterface dialogInterface, int i)
        {
            // Images go to an OnPoint folder under the external storage root. When that folder
            // neither exists nor can be made, nothing is saved or shared and the dialog just
            // closes.
            File file = new File((new StringBuilder()).append(Environment.getExternalStorageDirectory().toString()).append("/OnPoint").toString());
            if (file.exists() || file.mkdirs())
            {
                View view = activity.findViewById(R.id.chart1);
                // The view gets a white background so the saved image has one; it stays white
                // afterwards.
                view.setBackgroundResource(android.R.color.white);
                // getDrawingCache builds the cache only while caching is enabled, so the bitmap is
                // taken between enabling and disabling it.
                view.setDrawingCacheEnabled(true);
                view.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
                Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
                view.setDrawingCacheEnabled(false);
                // The millisecond time in the name keeps each share's file from replacing the
                // previous one.
                File file1 = new File(file, String.format("chart%d.png", new Date().getTime()));
                OutputStream out = null;
                try
                {
                    out = new FileOutputStream(file1);
                    //压缩成png  并到out
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                }
                catch(IOException e) {
                    Logger.error(e.toString());
                }
                finally
                {
                    // the share chooser is opened even if writing the image failed
                    try
                    {
                        // The stream is closed before sharing, so the written bytes are in the
                        // file when the chooser opens.
                        if (out != null)
                        {
                            out.close();
                        }
                        Uri uri = Uri.parse((new StringBuilder()).append("file://").append(file1.getAbsolutePath()).toString());
                        Intent intent = new Intent("android.intent.action.SEND");
                        intent.setType("image/png");
                        intent.putExtra("android.intent.extra.SUBJECT", "Charting Activity");
                        intent.putExtra("android.intent.extra.TEXT", "sent from OnPoint Sports");
                        intent.putExtra("android.intent.extra.STREAM", uri);
                        // The send intent is wrapped in a chooser titled Share, so the user picks
                        // the target app.
                        activity.startActivity(Intent.createChooser(intent, "Share"));
                    }
                    catch(Exception e) {
                        Logger.error(e.toString());
                    }
                }
            }
            // Reached on every path, including when no folder could be made.
            dialogInterface.dismiss();
        }
    }

    /**
     * Cancel only closes the dialog.
     */
    static class CancelShareChartClickListener
        implements android.content.DialogInterface.OnClickListener
    {
        final ChartingActivity activity;

        CancelShareChartClickListener(ChartingActivity chartingActivity)
        {
            activity = chartingActivity;
        }

        public void onClick(DialogInterface dialogInterface, int i)
        {
            dialogInterface.dismiss();
        }
    }
}
