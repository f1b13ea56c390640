/*
 * Shows a team's subscriptions as rows and keeps each row's selected flag in step with the server.
 * setSubscriptionsList replaces the list and sends one GET per item; each answer sets the flag on
 * the UI thread and redraws that row. A tap calls OkHttpPost or OkHttpDelete, which flip the flag
 * at once, send the request, and flip it back on failure. Every URL is built from m_currentTeam's
 * league and id plus the subscription id, so setTeam has to come before loading or tapping, or the
 * empty default Team is used.
 */
package com.peldador.onpoint.Adapters.Subscriptions;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.R;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;

public class SubscriptionsTeamRecyclerViewAdapter extends RecyclerView.Adapter<SubscriptionsTeamRecyclerViewAdapter$ViewHolder> {
    private final LayoutInflater m_layoutInflater;
    /**
     * Used for colors and, inside network callbacks, cast to Activity so results are posted back
     * to the UI thread.
     */
    final Context m_context;

    /**
     * Shared with the view holders, which index it by layout position when a row is tapped.
     */
    ArrayList<Subscription> m_subscriptionList;
    Team m_currentTeam;

    public SubscriptionsTeamRecyclerViewAdapter(Context context) {
        m_context = context;
        m_currentTeam = new Team();
        m_layoutInflater = LayoutInflater.from(context);
        m_subscriptionList = new ArrayList<>();
    }

    public void setSubscriptionsList(ArrayList<Subscription> subscriptionList) {
        m_subscriptionList = subscriptionList;

        // Ask the server for the current state of every subscription
        for (int i = 0; i < subscriptionList.size(); ++i) {
            final Subscription subscription = subscriptionList.get(i);
            final int position = i;

            OkHttpGet(m_currentTeam, subscription, position);
        }
    }
    /**
     * Fetches whether the user subscribes and stores it in subscription.selected; the flag is set
     * and the row redrawn inside runOnUiThread so the view change happens on the main thread.
     */
    private void OkHttpGet(Team team, final Subscription subscription, final int position) {
        try {
            OkHttpSingleton.getInstance().getString(JsonHelper.Server.getUserTeamSubscriptionURL(team.league, team.id, subscription.id), new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    Logger.error(e.toString());
                }

                @Override
                public void onResponse(Response response) throws IOException {
                    final boolean doesUserSubscribe;
                    // Boolean.valueOf is true only for the text "true" in any case; any other
                    // body, including an empty one, reads as false.
                    doesUserSubscribe = Boolean.valueOf(response.body().string());
                    if (m_context != null)
                        ((Activity) m_context).runOnUiThread(new Runnable() {
                                                                 @Override
                                                                 public void run() {
                                                                     subscription.selected = doesUserSubscribe;
                                                                     notifyItemChanged(position);
                                                                 }
                                                             }
                        );
                }
            });
        } catch (JsonHelper.JsonHelperException e) {
            // The URL could not be built, so no request is sent and the row keeps its current
            // flag.
            Logger.error(e.toString());
        }
    }

    /**
     * Subscribes optimistically: the row turns selected before the POST goes out, and it is set
     * back to unselected if the request fails.
     */
    final void OkHttpPost(Team team, final Subscription subscription, final int position) {
        subscription.selected = true;
        notifyItemChanged(position);

        try {
            OkHttpSingleton.getInstance().postJson(JsonHelper.Server.getUserTeamSubscriptionURL(team.league, team.id, subscription.id), "", new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // Undo the optimistic selection
                    if (m_context != null)
                        ((Activity) m_context).runOnUiThread(new Runnable() {
                                                                 @Override
                                                                 public void run() {
                                                                     subscription.selected = false;
                                                                     notifyItemChanged(position);
                                                                 }
                                                             }
                        );
                    Logger.error(e.toString());
                }

                @Override
                public void onResponse(Response response) {
                    // A non-2xx reply reuses the rollback; for example a 500 sets the row back to
                    // unselected and logs the status message.
                    if (!response.isSuccessful()) onFailure(response.request(), new IOException(response.message()));
                }
            });
        } catch (JsonHelper.JsonHelperException e) {
            Logger.error(e.toString());
        }
    }

    /**
     * Unsubscribes the same way in reverse: the flag is cleared and the row redrawn first, then
     * set back to selected if the DELETE fails with an IOException.
     */
    final void OkHttpDelete(Team team, final Subscription subscription, final int position) {
        subscription.selected = false;
        notifyItemChanged(position);
        try {
            OkHttpSingleton.getInstance().deleteJson(JsonHelper.Server.getUserTeamSubscriptionURL(team.league, team.id, subscription.id), "", new Callback() {
                @Override
                public void onFailure(Request request, IOException e) {
                    // Undo the optimistic deselection
                    if (m_context != null)
                        ((Activity) m_context).runOnUiThread(new Runnable() {
                                                                 @Override
                                                                 public void run() {
                                                                     subscription.selected = true;
                                                                     notifyItemChanged(position);
                                                                 }
                                                             }
                        );
                    Logger.error(e.toString());
                }

                @Override
                public void onResponse(Response response) {
                }
            });
        } catch (JsonHelper.JsonHelperException e) {
            Logger.error(e.toString());
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 reports type 0 and all others type 1, while onCreateViewHolder inflates the
        // same layout and holder for both.
        return position == 0 ? 0: 1;
    }

    @Override
    public SubscriptionsTeamRecyclerViewAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = m_layoutInflater.inflate(R.layout.fragment_subscription_team_item, parent, false);
        return new SubscriptionsTeamRecyclerViewAdapter$ViewHolderSubscriptions(this, view);
    }

    @Override
    public void onBindViewHolder(SubscriptionsTeamRecyclerViewAdapter$ViewHolder holder, int position) {
        Subscription subscription = m_subscriptionList.get(position);

        // The cast holds because onCreateViewHolder only ever creates this holder type.
        SubscriptionsTeamRecyclerViewAdapter$ViewHolderSubscriptions viewHolder = ((SubscriptionsTeamRecyclerViewAdapter$ViewHolderSubscriptions) holder);
        viewHolder.subscriptionTitle.setText(subscription.title);
        viewHolder.subscriptionPoint.setText(Integer.toString(subscription.points));

        // Both branches set the icon, the title color and the background, so a recycled row never
        // keeps the look of the item it showed before.
        if (subscription.selected) {
            viewHolder.subscriptionIcon.setImageResource(subscription.selectedIconReference);
            int color = ContextCompat.getColor(m_context, android.R.color.white);
            viewHolder.subscriptionTitle.setTextColor(color);
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(m_context, R.color.accent_material_light));
        } else {
            viewHolder.subscriptionIcon.setImageResource(subscription.iconReference);
            int color = ContextCompat.getColor(m_context, android.R.color.black);
            viewHolder.subscriptionTitle.setTextColor(color);
            viewHolder.itemView.setBackgroundColor(ContextCompat.getColor(m_context, android.R.color.transparent));
        }
    }

    @Override
    public int getItemCount() {
        return m_subscriptionList.size();
    }

    /**
     * Returns the adapter's own list, so its flags reflect the latest server answers and taps.
     */
    public ArrayList<Subscription>  getSubscriptionList() {
        return m_subscriptionList;
    }

    /**
     * Only affects requests made later; rows already loaded are not fetched again.
     */
    public void setTeam(Team currentTeam) {
        m_currentTeam = currentTeam;
    }
}
