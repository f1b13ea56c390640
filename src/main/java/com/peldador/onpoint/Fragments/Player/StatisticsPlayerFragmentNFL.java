/*
 * Shows a player's NFL season statistics grouped by category and lets the user open a progression
 * chart dialog. onCreateView parses the PLAYER_PROFILE argument twice. The first pass builds
 * category groups of Statistic items for a view holder to display. The second pass reads a season
 * number and season type and passes them to the holder's adapter. That parsed season replaces the
 * one onCreate took from the data controller, and the graph menu item copies it onto the current
 * player before showing the dialog.
 */
package com.peldador.onpoint.Fragments.Player;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.Dialogs.ProgressionStatDialog;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper.InnerPair;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper.OuterTriple;
import com.peldador.onpoint.Logger.Logger;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class StatisticsPlayerFragmentNFL extends Fragment {

    public static final String      FRAGMENT_NAME = "StatisticsPlayerFragmentNFL";

    private JSONObject                                          m_seasonProfile;
    /**
     * Holds the season number and the season type; the parse gives (0, Undefined) when the profile
     * supplies neither.
     */
    private Pair<Integer, OnPointStanding.Season>               m_currentSeason;
    private StatisticsPlayerFragmentNFL$ViewHolder              m_viewHolder;

    // New instance
    public static StatisticsPlayerFragmentNFL newInstance(){
        return new StatisticsPlayerFragmentNFL();
    }

    // Parse json response
    private ArrayList<Pair<Statistic, ArrayList<Statistic>>> parseJsonResponse(JSONObject _profile) throws JSONException {
        // Categories follow the order of ParserHelper.nflStatsStructureOT, not the JSON's order.
        // Only categories present under statistics get a group, and a present category that has
        // none of its listed keys still gets a head with an empty group.
        ArrayList<Pair<Statistic, ArrayList<Statistic>>> statisticTree = new ArrayList<>();
        if (_profile != null && _profile.length() > 0) {
            if (JsonHelper.contains(_profile, "statistics")) {
                JSONObject _stats = _profile.getJSONObject("statistics");
                for (ParserHelper.OuterTriple _category: ParserHelper.nflStatsStructureOT){
                    if (JsonHelper.contains(_stats, _category.key)){
                        JSONObject _values = _stats.getJSONObject(_category.key);
                        ArrayList<Statistic> _group = new ArrayList<>();
                        // The head Statistic carries only the category name as its title.
                        Statistic _head = new Statistic();
                        _head.title = _category.name;
                        for (ParserHelper.InnerPair _ip: _category.innerPairList){
                            if(JsonHelper.contains(_values,_ip.key)){
                                Statistic stat = new Statistic();
                                stat.title = _category.name;
                                stat.subtTitle = _ip.name;
                                // Both the text and the numeric value are read. getDouble throws
                                // JSONException for a non-numeric entry, which aborts the whole
                                // parse.
                                stat.stat = _values.getString(_ip.key);
                                stat.value = _values.getDouble(_ip.key);
                                // sid joins the two keys with a dash; for example, category key a
                                // and inner key b give a-b.
                                stat.sid = String.format("%s-%s",_category.key,_ip.key);
                                _group.add(stat);
                            }
                        }
                        statisticTree.add(new Pair<>(_head,_group));
                    }
                }
            }
        }

        return statisticTree;
    }

    private Pair<Integer, OnPointStanding.Season> parseJsonResponseSeason(JSONObject _profile) throws JSONException{
        // A null or empty profile keeps (0, Undefined). Otherwise a missing season gives 0 and a
        // missing season_type gives Undefined.
        Pair<Integer, OnPointStanding.Season> season = new Pair<>(0,OnPointStanding.Season.Undefined);
        if (_profile != null && _profile.length() > 0) {
            int _seasonInt = 0;
            if (JsonHelper.contains(_profile, "season")){
                _seasonInt = _profile.getInt("season");
            }

            OnPointStanding.Season _seasonTypeEnum = OnPointStanding.Season.Undefined;
            if (JsonHelper.contains(_profile, "season_type")){
                _seasonTypeEnum = JsonHelper.Server.convertStringToSeason(_profile.getString("season_type"));
            }

            season = new Pair<>(_seasonInt,_seasonTypeEnum);
        }

        return season;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        m_currentSeason    = DataControllerSigleton.getInstance().getCurrentSeason();
        setHasOptionsMenu(true);
    }

    // Menu item creation
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.menu_statistics_player_fragment_nfl, menu);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        //Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.statistics_player_fragment_nfl, container, false);
        try {
            m_seasonProfile = new JSONObject(getArguments().getString("PLAYER_PROFILE"));
            // The stats are parsed before the holder is built. If that parse throws, no holder is
            // created and the season steps below are skipped.
            m_viewHolder = new StatisticsPlayerFragmentNFL$ViewHolder(v, getActivity(), parseJsonResponse(m_seasonProfile));
            // Overrides the season taken in onCreate. This must come after the holder exists,
            // because the next line writes to the holder's adapter.
            m_currentSeason = parseJsonResponseSeason(m_seasonProfile);
            m_viewHolder.recyclerViewAdapter.setSeason(m_currentSeason);
        } catch (JSONException e){
            // After a failure, m_currentSeason may still be the onCreate value, and the graph item
            // then uses that value.
            Logger.error(e.toString());
        }

        return v;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean consumed;
        switch (item.getItemId()){
            case R.id.item_graph:
                ProgressionStatDialog dialog = new ProgressionStatDialog();
                // Stores this fragment's season on the shared current player before the dialog is
                // shown.
                DataControllerSigleton.getInstance().getCurrentPlayer().season = m_currentSeason;
                // Uses the activity's support fragment manager, with an empty tag.
                dialog.show(getActivity().getSupportFragmentManager(), "");
                consumed = true;
                break;
            default:
                consumed = super.onOptionsItemSelected(item);
                break;
        }

        return consumed;
    }

}
