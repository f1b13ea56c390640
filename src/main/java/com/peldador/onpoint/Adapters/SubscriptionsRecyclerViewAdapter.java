/*
 * Shows a game's subscriptions in a RecyclerView, with a header row for the game's two teams added
 * in front once setGame has been called. Tapping a subscription row sends that one subscription to
 * the server, as a POST when it is unselected or a DELETE when it is selected. The network
 * callback then sets the row's selected flag on the UI thread and rebinds only that row. The
 * m_header flag is shared state: it sets the item count, chooses which layouts are inflated, and
 * sets the one-row offset between adapter positions and list indices in both binding and click
 * handling. Tapping a team icon in the header stores that team in the data controller singleton
 * and opens the team view screen.
 */
package com.peldador.onpoint.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.TeamViewActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.R;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;

import org.json.JSONException;

public class SubscriptionsRecyclerViewAdapter extends RecyclerView.Adapter<SubscriptionsRecyclerViewAdapter.ViewHolder>{

    /**
     * The network callbacks cast this context to Activity, so the constructor must be given an
     * Activity; it is also used to start activities and resolve colors.
     */
    final Context m_context;
    private final LayoutInflater m_layoutInflater;
    /**
     * Only setGame sets this to true, and nothing in this class sets it back to false.
     */
    Boolean m_header = false;
    /**
     * Starts as an empty Game until setGame replaces it; header binding and the header's click
     * listeners read its team fields.
     */
    Game m_currentGame;
    ArrayList<Subscription> m_subscriptionList;

    public SubscriptionsRecyclerViewAdapter(Context context) {
        m_context = context;
        m_currentGame = new Game();
        m_layoutInflater = LayoutInflater.from(m_context);
        m_subscriptionList = new ArrayList<>();

    }

    /**
     * Removes one subscription on the server. The body encodes a one-element list holding just
     * this subscription under its home team's league, and the URL is chosen by the same league.
     * The callback runs off the main thread, so the flag change and row refresh are posted to the
     * UI thread. Any response that arrives clears the flag, whatever its status.
     */
    final void OkHttpDelete(final Subscription subscription, final int position){
        try {
            OkHttpSingleton.getInstance().deleteJson(JsonHelper.Server.getUserSubscptionsURL(subscription.game.homeTeam.league),
                    JsonHelper.Server.encodeSubscrptions(subscription.game.homeTeam.league, new ArrayList<>(Collections.singletonList(subscription))).toString(),
                    new Callback() {
                        @Override
                        public void onFailure(Request r, IOException e) {
                            // Network failures are only logged, and the row keeps its current
                            // state.
                            Logger.error(e.toString());
                        }

                        @Override
                        public void onResponse(Response rspns) {
                            if (m_context != null)
                                ((Activity)m_context).runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        subscription.selected = false;
                                        notifyItemChanged(position);
                                    }
                                });
                        }
                    });
        } catch (JSONException | JsonHelper.JsonHelperException e) {
            Logger.error(e.toString());
        }
    }

    /**
     * Builds the same request as OkHttpDelete but sends it as a POST. The position is the adapter
     * position taken at click time, so it already includes the header offset.
     */
    final void OkHttpPost(final Subscription subscription, final int position){
        try {
            OkHttpSingleton.getInstance().postJson(JsonHelper.Server.getUserSubscptionsURL(subscription.game.homeTeam.league),
                    JsonHelper.Server.encodeSubscrptions(subscription.game.homeTeam.league, new ArrayList<>(Collections.singletonList(subscription))).toString(),
                    new Callback() {
                        @Override
                        public void onFailure(Request r, IOException e) {
                            Logger.error(e.toString());
                        }

                        @Override
                        public void onResponse(Response rspns) {
                            // Only a successful response marks the subscription selected; any
                            // other response leaves the row unchanged.
                            if (m_context!=null && rspns.isSuccessful())
                            ((Activity)m_context).runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    subscription.selected = true;
                                    notifyItemChanged(position);
                                }
                            });
                        }
                    });
        } catch (JSONException | JsonHelper.JsonHelperException e) {
            Logger.error(e.toString());
        }
    }


    public Game getGame() {
        return m_currentGame;
    }

    @Override
    public int getItemCount() {
        // The header, when present, adds one row ahead of the list; for example, 3 subscriptions
        // plus a header give 4 items.
        return m_header ? m_subscriptionList.size()+1 : m_subscriptionList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 gets type 0 even without a header, but onCreateViewHolder ignores the type in
        // that case, so a subscription holder is still created.
        return position == 0 ? 0 : 1;
    }

    public ArrayList<Subscription> getSubscriptionList() {
        return m_subscriptionList;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // The header row is bound only when a header exists and this is the first position; the
        // inner check repeats the position test.
        if (m_header && position <= 0) {

            if (position == 0) {

                ViewHolderHeader vh = (ViewHolderHeader) holder;
                
                // Each team's primaryColor is used as a background resource, and its
                // secondaryColor is resolved as a color resource for the text.
                vh.homeTeamBackDrop.setBackgroundResource(m_currentGame.homeTeam.primaryColor);
                vh.awayTeamBackdrop.setBackgroundResource(m_currentGame.awayTeam.primaryColor);

                vh.awayTeamIcon.setImageResource(m_currentGame.awayTeam.logo);
                vh.awayTeamMarket.setText(m_currentGame.awayTeam.market);
                vh.awayTeamMarket.setTextColor(ContextCompat.getColor(m_context, m_currentGame.awayTeam.secondaryColor));
                vh.awayTeamName.setText(m_currentGame.awayTeam.name);
                vh.awayTeamName.setTextColor(ContextCompat.getColor(m_context, m_currentGame.awayTeam.secondaryColor));


                vh.homeTeamIcon.setImageResource(m_currentGame.homeTeam.logo);
                vh.homeTeamMarket.setText(m_currentGame.homeTeam.market);
                vh.homeTeamMarket.setTextColor(ContextCompat.getColor(m_context, m_currentGame.homeTeam.secondaryColor));
                vh.homeTeamName.setText(m_currentGame.homeTeam.name);
                vh.homeTeamName.setTextColor(ContextCompat.getColor(m_context, m_currentGame.homeTeam.secondaryColor));
            }
        }
        else {

            // Skips past the header row; with a header, adapter position 1 maps to list index 0,
            // and without one positions map directly.
            int pos = m_header ? position-1 : position;

            Subscription subscription = m_subscriptionList.get(pos);

            ViewHolderSubscriptions vh = (ViewHolderSubscriptions) holder;

            vh.subscriptionTitle.setText(subscription.title);

            vh.subscriptionPoint.setText(Integer.toString(subscription.points));

            // Both branches set the icon, title color and background, so a recycled view never
            // keeps the previous row's selected look.
            if (subscription.selected) {
                vh.subscriptionIcon.setImageResource(subscription.selectedIconReference);
                vh.subscriptionTitle.setTextColor(ContextCompat.getColor(m_context, android.R.color.white));
                vh.itemView.setBackgroundColor(ContextCompat.getColor(m_context, R.color.accentColor));
            } else {
                vh.subscriptionIcon.setImageResource(subscription.iconReference);
                vh.subscriptionTitle.setTextColor(ContextCompat.getColor(m_context, android.R.color.black));
                vh.itemView.setBackgroundColor(ContextCompat.getColor(m_context, android.R.color.transparent));
            }
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {

        ViewHolder viewHolder;
        View view;

        // Without a header, every view type gets the subscription layout.
        if (m_header) {

            switch (viewType){
                case 0:
                    view = m_layoutInflater.inflate(R.layout.subscriptions_recycler_view_adapter_2, viewGroup, false);
                    viewHolder = new ViewHolderHeader(view);
                    break;

                default:
                    view = m_layoutInflater.inflate(R.layout.subscriptions_recycler_view_adapter, viewGroup, false);
                    viewHolder = new ViewHolderSubscriptions(view);
                    break;
            }

        } else {
            view = m_layoutInflater.inflate(R.layout.subscriptions_recycler_view_adapter, viewGroup, false);
            viewHolder = new ViewHolderSubscriptions(view);
        }

        return viewHolder;
    }

    /**
     * Turning on the header changes the item count and shifts every position, so the whole data
     * set is refreshed rather than single rows.
     */
    public void setGame(Game game) {
        m_currentGame = game;
        m_header = true;
        notifyDataSetChanged();
    }

    /**
     * Keeps a reference to the caller's list rather than a copy, so later changes the caller makes
     * appear on the next rebind.
     */
    public void setSubscriptionsList(ArrayList<Subscription> subscriptions) {
        this.m_subscriptionList = subscriptions;
        notifyDataSetChanged();
    }

    /**
     * A common base type lets onCreateViewHolder return either a header holder or a subscription
     * holder; onBindViewHolder casts back according to position.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public class ViewHolderHeader extends ViewHolder {

        @InjectView(R.id.awayTeamMarket)
        TextView awayTeamMarket;

        @InjectView(R.id.awayTeamName)
        TextView awayTeamName;

        @InjectView(R.id.homeTeamMarket)
        TextView homeTeamMarket;

        @InjectView(R.id.homeTeamName)
        TextView homeTeamName;


        @InjectView(R.id.awayTeamIcon)
        ImageView awayTeamIcon;

        @InjectView(R.id.homeTeamIcon)
        ImageView homeTeamIcon;


        @InjectView(R.id.awayTeamBackdrop)
        View awayTeamBackdrop;

        @InjectView(R.id.homeTeamBackdrop)
        View homeTeamBackDrop;

        public ViewHolderHeader(View itemView) {
            super(itemView);

            // Injection must come before the listeners below, which use the injected icon views.
            ButterKnife.inject(this, itemView);

            awayTeamIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // m_currentGame is read at click time, so the listener uses the game set most
                    // recently, even one set after this holder was created.
                    DataControllerSigleton.getInstance().setCurrentTeam(m_currentGame.awayTeam);
                    Intent intent = new Intent(m_context, TeamViewActivity.class);
                    // The reorder flag brings an existing team view activity to the front instead
                    // of stacking a new one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    m_context.startActivity(intent);
                }
            });

            homeTeamIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    DataControllerSigleton.getInstance().setCurrentTeam(m_currentGame.homeTeam);
                    Intent intent = new Intent(m_context, TeamViewActivity.class);
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    m_context.startActivity(intent);
                }
            });
        }
    }

    public class ViewHolderSubscriptions extends ViewHolder implements View.OnClickListener {

        @InjectView(R.id.subscriptionTitle)
        TextView subscriptionTitle;

        @InjectView(R.id.subscriptionPoint)
        TextView subscriptionPoint;

        @InjectView(R.id.subscriptionIcon)
        ImageView subscriptionIcon;

        public ViewHolderSubscriptions(View itemView) {
            super(itemView);

            ButterKnife.inject(this, itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {

                // Turns the holder's layout position back into a list index, using the same header
                // offset as onBindViewHolder.
                int id = getLayoutPosition() - (m_header ? 1 : 0);

                Subscription subscription = m_subscriptionList.get(id);

            // The current selected state chooses the request: unselected subscriptions are added
            // on the server and selected ones are removed. The local flag changes only when the
            // response arrives.
            if (!subscription.selected)
                OkHttpPost(subscription, getLayoutPosition());
            else
                OkHttpDelete(subscription, getLayoutPosition());
        }
    }
}
