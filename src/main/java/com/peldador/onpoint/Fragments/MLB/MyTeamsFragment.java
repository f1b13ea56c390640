/*
 * Loads the device's MLB team subscriptions and feeds them to the fragment's list. onCreateView
 * builds the view holder and then calls Refresh. Refresh shows the spinner, hides the message and
 * requests the teams by device id. The callbacks stop the spinner, then either hand the teams to
 * the adapter or show the message. They reach the views through getViewHolder, and a missing
 * holder is logged rather than used.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;
import com.peldador.onpoint.R;

/**
 * My MLB teams (a MainActivity section): every MLB team with whether this device follows it.
 */
public class MyTeamsFragment extends Fragment {
    public static final String FRAGMENT_NAME = "MyTeamsFragment_MLB";

    /**
     * Set in onCreateView; Refresh reads it directly, so Refresh must not run before onCreateView.
     */
    private MyTeamsFragment$ViewHolder viewHolder;

    public static MyTeamsFragment newInstance() {
        return new MyTeamsFragment();
    }

    /**
     * For the asynchronous callbacks: throws NullValueException when no holder exists, which each
     * callback catches and logs.
     */
    final MyTeamsFragment$ViewHolder getViewHolder() throws NullValueException {
        if (viewHolder == null) {
            throw new NullValueException(getClass().getName());
        }
        return viewHolder;
    }

    final void Refresh() {
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);

        final String deviceId = DataControllerSigleton.getInstance().getDeviceId();
        RetrofitSingleton.getInstance().getMLBTeamSubscriptionMyTeams(deviceId, new RetrofitSingleton.OnPointCallback<Subscriptions_MLB.MyTeams>() {
            @Override
            public void failure(RuntimeException e) {
                Logger.error(e.toString());
                // A failure ends like an empty response: it is logged, then the spinner stops and
                // the message shows.
                noResponse();
            }

            @Override
            public void noResponse() {
                try {
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    getViewHolder().message.setVisibility(View.VISIBLE);
                } catch (NullValueException e) {
                    Logger.error(e.toString());
                }
            }

            @Override
            public void success(Subscriptions_MLB.MyTeams myTeams) {
                try {
                    getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                    // Zero teams shows the message and one or more hides it; the list is passed on
                    // either way, so an empty list clears the rows.
                    getViewHolder().message.setVisibility(myTeams.getTeams().size() > 0 ? View.INVISIBLE : View.VISIBLE);
                    getViewHolder().recyclerViewAdapter.setItemList(myTeams.getTeams());
                } catch (NullValueException e) {
                    Logger.error(e.toString());
                }
            }
        });
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my_teams, container, false);
        // The holder must exist before Refresh, which touches its views at once.
        viewHolder = new MyTeamsFragment$ViewHolder(this, view);
        Refresh();
        return view;
    }
}
