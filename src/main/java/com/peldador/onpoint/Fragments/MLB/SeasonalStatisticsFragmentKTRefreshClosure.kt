package com.peldador.onpoint.Fragments.MLB

import android.view.View
import com.peldador.onpoint.Data.Season
import com.peldador.onpoint.Logger.Logger
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonalStatistics_MLB

class SeasonalStatisticsFragmentKTRefreshClosure internal constructor(private val fragment: SeasonalStatisticsFragment, private val season: Season, private val teamId: String) : RetrofitSingleton.OnPointCallback<SeasonalStatistics_MLB> {
    override fun success(response: SeasonalStatistics_MLB) {
        fragment.viewHolder?.swipeToRefreshLayout?.isRefreshing = false
        fragment.viewHolder?.recyclerViewAdapter?.setData(response)
    }

    override fun failure(error: RuntimeException) {
        fragment.viewHolder?.message?.visibility = View.VISIBLE
        fragment.viewHolder?.swipeToRefreshLayout?.isRefreshing = false
        Logger.error(error.toString())
    }

    override fun noResponse() {
        fragment.viewHolder?.message?.visibility = View.VISIBLE
        fragment.viewHolder?.swipeToRefreshLayout?.isRefreshing = false
        Logger.info(String.format("No Seasonal Statistics Retreived from Season : %s, Team ID: %s", season.toString(), teamId))
    }

}
