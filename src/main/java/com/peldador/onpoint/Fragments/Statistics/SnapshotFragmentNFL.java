/*
 * Loads one team's seasonal NFL statistics from the server, flattens the nested "statistics" JSON
 * object into a map of single values keyed "group-stat", and draws four charts from chosen keys of
 * that map. onCreate takes the current team and season from the data controller singleton and
 * creates the empty map. onCreateView builds the view holder and starts the request, and the
 * refresh menu item repeats it. The network callback parses off the main thread, then posts to the
 * UI thread either Reset, which fills the charts, or the no-data message. The map is the state
 * shared between parsing and chart building; a later response overwrites entries with the same key
 * and adds new ones.
 */
package com.peldador.onpoint.Fragments.Statistics;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.XAxis.XAxisPosition;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.HorizontalBarChart;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.MPCharts.OPBarEntry;
import com.peldador.onpoint.CustomElements.MPCharts.OnPointPieChart;
import com.peldador.onpoint.CustomElements.Triple;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.R;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SnapshotFragmentNFL extends Fragment {

    public static final String FRAGMENT_NAME = "SnapshotFragmentNFL";
    /**
     * Parsed statistics keyed by sid, the group key and stat key joined by a dash, such as
     * "passing-lg" for stat "lg" in group "passing". The map is created in onCreate, written by
     * the parse methods and read by extractData and extractData2.
     */
    HashMap<String, Statistic> m_mainData;

    private OkHttpSingleton m_okHttpSingleton;
    private Team m_currentTeam;
    /**
     * Season as passed to the URL builder, with the Integer first and the Season value second; it
     * is read once in onCreate.
     */
    private Pair<Integer, OnPointStanding.Season> m_currentSeason;

    /**
     * Holds the progress bar, message and four charts; it exists only after onCreateView, so any
     * method that touches views must run after that.
     */
    SnapshotFragmentNFL$ViewHolder m_viewHolder;

    /**
     * Shows the progress bar and fetches the URL asynchronously. The callback runs off the main
     * thread, so every view change below is posted with runOnUiThread, and each post is skipped
     * when getActivity is null because the fragment is no longer attached.
     */
    private void OkHttpRequestMain(String url) throws IOException {
        m_viewHolder.progressBar.setVisibility(View.VISIBLE);
        m_okHttpSingleton.getJsonWithTag(url, getActivity(), new Callback() {
        @Override
        public void onFailure(Request request, final IOException e) {
            if(getActivity() != null){
                getActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // A NoResponseException only logs that no stats came back, while any other
                        // IOException is shown as a no-connection toast; in both cases the spinner
                        // is replaced by the message.
                        if (e instanceof OkHttpSingleton.NoResponseException)
                            Logger.info("No stats retrieved");
                        else
                            Logger.shortToast(MyApplication.getAppResources().
                                    getString(R.string.not_connected_to_the_internet));
                        m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                        m_viewHolder.message.setVisibility(View.VISIBLE);
                    }
                });
            }
            // Logged outside the attached check, so the failure is recorded even after the
            // fragment has gone.
            Logger.error(e.toString());
        }

        @Override
        public void onResponse(Response response) throws IOException {
            if(getActivity() != null) {
                try {
                    // Reads the whole body as one string; an IOException from reading is not
                    // caught here and leaves this method, while malformed JSON goes to the catch
                    // below.
                    JSONObject root = new JSONObject(response.body().string());
                    //Parse JSON
                    parseJsonResponseMain(root);
                    // Checked again because the activity can detach while parsing runs.
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                // An empty map means no listed statistic was found, so the message
                                // is shown instead of empty charts; the map is not cleared before
                                // parsing, so entries kept from an earlier response also count
                                // here.
                                if (m_mainData.size() != 0) {
                                    Reset();
                                } else {
                                    m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                    m_viewHolder.message.setVisibility(View.VISIBLE);
                                }
                            }
                        });
                    }

                }
                catch (JSONException e) {
                    // A JSONException can come from the root parse, from a missing nested object,
                    // or from a stat value that getDouble cannot read as a number; entries put
                    // into the map before the failure stay there.
                    Logger.error(e.toString());
                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                m_viewHolder.message.setVisibility(View.VISIBLE);
                            }
                        });
                    }
                }
            }
        }
    });
    }

    /**
     * Must run on the UI thread after the map is filled. It hides progress and message, then
     * builds each chart from the map in a fixed key order; keys absent from the map and values not
     * above zero are dropped, so a chart can show fewer bars or slices than keys listed. effChart
     * is made visible inside setEffChartData rather than here.
     */
    final void Reset(){
        m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
        m_viewHolder.message.setVisibility(View.INVISIBLE);
        m_viewHolder.pieChart.setVisibility(View.VISIBLE);
        m_viewHolder.recordsChart.setVisibility(View.VISIBLE);
        m_viewHolder.yardsChart.setVisibility(View.VISIBLE);

        // Seven touchdown categories feed the pie; for example a team with pass 20, rush 10 and
        // every other category 0 gets a two-slice pie.
        setTouchdowsChartsData(extractData(new ArrayList(Arrays.asList("touchdowns-pass", "touchdowns-rush", "touchdowns-int",
                "touchdowns-fum_ret", "touchdowns-punt_ret", "touchdowns-kick_ret", "touchdowns-other")), true),
                m_viewHolder.pieChart, m_currentTeam.name, m_currentTeam.logo);

        // Longest-play "-lg" values for nine phases, drawn as horizontal bars labelled with the
        // titles set during parsing.
        setRecordsChartData(extractData(new ArrayList(Arrays.asList("rushing-lg", "passing-lg", "receiving-lg",
                "field_goals-lg", "kickoffs-lg", "punting-lg", "punt_return-lg", "kick_return-lg", "blocked_punt_return-lg")), true),
                m_viewHolder.recordsChart, m_currentTeam.logo);

        // extractData2 replaces each stat's title with the first element of its pair, and that
        // text becomes the bar label.
        setAverageYardsChartData(extractData2(new ArrayList(Arrays.asList(new Pair<>("Rushing", "rushing-avg"),
                new Pair<>("Passing (attmp)", "passing-avg"), new Pair<>("Passing (comp)", "passing-cmp_avg"), new Pair<>("Reception", "receiving-avg"),
                new Pair<>("Kick (gross)", "kickoffs-avg"), new Pair<>("Kick (net)", "kickoffs-net_avg"), new Pair<>("Kick (ret)", "kickoffs-avg_ret"),
                new Pair<>("Punt (gross)", "punting-avg"), new Pair<>("Punt (net)", "punting-net_avg"), new Pair<>("Punt (ret)", "punting-avg_ret"))), true),
                m_viewHolder.yardsChart, m_currentTeam.logo);

        // The four "-pct" efficiency values feed the vertical bar chart, which uses the percentage
        // formatter.
        setEffChartData(extractData2(new ArrayList(Arrays.asList(new Pair<>("Third Down", "third_down_efficiency-pct"),
                new Pair<>("Fourth Down", "fourth_down_efficiency-pct"), new Pair<>("Redzone", "redzone_efficiency-pct"),
                new Pair<>("Goal", "goal_efficiency-pct"))), true), m_viewHolder.effChart, m_currentTeam.logo);

    }

    /**
     * Looks up each key in order and puts the found Statistic references into a new list. Missing
     * keys are skipped, and with positiveOnly set any value of zero or below is dropped. Example:
     * keys "a", "b", "c" with a=3, b absent and c=0 give a one-item list holding a.
     */
    private ArrayList<Statistic> extractData(ArrayList<String> keys, boolean positiveOnly){
        ArrayList<Statistic> localCopy = new ArrayList<>();

        for(String key: keys){
            Statistic stat = m_mainData.get(key);

            if(stat != null)
                if(positiveOnly) {
                    if(stat.value > 0)
                        localCopy.add(stat);
                }
                else
                    localCopy.add(stat);
        }

        return localCopy;
    }

    /**
     * Like extractData, but each key is a pair of display title and map key. The title is written
     * onto the Statistic held in the map itself, not a copy, so the new label stays in m_mainData
     * after this call and is what later readers see.
     */
    private ArrayList<Statistic> extractData2(ArrayList<Pair<String, String>> keys, boolean positiveOnly){
        ArrayList<Statistic> localCopy = new ArrayList<>();

        for(Pair<String, String> key: keys){
            Statistic stat = m_mainData.get(key.second);

            if(stat != null){
                stat.title = key.first;
                if(positiveOnly) {
                    if(stat.value > 0)
                        localCopy.add(stat);
                }
                else
                    localCopy.add(stat);
            }
        }

        return localCopy;
    }



    /**
     * Takes no arguments; team and season are read from the data controller in onCreate.
     */
    public static SnapshotFragmentNFL newInstance() {
        return new SnapshotFragmentNFL();
    }


    /**
     * Returns without changes for a null or empty root or one without "statistics". Otherwise it
     * walks the NFL structure table from ParserHelper, and for each group and each stat listed in
     * it stores a value only when both the group object and the stat key exist in the response.
     */
    final void parseJsonResponseMain(JSONObject object) throws JSONException {

        if (object == null || object.length() == 0) return;

        if (!JsonHelper.contains(object, "statistics")) return;

        JSONObject child = object.getJSONObject("statistics");

        for(ParserHelper.OuterTriple ot: ParserHelper.nflStatsStructureOT){

            Statistic s = new Statistic();
            s.title = ot.name;
            for(ParserHelper.InnerPair ip: ot.innerPairList){
                // The group check sits inside the inner loop, so a missing group skips each of its
                // stats one at a time rather than the whole group at once.
                if (!JsonHelper.contains(child, ot.key)) continue;
                JSONObject child2 = child.getJSONObject(ot.key);
                if (!JsonHelper.contains(child2, ip.key)) continue;
                Statistic s1 = new Statistic();
                s1.title = ip.name;
                // Both the raw string and the numeric value are kept; getDouble throws
                // JSONException for a non-numeric value, which ends parsing of the whole response.
                s1.stat = child2.getString(ip.key);
                s1.value = child2.getDouble(ip.key);
                // Builds the map key, so group "rushing" and stat "avg" give "rushing-avg", the
                // form used by the key lists in Reset.
                s1.sid =  String.format("%s-%s",ot.key, ip.key);
                if (m_mainData != null)
                    m_mainData.put(s1.sid, s1);
            }

        }

    }

    /**
     * Stores one stat from child under "key-stat" with the given title, or does nothing when child
     * has no entry named stat.
     */
    private void parseStatistic(JSONObject child, String stat, String title, String key) throws JSONException{
        if (!JsonHelper.contains(child, stat)) return;
        Statistic s = new Statistic();
        s.title = title;
        s.stat = child.getString(stat);
        s.value = child.getDouble(stat);
        s.sid =  String.format("%s-%s",key, stat);
        if (m_mainData != null)
            m_mainData.put(s.sid, s);
    }


    //region Helper
    private void parseStatistics(JSONObject child, Pair<String, String>[] stats, String key) throws JSONException{

        //Parse all stats
        for (Pair<String, String> stat : stats) {
           // Each pair holds the stat key first and the title second, and every stat in the array
           // is stored under the same group key.
           parseStatistic(child, stat.first, stat.second, key);
        }

    }

    /**
     * Reads each triple as group key, group title and that group's stat pairs, and parses the
     * groups in array order.
     */
    private void parseStructure(JSONObject data, Triple<String, String, Pair<String, String>[]>[]
            keyTitleStatsTriplet) throws JSONException
    {
        //Parse all key title stat triplets
        for (Triple<String, String, Pair<String, String>[]> ktsPair : keyTitleStatsTriplet) {
            parseSubStructure(data, ktsPair.first, ktsPair.second, ktsPair.third);
        }
    }

    /**
     * Returns early when data has no object under key; otherwise each listed stat of that group
     * object is stored through parseStatistics.
     */
    private void parseSubStructure(JSONObject data, String key, String title, Pair<String, String> [] stats)
            throws JSONException
    {
        if (!JsonHelper.contains(data, key)) return;
        Statistic s = new Statistic();
        s.title = title;
        parseStatistics(data.getJSONObject(key), stats, key);
    }
    //endregion

    private ArrayList<Pair<Statistic, ArrayList<Statistic>>> zip(ArrayList<Pair<Statistic, ArrayList<Statistic>>> local,
                                                                  ArrayList<Pair<Statistic, ArrayList<Statistic>>> average){

        //iterate local
        for(Pair<Statistic, ArrayList<Statistic>> l: local){

            //iterate stats
            for (Statistic s: l.second){
                // Sets each local stat's average from the first stat with the same sid in average.
                // Because retrieveValue removes what it matches, a second local stat with the same
                // sid gets the next match, and the lists inside average are changed. For example,
                // local holding "passing-lg" twice against averages 60 then 55 gives 60 and 55;
                // local itself is returned.
                s.average = retrieveValue(s.sid, average);
            }

        }

        return local;
    }

   /**
    * Searches each group list of data in order and returns the value of the first stat whose sid
    * equals sid, removing that stat from its list. It returns 0 when nothing matches, so an absent
    * stat reads as zero; sid must not be null.
    */
   private double retrieveValue(String sid, ArrayList<Pair<Statistic, ArrayList<Statistic>>> data){

       //iterate main
       for (Pair<Statistic, ArrayList<Statistic>> _data : data) {
           Iterator<Statistic> it = _data.second.iterator();

           //find stat
           while (it.hasNext()) {

               Statistic _data2 = it.next();

               if (sid.equals(_data2.sid)) {

                   Double result = _data2.value;

                   //remove the matched stat
                   it.remove();
                   return result;
               }
           }

           it = _data.second.iterator();

           //finally retrieve
           while(it.hasNext()){

               Statistic _data2 = it.next();

               if(sid.equals(_data2.sid)) {
                   return _data2.value;
               }

           }

       }

       return  0;

   }

    /**
     * Sets up a non-interactive donut chart with the team logo in its centre and no legend, then
     * adds one slice per statistic. Slice index x matches label index x, so labels and values stay
     * paired, and colours come from StyleHelper in list order.
     */
    private void setTouchdowsChartsData(ArrayList<Statistic> data, OnPointPieChart chart, String teamName, @DrawableRes int drawableImage) {

        chart.setUsePercentValues(false);
        chart.setDescription("");
        chart.setDrawHoleEnabled(true);
        chart.setHoleColorTransparent(true);
        chart.setDrawCenterText(true);
        chart.setRotationAngle(0);
        chart.setRotationEnabled(true);
        chart.getLegend().setEnabled(false);
        chart.setCenterImage(drawableImage);
        chart.setTouchEnabled(false);
        chart.setVisibility(View.VISIBLE);
        ArrayList<Integer> colors = StyleHelper.getChartColors();

        ArrayList<String> labels = new ArrayList<>();
        ArrayList<Entry> entries = new ArrayList<>();

        for(int x = 0; x < data.size(); x++){

            Statistic s = data.get(x);

            labels.add(s.title);
            entries.add(new Entry(s.value.floatValue(), x));
        }

        PieDataSet dataSet = new PieDataSet(entries, "");
        dataSet.setSliceSpace(3f);
        dataSet.setSelectionShift(5f);
        dataSet.setColors(colors);

        PieData pieData = new PieData(labels, dataSet);

        pieData.setValueFormatter(new Formatter());
        pieData.setValueTextSize(11f);
        pieData.setValueTextColor(Color.BLACK);
        // Clears any highlighted slice before the new data is set.
        chart.highlightValues(null);
        chart.setDrawCenterText(false);
        chart.setData(pieData);
    }

    /**
     * Sorts data in place with Statistic.CompareByValue before building bars, so bar order and
     * labels follow that comparator rather than the key order from Reset. Zoom and touch are off
     * and both value axes are hidden, leaving only the labels and the value text above each bar.
     */
    private void setRecordsChartData(@NonNull ArrayList<Statistic> data, HorizontalBarChart chart, int drawableImage) {

        Collections.sort(data, new Statistic.CompareByValue());

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setDescription("");
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setVisibility(View.VISIBLE);

        ArrayList<BarDataSet> chartData = new ArrayList<BarDataSet>();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<BarEntry>();

        for(int x = 0; x < data.size(); x++){
            Statistic s = data.get(x);
            labels.add(s.title);

            // Each bar is an OPBarEntry that carries the team logo as its icon; x is its position
            // after sorting and also indexes labels.
            OPBarEntry entry = new OPBarEntry((float)s.value.doubleValue(), x);
            entry.setIconId(drawableImage);

            barEntries.add(entry);
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        // Zero bar space makes neighbouring bars touch.
        barDataSet.setBarSpacePercent(0f);
        // Team colour fields are colour resource ids resolved against the activity, so this needs
        // an attached fragment; Reset only runs after getActivity was found non-null.
        barDataSet.setColor(ContextCompat.getColor(getActivity(), m_currentTeam.secondaryColor));

        chartData.add(barDataSet);

        BarData cData = new  BarData(labels, chartData);
        cData.setValueTextSize(10f);
        cData.setValueFormatter(new SnapshotFragmentNFL.Formatter());

        cData.setGroupSpace(10f);
        chart.setData(cData);
    }

    /**
     * Same setup as setRecordsChartData, but bars use the team primary colour and carry the
     * display titles set by extractData2.
     */
    private void setAverageYardsChartData(ArrayList<Statistic> data, HorizontalBarChart chart, @DrawableRes int drawableImage) {

        Collections.sort(data, new Statistic.CompareByValue());

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setDescription("");
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setVisibility(View.VISIBLE);

        ArrayList<BarDataSet> chartData = new ArrayList<BarDataSet>();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<BarEntry>();

        for(int x = 0; x < data.size(); x++){
            Statistic s = data.get(x);
            labels.add(s.title);

            OPBarEntry entry = new OPBarEntry((float)s.value.doubleValue(), x);
            entry.setIconId(drawableImage);

            barEntries.add(entry);
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setBarSpacePercent(0f);
        barDataSet.setColor(ContextCompat.getColor(getActivity(), m_currentTeam.primaryColor));

        chartData.add(barDataSet);

        BarData cData = new  BarData(labels, chartData);
        cData.setValueTextSize(10f);
        cData.setValueFormatter(new SnapshotFragmentNFL.Formatter());

        cData.setGroupSpace(10f);
        chart.setData(cData);
    }

    /**
     * Vertical bar version of the same setup for efficiency values, coloured with the team
     * secondary colour and formatted as percentages.
     */
    private void setEffChartData(ArrayList<Statistic> data, BarChart chart, @DrawableRes int drawableImage) {

        Collections.sort(data, new Statistic.CompareByValue());

        chart.setDrawBarShadow(false);
        chart.setDrawValueAboveBar(true);
        chart.setDescription("");
        chart.setPinchZoom(false);
        chart.setDoubleTapToZoomEnabled(false);
        chart.setScaleXEnabled(false);
        chart.setScaleYEnabled(true);
        chart.setDrawGridBackground(false);
        chart.setTouchEnabled(false);
        XAxis xAxis = chart.getXAxis();
        xAxis.setPosition(XAxisPosition.BOTTOM);
        xAxis.setDrawGridLines(false);
        chart.getAxisLeft().setEnabled(false);
        chart.getAxisRight().setEnabled(false);
        chart.getLegend().setEnabled(false);
        chart.setVisibility(View.VISIBLE);

        ArrayList<BarDataSet> chartData = new ArrayList<BarDataSet>();
        ArrayList<String> labels = new ArrayList<>();
        ArrayList<BarEntry> barEntries = new ArrayList<BarEntry>();

        for(int x = 0; x < data.size(); x++){
            Statistic s = data.get(x);
            labels.add(s.title);

            OPBarEntry entry = new OPBarEntry((float)s.value.doubleValue(), x);
            entry.setIconId(drawableImage);

            barEntries.add(entry);
        }

        BarDataSet barDataSet = new BarDataSet(barEntries, "");
        barDataSet.setBarSpacePercent(0f);
        barDataSet.setColor(ContextCompat.getColor(getActivity(), m_currentTeam.secondaryColor));

        chartData.add(barDataSet);

        BarData cData = new  BarData(labels, chartData);
        cData.setValueTextSize(10f);
        // The "%" is appended to the value as it is, with no scaling, so each stat must already be
        // a percentage.
        cData.setValueFormatter(new SnapshotFragmentNFL.PercentageFormatter());

        cData.setGroupSpace(10f);
        chart.setData(cData);
    }

    /**
     * Formats chart values with digit grouping and up to three decimals, dropping trailing zeros,
     * so 1234.5 shows as "1,234.5" and 12.0 as "12"; the separators follow the default locale.
     */
    public class Formatter implements ValueFormatter {

        protected final DecimalFormat m_format;

        public Formatter() {
            m_format = new DecimalFormat("###,###,###.###");
        }

        @Override
        public String getFormattedValue(float value, Entry e, int i, ViewPortHandler viewPortHandler) {
            return m_format.format(value) + "";
        }
    }

    /**
     * Same number format with "%" appended, so 45.25 shows as "45.25%".
     */
    public class PercentageFormatter implements ValueFormatter {

        protected final DecimalFormat m_format;

        public PercentageFormatter() {
            m_format = new DecimalFormat("###,###,###.###");
        }

        @Override
        public String getFormattedValue(float value, Entry e, int i, ViewPortHandler viewPortHandler) {
            return m_format.format(value) + "%";
        }
    }

            //region Lifecycle

            @Override
            public void onCreate(Bundle savedInstanceState) {
                super.onCreate(savedInstanceState);
                // Needed so onCreateOptionsMenu is called and the fragment's menu items appear.
                setHasOptionsMenu(true);
        /*
        Init objects
         */
                m_currentTeam = DataControllerSigleton.getInstance().getCurrentTeam();
                // Team and season are read once here; the request URL and chart colours use these
                // values for the life of this fragment instance.
                m_currentSeason = DataControllerSigleton.getInstance().getCurrentSeason();
                m_okHttpSingleton = OkHttpSingleton.getInstance();
                // Created here, before onCreateView starts any request, so the parse methods have
                // a map to write into.
                m_mainData = new HashMap<>();
            }

            @Override
            public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
                super.onCreateOptionsMenu(menu, inflater);
                inflater.inflate(R.menu.menu_search, menu);
            }



            @Override
            public boolean onOptionsItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    // Refresh repeats the same season request. Failures building the URL or
                    // sending it are only logged, and true is returned either way, so the item
                    // counts as handled.
                    case R.id.action_refresh:
                        try {
                            OkHttpRequestMain(JsonHelper.Server.getSeasonalStatistics(Team.League.NFL, m_currentSeason.first, m_currentSeason.second, m_currentTeam.id));
                        } catch (IOException | JsonHelper.JsonHelperException e) {
                            Logger.error(e.toString());
                        }

                        return true;
                }

                return super.onOptionsItemSelected(item);
            }

            @Override
            public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
                // Inflated without attaching, since the container adds the view itself.
                final View rootView = inflater.inflate(R.layout.fragment_statistics_snapshot, container, false);
                // The holder must exist before the request, because OkHttpRequestMain shows its
                // progress bar at once.
                m_viewHolder = new SnapshotFragmentNFL$ViewHolder(rootView, getActivity());

                try{
                    // A request starts each time the view is created, so returning to this
                    // fragment reloads the data.
                    OkHttpRequestMain(JsonHelper.Server.getSeasonalStatistics(Team.League.NFL, m_currentSeason.first, m_currentSeason.second, m_currentTeam.id));
                }catch (IOException |  JsonHelper.JsonHelperException e) {
                    Logger.error(e.toString());
                }
                return rootView;
            }
            //endregion

}
