/*
 * Shows a dialog listing the subscriptions for the current team's league, fetched from the server
 * and shown in a recycler view. onCreateDialog inflates the layout, reads the current team, builds
 * the ViewHolder, and then starts the request. The ViewHolder hides the list and attaches an empty
 * adapter. On a response, the JSON is parsed into Subscription objects on the UI thread and given
 * to the adapter, which makes the list visible. Failures are logged, and failures other than an
 * empty reply also show a toast when an activity is attached.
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

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Adapters.Subscriptions.SubscriptionsTeamRecyclerViewAdapter;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.R;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TeamSubscriptionChooserDialog extends DialogFragment implements DialogInterface.OnClickListener {

    /**
     * Set in onCreateDialog before the request starts, because the response callback writes into
     * its adapter.
     */
    ViewHolder m_viewHolder;

    /**
     * Read from the data controller singleton when the dialog is built. Its league selects the
     * request URL, and the adapter also receives it.
     */
    Team m_currentTeam;

    private void OkHttpRequest(String url) throws IOException {

        OkHttpSingleton.getInstance().getJson(url, new Callback() {
            @Override
            public void onFailure(Request request, final IOException e) {

                // The callback may run after the fragment has lost its activity, so UI work is
                // skipped then; the error is still logged below.
                if (getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            if (e instanceof OkHttpSingleton.NoResponseException) {
                                Logger.info("No subscriptions retrieved");
                            } else {
                                Logger.shortToast(MyApplication.getAppResources().getString(R.string.request_get_teams_fail));
                            }
                        }
                    });
                }

                Logger.error(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                try {
                    // The body is read and parsed on the callback thread. If the body is not a
                    // JSON array, the error is logged and the list stays hidden.
                    final JSONArray array = new JSONArray(response.body().string());

                    if (getActivity() != null) {
                        getActivity().runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    // Parsing happens inside the runnable, so a bad element's
                                    // JSONException is caught and logged here and the list stays
                                    // hidden.
                                    m_viewHolder.recyclerViewAdapter.setSubscriptionsList(parseSubscriptions(array));
                                    m_viewHolder.recyclerView.setVisibility(View.VISIBLE);
                                } catch (JSONException e) {
                                    Logger.error(e.toString());
                                }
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
     * Keeps only elements that have an id, using type as the title when present. For example,
     * [{"id":"5","type":"A"},{"type":"B"}] yields one Subscription, id 5 and title A. Null or
     * empty input gives an empty list.
     */
    final ArrayList<Subscription> parseSubscriptions(JSONArray arr) throws JSONException {

        ArrayList<Subscription> list = new ArrayList<Subscription>();

        if (arr != null && arr.length() > 0) {
            for (int i = 0; i < arr.length(); i++) {
                JSONObject obj = arr.getJSONObject(i);
                if (JsonHelper.contains(obj, "id")) {
                    Subscription sub = new Subscription();
                    sub.id = obj.getString("id");
                    if (JsonHelper.contains(obj, "type"))
                        sub.title = obj.getString("type");
                    list.add(sub);
                }
            }
        }

        return list;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Only a negative button is set on the builder. BUTTON_NEGATIVE dismisses and then falls
        // into default, which does nothing more.
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                dismiss();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                // User cancelled the dialog
                dismiss();
            default:
                break;
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.dialog_team_subscription_chooser, null);

        m_currentTeam = DataControllerSigleton.getInstance().getCurrentTeam();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(MyApplication.getAppResources().getString(R.string.favorites_dialog_title))
                .setNegativeButton(MyApplication.getAppResources().getString(R.string.favorites_dialog_cancel),
                        this)
                .setView(view);
        // Must follow the m_currentTeam assignment because the holder hands the team to the
        // adapter, and must precede the request, whose callback uses it.
        m_viewHolder = new ViewHolder(view);
        try {
            // A URL or IO failure is only logged, and the dialog still opens with its list hidden.
            OkHttpRequest(Server.getSubscriptionsUrl(m_currentTeam.league));
        } catch (IOException | JsonHelperException e) {
            Logger.error(e.toString());
        }

        return builder.create();
    }

    /**
     * Not static, so it can use the fragment's getActivity() and m_currentTeam.
     */
    public class ViewHolder {

        @InjectView(R.id.subscriptions_recycler)
        RecyclerView recyclerView;

        final SubscriptionsTeamRecyclerViewAdapter recyclerViewAdapter;

        public ViewHolder(View v) {
            ButterKnife.inject(this, v);

            // Looks the recycler up directly by the same id after injection.
            recyclerView = (RecyclerView) v.findViewById(R.id.subscriptions_recycler);
            // Hidden until the subscriptions have been loaded
            recyclerView.setVisibility(View.INVISIBLE);

            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerViewAdapter = new SubscriptionsTeamRecyclerViewAdapter(getActivity());

            recyclerViewAdapter.setTeam(m_currentTeam);
            // Starts the adapter with an empty list, so it has data before the response arrives.
            recyclerViewAdapter.setSubscriptionsList(new ArrayList<Subscription>());
            recyclerView.setAdapter(recyclerViewAdapter);
        }
    }
}
