/*
 * Shows a RecyclerView list of NFL players, each card with name, number, position, status,
 * headshot and one group of last-game stats chosen by the player's position. Lists come in through
 * the setItemList overloads, which can filter by position and sort by status; onBindViewHolder
 * then fills a recycled holder from the Player. Stats come from the Player's own statisticsMap
 * when it has entries; otherwise OkHttpRequest fetches them, and parseLastWeek, parseOpponent and
 * parseStat read the response off the UI thread. m_holderUrls remembers the newest request URL for
 * each holder, so a late response for a holder that has since been rebound is dropped instead of
 * drawn over the new player.
 */
package com.peldador.onpoint.Adapters.Roster;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.andexert.library.RippleView;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.R;
import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each card's views live in RosterNFLViewHolder, and onCreateViewHolder passes this adapter to it,
 * so the holder can reach the adapter.
 */
public class RosterRecyclerViewAdapterNFL extends RecyclerView.Adapter<RosterNFLViewHolder> {

    /**
     * Class Variables
     */
    ArrayList<Player> m_itemList;
    /**
     * Used to resolve color resources and, when it is an Activity, to post network results back to
     * the UI thread.
     */
    final Context m_context;

    /**
     * Image loader shared through OkHttpSingleton and used only for player headshots.
     */
    @NonNull
    private final Picasso m_imageLoader;
    /**
     * Top padding in pixels given to each of the first m_offsetNumber rows.
     */
    private final int m_offset;
    /**
     * Number of leading rows that get the m_offset top padding; 0 pads no row.
     */
    private final int m_offsetNumber;
    private final OkHttpSingleton m_okhttpSingleton;
    /**
     * Newest request URL per holder. Every write and read happens on the UI thread: put runs from
     * onBindViewHolder and get runs inside runOnUiThread, so a plain HashMap is enough.
     */
    private final HashMap<RosterNFLViewHolder, String> m_holderUrls = new HashMap<>();

    /**
     * The caller supplies the padding pair; the item list starts empty until a setItemList call.
     */
    public RosterRecyclerViewAdapterNFL(@NonNull Context context, int offset, int offsetNumber) {
        super();

        m_context = context;
        m_itemList = new ArrayList<>();
        m_offset = offset;

        m_imageLoader = OkHttpSingleton.getInstance().getImageLoader();
        m_offsetNumber = offsetNumber;
        m_okhttpSingleton = OkHttpSingleton.getInstance();
    }

    /**
     * Starts an async fetch of one player's stats for the given holder, and fills only the view
     * group named by stats.id. Recording the URL first lets both callbacks check that the holder
     * still shows this request when the result arrives.
     */
    private void OkHttpRequest(String url, final RosterNFLViewHolder holder, final ParserHelper.FinalStats stats) {
        final String requestUrl = url;
        m_holderUrls.put(holder, requestUrl);
        m_okhttpSingleton.getJson(url,
                new Callback() {
                    // Runs off the UI thread when the request fails; the holder's stat group is
                    // reset to the default logo and zeros.
                    @Override
                    public void onFailure(final Request request, IOException e) {

                        // Results are drawn only when the context is an Activity, because
                        // runOnUiThread needs one; with another Context the views keep their
                        // previous contents.
                        if (m_context instanceof Activity) {
                            ((Activity) m_context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // onBindViewHolder removes or replaces the holder's entry when
                                    // it rebinds, so a mismatch means this result belongs to an
                                    // earlier player and must not be drawn.
                                    if (!requestUrl.equals(m_holderUrls.get(holder))) {
                                        return;
                                    }
                                    // stats.id picks the same group that onBindViewHolder made
                                    // visible; an id outside these five cases leaves the views
                                    // unchanged.
                                    switch (stats.id) {
                                        case "DF":
                                            holder.defenseOpp.setImageResource(R.mipmap.logo);
                                            holder.defenseTackle.setText("0");
                                            holder.defenseInt.setText("0");
                                            holder.defenseSack.setText("0");
                                            holder.defenseForceFumble.setText("0");
                                            break;

                                        case "RS":
                                            holder.rushingOpp.setImageResource(R.mipmap.logo);
                                            holder.rushingAtt.setText("0");
                                            holder.rushingTd.setText("0");
                                            holder.rushingYds.setText("0");
                                            break;

                                        case "PS":
                                            holder.passingOpp.setImageResource(R.mipmap.logo);
                                            holder.passingCmp.setText("0");
                                            holder.passingTd.setText("0");
                                            holder.passingYds.setText("0");
                                            break;

                                        case "FG":
                                            holder.fieldGoalOpp.setImageResource(R.mipmap.logo);
                                            holder.fieldGoalAtt.setText("0");
                                            holder.fieldGoalLg.setText("0");
                                            holder.fieldGoalMade.setText("0");
                                            break;

                                        case "RC":
                                            holder.receivingOpp.setImageResource(R.mipmap.logo);
                                            holder.receivingRec.setText("0");
                                            holder.receivingTar.setText("0");
                                            holder.receivingTd.setText("0");
                                            holder.receivingYds.setText("0");
                                            break;
                                    }
                                }
                            });
                        }


                    }

                    // Runs off the UI thread, so all JSON parsing is done here and only the final
                    // strings and Team are handed to the UI runnable.
                    @Override
                    public void onResponse(Response response) throws IOException {

                        try {
                            // Reads the whole body as text; invalid JSON throws JSONException,
                            // which is logged below and leaves the views untouched.
                            JSONObject jsonObject = new JSONObject(response.body().string());

                            // Only the newest week in "weeks" is used. A body without "weeks"
                            // gives an empty object, so every stat below falls back to "0" and the
                            // opponent to a new Team.
                            JSONObject lastWeek = parseLastWeek(jsonObject);

                            // Opponent is resolved here so its logo resource can be set later on
                            // the UI thread.
                            final Team team = parseOpponent(lastWeek);

                            // All groups are parsed whatever the position, because the UI runnable
                            // decides which of them to show.
                            final String defTac = parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_TACKLE);
                            final String defSac = parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_SACK);
                            final String defInt = parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_INT);
                            final String defFf = parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_FORCE_FUM);

                            final String rusAtt = parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_ATT);
                            final String rusTd = parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_TD);
                            final String rusYds = parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_YDS);

                            final String passCmp = parseStat(lastWeek, ParserHelper.FINAL_STATS_PASSING_CMP);
                            final String passTd = parseStat(lastWeek, ParserHelper.FINAL_STATS_PASSING_TD);
                            final String passYds = parseStat(lastWeek, ParserHelper.FINAL_STATS_PASSING_YDS);

                            final String fgAtt = parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_ATT);
                            final String fgLg = parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_LG);
                            final String fgGm = parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_MADE);

                            final String recRec = parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_REC);
                            final String recTar = parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TAR);
                            final String recTd = parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TD);
                            final String recYds = parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_YDS);

                            // Same Activity requirement as in onFailure; otherwise the parsed
                            // values are discarded.
                            if (m_context instanceof Activity) {
                                ((Activity) m_context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // Stale check repeated for the success path; the holder
                                        // may have been rebound while the body was being parsed.
                                        if (!requestUrl.equals(m_holderUrls.get(holder))) {
                                            return;
                                        }
                                        switch (stats.id) {
                                            case "DF":

                                                holder.defenseOpp.setImageResource(team.logo);
                                                holder.defenseTackle.setText(defTac);
                                                holder.defenseSack.setText(defSac);
                                                holder.defenseInt.setText(defInt);
                                                holder.defenseForceFumble.setText(defFf);
                                                break;

                                            case "RS":

                                                holder.rushingOpp.setImageResource(team.logo);
                                                holder.rushingAtt.setText(rusAtt);
                                                holder.rushingTd.setText(rusTd);
                                                holder.rushingYds.setText(rusYds);
                                                break;

                                            case "PS":

                                                holder.passingOpp.setImageResource(team.logo);
                                                holder.passingCmp.setText(passCmp);
                                                holder.passingTd.setText(passTd);
                                                holder.passingYds.setText(passYds);
                                                break;

                                            case "FG":

                                                holder.fieldGoalOpp.setImageResource(team.logo);
                                                holder.fieldGoalAtt.setText(fgAtt);
                                                holder.fieldGoalLg.setText(fgLg);
                                                holder.fieldGoalMade.setText(fgGm);
                                                break;

                                            case "RC":

                                                holder.receivingOpp.setImageResource(team.logo);
                                                holder.receivingRec.setText(recRec);
                                                holder.receivingTar.setText(recTar);
                                                holder.receivingTd.setText(recTd);
                                                holder.receivingYds.setText(recYds);
                                                break;
                                        }
                                    }
                                });
                            }
                        } catch (JSONException e) {
                            // A parse failure only logs; the holder keeps whatever
                            // onBindViewHolder last set.
                            Logger.error(e.toString());
                        }
                    }
                });
    }

    /**
     * Builds the opponent plus a map from "<outer>-<inner>" keys to string values for the last
     * week. Keys come from ParserHelper.nflStatsStructureOT and are added only when both levels
     * exist in the JSON, which is the same key form parseStat splits.
     */
    private Pair<Team, HashMap<String, String>> parseData(JSONObject jsonObject) throws JSONException {


        Pair<Team, HashMap<String, String>> stats = null;

        // A null or empty object, or one without "weeks", yields null rather than an empty Pair.
        if (jsonObject == null || jsonObject.length() <= 0 || !JsonHelper.contains(jsonObject, "weeks")) {
            return null;
        }

        JSONArray weeksArray = jsonObject.getJSONArray("weeks");

        // Takes the last array element; an empty "weeks" array makes getJSONObject(-1) throw
        // JSONException to the caller.
        JSONObject lastWeek = weeksArray.getJSONObject(weeksArray.length() - 1);

        // Default opponent kept when the week has no "opponent" field.
        Team opponent = new Team();

        HashMap<String, String> map = new HashMap<>();

        if (JsonHelper.contains(lastWeek, "opponent")) {
            String oppoName = lastWeek.getString("opponent");
            opponent = Team.getNFLTeam(oppoName);
        }

        for (ParserHelper.OuterTriple element : ParserHelper.nflStatsStructureOT) {
            for (ParserHelper.InnerPair pair : element.innerPairList) {
                // The outer check sits inside the inner loop, so a missing outer group simply
                // skips all of its pairs.
                if (JsonHelper.contains(lastWeek, element.key)) {
                    JSONObject currentOuter = lastWeek.getJSONObject(element.key);

                    if (JsonHelper.contains(currentOuter, pair.key)) {
                        String value = currentOuter.getString(pair.key);
                        // Joins the two levels with a hyphen, so the key matches the
                        // "<group>-<stat>" form that parseStat splits.
                        String key = String.format("%s-%s", element.key, pair.key);
                        map.put(key, value);
                    }
                }
            }
        }
        stats = new Pair<>(opponent, map);
        return stats;
    }

    /**
     * Returns the newest week entry, or an empty JSONObject when there is nothing to read, so
     * parseOpponent and parseStat can always be called on the result.
     */
    final JSONObject parseLastWeek(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject.length() <= 0 || !JsonHelper.contains(jsonObject, "weeks")) {
            return new JSONObject();
        }

        JSONArray weekArray = jsonObject.getJSONArray("weeks");

        // As in parseData, an empty "weeks" array throws JSONException here; onResponse catches it
        // and only logs.
        return weekArray.getJSONObject(weekArray.length() - 1);
    }

    /**
     * Maps the week's "opponent" string to a Team through Team.getNFLTeam; a missing field gives a
     * default Team.
     */
    final Team parseOpponent(JSONObject jsonObject) throws JSONException {
        if (!JsonHelper.contains(jsonObject, "opponent")) {
            return new Team();
        }

        String oppString = jsonObject.getString("opponent");

        return Team.getNFLTeam(oppString);
    }

    /**
     * Looks up one stat in a week object by splitting the key into its group and stat parts, and
     * returns "0" when either level is missing, so the UI always gets a printable string.
     */
    final String parseStat(JSONObject jsonObject, String parseKey) throws JSONException {
        // Stat keys have the form "<group>-<stat>"
        String[] keys = parseKey.split("-");
        // A key without exactly one hyphen, or with more than one, cannot name two levels and
        // counts as no data.
        if (keys.length != 2) {
            return "0";
        }
        // With a key such as "group-stat", this reads jsonObject.group.stat as a string.
        if (JsonHelper.contains(jsonObject, keys[0])) {
            JSONObject currentOuter = jsonObject.getJSONObject(keys[0]);
            if (JsonHelper.contains(currentOuter, keys[1])) {
                return currentOuter.getString(keys[1]);
            }
        }
        return "0";
    }

    @Override
    public int getItemCount() {
        // Counts the list currently installed by a setItemList call, which may be a filtered copy
        // of the caller's list.
        return m_itemList.size();
    }

    /**
     * Returns the live list, not a copy; changes made through it are not announced to the
     * RecyclerView.
     */
    public ArrayList<Player> getItemList() {
        return m_itemList;
    }

    /**
     * Holders are recycled, so every piece of state this method may set, such as padding,
     * visibility and the pending request, is set again here for the new position.
     */
    @Override
    public void onBindViewHolder(final RosterNFLViewHolder holder, int position) {

        // Example: with m_offsetNumber 2 and m_offset 100, positions 0 and 1 get 100 px of top
        // padding and position 2 onward gets none; the else branch clears padding left by a
        // previous position.
        if (position < m_offsetNumber) {
            holder.itemView.setPadding(0, m_offset, 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        Player currentItem = m_itemList.get(position);
        // Dropping the old entry makes any in-flight response for this holder fail the URL check
        // in OkHttpRequest, unless a new request below records a URL again.
        m_holderUrls.remove(holder);
        holder.rippleView.setRippleColor(currentItem.team.primaryColor);
        String fullName = currentItem.firstName + " " + currentItem.lastName;
        holder.name.setText(fullName);

        // An empty number shows no text rather than a bare "#".
        if (currentItem.number.length() > 0)
            holder.number.setText("#" + currentItem.number);
        else
            holder.number.setText("");

        holder.position.setText(currentItem.position);
        holder.status.setText(currentItem.statusName);

        // Only Active and Inactive set a background color; any other status leaves the background
        // as it is.
        if (currentItem.status == Player.Status.Active) {
            holder.status.setBackgroundColor(ContextCompat.getColor(m_context, R.color.activeGreen));
        } else if (currentItem.status == Player.Status.Inactive) {
            holder.status.setBackgroundColor(ContextCompat.getColor(m_context, R.color.inactiveRed));
        }


        // Border color is resolved from the team's primaryColor resource; the default drawable is
        // shown until the headshot loads.
        holder.profilePicture.setBorderColor(ContextCompat.getColor(m_context, currentItem.team.primaryColor));
        holder.profilePicture.setImageResource(R.drawable.ic_roster_recycler_view_adapter_nfl);

        // Stays null when the position matches none of the five groups, in which case every stat
        // group is hidden and no request is made.
        ParserHelper.FinalStats stats = null;

        // All groups are hidden first, so at most one is visible after the chain below.
        holder.defense.setVisibility(View.GONE);
        holder.passing.setVisibility(View.GONE);
        holder.rushing.setVisibility(View.GONE);
        holder.receiving.setVisibility(View.GONE);
        holder.fieldGoal.setVisibility(View.GONE);

        // The first matching group wins, in this order: defense, rushing, receiving, field goal,
        // passing. Abbreviations are lowercased, so each postions set is checked against lowercase
        // values.
        if (ParserHelper.FinalStatsDefense.postions.contains(currentItem.positionAbbr.toLowerCase())) {
            holder.defense.setVisibility(View.VISIBLE);
            stats = ParserHelper.FinalStatsDefense;
        } else if (ParserHelper.FinalStatsRushing.postions.contains(currentItem.positionAbbr.toLowerCase())) {
            holder.rushing.setVisibility(View.VISIBLE);
            stats = ParserHelper.FinalStatsRushing;
        } else if (ParserHelper.FinalStatsReceiving.postions.contains(currentItem.positionAbbr.toLowerCase())) {
            holder.receiving.setVisibility(View.VISIBLE);
            stats = ParserHelper.FinalStatsReceiving;
        } else if (ParserHelper.FinalStatsFieldGoal.postions.contains(currentItem.positionAbbr.toLowerCase())) {
            holder.fieldGoal.setVisibility(View.VISIBLE);
            stats = ParserHelper.FinalStatsFieldGoal;
        } else if (ParserHelper.FinalStatsPassing.postions.contains(currentItem.positionAbbr.toLowerCase())) {
            holder.passing.setVisibility(View.VISIBLE);
            stats = ParserHelper.FinalStatsPassing;
        }

        // Each stat-group branch below, whether filled from the map or from the network, needs a
        // non-null stats.
        if (stats != null) {
            try {
                // A non-empty statisticsMap is shown directly without a network call; only an
                // empty map triggers OkHttpRequest. Values missing from the map are passed to
                // setText as null.
                if (currentItem.statisticsMap.size() > 0) {

                    switch (stats.id) {
                        case "DF":

                            holder.defenseOpp.setImageResource(R.mipmap.logo);
                            holder.defenseTackle.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_DEFENSE_TACKLE));
                            holder.defenseInt.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_DEFENSE_INT));
                            holder.defenseSack.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_DEFENSE_SACK));
                            holder.defenseForceFumble.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_DEFENSE_FORCE_FUM));
                            break;
                        case "RS":

                            // Map-based stats hide the versus label and opponent logo for rushing,
                            // field goal, receiving and passing; the defense case instead shows
                            // the default logo.
                            holder.rushingVs.setVisibility(View.INVISIBLE);
                            holder.rushingOpp.setVisibility(View.INVISIBLE);
                            holder.rushingYds.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_RUSHING_YDS));
                            holder.rushingAtt.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_RUSHING_ATT));
                            holder.rushingTd.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_RUSHING_TD));
                            break;
                        case "FG":

                            holder.fieldGoalVs.setVisibility(View.INVISIBLE);
                            holder.fieldGoalOpp.setVisibility(View.INVISIBLE);
                            holder.fieldGoalLg.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_FIELD_GOAL_LG));
                            holder.fieldGoalMade.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_FIELD_GOAL_MADE));
                            holder.fieldGoalAtt.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_FIELD_GOAL_ATT));
                            break;
                        case "RC":

                            holder.receivingVs.setVisibility(View.INVISIBLE);
                            holder.receivingOpp.setVisibility(View.INVISIBLE);
                            holder.receivingYds.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_RECEIVING_YDS));
                            holder.receivingTar.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_RECEIVING_TAR));
                            holder.receivingRec.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_RECEIVING_REC));
                            holder.receivingTd.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_RECEIVING_TD));
                            break;
                        case "PS":

                            holder.passingVs.setVisibility(View.INVISIBLE);
                            holder.passingOpp.setVisibility(View.INVISIBLE);
                            holder.passingCmp.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_PASSING_CMP));

                            // The passing TD cell shows passing plus rushing touchdowns; for
                            // example, 2 passing and 1 rushing display as "3".
                            int intPassingTD = Integer.parseInt(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_PASSING_TD));
                            int intRushingTD = Integer.parseInt(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_RUSHING_TD));
                            holder.passingTd.setText(Integer.toString(intRushingTD + intPassingTD));
                            holder.passingYds.setText(currentItem.statisticsMap.get(ParserHelper.FINAL_STATS_PASSING_YDS));
                            break;
                    }
                } else {
                    // The request URL is built from the player's season pair and id. Building it
                    // can throw JsonHelperException, which the catch below logs, leaving the group
                    // with its recycled values.
                    OkHttpRequest(JsonHelper.Server.getProgressionalPlayerStatistics(Team.League.NFL, currentItem.season.first, currentItem.season.second, currentItem.id, true), holder, stats);
                }
            } catch (JsonHelper.JsonHelperException ex) {
                // Only logging happens here; the stats group stays visible with its previous
                // contents.
                Logger.error(ex.toString());
            }
        }

        try {
            // The spinner is shown for the headshot load and hidden in both Picasso callbacks.
            holder.progressBar.setVisibility(View.VISIBLE);
            // fit() sizes the image to the view after layout, and the same drawable serves as
            // placeholder and error image, so a failed load looks like no headshot.
            m_imageLoader
                    .load(JsonHelper.Server.getHeadshotURL(currentItem.team.league, currentItem.id))
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.ic_roster_recycler_view_adapter_nfl)
                    .error(R.drawable.ic_roster_recycler_view_adapter_nfl)
                    .into(holder.profilePicture, new com.squareup.picasso.Callback() {
                        // Error and success both just hide the spinner; the error drawable is
                        // already set by Picasso.
                        @Override
                        public void onError() {
                            holder.progressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onSuccess() {
                            holder.progressBar.setVisibility(View.INVISIBLE);
                        }
                    });

        } catch (JsonHelper.JsonHelperException ex) {
            Logger.error(ex.toString());
        }
    }

    /**
     * Every card uses the same layout, whatever viewType is; attachToRoot is false because
     * RecyclerView attaches the view itself.
     */
    @Override
    public RosterNFLViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.roster_recycler_view_adapter_nfl, parent, false);
        return new RosterNFLViewHolder(this, v);
    }


    /**
     * Installs the caller's list as is, without filtering or sorting, and redraws everything.
     */
    public void setItemList(ArrayList<Player> itemList) {
        m_itemList = itemList;
        notifyDataSetChanged();
    }

    /**
     * Keeps players whose full position equals the filter or whose lowercased abbreviation equals
     * it, so the abbreviation form of the filter must be lowercase.
     */
    public void setItemList(ArrayList<Player> itemList, String position) {
        ArrayList<Player> temp_itemList = new ArrayList<>();

        for (Player item : itemList) {
            if (item.position.equals(position) || item.positionAbbr.toLowerCase().equals(position))
                temp_itemList.add(item);
        }

        // Sorted by Player.CompareByStatus; Collections.sort is stable, so players with equal
        // status keep their input order.
        Collections.sort(temp_itemList, new Player.CompareByStatus());

        m_itemList = temp_itemList;
        notifyDataSetChanged();
    }

    /**
     * Like the single-position overload, but the outer loop walks positions, so before sorting the
     * players are grouped in the order the positions appear. A player matching two entries is
     * added once for each match.
     */
    public void setItemList(ArrayList<Player> itemList, String[] positions) {

        ArrayList<Player> tempItemList = new ArrayList<>();

        for (String pos : positions) {
            for (Player item : itemList) {
                if (item.position.equals(pos) || item.positionAbbr.toLowerCase().equals(pos))
                    tempItemList.add(item);
            }
        }

        // The stable sort keeps that positions-array order among players of equal status.
        Collections.sort(tempItemList, new Player.CompareByStatus());

        m_itemList = tempItemList;
        notifyDataSetChanged();
    }


    /**
     * View Holder
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        //Roster Card
        TextView name, status, position, number;

        //Roster Card Current Option
        TextView receivingYds, receivingTar, receivingRec, receivingTd;
        /**
         * The card's widgets, grouped by the stat section they belong to, with one TextView for
         * each displayed number.
         */
        TextView fieldGoalLg, fieldGoalMade, fieldGoalAtt;
        TextView rushingYds, rushingAtt, rushingTd;
        TextView defenseTackle, defenseSack, defenseInt, defenseForceFumble;
        TextView passingYds, passingCmp, passingTd;

        /**
         * Opponent logo slots, one for each stat group, plus a defense spacer image.
         */
        ImageView passingOpp, rushingOpp, defenseOpp, defenseSpacer, receivingOpp, fieldGoalOpp;

        TextView defenseVs, passingVs, rushingVs, receivingVs, fieldGoalVs;

        //Views
        RippleView rippleView;
        /**
         * Headshot view whose border is tinted with the team color.
         */
        CircularImageView profilePicture;

        //Stats Views
        LinearLayout receiving, fieldGoal, passing, rushing, defense, fantasy;

        //Misc
        ProgressBar progressBar;


        /**
         * Looks each widget up once by its layout id, so binding code can use the fields directly;
         * an id missing from the inflated layout leaves its field null.
         */
        public ViewHolder(View itemView) {
            super(itemView);


            // The passing, rushing, defense, receiving and field-goal blocks each look up their
            // versus label, opponent logo and number cells.
            passingVs = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_passing_vs);
            passingCmp = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_passing_cmp);
            passingTd = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_passing_td);
            passingYds = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_passing_yds);
            passingOpp = (ImageView) itemView.findViewById(R.id.adapter_roster_container_text_passing_opp);

            rushingVs = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_rushing_vs);
            rushingYds = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_rushing_yds);
            rushingAtt = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_rushing_att);
            rushingOpp = (ImageView) itemView.findViewById(R.id.adapter_roster_container_text_rushing_opp);
            rushingTd = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_rushing_td);

            defenseOpp = (ImageView) itemView.findViewById(R.id.adapter_roster_container_text_defense_opp);
            defenseVs = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_defense_vs);
            defenseTackle = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_defense_tac);
            defenseInt = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_defense_int);
            defenseSack = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_defense_sack);
            defenseForceFumble = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_defense_forceFumble);
            defenseSpacer = (ImageView) itemView.findViewById(R.id.adapter_roster_container_spacer_defense);

            receivingVs = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_receiving_vs);
            receivingOpp = (ImageView) itemView.findViewById(R.id.adapter_roster_container_text_receiving_opp);
            receivingRec = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_receiving_rec);
            receivingTar = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_receiving_tar);
            receivingTd = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_receiving_td);
            receivingYds = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_receiving_yds);

            fieldGoalVs = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_fieldGoal_vs);
            fieldGoalOpp = (ImageView) itemView.findViewById(R.id.adapter_roster_container_text_fieldGoal_opp);
            fieldGoalLg = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_fieldGoal_lg);
            fieldGoalMade = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_fieldGoal_made);
            fieldGoalAtt = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_fieldGoal_att);

            name = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_name);
            status = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_status);
            position = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_position);
            number = (TextView) itemView.findViewById(R.id.adapter_roster_container_text_number);

            rippleView = (RippleView) itemView.findViewById(R.id.adapter_roster_container_button_ripple);
            profilePicture = (CircularImageView) itemView.findViewById(R.id.adapter_roster_container_image_profile_picture);

            fantasy = (LinearLayout) itemView.findViewById(R.id.adapter_roster_container_container_fantasy);
            receiving = (LinearLayout) itemView.findViewById(R.id.adapter_roster_container_container_receiving);
            fieldGoal = (LinearLayout) itemView.findViewById(R.id.adapter_roster_container_container_fieldGoal);
            passing = (LinearLayout) itemView.findViewById(R.id.adapter_roster_container_container_passing);
            rushing = (LinearLayout) itemView.findViewById(R.id.adapter_roster_container_container_rushing);
            defense = (LinearLayout) itemView.findViewById(R.id.adapter_roster_container_container_defense);

            // Spinner shown while the headshot is loading.
            progressBar = (ProgressBar) itemView.findViewById(R.id.adapter_roster_container_progressbar);
        }
    }
}
