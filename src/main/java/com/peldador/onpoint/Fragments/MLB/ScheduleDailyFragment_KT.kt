package com.peldador.onpoint.Fragments.MLB

import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.widget.SwipeRefreshLayout
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import butterknife.ButterKnife

import com.peldador.onpoint.R
import com.peldador.onpoint.Adapters.MLB.GamesRecyclerViewAdapter
import com.peldador.onpoint.Controller.DataControllerSigleton
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout
import com.peldador.onpoint.HelperClasses.StyleHelper
import com.peldador.onpoint.Logger.Logger
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Schedule_MLB

import org.joda.time.DateTime

import java.util.Date

class ScheduleDailyFragment_KT : Fragment() {

    companion object {
        val FRAGMENT_NAME: String = "ScheduleFragmentDaily_MLB"

        fun newInstance(): ScheduleDailyFragment_KT {
            return ScheduleDailyFragment_KT()
        }
    }

    private var gridLayout: Boolean = false
    private var viewHolder: ViewHolder? = null
    private var toolbarAlpha: ToolbarAlpha? = null

    fun setToolbarAlpha(toolbarAlpha: ToolbarAlpha) {
        this.toolbarAlpha = toolbarAlpha
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View {

        val view = inflater!!.inflate(R.layout.daily_schedule_pager_mlb, container, false);

        gridLayout = DataControllerSigleton.getInstance().isLayoutGrid()
        // Read before the ViewHolder is built, because its init uses gridLayout to choose which
        // layout manager and adapter to attach.
        viewHolder = ViewHolder(view)

        // Must run after viewHolder is assigned, since Refresh dereferences it with !!.
        Refresh()

        return view
    }

    fun Refresh() {
        viewHolder!!.message.visibility = View.INVISIBLE
        // A swipe has already turned the spinner on, so it is only set here for the first load and
        // other direct calls.
        if (!viewHolder!!.swipeRefreshLayout.isRefreshing) {
            viewHolder!!.swipeRefreshLayout.isRefreshing = true
        }
        // Falls back to the current time when there are no arguments or DATE_KEY is absent.
        val date: DateTime = if (arguments == null) DateTime() else DateTime(arguments.getLong(DiscoverPagerFragment.DATE_KEY, Date().time))

        RetrofitSingleton.getInstance().getMLBDailySchedule(date, object: RetrofitSingleton.OnPointCallback<Schedule_MLB.Daily> {
            // Failure and an empty response both stop the spinner and show the swipe-to-refresh
            // message.
            override fun failure(error: RuntimeException) {
                Logger.error(error.toString())
                viewHolder?.swipeRefreshLayout?.isRefreshing = false
                viewHolder?.message?.visibility = View.VISIBLE
            }

            override fun noResponse() {
                Logger.info(String.format("No Daily Schedule retreived for Date: %s", date.toString()))
                viewHolder?.swipeRefreshLayout?.isRefreshing = false
                viewHolder?.message?.visibility = View.VISIBLE
            }

            override fun success(response: Schedule_MLB.Daily) {
                viewHolder?.swipeRefreshLayout?.isRefreshing = false
                viewHolder?.message?.visibility = View.INVISIBLE

                // Both adapters get the same games, so either one attached to the list shows
                // current data.
                viewHolder?.recyclerViewAdapter?.setGamesList(response.league.games)
                viewHolder?.recyclerViewAdapterGrid?.setGamesList(response.league.games)
            }

        })
    }

    /**
     * An inner class, so it can read gridLayout, activity and toolbarAlpha and call Refresh. It
     * must be built while the fragment is attached to an activity.
     */
    inner class ViewHolder(aView: View) {
        internal var message: TextView = aView.findViewById<View>(R.id.empty_msg) as TextView
        internal var recyclerView: RecyclerView = aView.findViewById<View>(R.id.rv_daily_games) as RecyclerView
        internal var swipeRefreshLayout: OnPointSwipeToRefreshLayout = aView.findViewById<View>(R.id.swipe_refresh_list) as OnPointSwipeToRefreshLayout

        internal val offset: Int
        internal val linearLayoutManager: LinearLayoutManager
        internal val gridLayoutManager: LinearLayoutManager
        internal val recyclerViewAdapter: GamesRecyclerViewAdapter
        internal val recyclerViewAdapterGrid: GamesRecyclerViewAdapter

        init {
            ButterKnife.inject(this, aView)
            message.text = "No Schedule Available.\nPlease Swipe Down to Refresh"
            message.visibility = View.INVISIBLE

            // Action bar height, used both to push the refresh spinner below the bar and by the
            // adapters.
            offset = StyleHelper.getAttributesSize(intArrayOf(R.attr.actionBarSize), activity)
            StyleHelper.getDimensionSize(intArrayOf(R.dimen.statusBarSize), activity)
            swipeRefreshLayout.setProgressViewOffset(false, offset, offset)
            swipeRefreshLayout.setOnRefreshListener(object: SwipeRefreshLayout.OnRefreshListener {
                override fun onRefresh() {
                    Refresh()
                }
            })

            // Tablets double the column counts: 2 for the list and 4 for the grid, against 1 and 2
            // on phones. Each adapter's column count matches the span of its layout manager.
            if (StyleHelper.isTabletOrientation()) {
                linearLayoutManager = GridLayoutManager(activity, 2)
                gridLayoutManager = GridLayoutManager(activity, 4)
                recyclerViewAdapter = GamesRecyclerViewAdapter(activity, offset, 2, false)
                recyclerViewAdapterGrid = GamesRecyclerViewAdapter(activity, offset, 4, true)
            } else {
                linearLayoutManager = LinearLayoutManager(activity)
                gridLayoutManager = GridLayoutManager(activity, 2)
                recyclerViewAdapter = GamesRecyclerViewAdapter(activity, offset, 1, false)
                recyclerViewAdapterGrid = GamesRecyclerViewAdapter(activity, offset, 2, true)
            }

            if (gridLayout) {
                recyclerView.layoutManager = gridLayoutManager
                recyclerView.adapter = recyclerViewAdapterGrid;
            } else {
                recyclerView.layoutManager = linearLayoutManager
                recyclerView.adapter = recyclerViewAdapter
            }


            recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView?, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)

                    // toolbarAlpha is only present when setToolbarAlpha was called, so scrolling
                    // works without it.
                    if (toolbarAlpha != null) {
                        toolbarAlpha!!.notifyScrollChange(dy)
                    }
                }
            });
        }
    }
}
