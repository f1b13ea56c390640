/*
 * Shows a list of player subscriptions as RecyclerView rows and toggles each one on the server
 * when tapped. Every row is a ViewHolderSubscriptions, whose click reads the tapped Subscription
 * from m_subscriptionList. If it is unselected, the click POSTs it; if selected, it DELETEs it,
 * using the league-specific URL. The network callback then flips the subscription's selected flag
 * on the UI thread and calls notifyItemChanged. onBindViewHolder redraws that row orange with the
 * selected icon, or transparent with the plain icon.
 */
package com.peldador.onpoint.Adapters.Subscriptions;

import android.app.Activity;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;

public class SubscriptionsPlayerRecyclerViewAdapter
        extends RecyclerView.Adapter<SubscriptionsPlayerRecyclerViewAdapter.ViewHolder> {

    /**
     * The list is read directly by the holders' click handler, so its indices must match the
     * adapter positions.
     */
    ArrayList<Subscription> m_subscriptionList;
    private final LayoutInflater m_layoutInflater;
    /**
     * The callbacks cast this to Activity to reach the UI thread, so it must be an Activity.
     */
    final Context m_context;

    public SubscriptionsPlayerRecyclerViewAdapter(Context context) {
        super();
        m_context = context;
        m_layoutInflater = LayoutInflater.from(m_context);
        m_subscriptionList = new ArrayList<Subscription>();
    }

    @Override
    public int getItemCount() {
        return m_subscriptionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The first row gets type 0 and all others type 1, but onCreateViewHolder ignores the type
        // and builds the same holder either way.
        return position == 0 ? 0 : 1;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns ViewHolderSubscriptions.
        Subscription subscription = m_subscriptionList.get(position);
        ViewHolderSubscriptions holderSubscription = (ViewHolderSubscriptions) holder;


        holderSubscription.subscriptionTitle.setText(subscription.title);
        holderSubscription.subscriptionPoint.setText(Integer.toString(subscription.points));

        // Both branches set the icon, title color and background every time, so a recycled row
        // never keeps the look of its previous item.
        if (subscription.selected) {

            holderSubscription.subscriptionIcon.setImageResource(subscription.selectedIconReference);
            int color = ContextCompat.getColor(m_context, android.R.color.white);
            holderSubscription.subscriptionTitle.setTextColor(color);
            holderSubscription.itemView.setBackgroundColor(ContextCompat.getColor(m_context, R.color.onpoint_orange));


        } else {
            holderSubscription.subscriptionIcon.setImageResource(subscription.iconReference);
            int color = ContextCompat.getColor(m_context, android.R.color.black);
            holderSubscription.subscriptionTitle.setTextColor(color);
            holderSubscription.itemView.setBackgroundColor(ContextCompat.getColor(m_context, android.R.color.transparent));

        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = m_layoutInflater.inflate(R.layout.explore_subscriptions_player_subcriptions_item, parent, false);
        return new ViewHolderSubscriptions(view);


    }

    public ArrayList<Subscription> getSubscriptionList() {
        return m_subscriptionList;
    }

    /**
     * Replaces the list reference rather than copying it, and redraws all rows.
     */
    public void setSubscriptionsList(ArrayList<Subscription> pSubscriptionList) {
        m_subscriptionList = pSubscriptionList;
        notifyDataSetChanged();
    }


    /**
     * The position is the one captured at click time and is reused when the response arrives to
     * refresh that row.
     */
    final void OkHttpPost(final Subscription subscription, final int position) {

        try {
            // The body is the league's encoding of a one-element list holding just this
            // subscription.
            OkHttpSingleton.getInstance().postJson(JsonHelper.Server.getUserPlayerSubscriptionURL(subscription.player.team.league),
                    JsonHelper.Server.encodeSubscrptionsPlayer(subscription.player.team.league, new ArrayList<Subscription>(Collections.singletonList(subscription))).toString(), new com.squareup.okhttp.Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            Logger.error(e.toString());
                        }

                        @Override
                        public void onResponse(Response response) {

                            // Only a successful response marks the subscription selected. A failed
                            // response or network error leaves it unchanged and only logs.
                            if (m_context != null && response.isSuccessful()) {
                                ((Activity) m_context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // OkHttp runs the callback on a background thread, so the
                                        // flag change and notify go through runOnUiThread.
                                        subscription.selected = true;
                                        notifyItemChanged(position);
                                    }
                                });
                            }

                        }
                    });
        } catch (JSONException | JsonHelper.JsonHelperException e) {
            Logger.error(e.toString());
        }

    }

    /**
     * Mirrors OkHttpPost with a DELETE of the same URL and body.
     */
    final void OkHttpDelete(final Subscription subscription, final int position) {

        try {
            OkHttpSingleton.getInstance().deleteJson(JsonHelper.Server.getUserPlayerSubscriptionURL(subscription.player.team.league),
                    JsonHelper.Server.encodeSubscrptionsPlayer(subscription.player.team.league, new ArrayList<Subscription>(Collections.singletonList(subscription))).toString(), new com.squareup.okhttp.Callback() {
                        @Override
                        public void onFailure(Request request, IOException e) {
                            Logger.error(e.toString());
                        }

                        @Override
                        public void onResponse(Response response) {

                            // Any response reaching here, whatever its status code, clears the
                            // selection.
                            if (m_context != null) {
                                ((Activity) m_context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        subscription.selected = false;
                                        notifyItemChanged(position);
                                    }
                                });
                            }

                        }
                    });
        } catch (JSONException | JsonHelper.JsonHelperException e) {
            Logger.error(e.toString());
        }

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Inflated from the subscription item layout. It is its own click listener for the whole row.
     */
    public class ViewHolderSubscriptions
            extends ViewHolder implements View.OnClickListener {

        @InjectView(R.id.subscription_icon)
        ImageView subscriptionIcon;

        @InjectView(R.id.subscription_title)
        TextView subscriptionTitle;

        @InjectView(R.id.subscription_points)
        TextView subscriptionPoint;


        public ViewHolderSubscriptions(final View view) {
            super(view);
            // Must run before any bind, since onBindViewHolder reads the injected fields.
            ButterKnife.inject(this, view);
            view.setOnClickListener(this);
        }


        @Override
        public void onClick(View view) {

            // getLayoutPosition gives the index as currently drawn, used for both the list lookup
            // and the later refresh.
            final Subscription subscription = m_subscriptionList.get(getLayoutPosition());

            // The current selected flag decides the request. It changes only once the server
            // callback returns, so a second tap before then sends the same request again.
            if (!subscription.selected) {
                OkHttpPost(subscription, getLayoutPosition());
            } else {
                OkHttpDelete(subscription, getLayoutPosition());
            }

        }
    }
}
