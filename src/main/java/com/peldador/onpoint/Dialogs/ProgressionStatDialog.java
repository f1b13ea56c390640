/*
 * Shows a dialog listing the current player's statistics week by week for one season, loaded from
 * the server. onCreateDialog reads the current player, builds a ViewHolder over the inflated
 * layout with an empty expandable list, fills in the header texts and starts the request. The
 * response is parsed by parseJsonResponse and getStatistics into (Progress, statistics) pairs
 * sorted latest week first, and the list is then handed to the adapter. Every view change made
 * from the request callbacks goes through runOnUiThread, and the progress bar and message view
 * signal loading, failure and empty results.
 */
package com.peldador.onpoint.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.util.Pair;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.peldador.onpoint.Adapters.Statistics.ProgressStatisticRecyclerViewAdapter;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.Data.Team.Progress;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.R;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ProgressionStatDialog extends DialogFragment implements DialogInterface.OnClickListener
{
    private OkHttpSingleton m_okHttpSingleton;
    /**
     * Set in onCreateDialog before the ViewHolder is built, because the ViewHolder constructor
     * passes it to the adapter.
     */
    @NonNull Player m_currentPlayer;

    /**
     * Created in onCreateDialog and read by both request callbacks, so it must exist before
     * OkHttpRequest is called.
     */
    ViewHolder m_viewHolder;
    public ProgressionStatDialog()
    {
        m_okHttpSingleton = OkHttpSingleton.getInstance();
    }

    /**
     * Shows the progress bar, then fetches the JSON at url. The result only reaches the views if
     * the fragment still has an activity.
     */
    private void OkHttpRequest(String url)
    {
        m_viewHolder.progressBar.setVisibility(View.VISIBLE);
        m_okHttpSingleton.getJson(url, new Callback()
        {
            public void onFailure(Request request, final IOException e)
            {
                // With no activity the fragment is detached, so the failure is ignored and no view
                // is touched.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run()
                        {
                            // A NoResponseException is only logged, while any other error also
                            // shows a toast. Either way the spinner is hidden and the preset
                            // message is shown.
                            if (e instanceof OkHttpSingleton.NoResponseException)
                                Logger.info("No stats retrieved");
                            else
                                Logger.shortToast(MyApplication.getAppResources().getString(R.string.unknown_error));
                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                            m_viewHolder.message.setVisibility(View.VISIBLE);
                        }
                    });
                }
            }

            public void onResponse(final Response response) throws IOException
            {
                if (getActivity() != null)
                {
                    try
                    {
                        // The body is read and parsed on the callback's thread, before any switch
                        // to the UI thread.
                        JSONObject jsonObject = new JSONObject(response.body().string());
                        final ArrayList<Pair<Progress, ArrayList<Statistic>>> list = parseJsonResponse(jsonObject);
                        // The activity is checked again because it may have gone away while the
                        // body was read and parsed.
                        if (getActivity() != null)
                        {
                            getActivity().runOnUiThread(new Runnable()
                            {
                                @Override
                                public void run()
                                {
                                    m_viewHolder.recyclerViewAdapter.setData(list);
                                    // An empty list keeps the adapter empty and shows the message.
                                    // The progress bar is hidden in both cases.
                                    if(list.size() <= 0)
                                        m_viewHolder.message.setVisibility(View.VISIBLE);
                                    m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                }
                            });
                        }
                    }
                    catch (JSONException error)
                    {
                        // On malformed JSON the error is only logged, and the progress bar and
                        // message are left as they were.
                        Logger.error(error.toString());
                    }
                }
            }
        });
    }

    /**
     * Walks the fixed group and key layout in ParserHelper.nflStatsStructureOT, not the JSON's own
     * keys, so the output order follows that layout. Each inner key present inside a present group
     * yields one Statistic, and absent groups or keys are skipped. For outer key a and inner key
     * b, sid becomes "a-b".
     */
    private @NonNull ArrayList<Statistic> getStatistics(@NonNull JSONObject jsonObject) throws JSONException
    {
        final ArrayList<Statistic> statistics = new ArrayList<Statistic>();
        for(ParserHelper.OuterTriple outerTriple : ParserHelper.nflStatsStructureOT)
        {
            for(ParserHelper.InnerPair innerPair : outerTriple.innerPairList)
            {
                // The group check sits inside the inner loop, so a missing group skips every one
                // of its inner pairs.
                if(JsonHelper.contains(jsonObject, outerTriple.key))
                {
                    JSONObject subObject = jsonObject.getJSONObject(outerTriple.key);
                    if(JsonHelper.contains(subObject, innerPair.key))
                    {
                        Statistic statistic = new Statistic();
                        // The same entry is read both as a number and as text. getDouble throws
                        // JSONException when the value is not numeric, which aborts the whole
                        // parse.
                        statistic.value = subObject.getDouble(innerPair.key);
                        statistic.stat = subObject.getString(innerPair.key);
                        statistic.title = outerTriple.name;
                        statistic.subtTitle = innerPair.name;
                        statistic.sid = String.format("%s-%s", outerTriple.key, innerPair.key);
                        statistics.add(statistic);
                    }
                }
            }
        }

        return statistics;
    }

    /**
     * Builds one pair per element of "weeks" that has a "number". A number above zero is named by
     * the week string followed by the number, so 3 gives "<week> 3". Zero or less is named by the
     * bye string. The team is set only when "opponent" is present. A null or empty object, or one
     * without "weeks", gives an empty list.
     */
    final ArrayList<Pair<Progress, ArrayList<Statistic>>> parseJsonResponse(@NonNull final JSONObject jsonObject) throws JSONException
    {
        ArrayList<Pair<Progress, ArrayList<Statistic>>> list = new ArrayList<Pair<Progress, ArrayList<Statistic>>>();
        Resources resources = MyApplication.getAppResources();
        String weekString = resources.getString(R.string.week);
        String byeString = resources.getString(R.string.bye);
        if (jsonObject != null && jsonObject.length() > 0 && JsonHelper.contains(jsonObject, "weeks"))
        {
            JSONArray jsonArray = jsonObject.getJSONArray("weeks");
            for (int index = 0; index < jsonArray.length(); ++index)
            {
                JSONObject subJsonObject = jsonArray.getJSONObject(index);
                if(JsonHelper.contains(subJsonObject, "number"))
                {
                    int number = subJsonObject.getInt("number");
                    Progress progress = new Progress();
                    progress.progressNumber = number;
                    if (number > 0) {
                        progress.progressName = String.format("%s %d", weekString, number);
                    } else {
                        progress.progressName = byeString;
                    }
                    if (JsonHelper.contains(subJsonObject, "opponent")) {
                        progress.team = Team.getNFLTeam(subJsonObject.getString("opponent"));
                    }
                    list.add(new Pair<Progress, ArrayList<Statistic>>(progress, getStatistics(subJsonObject)));
                }
            }
        }

        // latest week first
        Collections.sort(list, new Comparator<Pair<Progress, ArrayList<Statistic>>>()
        {
            public int compare(Pair<Progress, ArrayList<Statistic>> c1, Pair<Progress, ArrayList<Statistic>> c2)
            {
                // Sorts in descending order of number: compare(5, 2) returns 2 - 5 = -3, so week 5
                // comes before week 2, and bye entries (0 or less) go last. Collections.sort is
                // stable, so equal numbers keep their JSON order.
                return c2.first.progressNumber - c1.first.progressNumber;
            }
        });

        return list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which)
    {
        // The neutral and negative buttons both dismiss the dialog, and onCreateDialog sets only
        // the negative one.
        switch (which)
        {
            case Dialog.BUTTON_NEUTRAL:
                dismiss();
                break;
            case Dialog.BUTTON_NEGATIVE:
                dismiss();
                break;
            default:
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState)
    {
        // This must run before the ViewHolder is created below, whose constructor reads
        // m_currentPlayer.
        m_currentPlayer = DataControllerSigleton.getInstance().getCurrentPlayer();
        final View titleView = View.inflate(getActivity(), R.layout.dialog_progression_statistics, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setNegativeButton("Cancel", this).setView(titleView);
        m_viewHolder = new ViewHolder(titleView);
        m_viewHolder.title.setText(m_currentPlayer.firstName + " " + m_currentPlayer.lastName);
        // The subtitle is season.first in decimal, then a hyphen, then season.second converted by
        // Server and upper-cased.
        m_viewHolder.subtitle.setText(String.format("%s-%s", Integer.toString(m_currentPlayer.season.first), Server.convertSeasonToString(m_currentPlayer.season.second).toUpperCase()));
        // If the URL cannot be built, the error is logged and the dialog still opens, with the
        // spinner and message both hidden.
        try {
            // The request starts before the dialog is created, and its callbacks rely on
            // m_viewHolder, which is already assigned.
            OkHttpRequest(Server.getProgressionalPlayerStatistics(Team.League.NFL, m_currentPlayer.season.first, m_currentPlayer.season.second, m_currentPlayer.id, false));
        } catch (JsonHelper.JsonHelperException error) {
            Logger.error(error.toString());
        }
        return alertBuilder.create();
    }

    /**
     * An inner class, so it can use the fragment's getActivity() and m_currentPlayer. Building one
     * also sets up the list.
     */
    public class ViewHolder
    {
        @InjectView(R.id.teams_recyclerview) RecyclerView recyclerView;
        @InjectView(R.id.progressbar) ProgressBar progressBar;
        @InjectView(R.id.message) TextView message;
        @InjectView(R.id.header) View header;
        @InjectView(R.id.title) TextView title;
        @InjectView(R.id.subtitle) TextView subtitle;
        ProgressStatisticRecyclerViewAdapter recyclerViewAdapter;
        public ViewHolder(View rootView)
        {
            // Injection must come first, because every later line uses the bound fields.
            ButterKnife.inject(this, rootView);

            progressBar.setVisibility(View.INVISIBLE);
            message.setVisibility(View.INVISIBLE);
            // This preset text is what the message view shows when a load fails or returns no
            // weeks.
            message.setText(MyApplication.getAppResources().getString(R.string.fetching_stats_new_schedule));
            header.setVisibility(View.VISIBLE);

            // The expandable manager wraps the adapter. The RecyclerView gets the wrapped adapter,
            // and attachRecyclerView runs last, once the adapter and layout manager are set.
            final RecyclerViewExpandableItemManager expMgr = new RecyclerViewExpandableItemManager(null);
            recyclerViewAdapter = new ProgressStatisticRecyclerViewAdapter(getActivity(), 0, m_currentPlayer);
            // Starting with an empty list gives the adapter data to show before the response
            // arrives.
            recyclerViewAdapter.setData(new ArrayList<Pair<Progress, ArrayList<Statistic>>>());
            final RecyclerView.Adapter wrappedAdapter = expMgr.createWrappedAdapter(recyclerViewAdapter);
            // The existing animator is kept, its change animations are turned off, and it is set
            // back on the RecyclerView after the adapter is attached.
            final RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();

            if (animator instanceof SimpleItemAnimator)
                ((SimpleItemAnimator)animator).setSupportsChangeAnimations(false);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(wrappedAdapter);
            recyclerView.setItemAnimator(animator);
            recyclerView.setHasFixedSize(false);

            expMgr.attachRecyclerView(recyclerView);
        }
    }
}
