/*
 * Shows a dialog listing the statistic subscriptions available to the current player and ticks the
 * ones already chosen. onCreateDialog inflates the layout, builds the ViewHolder that wires the
 * RecyclerView to its adapter, and starts two chained HTTP requests. The first fetches
 * subscriptions for the player's league and position. Once that list is parsed, the second fetches
 * the user's player subscriptions and flags matching entries. m_itemList is shared by both
 * callbacks and handed to the adapter on the UI thread, and the close button dismisses the dialog.
 */
package com.peldador.onpoint.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Adapters.Subscriptions.SubscriptionsPlayerRecyclerViewAdapter;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.Networking.OkHttpSingleton.NoResponseException;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

public class PlayerSubscriptionChooserDialog extends DialogFragment implements DialogInterface.OnClickListener{
    private Player m_currentPlayer;
    ViewHolder m_viewHolder;
    OkHttpSingleton m_okHttpSingleton = OkHttpSingleton.getInstance();
    /**
     * Starts empty. The first response replaces it, and the second response then marks entries
     * inside that same list.
     */
    ArrayList<Subscription> m_itemList = new ArrayList<>();
    // Loads the available subscriptions first, then marks the ones the user already has.
    private void OkHttpRequest(final String val, final String userSubUrl){
        // The message, whose text says the player has no subscriptions, is shown now and hidden
        // only once a non-empty list arrives, so it stays up after a failure or an empty result.
        m_viewHolder.progressBar.setVisibility(View.VISIBLE);
        m_viewHolder.message.setVisibility(View.VISIBLE);
        // OkHttp invokes these callbacks off the UI thread, which is why every view change below
        // is posted through runOnUiThread.
        m_okHttpSingleton.getJsonWithTag(val,getActivity(),new Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {
                // getActivity returns null once the fragment is detached; then only the error is
                // logged and no views are touched.
                if(getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // A missing response is only logged, while other I/O errors also show
                            // a toast.
                            if (e instanceof NoResponseException) {
                                Logger.info("No subscriptions retrieved");
                            } else {
                                Logger.shortToast(MyApplication.getAppResources().getString(R.string.unable_to_connect));
                            }
                            m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
                }
                Logger.error(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // A body that is not a JSON array is caught below and logged, leaving
                    // m_itemList and the views unchanged.
                    JSONArray jsonArray = new JSONArray(response.body().string());
                    m_itemList = parseSubscriptions(jsonArray);
                    if(getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The second request starts only after m_itemList holds the parsed
                            // catalogue, because parseUserSubscriptions can only flag entries that
                            // already exist in it.
                            m_okHttpSingleton.getJson(userSubUrl, new Callback() {
                                @Override
                                public void onFailure(Request request, final IOException e) {
                                    if(getActivity() != null) {
                                        getActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                if (e instanceof NoResponseException) {
                                                    Logger.info("No subscriptions retrieved");
                                                } else {
                                                    Logger.shortToast(MyApplication.getAppResources().getString(R.string.unable_to_connect));
                                                }
                                                m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                            }
                                        });
                                    }
                                    Logger.error(e.toString());
                                }

                                @Override
                                public void onResponse(Response response) throws IOException {
                                    // If the fragment was detached while waiting, the response
                                    // body is ignored.
                                    if(getActivity() != null) {
                                        try {
                                            JSONArray jsonArray = new JSONArray(response.body().string());
                                            m_itemList = parseUserSubscriptions(jsonArray, m_itemList);
                                            getActivity().runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    m_viewHolder.progressBar.setVisibility(View.INVISIBLE);
                                                    // For example, a catalogue of three entries hides
                                                    // the "no subscriptions" message, while zero entries
                                                    // leaves it showing.
                                                    if (m_itemList.size() > 0) m_viewHolder.message.setVisibility(View.INVISIBLE);
                                                    m_viewHolder.recyclerViewAdapter.setSubscriptionsList(m_itemList);
                                                }
                                            });
                                        } catch (JSONException e) {
                                            Logger.error(e.toString());
                                        }
                                    }
                                }
                            });
                        }
                    });
                    }
                } catch (JSONException e) {
                    Logger.error(e.toString());
                }

            }
        });
    }
    /**
     * Builds one Subscription per array object that has an "id", tied to m_currentPlayer. An
     * absent "description" leaves the title at its default. For example,
     * [{"id":"5","description":"Goals"},{"description":"x"}] yields a single entry with id "5" and
     * title "Goals". A null or empty array gives an empty list.
     */
    final ArrayList<Subscription> parseSubscriptions(JSONArray gameArray) throws JSONException {
        ArrayList<Subscription> list = new ArrayList<>();
        if (null == gameArray || gameArray.length() <= 0)
            return list;
        for (int i = 0; i < gameArray.length(); i++) {
            JSONObject obj = gameArray.getJSONObject(i);
            if(!JsonHelper.contains(obj,"id")) continue;
            Subscription temp = new Subscription();
            temp.id = obj.getString("id");
            temp.player = m_currentPlayer;
            if(JsonHelper.contains(obj,"description")){
                temp.title = obj.getString("description");
            }
            list.add(temp);
        }
        return list;
    }
    /**
     * Sets selected on every entry of list whose id equals the "statistictypeid" of an array
     * object belonging to the current player. Objects for other players, or objects lacking either
     * key, are skipped. Entries are never unselected, and the same list is returned. For example,
     * {"playerid":<current id>,"statistictypeid":"5"} selects the entry with id "5".
     */
    final ArrayList<Subscription> parseUserSubscriptions(JSONArray gameArray, ArrayList<Subscription> list) throws JSONException {
        if (null == gameArray || gameArray.length() <= 0)
            return list;
        for (int i = 0; i < gameArray.length(); i++) {
            JSONObject obj = gameArray.getJSONObject(i);
            if(!JsonHelper.contains(obj,"playerid") || !obj.getString("playerid").equals(m_currentPlayer.id) || !JsonHelper.contains(obj,"statistictypeid")) continue;
            String playerSub = obj.getString("statistictypeid");
            for(Subscription temp: list){
                if(temp.id.equals(playerSub)){
                    temp.selected = true;
                }
            }
        }
        return list;
    }
    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View root = View.inflate(getActivity(), R.layout.player_subscription_chooser_dialog, null);
        // The player is read before the URLs are built, since both URLs depend on its team's
        // league and the second-to-first also on its lowercased position abbreviation.
        m_currentPlayer = DataControllerSigleton.getInstance().getCurrentPlayer();
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(MyApplication.getAppResources().getString(R.string.subscribe))
                .setNegativeButton(MyApplication.getAppResources().getString(R.string.close), this)
                .setView(root);
        // The holder must exist before OkHttpRequest runs, because the request immediately changes
        // the visibility of the progress bar and message.
        m_viewHolder = new ViewHolder(root);
        try {
            OkHttpRequest(Server.getPlayerSubscriptionsUrl(m_currentPlayer.team.league, m_currentPlayer.positionAbbr.toLowerCase()),Server.getUserPlayerSubscriptionURL(m_currentPlayer.team.league));
        } catch (JsonHelperException e) {
            Logger.error(e.toString());
        }
        return builder.create();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case Dialog.BUTTON_NEGATIVE:
                this.dismiss();
                break;
            case Dialog.BUTTON_NEUTRAL:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * The holder is an inner class so that it can call the fragment's getActivity for the layout
     * manager and adapter.
     */
    public class ViewHolder {
        @InjectView(R.id.listview)
        RecyclerView recyclerView;
        @InjectView(R.id.message)
        TextView message;
        @InjectView(R.id.progress_bar)
        ProgressBar progressBar;
        final SubscriptionsPlayerRecyclerViewAdapter recyclerViewAdapter;

        public ViewHolder(View root) {
            // Fills the annotated fields from root; the findViewById below looks up the same id
            // again for recyclerView.
            ButterKnife.inject(this, root);
            message.setText(MyApplication.getAppResources().getString(R.string.no_subscriptions_for_player));
            message.setVisibility(View.INVISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
            recyclerView =(RecyclerView) root.findViewById(R.id.listview);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            recyclerView.setLayoutManager(layoutManager);
            recyclerViewAdapter = new SubscriptionsPlayerRecyclerViewAdapter(getActivity());
            // The adapter starts with an empty list so that the RecyclerView can lay out before
            // either response arrives.
            recyclerViewAdapter.setSubscriptionsList(new ArrayList<Subscription>());
            recyclerView.setAdapter(recyclerViewAdapter);
        }
    }
}
