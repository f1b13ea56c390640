/*
 * Shows the MLB season as a tabbed pager with one page per calendar day. onCreateView builds a
 * ViewHolder, which binds the views and sets up the adapter, and then calls Refresh. Refresh
 * fetches the season's start and end dates through Retrofit; on success the adapter fills its day
 * list, the tab strip is attached, and the pager jumps to the day holding the current time. Scroll
 * notifications set the tab background's alpha and pass it on to the activity when it implements
 * ToolbarAlpha. Switching the layout flips a shared grid flag and rebuilds this fragment's view.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.SharedPreferences;
import android.database.DataSetObserver;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.astuetz.PagerSlidingTabStrip;
import com.github.amlcurran.showcaseview.targets.ViewTarget;
import com.github.amlcurran.showcaseview.ShowcaseView.Builder;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;
import com.peldador.onpoint.R;

import org.joda.time.DateTime;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.Days;
import org.joda.time.DurationFieldType;

import java.util.ArrayList;
import java.util.Date;

public class DiscoverPagerFragment extends Fragment implements ShowToolTips, ToolbarAlpha
{
    /**
     * Argument key under which each day page receives its day, as epoch milliseconds.
     */
    public static final String DATE_KEY = "DATE_KEY";
    /**
     * Shared preference key that records whether the layout tooltip has already been shown.
     */
    private static final String TIPS = "DiscoverFragmentMLB_TIPS";


    /**
     * Binds the layout's views, starts with the progress bar and message hidden, and gives the
     * pager an adapter that uses the child fragment manager, so the day pages are nested inside
     * this fragment.
     */
    public class ViewHolder
    {
        PagerAdapter pagerAdapter;
        @InjectView(R.id.tabsWrapper)
        View tabsWrapper;
        @InjectView(R.id.viewPager)
        ViewPager viewPager;
        @InjectView(R.id.tabs)
        PagerSlidingTabStrip tabs;


        @InjectView(R.id.progress_bar)
        ProgressBar progressBar;
        @InjectView(R.id.message_textView)
        TextView message;


        public ViewHolder(final DiscoverPagerFragment fragment, View rootView)
        {
            ButterKnife.inject(this, rootView);

            this.progressBar.setVisibility(View.INVISIBLE);
            this.message.setVisibility(View.INVISIBLE);

            this.message.setText("No Season Retreived\nPlease Refresh");

            pagerAdapter = new PagerAdapter(fragment.getChildFragmentManager());
            viewPager.setAdapter(pagerAdapter);

            // Top padding equals the theme's action bar height, so the tabs begin below the space
            // the action bar takes.
            tabsWrapper.setPadding(0, StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, fragment.getActivity()), 0, 0);

            tabs.setIndicatorColor(ContextCompat.getColor(fragment.getActivity(), R.color.blue));

            // Any page scroll makes the tab background fully opaque again and tells the activity
            // to match, undoing a fade applied by notifyScrollChange.
            tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                {
                    // Scroll events that arrive while this fragment is not visible leave the alpha
                    // unchanged.
                    if (!fragment.isVisible())
                    {
                        return;
                    }

                    // Alpha changes are only made on KitKat and later; older versions keep the
                    // background as it is.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                    {
                        int alpha = 255;

                        // mutate() gives this view its own drawable state, so the alpha change
                        // does not spread to other users of the same drawable.
                        tabs.getBackground().mutate().setAlpha(alpha); //Fully opaque

                        FragmentActivity activity = fragment.getActivity();

                        if (activity instanceof ToolbarAlpha)
                        {
                            ((ToolbarAlpha) activity).notifyAlphaChange(alpha);
                        }
                    }
                }

                @Override
                public void onPageSelected(int position)
                {

                }

                @Override
                public void onPageScrollStateChanged(int state)
                {

                }
            });

        }
    }


    /**
     * Set in onCreateView and null before it; asynchronous callbacks reach it through
     * getViewHolder.
     */
    private ViewHolder viewHolder;


    /**
     * Throws instead of returning null, so callers must catch NullValueException; the network
     * callbacks do this and log the error.
     */
    final ViewHolder getViewHolder() throws NullValueException
    {
        if (viewHolder == null)
        {
            throw new NullValueException(getClass().getName());
        }
        return this.viewHolder;
    }


    public static DiscoverPagerFragment newInstance()
    {
        return new DiscoverPagerFragment();
    }


    /**
     * Shows the layout tooltip once per install. The flag is saved only after show() returns, so
     * if the builder throws a RuntimeException the flag stays false and the next successful
     * refresh tries again.
     */
    @Override
    public void ShowToolTips()
    {
        SharedPreferences sharedPreferences = MyApplication.getSharedPreferences();
        boolean tipsShown = sharedPreferences.getBoolean(TIPS, false);

        if(!tipsShown)
        {
            // With no activity the fragment is detached, so nothing is shown and the flag stays
            // unset.
            if(this.getActivity() != null)
            {
                try
                {
                    new Builder(this.getActivity())
                            .withMaterialShowcase()
                            .setTarget(new ViewTarget(R.id.action_change_layout, this.getActivity()))
                            .setContentTitle("Switch Layouts")
                            .setContentText("Use to switch between grid and default layouts")
                            .setStyle(R.layout.gamefeedlistrowview_layout).build().show();
                    sharedPreferences.edit().putBoolean(TIPS, true).apply();
                }
                catch (RuntimeException e)
                {
                    Logger.error(e.toString());
                }
            }
        }
    }


    @Override
    public void notifyAlphaChange(int alpha)
    {
        //Not implemented for Discover Fragment
    }


    @Override
    public void notifyScrollChange(int i)
    {
        // Turns the scroll offset into an alpha, starting from the tab background's current alpha,
        // then applies it and forwards it the same way as the pager's scroll listener does.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            int alpha = NumbersHelper.convertScrollToAlpha(i, viewHolder.tabs.getBackground().getAlpha());

            viewHolder.tabs.getBackground().mutate().setAlpha(alpha);

            FragmentActivity activity = this.getActivity();

            if (activity != null && activity instanceof ToolbarAlpha)
            {
                ((ToolbarAlpha) activity).notifyAlphaChange(alpha);
            }
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // Without this, onCreateOptionsMenu and onOptionsItemSelected are not called for this
        // fragment.
        this.setHasOptionsMenu(true);
    }


    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater)
    {
        // Both menu resources are inflated into the same menu, so their items appear together.
        inflater.inflate(R.menu.menu_default_app_bar, menu);
        inflater.inflate(R.menu.menu_gamefeed_app_bar, menu);
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        View rootView = inflater.inflate(R.layout.daily_schedule_pager_layout, container, false);

        // The ViewHolder must exist before Refresh runs, because Refresh changes its views
        // straight away.
        this.viewHolder = new ViewHolder(this, rootView);

        // Every view creation starts a new fetch, including the one caused by the detach and
        // attach in onOptionsItemSelected.
        Refresh();

        return rootView;
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        boolean processed = false;

        switch (item.getItemId())
        {
            case R.id.action_refresh:

                Refresh();

                processed = true;
                break;

            case R.id.action_change_layout:

                // The day pages read the layout when their views are made: switch it and make them again
                DataControllerSigleton.getInstance().isLayoutGrid(!DataControllerSigleton.getInstance().isLayoutGrid());
                // Detaching and reattaching destroys this view and runs onCreateView again, which
                // builds a new ViewHolder and adapter and fetches the season again.
                getFragmentManager().beginTransaction().detach(this).attach(this).commit();

                processed = true;
                break;

            default:

                // Items not handled here go to the base implementation.
                processed = super.onOptionsItemSelected(item);
                break;
        }

        return processed;
    }


    /**
     * Shows the progress bar and hides the message, then requests the current season's dates. The
     * result arrives later through one of the three callbacks.
     */
    private void Refresh()
    {
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.message.setVisibility(View.INVISIBLE);

        final Season currentSeason = Season.getCurrentSeason();

        RetrofitSingleton.getInstance().getMLBSeasonDates(currentSeason, new RetrofitSingleton.OnPointCallback<Subscriptions_MLB.SeasonDates>()
        {
            // On failure the retry message is shown. The progress bar is hidden only in success,
            // so here it keeps its state.
            @Override
            public void failure(RuntimeException e)
            {
                Logger.error(e.toString());

                try
                {
                    DiscoverPagerFragment.this.getViewHolder().message.setVisibility(View.VISIBLE);
                }
                catch (NullValueException e1)
                {
                    Logger.error(e1.toString());
                }
            }

            @Override
            public void noResponse()
            {
                Logger.info(String.format("No Response Retreived for Season: %s", currentSeason.toMLBString()));

                try
                {
                    DiscoverPagerFragment.this.getViewHolder().message.setVisibility(View.VISIBLE);
                }
                catch (NullValueException e)
                {
                    Logger.error(e.toString());
                }
            }


            @Override
            public void success(Subscriptions_MLB.SeasonDates response)
            {
                try
                {
                    DiscoverPagerFragment.this.getViewHolder().progressBar.setVisibility(View.INVISIBLE);
                    DiscoverPagerFragment.this.getViewHolder().message.setVisibility(View.INVISIBLE);

                    // The order matters: first the days are set, then the tab strip is attached,
                    // then the current page is chosen.
                    DiscoverPagerFragment.this.getViewHolder().pagerAdapter.setDaysOfTheSeason(response.getStartDate(), response.getEndDate());
                    // The tab strip follows the pager once it has its days: with no tab, its page listener fails
                    DiscoverPagerFragment.this.getViewHolder().tabs.setViewPager(DiscoverPagerFragment.this.getViewHolder().viewPager); //Call after Pager set

                    // If the season has already ended, getDayClosest returns the list size, and
                    // ViewPager clamps that to the last page.
                    DiscoverPagerFragment.this.getViewHolder().viewPager.setCurrentItem(DiscoverPagerFragment.this.getViewHolder().pagerAdapter.getDayClosest(new DateTime()));

                    ShowToolTips();
                }
                catch (NullValueException e)
                {
                    Logger.error(e.toString());
                }
            }
        });
    }


    @Override
    public void onResume()
    {
        super.onResume();
    }


    /**
     * Creates one ScheduleDailyFragment_KT per season day. FragmentPagerAdapter keeps created
     * pages in the fragment manager by position and only calls getItem when no page exists yet for
     * that position.
     */
    public class PagerAdapter extends FragmentPagerAdapter
    {

        /**
         * Stays null until setDaysOfTheSeason runs; until then getCount returns 0 and the pager
         * shows no pages.
         */
        private ArrayList<DateTime> daysOfTheSeason;

        public PagerAdapter(FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            return daysOfTheSeason != null ? daysOfTheSeason.size() : 0;
        }


        /**
         * Returns the index of the first day whose 23:59:59 comes after the date. With three days
         * in the list, a time during the second day returns 1, a time before the season returns 0,
         * and a time after it returns 3. It must be called only after setDaysOfTheSeason.
         */
        public int getDayClosest(DateTime date)
        {
            int loc = 0;

            for (DateTime dt : daysOfTheSeason)
            {
                if (date.isBefore(dt.withHourOfDay(23).withMinuteOfHour(59).withSecondOfMinute(59)))
                {
                    return loc;
                }
                loc++;
            }

            return daysOfTheSeason.size();
        }


        @Override
        public Fragment getItem(int position)
        {
            // Each page gets its day as milliseconds under DATE_KEY and gets this fragment as its
            // ToolbarAlpha listener.
            ScheduleDailyFragment_KT fragment = ScheduleDailyFragment_KT.Companion.newInstance();

            Bundle bundle = new Bundle();
            bundle.putLong(DATE_KEY, daysOfTheSeason.get(position).getMillis());

            fragment.setArguments(bundle);
            fragment.setToolbarAlpha(DiscoverPagerFragment.this);

            return fragment;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // The title shows the short weekday, short month, day number without padding, and
            // four-digit year, using the default locale.
            return DateTimeFormat.forPattern("EEE MMM d, yyyy").print(daysOfTheSeason.get(position));
        }


        /**
         * Rebuilds the list from start to end inclusive, with both truncated to the start of the
         * day in the default zone. Equal days give one entry; an end three days after the start
         * gives four; an end before the start gives an empty list.
         */
        public void setDaysOfTheSeason(Date start, Date end)
        {
            daysOfTheSeason = new ArrayList<DateTime>();

            DateTime seasonStart = new DateTime(start).withTimeAtStartOfDay();
            seasonStart.toLocalDate();

            DateTime seasonEnd = new DateTime(end).withTimeAtStartOfDay();
            seasonEnd.toLocalDate();

            Days interval = Days.daysBetween(seasonStart, seasonEnd);

            for (int i = 0; i < interval.getDays() + 1; i++)
            {
                // Adds whole days to the season start, so each entry is a day's start.
                DateTime day = seasonStart.withFieldAdded(DurationFieldType.days(), i);
                daysOfTheSeason.add(day);
            }

            // Tells the pager, and the tab strip once attached, that the page count and titles
            // changed.
            this.notifyDataSetChanged();
        }


        /**
         * Ignores null observers and logs the IllegalStateException raised when the observer was
         * never registered, instead of letting it propagate.
         */
        @Override
        public void unregisterDataSetObserver(DataSetObserver observer)
        {
            if (observer != null)
            {
                try
                {
                    super.unregisterDataSetObserver(observer);
                }
                catch (IllegalStateException e)
                {
                    Logger.error(e.toString());
                }
            }
        }
    }
}
