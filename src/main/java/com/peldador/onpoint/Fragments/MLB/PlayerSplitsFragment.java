/*
 * Fetches a player's MLB splits and shows them in a pull-to-refresh list. onCreateView builds the
 * view holder and calls Refresh at once. Refresh takes the string stored under the PLAYER_STATS
 * argument, asks RetrofitSingleton to turn its response into Player_MLB.Splits, and on return
 * stops the spinner and either fills the adapter or shows the message. Without that argument no
 * request is made and the message shows straight away.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB;
import com.peldador.onpoint.R;

/**
 * A player's splits for one team in one season (the Splits page of PlayerStatisticsPagerFragment), by category.
 */
public class PlayerSplitsFragment extends Fragment {
    /**
     * Argument key, read from the string resources when the class loads, so MyApplication's
     * resources must be available by then.
     */
    public static final String PLAYER_STATS = MyApplication.getAppResources().getString(R.string.player_stats);
    ToolbarAlpha toolbarAlpha;
    private PlayerSplitsFragment$ViewHolder viewHolder;

    public static PlayerSplitsFragment newInstance() {
        return new PlayerSplitsFragment();
    }

    /**
     * Callbacks reach the views only through here. A null viewHolder raises NullValueException,
     * which each caller catches and logs instead of touching any view.
     */
    final PlayerSplitsFragment$ViewHolder getViewHolder() throws NullValueException {
        if (viewHolder == null) {
            throw new NullValueException(getClass().getName());
        }
        return viewHolder;
    }

    /**
     * Reads viewHolder directly, so it may only run after onCreateView has set it.
     */
    public void Refresh() {
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);
        // Both checks are needed: no bundle at all, or a bundle without the key, leaves nothing to
        // request.
        if ((getArguments() != null) && (getArguments().containsKey(PLAYER_STATS))) {
            // Bundle.getString falls back to the empty default only when the key maps to null,
            // since its presence was checked above.
            RetrofitSingleton.getInstance().getGsonObject(getArguments().getString(PLAYER_STATS, ""), Player_MLB.Splits.class, new RetrofitSingleton.OnPointCallback<Player_MLB.Splits>() {
                @Override
                public void failure(RuntimeException exception) {
                    try {
                        Logger.error(exception.toString());
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    } catch (NullValueException e) {
                        Logger.error(e.toString());
                    }
                }

                @Override
                public void noResponse() {
                    try {
                        Logger.info("No Response");
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    } catch (NullValueException e) {
                        Logger.error(e.toString());
                    }
                }

                @Override
                public void success(Player_MLB.Splits splits) {
                    try {
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        getViewHolder().recyclerViewAdapter.setData(splits);
                        // With zero adapter items, for example empty splits, the message stays
                        // visible.
                        getViewHolder().message.setVisibility(getViewHolder().recyclerViewAdapter.getItemCount() > 0 ? View.INVISIBLE : View.VISIBLE);
                    } catch (NullValueException e) {
                        Logger.error(e.toString());
                    }
                }
            });
        } else {
            // Nothing to fetch, so the spinner that was just started is stopped and the message is
            // shown.
            viewHolder.swipeToRefreshLayout.setRefreshing(false);
            viewHolder.message.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view holder is built before Refresh runs, because Refresh uses it without a null
        // check.
        View view = inflater.inflate(R.layout.head_to_head_statistics_fragment, container, false);
        viewHolder = new PlayerSplitsFragment$ViewHolder(this, view);
        Refresh();
        return view;
    }

    public void setToolbarAlpha(ToolbarAlpha toolbarAlpha) {
        this.toolbarAlpha = toolbarAlpha;
    }
}
