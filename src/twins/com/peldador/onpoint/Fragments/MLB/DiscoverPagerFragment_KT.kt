/*
 * Shows a two-week daily schedule as swipeable pages under a tab strip, opening on a fixed start
 * date. The ViewHolder, built in onCreateView, wires the pager, its adapter and the tabs; the
 * adapter builds one daily fragment per date, passing the date and this fragment as its scroll
 * listener. Child pages report scrolls back through notifyScrollChange, which fades the tab
 * background and forwards the alpha to the activity when it implements ToolbarAlpha, while any
 * page swipe resets it to opaque. Creating the options menu schedules a one-off showcase hint for
 * the layout switch.
 */
package com.peldador.onpoint.Fragments.MLB

import android.os.Build
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.app.FragmentManager
import android.support.v4.app.FragmentPagerAdapter
import android.support.v4.content.ContextCompat
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup

import com.astuetz.PagerSlidingTabStrip
import com.github.amlcurran.showcaseview.targets.Target as ShowcaseTarget
import com.github.amlcurran.showcaseview.targets.ViewTarget as ShowcaseViewTarget
import com.github.amlcurran.showcaseview.ShowcaseView.Builder as ShowcaseViewBuilder
import com.peldador.onpoint.Controller.MyApplication
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha
import com.peldador.onpoint.HelperClasses.NumbersHelper
import com.peldador.onpoint.HelperClasses.StyleHelper
import com.peldador.onpoint.R

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.GregorianCalendar
import java.util.Locale

class DiscoverPagerFragment_KT : Fragment(), ToolbarAlpha {
    /**
     * Called by the child day fragments; viewHolder must already exist, so this relies on
     * onCreateView having run. The new alpha is derived from the scroll and the tab background's
     * current alpha, and mutate() keeps the change from touching other drawables that share its
     * state.
     */
    override fun notifyScrollChange(scroll: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val alpha = NumbersHelper.convertScrollToAlpha(scroll, viewHolder!!.tabs.background.alpha)

            viewHolder!!.tabs.background.mutate().alpha = alpha
            if (activity is ToolbarAlpha) {
                (activity as ToolbarAlpha).notifyAlphaChange(alpha)
            }
        }
    }

    /**
     * Left empty: this fragment only sends alpha changes onward, so calls arriving here do
     * nothing.
     */
    override fun notifyAlphaChange(newAlpha: Int) {

    }

    //UI
    private var viewHolder: ViewHolder? = null

    /**
     * Inner so it can reach childFragmentManager and activity, which means it may only be built
     * while the fragment is attached.
     */
    inner class ViewHolder internal constructor(view: View) {
        internal var tabsWrapper: View
        internal var viewPager: ViewPager
        internal var tabs: PagerSlidingTabStrip
        internal var pagerAdapter: FragmentPagerAdapter

        init {
            tabsWrapper = view.findViewById(R.id.tabs_wrapper)
            viewPager = view.findViewById(R.id.viewPager) as ViewPager
            tabs = view.findViewById(R.id.tabs) as PagerSlidingTabStrip
            pagerAdapter = PagerAdapterMLB(childFragmentManager)

            viewPager.adapter = pagerAdapter
            // Index 7 is the start date, because the list begins seven days earlier: index 0 is
            // June 7, index 7 is June 14.
            viewPager.currentItem = 7

            // Top padding equal to the action bar height keeps the tabs below the toolbar.
            tabsWrapper.setPadding(0, StyleHelper.getAttributesSize(intArrayOf(R.attr.actionBarSize), activity), 0, 0)
            tabs.indicatorColor = ContextCompat.getColor(activity, R.color.onpoint_orange)
            tabs.setViewPager(viewPager)

            // Registered on the tab strip rather than the pager, since setViewPager makes the
            // strip the pager's listener and it forwards these events.
            tabs.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    if (isVisible) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                            // 0xff is 255, fully opaque, so any swipe restores both tabs and
                            // toolbar.
                            val alpha = 0xff
                            tabs.background.mutate().alpha = alpha
                            if (activity is ToolbarAlpha) {
                                (activity as ToolbarAlpha).notifyAlphaChange(alpha)
                            }
                        }
                    }
                }

                override fun onPageSelected(position: Int) {

                }

                override fun onPageScrollStateChanged(state: Int) {

                }
            })
        }
    }

    //Lifecycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without this onCreateOptionsMenu is never called and no showcase appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateOptionsMenu(menu: Menu?, inflater: MenuInflater?) {

        inflater!!.inflate(R.menu.menu_change_layout_grid, menu)

        // Posted so it runs after the menu item view exists, since the showcase target looks up
        // action_change_layout in the activity.
        activity.window.decorView.post { showcase() }
    }


    override fun onCreateView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val rootView = inflater!!.inflate(R.layout.fragment_discover_pager, container, false)
        viewHolder = ViewHolder(rootView)

        return rootView
    }

    //Pager
    inner class PagerAdapterMLB(fm: FragmentManager) : FragmentPagerAdapter(fm) {

        /**
         * Built once on first use. Starting at June 14, 2015 minus 7 gives June 7; fourteen steps
         * cover June 7 to June 20, with Calendar handling any month rollover.
         */
        private val daysOfTheWeek: ArrayList<Date> by lazy {
            //todo use proper lib
            val list = ArrayList<Date>()

            val calendar = Calendar.getInstance()

            //first day data starts
            calendar.time = GregorianCalendar(2015, Calendar.JUNE, 14).time

            //start from week earlier
            calendar.add(Calendar.DATE, -7)

            //populate 2 weeks worth of days (1 week before the start date and the week from it)
            for (i in 0..13) {
                // calendar.time returns a new Date each call, so later add() calls do not alter
                // stored entries.
                list.add(calendar.time)
                calendar.add(Calendar.DATE, 1)
            }

            list

        }

        override fun getCount(): Int {
            return daysOfTheWeek.size
        }

        override fun getItem(position: Int): Fragment {
            val fragment = ScheduleDailyFragment_KT.newInstance()
            val bundle = Bundle()

            // The child reads its day from these epoch milliseconds under DATE_KEY.
            bundle.putLong(DATE_KEY, daysOfTheWeek[position].time)

            fragment.arguments = bundle
            // Lets the child's scrolling drive this fragment's tab fade.
            fragment.setToolbarAlpha(this@DiscoverPagerFragment_KT)

            return fragment
        }

        override fun getPageTitle(position: Int): CharSequence {
            // Full weekday name only, so each title appears twice; index 0 and index 7 both read
            // Sunday.
            val dateFormat = SimpleDateFormat("EEEE", Locale.US)

            return dateFormat.format(daysOfTheWeek[position])
        }


    }


    private fun showcase() {
        ShowcaseViewBuilder(activity)
                .withMaterialShowcase()
                .setTarget(ShowcaseViewTarget(R.id.action_change_layout, activity) as ShowcaseTarget)
                .setContentTitle("Switch Layouts")
                .setContentText("Use to switch between grid and default layouts")
                .setStyle(R.drawable.ic_action_change_layout_white)
                .build()
                .show()
    }

    companion object {

        private val FRAGMENT_NAME = "DiscoverFragment_MLB"

        //Key
        val DATE_KEY = "DATE_KEY"

        /**
         * Resolved when the companion is first used, so application resources must already be
         * reachable then.
         */
        private val WEEK = MyApplication.getAppResources().getString(R.string.days_of_week)
        private val POST = MyApplication.getAppResources().getString(R.string.season_post)
        private val PRE = MyApplication.getAppResources().getString(R.string.season_pre)

        fun newInstance(): DiscoverPagerFragment_KT {
            return DiscoverPagerFragment_KT()
        }
    }




}
