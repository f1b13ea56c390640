/*
 * Shows one team's statistics for the current season as a flat, scrollable list of titled rows
 * fetched over the network. onCreateView builds a ViewHolder that wires the swipe gesture, the
 * list and the toolbar fading, then calls Refresh. Refresh reads the team id from the fragment
 * arguments and asks RetrofitSingleton for the statistics, passing a SeasonalStatisticsCallback.
 * The callback reaches the views only through the fragment's viewHolder. On success it hands the
 * response to the Adapter, which flattens the nested categories into rows; on failure or no
 * response it shows the message and stops the spinner.
 */
package com.peldador.onpoint.Fragments.MLB

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.peldador.onpoint.Activities.MLB.TeamViewActivity
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout
import com.peldador.onpoint.Data.Season
import com.peldador.onpoint.HelperClasses.StyleHelper
import com.peldador.onpoint.Logger.Logger
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonalStatistics_MLB
import com.peldador.onpoint.R

class SeasonalStatisticsFragment : Fragment() {

    /**
     * Null until onCreateView runs, and every callback step reaches the views through it with
     * null-safe calls, so a response that lands while it is null changes nothing on screen.
     */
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

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The non-null assertion throws if no inflater is passed in; the view is inflated without
        // attaching it, since the framework attaches the returned view itself.
        val view = inflater!!.inflate(R.layout.fragment_seasonal_statistics, container, false)
        // The holder is assigned before Refresh starts the request, so it is already in place for
        // whichever callback method reports the result.
        viewHolder = ViewHolder(view)
        Refresh()
        return view
    }

    fun Refresh() {
        // The team of the team page (TeamViewActivity hands its extras to its pages)
        val teamId = arguments?.getString(TeamViewActivity.TEAM_ID, "") ?: ""
        // The team id falls back to an empty string when there are no arguments or no TEAM_ID
        // entry, and that value is still sent. The season and team id given to the callback are
        // used only in its log message.
        RetrofitSingleton.getInstance().getMLBSeasonalStatistics(Season.getCurrentSeason(), teamId, SeasonalStatisticsCallback(this, Season.getCurrentSeason(), teamId))
    }

    /**
     * An inner class so it can read the fragment's activity for sizes and the toolbar, and call
     * the fragment's Refresh from the swipe listener.
     */
    inner class ViewHolder(view: View) {
        internal var message: TextView = view.findViewById<View>(R.id.msg_anouncement) as TextView
        internal var recyclerView: RecyclerView = view.findViewById<View>(R.id.rv_data_items) as RecyclerView
        internal var swipeToRefreshLayout: OnPointSwipeToRefreshLayout = view.findViewById<View>(R.id.st_loading) as OnPointSwipeToRefreshLayout
        internal var recyclerViewAdapter: Adapter

        init {
            // The text is set here, but only the callback's failure and no-response paths make the
            // message visible.
            message.text = "No Statistics Retrieved\nSwipe Down To Refresh"
            // Offset below the action bar and the status bar
            val progressOffsetSize = StyleHelper.getAttributesSize(intArrayOf(R.attr.actionBarSize), activity) + StyleHelper.getDimensionSize(intArrayOf(R.dimen.status_bar_size), activity)


            // The offset is the action bar size plus the status bar size in pixels, e.g. 168 + 72
            // = 240, so the spinner appears below both bars. The same value pads the top of the
            // first row.
            swipeToRefreshLayout.setProgressViewOffset(false, progressOffsetSize, progressOffsetSize)
            // A swipe reruns the same request; the spinner is turned off only by the callback,
            // whichever way the request ends.
            swipeToRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener { this@SeasonalStatisticsFragment.Refresh() })
            recyclerViewAdapter = Adapter(activity, progressOffsetSize)
            recyclerView.layoutManager = LinearLayoutManager(activity)
            recyclerView.adapter = recyclerViewAdapter
            recyclerView.layoutManager = LinearLayoutManager(activity)
            // Each scroll passes its vertical delta to the activity when it implements
            // ToolbarAlpha; any other activity is skipped by the safe cast.
            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    (activity as? ToolbarAlpha)?.notifyScrollChange(dy)
                }
            })
        }
    }

    /**
     * Lists the statistics: each category and subcategory as a titled row, then its statistics.
     */
    class Adapter(private val context: Context, private val offset: Int) : RecyclerView.Adapter<Adapter.RowViewHolder>() {
        /**
         * Each pair is a title and its value. A category or subcategory title row carries an empty
         * value.
         */
        private val rows = ArrayList<Pair<String, String>>()

        /**
         * Rebuilds the rows from scratch on each response, so refreshing twice never doubles the
         * list.
         */
        fun setData(seasonalStatistics: SeasonalStatistics_MLB) {
            rows.clear()
            seasonalStatistics.statistics.categories.forEach { addRows(it) }
            notifyDataSetChanged()
        }

        // A player's statistics (PlayerStatisticsFragment)
        fun setData(statistics: SeasonalStatistics_MLB.Statistics) {
            // Clears first for the same reason as the other setData: rows are replaced, never
            // appended.
            rows.clear()
            statistics.categories.forEach { addRows(it) }
            notifyDataSetChanged()
        }

        /**
         * Depth first: a category's title, then its base statistics, then each subcategory handled
         * the same way, so nesting shows only as order. E.g. a category Hitting with stat AVG and
         * a subcategory Overall holding HR yields Hitting, AVG, Overall, HR. The subcategories are
         * visited only when the stats are a Subcategories.
         */
        private fun addRows(category: SeasonalStatistics_MLB.SubcategoryHolder) {
            rows.add(Pair(category.title, ""))
            category.stats.baseStats.forEach { rows.add(Pair(it.title, it.valueString)) }
            (category.stats as? SeasonalStatistics_MLB.Subcategories)?.subcategories?.forEach { addRows(it) }
        }

        override fun getItemCount(): Int = rows.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
                RowViewHolder(LayoutInflater.from(context).inflate(R.layout.fragment_seasonal_statistics_row, parent, false))

        override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
            // Only position 0 gets the top offset, so the list starts below the bars but scrolls
            // under them. Every other position resets the padding to 0 because holders are
            // recycled.
            holder.itemView.setPadding(0, if (position == 0) offset else 0, 0, 0)
            holder.statName.text = rows[position].first
            holder.value.text = rows[position].second
        }

        class RowViewHolder(view: View) : RecyclerView.ViewHolder(view) {
            val statName: TextView = view.findViewById<View>(R.id.statName) as TextView
            val value: TextView = view.findViewById<View>(R.id.value) as TextView
        }
    }

    class SeasonalStatisticsCallback internal constructor(private val fragment: SeasonalStatisticsFragment, private val season: Season, private val teamId: String) : RetrofitSingleton.OnPointCallback<SeasonalStatistics_MLB> {
        override fun success(response: SeasonalStatistics_MLB) {
            fragment.viewHolder?.swipeToRefreshLayout?.isRefreshing = false
            fragment.viewHolder?.recyclerViewAdapter?.setData(response)
        }

        override fun failure(error: RuntimeException) {
            // Shows the retry message and stops the spinner; rows from an earlier success stay in
            // the list.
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
}
