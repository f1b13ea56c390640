package com.peldador.onpoint.Fragments.MLB

import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.View
import android.widget.TextView
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout
import com.peldador.onpoint.Data.Season
import com.peldador.onpoint.HelperClasses.StyleHelper
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton
import com.peldador.onpoint.R

class SeasonalStatisticsFragment : Fragment() {

    internal var viewHolder: ViewHolder? = null

    companion object {
        /**
         * Creates a new Instance of this Fragment
         * @return A new Instance of this Fragment
         */
        @JvmStatic fun newInstance(): SeasonalStatisticsFragment = SeasonalStatisticsFragment()
    }

    override fun onStart() {
        //TODO Load in some information
        super.onStart()
    }

    fun Refresh() {
        RetrofitSingleton.seasonalStatistics(Season.getCurrentSeason(), "1EDBFDF4-103D-4582-BB45-35E6208E2BAC", SeasonalStatisticsFragmentKTRefreshClosure(this, Season.getCurrentSeason(), "1EDBFDF4-103D-4582-BB45-35E6208E2BAC"))
    }

    inner class ViewHolder(view: View) {
        internal var message: TextView = view.findViewById(R.id.msg_anouncement) as TextView
        internal var recyclerView: RecyclerView = view.findViewById(R.id.rv_data_items) as RecyclerView
        internal var swipeToRefreshLayout: OnPointSwipeToRefreshLayout = view.findViewById(R.id.st_loading) as OnPointSwipeToRefreshLayout
        internal var recyclerViewAdapter: Adapter

        init {
            message.text = "No Statistics Retrieved\nSwipe Down To Refresh"
            // Offset below the action bar and the status bar
            val progressOffsetSize = StyleHelper.getAttributesSize(intArrayOf(R.attr.actionBarSize), activity) + StyleHelper.getDimensionSize(intArrayOf(R.dimen.status_bar_size), activity)


            swipeToRefreshLayout.setProgressViewOffset(false, progressOffsetSize, progressOffsetSize)
            swipeToRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { this@SeasonalStatisticsFragment.Refresh() })
            recyclerViewAdapter = Adapter(activity, progressOffsetSize)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = recyclerViewAdapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
        }
    }

}
