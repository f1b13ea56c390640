package com.peldador.onpoint.Fragments.MLB;

import android.view.View;

import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonalStatistics_MLB;

class PlayerStatisticsFragment$1 implements RetrofitSingleton.OnPointCallback<SeasonalStatistics_MLB.Statistics> {
    final PlayerStatisticsFragment fragment;

    PlayerStatisticsFragment$1(PlayerStatisticsFragment fragment) {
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
