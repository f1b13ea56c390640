/*
 * Shows one statistic for the selected player, or for two players side by side, as a week-by-week
 * line chart. onCreate reads the stat code, the stat name and the dual flag from the intent
 * extras, titles the toolbar, and fetches progression JSON for one or two players. Each response
 * is parsed by parseJsonResponse into a ChartingData and appended to m_chartingDatas.
 * setLineChartData then rebuilds the chart from that whole list on the UI thread. The share menu
 * item opens a dialog whose OK listener saves a PNG of the chart view and offers it to other apps,
 * and a first-run hint stays on screen until its action is tapped.
 */
package com.peldador.onpoint.Activities;

import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.github.mikephil.charting.components.Legend.LegendPosition;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.peldador.onpoint.R;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.MPCharts.OPBarEntry;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Statistics.ChartingData;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Data.Team.Team.League;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Logger.OnPointSnackbar;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgressionalChartingActivity extends OnPointActivity {

    /**
     * Intent extra keys read in onCreate: STAT_CODE is handed to parseJsonResponse as a
     * group-field path, and STAT_NAME becomes the toolbar subtitle.
     */
    public static final String STAT_CODE = "STAT_CODE";
    public static final String STAT_NAME = "STAT_NAME";
    /**
     * Intent extra that switches on two-player mode; setLineChartData reads it again to decide
     * whether the legend is shown.
     */
    public static final String DUAL_PLAYER = "DUAL_PLAYER";
    /**
     * Also used as the shared-preferences key that records whether the first-run hint was
     * acknowledged.
     */
    public static final String ACTIVITY_NAME = "ProgressionalChartingActivity";

    /**
     * Duration in milliseconds of the vertical animation started after new chart data is set.
     */
    private final int ANIMATION_SPEED = 2500;

    @InjectView(R.id.m_progressBar) ProgressBar m_progressBar;
    @InjectView(R.id.m_toolbar) Toolbar m_toolbar;
    @InjectView(R.id.m_statusBar) ImageView m_statusBar;
    @InjectView(R.id.m_lineChart) LineChart m_lineChart;

    /**
     * Parsed series in the order they arrive. In two-player mode the current player's series is
     * added before the secondary player's, and setLineChartData colours even indexes as the
     * current player and odd indexes as the secondary player.
     */
    ArrayList<ChartingData> m_chartingDatas;

    /**
     * Both are taken from the shared data controller at creation and dereferenced for titles and
     * labels, so the secondary player has to be set whenever DUAL_PLAYER is true.
     */
    private Player m_currentPlayer;
    private Player m_secondaryPlayer;

    @Override
    @TargetApi(Build.VERSION_CODES.KITKAT)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.progressional_charting_activity);
        // Binds the @InjectView fields; it has to run after setContentView so the views exist, and
        // before any of them is used below.
        ButterKnife.inject(this);

        // Makes the system status bar translucent on every version; only the colour painted into
        // m_statusBar below depends on the version.
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        m_chartingDatas = new ArrayList<>();

        m_currentPlayer = DataControllerSigleton.getInstance().getCurrentPlayer();
        m_secondaryPlayer = DataControllerSigleton.getInstance().getSecondaryPlayer();

        // getExtras() is dereferenced directly, so the starting intent must carry extras. Missing
        // keys fall back to an empty code, an empty name and single-player mode; an empty code
        // splits into one part, so parseJsonResponse returns empty data and nothing is charted.
        String statCode = getIntent().getExtras().getString(ProgressionalChartingActivity.STAT_CODE, "");
        String statName = getIntent().getExtras().getString(ProgressionalChartingActivity.STAT_NAME, "");
        boolean dualPlayer = getIntent().getExtras().getBoolean(ProgressionalChartingActivity.DUAL_PLAYER, false);

        // Dual titles use each player's first initial and last name, joined by vs. Each firstName
        // needs at least one character for substring(0, 1).
        if (dualPlayer) {
            m_toolbar.setTitle(String.format("%s. %s vs. %s. %s",
                    m_currentPlayer.firstName.substring(0, 1), m_currentPlayer.lastName,
                    m_secondaryPlayer.firstName.substring(0, 1), m_secondaryPlayer.lastName));
        } else {
            m_toolbar.setTitle(m_currentPlayer.firstName + " " + m_currentPlayer.lastName);
        }
        m_toolbar.setSubtitle(statName);
        setSupportActionBar(m_toolbar);

        // On API 19 exactly, the primary colour is darkened before it is shown; every other
        // version shows it unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            m_statusBar.setImageDrawable(new ColorDrawable(StyleHelper.darkenColor(ContextCompat.getColor(this, R.color.primaryColor))));
        } else {
            m_statusBar.setImageDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.primaryColor)));
        }

        try {
            getSupportActionBar().setHomeButtonEnabled(true);
        } catch (NullPointerException e) {
            Logger.error(e.toString());
        }
        // Shows the up arrow; a tap on it arrives as android.R.id.home and is routed to
        // onBackPressed.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Both requests use the same fixed league and each player's own season pair and id. A
        // JsonHelperException while building a URL is only logged, so no request is sent and
        // nothing is charted.
        try {
            if (dualPlayer) {
                OkHttpRequestDouble(
                        Server.getProgressionalPlayerStatistics(League.NFL,
                                m_currentPlayer.season.first, m_currentPlayer.season.second, m_currentPlayer.id, false),
                        Server.getProgressionalPlayerStatistics(League.NFL,
                                m_secondaryPlayer.season.first, m_secondaryPlayer.season.second, m_secondaryPlayer.id, false),
                        statCode);
            } else {
                OkHttpRequest(
                        Server.getProgressionalPlayerStatistics(League.NFL,
                                m_currentPlayer.season.first, m_currentPlayer.season.second, m_currentPlayer.id, false),
                        statCode);
            }
        } catch (JsonHelper.JsonHelperException e) {
            Logger.error(e.toString());
        }

        SharedPreferences sharedPreferences = MyApplication.getSharedPreferences();
        // The stored flag defaults to false, so the hint appears on every start until its action
        // button is tapped, which stores true under ACTIVITY_NAME.
        boolean firstStart = !sharedPreferences.getBoolean(ProgressionalChartingActivity.ACTIVITY_NAME, false);
        if (firstStart) {
            Resources appResources = MyApplication.getAppResources();
            final String actionText = appResources.getString(R.string.got_it);
            OnPointSnackbar.infiniteShow(
                    appResources.getString(R.string.progInst1),
                    actionText,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // commit() writes synchronously; this listener is the only place in
                            // this class that sets the flag.
                            MyApplication.getSharedPreferences().edit().putBoolean(ProgressionalChartingActivity.ACTIVITY_NAME, true).commit();
                        }
                    },
                    ProgressionalChartingActivity.this);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu_progressional_charting, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Items this activity handles return true; any other item takes the superclass result.
        boolean ret = true;

        switch (item.getItemId()) {
            case R.id.share_menu_item:
                share();
                break;
            case android.R.id.home:
                onBackPressed();
                break;
            default:
                ret = super.onOptionsItemSelected(item);
                break;
        }

        return ret;
    }

    /**
     * Fetches one player's progression, parses it and redraws the chart. The progress bar is shown
     * before the call and hidden on failure, on a JSON parse error and after drawing.
     */
    private void OkHttpRequest(@NonNull String url, final String dataId) {
        m_progressBar.setVisibility(View.VISIBLE);
        OkHttpSingleton.getInstance().getJson(url, new Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                // View changes are posted with runOnUiThread because the callback may run on a
                // background thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // NoResponseException is treated as an empty result and gets its own
                        // message; any other IOException is reported as a connection problem.
                        if (e instanceof OkHttpSingleton.NoResponseException) {
                            Logger.info("No data retrieved");
                            Logger.shortToast("No data Available");
                        } else {
                            Logger.shortToast(MyApplication.getAppResources().getString(R.string.unable_to_connect));
                        }
                        m_progressBar.setVisibility(View.INVISIBLE);
                    }
                });
                Logger.error(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // The body is read and parsed on the callback thread; only the list update and
                    // the redraw run on the UI thread.
                    final JSONObject object = new JSONObject(response.body().string());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // The new series is appended and the whole list is redrawn, so the
                                // chart shows every series loaded so far.
                                m_chartingDatas.add(parseJsonResponse(object, dataId));
                                setLineChartData(m_chartingDatas, m_lineChart);
                                m_progressBar.setVisibility(View.INVISIBLE);
                            } catch (JSONException e) {
                                Logger.error(e.toString());
                                m_progressBar.setVisibility(View.INVISIBLE);
                            }
                        }
                    });
                } catch (JSONException e) {
                    Logger.error(e.toString());
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            m_progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
                }
            }
        });
    }
    /**
     * Loads two players one after the other. url2 is requested only from inside url1's onResponse,
     * which keeps the current player's series ahead of the secondary one in m_chartingDatas. If
     * url1 fails, the second request is never made.
     */
    private void OkHttpRequestDouble(@NonNull String url1, @NonNull final String url2, final String dataId) {
        m_progressBar.setVisibility(View.VISIBLE);
        OkHttpSingleton.getInstance().getJson(url1, new Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (e instanceof OkHttpSingleton.NoResponseException) {
                            Logger.info("No data retrieved");
                            Logger.shortToast("No data Available");
                        } else {
                            Logger.shortToast(MyApplication.getAppResources().getString(R.string.unable_to_connect));
                        }
                        m_progressBar.setVisibility(View.INVISIBLE);
                    }
                });
                Logger.error(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    JSONObject object = new JSONObject(response.body().string());
                    // A parse failure here is only logged; the second request still runs, and the
                    // chart is drawn with whatever series were added.
                    m_chartingDatas.add(parseJsonResponse(object, dataId));
                } catch (JSONException e) {
                    Logger.error(e.toString());
                }
                OkHttpSingleton.getInstance().getJson(url2, new Callback() {
                    @Override
                    public void onFailure(Request request, final IOException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (e instanceof OkHttpSingleton.NoResponseException) {
                                    Logger.info("No data retrieved");
                                    Logger.shortToast("No data Available");
                                } else {
                                    Logger.shortToast(MyApplication.getAppResources().getString(R.string.unable_to_connect));
                                }
                                m_progressBar.setVisibility(View.INVISIBLE);
                            }
                        });
                        Logger.error(e.toString());
                    }

                    @Override
                    public void onResponse(Response response) throws IOException {
                        try {
                            JSONObject object = new JSONObject(response.body().string());
                            m_chartingDatas.add(parseJsonResponse(object, dataId));
                        } catch (JSONException e) {
                            Logger.error(e.toString());
                        }

                        // Drawing happens once, after the second response, whether or not either
                        // body parsed. If both failed, the list is empty and setLineChartData sets
                        // no data.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                setLineChartData(m_chartingDatas, m_lineChart);
                                m_progressBar.setVisibility(View.INVISIBLE);
                            }
                        });
                    }
                });
            }
        });
    }

    /**
     * Turns a progression response into one ChartingData with one Statistic per week, counted from
     * week 1. statPath must have the form group-field: each week's value is read from
     * week[group][field], and a week lacking either key keeps Statistic's default value. An empty
     * ChartingData is returned when the object is null or empty, or when the path does not split
     * into exactly two parts.
     */
    final ChartingData parseJsonResponse(@NonNull JSONObject object, @NonNull String statPath) throws JSONException {
        String[] paths = statPath.split("-");
        ChartingData chartingData = new ChartingData();

        if (object == null || object.length() <= 0 || paths.length != 2) {
            return chartingData;
        }

        // A response without a weeks array yields an empty result; a week entry without a number
        // is skipped.
        if (JsonHelper.contains(object, "weeks")) {
            JSONArray weeks = object.getJSONArray("weeks");
            for (int i = 0; i < weeks.length(); i++) {
                JSONObject week = weeks.getJSONObject(i);
                if (JsonHelper.contains(week, "number")) {
                    int number = week.getInt("number");

                    // fill the weeks missing before this one with empty statistics
                    for (int empty = chartingData.statistics.size() + 1; empty < number; empty++) {
                        // Example: with W1 and W2 already stored and a week numbered 5, empty
                        // takes the values 3 and 4, adding blank W3 and W4 so that W5 lands at
                        // index 4. A repeated or lower week number adds no padding and is simply
                        // appended.
                        Statistic emptyStat = new Statistic();
                        if (empty > 0) {
                            emptyStat.title = "W" + Integer.toString(empty);
                        } else {
                            emptyStat.title = "HOF";
                        }
                        chartingData.statistics.add(emptyStat);
                    }

                    Statistic statistic = new Statistic();
                    if (JsonHelper.contains(week, paths[0])) {
                        JSONObject subObject = week.getJSONObject(paths[0]);
                        if (JsonHelper.contains(subObject, paths[1])) {
                            statistic.value = subObject.getDouble(paths[1]);
                        }
                    }
                    if (JsonHelper.contains(week, "opponent")) {
                        // The opponent code is mapped to a Team, whose logo becomes the marker
                        // icon in setLineChartData.
                        statistic.team = Team.getNFLTeam(week.getString("opponent"));
                    }
                    statistic.title = "W" + Integer.toString(number);

                    chartingData.statistics.add(statistic);
                }
            }
        }


        return chartingData;
    }

    /**
     * Configures lineChart and replaces its data with one line per ChartingData in dataArrayList.
     * The X labels come from the longest series. Each point's x index is its position in its own
     * series, so week n sits at index n-1 for every player.
     */
    final void setLineChartData(@NonNull ArrayList<ChartingData> dataArrayList, LineChart lineChart) {
        boolean dualPlayer = getIntent().getExtras().getBoolean(ProgressionalChartingActivity.DUAL_PLAYER, false);
        lineChart.setVisibility(View.VISIBLE);
        lineChart.setDescription("");

        lineChart.setPinchZoom(true);
        lineChart.setDoubleTapToZoomEnabled(true);
        lineChart.setDragEnabled(true);
        lineChart.setScaleEnabled(true);
        lineChart.setScaleXEnabled(true);
        lineChart.setScaleYEnabled(true);
        lineChart.setDrawGridBackground(true);
        lineChart.setHighlightPerDragEnabled(true);
        lineChart.setHighlightPerTapEnabled(true);
        lineChart.getXAxis().setAvoidFirstLastClipping(true);

        XAxis xAxis = lineChart.getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        xAxis.setAvoidFirstLastClipping(true);

        // Both axes are shown and neither is forced to include zero, so the Y range follows the
        // data.
        lineChart.getAxisLeft().setEnabled(true);
        lineChart.getAxisLeft().setStartAtZero(false);

        lineChart.getAxisRight().setEnabled(true);
        lineChart.getAxisRight().setStartAtZero(false);
        // The legend is shown only in two-player mode, when two lines are drawn.
        if (dualPlayer) {
            lineChart.getLegend().setEnabled(true);
        } else {
            lineChart.getLegend().setEnabled(false);
        }
        lineChart.getLegend().setPosition(LegendPosition.BELOW_CHART_CENTER);
        lineChart.getLegend().setWordWrapEnabled(true);

        // set the marker to the chart
        lineChart.setVisibility(View.VISIBLE);
        // Builds the popup for a highlighted point from the mv layout. It is attached to
        // m_lineChart, which is the chart every caller in this class passes in.
        MyMarkerView mv = new MyMarkerView(this, R.layout.mv);
        m_lineChart.setMarkerView(mv);

        // Picks the series with the most points for the X labels. For example, 10 weeks for the
        // current player and 12 for the secondary give largest 12 and the labels W1 to W12 from
        // the secondary series. When every series is empty, largest stays 0 and no data is set.
        ChartingData xVals = dataArrayList.isEmpty() ? null : dataArrayList.get(0);

        int largest = 0;
        for (ChartingData chartingData : dataArrayList) {
            if (chartingData.statistics.size() > largest) {
                largest = chartingData.statistics.size();
                xVals = chartingData;
            }
        }

        ArrayList<String> labels;
        if (largest > 0) {
            // create a dataset and give it a type
            ArrayList<LineDataSet> iDataSets = new ArrayList<>();

            labels = new ArrayList<>();
            for (int i = 0; i < largest; i++) {
                labels.add(xVals.statistics.get(i).title);
            }

            for (int i = 0; i < dataArrayList.size(); i++) {
                ChartingData data = dataArrayList.get(i);

                ArrayList<Entry> iEntries = new ArrayList<>();

                for (int j = 0; j < data.statistics.size(); j++) {
                    Statistic statistic = data.statistics.get(j);
                    // OPBarEntry carries the opponent's logo id next to the value so that
                    // MyMarkerView can show it.
                    OPBarEntry entry = new OPBarEntry(statistic.value.floatValue(), j);
                    entry.setIconId(statistic.team.logo);

                    iEntries.add(entry);
                }

                LineDataSet dataSet = new LineDataSet(iEntries, data.title);
                dataSet.setLineWidth(2f);
                dataSet.setCircleSize(8f);
                dataSet.setDrawCubic(false);
                // Colour and label follow list position: even indexes get the current player's
                // name and buttonPrimary, odd indexes the secondary player's name and accentColor.
                if (i % 2 != 0) {
                    dataSet.setLabel(String.format("%s. %s", m_secondaryPlayer.firstName.substring(0, 1), m_secondaryPlayer.lastName));
                    dataSet.setCircleColor(ContextCompat.getColor(this, R.color.accentColor));
                    dataSet.setColor(ContextCompat.getColor(this, R.color.accentColor));

                } else {
                    dataSet.setLabel(String.format("%s. %s", m_currentPlayer.firstName.substring(0, 1), m_currentPlayer.lastName));
                    dataSet.setCircleColor(ContextCompat.getColor(this, R.color.buttonPrimary));
                    dataSet.setColor(ContextCompat.getColor(this, R.color.buttonPrimary));
                }
                iDataSets.add(dataSet);
            }

            LineData cd = new LineData(labels, iDataSets);
            cd.setValueTextSize(10f);
            // Point labels show two decimals with grouping; for example, 1234.5 is shown as
            // 1,234.50.
            cd.setValueFormatter(new Formatter());

            lineChart.setData(cd);

            lineChart.animateY(ANIMATION_SPEED);
        }
    }

    /**
     * Asks before sharing: the OK listener captures and sends the chart, and Cancel only closes
     * the dialog.
     */
    private void share() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Share");
        builder.setMessage("Share a screenshot?");
        builder.setPositiveButton("OK", new ShareProgressionClickListener(this));
        builder.setNegativeButton("Cancel", new CancelShareProgressionClickListener(this));

        builder.create().show();
    }

    /**
     * Value formatter for the point labels and the marker text. getFormattedValue uses only the
     * value, so MyMarkerView can call it with null entry and view port arguments.
     */
    class Formatter implements ValueFormatter {

        private DecimalFormat mFormat;

        Formatter() {
            mFormat = new DecimalFormat("###,###,###,##0.00");
        }

        public String getXValue(String original, int index, ViewPortHandler viewPortHandler) {
            return "";
        }

        @Override
        public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
            return mFormat.format(value);
        }

        public int getDecimalDigits() {
            return 0;
        }
    }

    /**
     * Custom implementation of the MarkerView.
     */
    public class MyMarkerView extends MarkerView {

        /**
         * These are bound from the marker layout by ButterKnife.inject in the constructor, after
         * super has inflated layoutResource.
         */
        @InjectView(R.id.logo) ImageView logo;
        @InjectView(R.id.value) TextView value;

        private TextView tvContent;

        /**
         * Constructor. Sets up the MarkerView with a custom layout resource.
         *
         * @param layoutResource the layout resource to use for the MarkerView
         */
        public MyMarkerView(Context context, int layoutResource) {
            super(context, layoutResource);
            // this markerview only displays a textview
            tvContent = (TextView) findViewById(R.id.tvContent);
            ButterKnife.inject(this);
        }

        private DecimalFormat decimalFormat = new DecimalFormat("#,##");

        /**
         * Sets the text and values for the MarkerView during a graph scroll or Tap
         *
         * @param e the Entry the MarkerView is rendered on
         * @param highlight information about highlighted value such as data set index, etc.
         */
        @Override
        public void refreshContent(Entry e, Highlight highlight) {
            // Only OPBarEntry points carry a logo; for any other entry the previous logo stays in
            // place.
            if (e instanceof OPBarEntry) {
                logo.setImageResource(((OPBarEntry)e).getIconId());
            }
            // Uses the same two-decimal format as the point labels.
            value.setText((new Formatter()).getFormattedValue(e.getVal(), null, 0, null));
        }

        @Override
        public int getXOffset(float xpos) {
            // Shifting left by half the marker's width centres it horizontally over the point.
            return -(getWidth() / 2);
        }

        @Override
        public int getYOffset(float ypos) {
            // this will cause the marker-view to be above the selected value
            return -getHeight();
        }
    }

    /**
     * Handles OK in the share dialog: writes a PNG of the view with id chart to a folder on
     * external storage, then opens a share chooser for that file.
     */
    static class ShareProgressionClickListener implements DialogInterface.OnClickListener {
        final ProgressionalChartingActivity activity;
        ShareProgressionClickListener(ProgressionalChartingActivity _activity) {
            this.activity = _activity;
        }


        @Override
        public void onClick(DialogInterface dialog, int which) {
            FileOutputStream out = null;
            // If the folder is missing and cannot be created, the dialog closes without sharing.
            File filePath = new File(Environment.getExternalStorageDirectory().toString() + "/OnPoint");

            if (!filePath.exists()) {
                if (!filePath.mkdirs()) {
                    dialog.dismiss();
                    return;
                }
            }

            View v1 = activity.findViewById(R.id.chart);
            v1.setBackgroundResource(android.R.color.white);
            // The drawing cache is copied with createBitmap before it is disabled, because
            // disabling the cache releases the cached bitmap.
            v1.setDrawingCacheEnabled(true);
            v1.setDrawingCacheQuality(View.DRAWING_CACHE_QUALITY_HIGH);
            Bitmap bitmap = Bitmap.createBitmap(v1.getDrawingCache());
            v1.setDrawingCacheEnabled(false);

            // The current time in milliseconds makes each screenshot's file name distinct.
            File file = new File(filePath, String.format("chart%d.png", (new java.util.Date()).getTime()));

            try {   
                out = new FileOutputStream(file);
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                out.flush();
            } catch (IOException e) {
                Logger.error(e.toString());
            } finally {
                try {
                    if (out != null) {
                        out.close();
                    }
                    // This block runs in finally, so the chooser opens even when writing the file
                    // threw. The PNG is sent as a file URI with subject and text extras.
                    Uri uri = Uri.parse("file://" + file.getAbsolutePath());
                    final Intent emailIntent1 = new Intent(android.content.Intent.ACTION_SEND);
                    emailIntent1.setType("image/png");
                    emailIntent1.putExtra(Intent.EXTRA_SUBJECT, "Charting Activity");
                    emailIntent1.putExtra(Intent.EXTRA_TEXT, "sent from OnPoint Sports");
                    emailIntent1.putExtra(Intent.EXTRA_STREAM, uri);
                    activity.startActivity(Intent.createChooser(emailIntent1, "Share"));
                } catch (Exception e) {
                    Logger.error(e.toString());
                }
            }
            dialog.dismiss();
        }

    }

    static class CancelShareProgressionClickListener implements DialogInterface.OnClickListener {
        final ProgressionalChartingActivity activity;
        CancelShareProgressionClickListener(ProgressionalChartingActivity _activity) {
            this.activity = _activity;
        }

        @Override
        public void onClick(DialogInterface dialog, int which) {
            // Closes the share dialog without saving anything.
            dialog.dismiss();
        }

    }
}
