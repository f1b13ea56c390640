/*
 * Shows one player's seasonal MLB statistics. onCreateView builds the view holder and calls
 * Refresh, which starts the spinner and requests the statistics named by the PLAYER_STATS argument
 * through RetrofitSingleton. StatisticsCallback then stops the spinner and shows the empty message
 * on failure, on no response or when no categories come back; it passes any results to the
 * adapter. Refresh and the callback share the view holder, and the callback reaches it through
 * getViewHolder.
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
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonalStatistics_MLB;
import com.peldador.onpoint.R;

public class PlayerStatisticsFragment extends Fragment {
    /**
     * Read from the application's resources when the class initializes, so MyApplication must be
     * able to supply resources before the class is first used; the value also serves as the
     * argument key.
     */
    public static final String PLAYER_STATS = MyApplication.getAppResources().getString(R.string.player_stats);
    ToolbarAlpha toolbarAlpha;
    private PlayerStatisticsFragment$ViewHolder viewHolder;

    public static PlayerStatisticsFragment newInstance() {
        return new PlayerStatisticsFragment();
    }

    /**
     * Lets callbacks that arrive when no view holder exists fail with a NullValueException they
     * can log, instead of a NullPointerException.
     */
    final PlayerStatisticsFragment$ViewHolder getViewHolder() throws NullValueException {
        if (viewHolder == null) {
            throw new NullValueException(getClass().getName());
        }
        return viewHolder;
    }

    /**
     * Uses viewHolder directly, so it may only run after onCreateView has created it. Without the
     * PLAYER_STATS argument no request is made and the empty message is shown at once.
     */
    public void Refresh() {
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);
        if ((getArguments() != null) && (getArguments().containsKey(PLAYER_STATS))) {
            RetrofitSingleton.getInstance().getGsonObject(getArguments().getString
                            (PLAYER_STATS, ""),
                    SeasonalStatistics_MLB.Statistics.class, new StatisticsCallback(this)
            );
        } else {
            viewHolder.swipeToRefreshLayout.setRefreshing(false);
            viewHolder.message.setVisibility(View.VISIBLE);
        }
    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.head_to_head_statistics_fragment, container, false);
        viewHolder = new PlayerStatisticsFragment$ViewHolder(this, view);
        // Each new view triggers a fresh request.
        Refresh();
        return view;
    }

    public void setToolbarAlpha(ToolbarAlpha toolbarAlpha) {
        this.toolbarAlpha = toolbarAlpha;
    }

    /**
     * Each outcome stops the spinner when the view holder exists; otherwise the NullValueException
     * is logged.
     */
    static class StatisticsCallback implements RetrofitSingleton.OnPointCallback<SeasonalStatistics_MLB.Statistics> {
        final PlayerStatisticsFragment fragment;

        StatisticsCallback(PlayerStatisticsFragment fragment) {
            this.fragment = fragment;
        }

        public void failure(RuntimeException exception) {
            try {
                Logger.error(exception.toString());
                fragment.getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                fragment.getViewHolder().message.setVisibility(View.VISIBLE);
                return;
            } catch (NullValueException e) {
                Logger.error(e.toString());
            }
        }

        public void noResponse() {
            try {
                Logger.info("No Response");
                fragment.getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                fragment.getViewHolder().message.setVisibility(View.VISIBLE);
                return;
            } catch (NullValueException e) {
                Logger.error(e.toString());
            }
        }

        public void success(SeasonalStatistics_MLB.Statistics statistics) {
            try {
                fragment.getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                // The message is hidden only when at least one category comes back; the adapter
                // receives the data either way, including an empty result.
                if (statistics.getCategories().size() > 0) {
                    fragment.getViewHolder().message.setVisibility(View.INVISIBLE);
                } else {
                    fragment.getViewHolder().message.setVisibility(View.VISIBLE);
                }
                fragment.getViewHolder().recyclerViewAdapter.setData(statistics);
            } catch (NullValueException e) {
                Logger.error(e.toString());
            }
        }
    }
}
