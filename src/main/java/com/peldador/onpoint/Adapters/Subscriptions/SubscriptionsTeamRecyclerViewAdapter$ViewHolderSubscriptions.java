/*
 * Row holder for one subscription that binds its icon, title and points views and turns a tap into
 * a server toggle. The constructor fills the annotated fields through ButterKnife and then
 * registers the holder as the row's click listener. onClick reads the subscription at the row's
 * current layout position and asks the adapter to POST it when unselected or DELETE it when
 * selected, for the adapter's current team.
 */
package com.peldador.onpoint.Adapters.Subscriptions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Data.Subscription;
import com.peldador.onpoint.R;

public class SubscriptionsTeamRecyclerViewAdapter$ViewHolderSubscriptions extends SubscriptionsTeamRecyclerViewAdapter$ViewHolder implements View.OnClickListener {

    final SubscriptionsTeamRecyclerViewAdapter adapter;

    @InjectView(R.id.subscriptions_team_fragment_icon) ImageView subscriptionIcon;

    @InjectView(R.id.subscriptions_team_fragment_title) TextView subscriptionTitle;

    @InjectView(R.id.subscriptions_team_fragment_points) TextView subscriptionPoint;

    public SubscriptionsTeamRecyclerViewAdapter$ViewHolderSubscriptions(SubscriptionsTeamRecyclerViewAdapter adapter, View itemView) {

        super(adapter, itemView);

        this.adapter = adapter;

        // Injection has to happen here, before any bind reads subscriptionIcon, subscriptionTitle
        // or subscriptionPoint.
        ButterKnife.inject(this, itemView);

        itemView.setOnClickListener(this);

    }

    @Override
    public void onClick(View view) {

        // The position is read at click time, so it matches where the row sits now, not where it
        // was first bound.
        Subscription subscription = adapter.m_subscriptionList.get(getLayoutPosition());

        // Toggle the subscription on the server
        if (!subscription.selected) {

            adapter.OkHttpPost(adapter.m_currentTeam, subscription, getLayoutPosition());

        } else {

            adapter.OkHttpDelete(adapter.m_currentTeam, subscription, getLayoutPosition());

        }

    }

}
