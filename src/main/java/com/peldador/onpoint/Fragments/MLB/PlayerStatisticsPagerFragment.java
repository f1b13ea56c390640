/*
 * Shows one MLB player's season-team data as two tabs, Statistics and Splits, under a tab strip
 * whose background alpha follows scrolling. onCreateView inflates the layout and builds a
 * ViewHolder that binds the views and attaches an empty PagerAdapter. Refresh then reads a JSON
 * string from the arguments and has RetrofitSingleton parse it into a SeasonTeam. On success the
 * adapter gets the team, which raises its page count from zero to two, and only then is the tab
 * strip bound to the pager. On failure, no response or missing arguments, the progress bar is
 * hidden and the message is shown instead.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.astuetz.PagerSlidingTabStrip;
import com.google.gson.Gson;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Fragments.FragmentIndex;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB;
import com.peldador.onpoint.R;

public class PlayerStatisticsPagerFragment extends Fragment implements ToolbarAlpha
{
    /**
     * Arguments key for the team JSON; it is read from string resources when the class
     * initializes, so MyApplication's resources must already be available.
     */
    public static final String PLAYER_STATS = MyApplication.getAppResources().getString(R.string.player_stats);

    /**
     * Set in onCreateView and null before that; getViewHolder turns a null holder into a
     * NullValueException for the asynchronous callbacks.
     */
    private ViewHolder viewHolder;

    /**
     * Uses viewHolder directly rather than through getViewHolder, so it must only run after
     * onCreateView has assigned the holder.
     */
    private void Refresh()
    {
        viewHolder.progressBar.setVisibility(View.VISIBLE);
        viewHolder.message.setVisibility(View.INVISIBLE);

        // Without arguments or without the key, nothing is parsed and the message is shown at
        // once.
        if (getArguments() != null && getArguments().containsKey(PLAYER_STATS))
        {
            String playerString = getArguments().getString(PLAYER_STATS, "");
            // The callbacks go through getViewHolder, so a null holder at callback time is caught
            // and logged instead of throwing a NullPointerException.
            RetrofitSingleton.getInstance().getGsonObject(playerString, Player_MLB.SeasonTeam.class, new RetrofitSingleton.OnPointCallback<Player_MLB.SeasonTeam>()
            {
                @Override
                public void success(Player_MLB.SeasonTeam team)
                {
                    try
                    {
                        getViewHolder().progressBar.setVisibility(View.INVISIBLE);
                        // setTeam makes getCount return 2 and notifies the pager, which then asks
                        // getItem for the Statistics and Splits pages.
                        getViewHolder().pagerAdapter.setTeam(team);
                        // The tabs follow the pager once it has pages: an empty pager's first layout would scroll them to a missing tab
                        getViewHolder().tabs.setViewPager(getViewHolder().viewPager);
                    }
                    catch (NullValueException e)
                    {
                        Logger.error(e.toString());
                    }
                }

                // failure and noResponse leave the same state as missing arguments: spinner
                // hidden, message visible; they differ only in what is logged.
                @Override
                public void failure(RuntimeException exception)
                {
                    try
                    {
                        Logger.error(exception.toString());
                        getViewHolder().progressBar.setVisibility(View.INVISIBLE);
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    }
                    catch (NullValueException e)
                    {
                        Logger.error(e.toString());
                    }
                }

                @Override
                public void noResponse()
                {
                    try
                    {
                        Logger.info("No Response");
                        getViewHolder().progressBar.setVisibility(View.INVISIBLE);
                        getViewHolder().message.setVisibility(View.VISIBLE);
                    }
                    catch (NullValueException e)
                    {
                        Logger.error(e.toString());
                    }
                }
            });
        }
        else
        {
            viewHolder.progressBar.setVisibility(View.INVISIBLE);
            viewHolder.message.setVisibility(View.VISIBLE);
        }
    }
    /**
     * Returns the holder or throws NullValueException carrying this class's name, so callers can
     * catch and log instead of crashing.
     */
    final ViewHolder getViewHolder() throws NullValueException
    {
        if (viewHolder == null)
        {
            throw new NullValueException(this.getClass().getName());
        }
        return viewHolder;
    }

    public PlayerStatisticsPagerFragment()
    {
        // Required empty public constructor
    }

    /**
     * No arguments are set here; the caller must add the team JSON under PLAYER_STATS, or Refresh
     * just shows the message.
     */
    public static PlayerStatisticsPagerFragment newInstance()
    {
        return new PlayerStatisticsPagerFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
    {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View v = inflater.inflate(R.layout.player_statistics_pager_fragment, container, false);
        viewHolder = new ViewHolder(this, v);
        // Runs on every view creation, so the team JSON is parsed again whenever the view is
        // recreated.
        Refresh();
        return v;
    }

    @Override
    public void notifyScrollChange(int delta)
    {
        // Below KitKat scrolling leaves the tab strip's alpha unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // The new alpha is derived from the scroll delta and the background's current alpha;
            // mutate keeps the change from reaching other drawables that share the same state.
            int alpha = NumbersHelper.convertScrollToAlpha(delta, viewHolder.tabs.getBackground().getAlpha());
            viewHolder.tabs.getBackground().mutate().setAlpha(alpha);
        }
    }

    @Override
    public void notifyAlphaChange(int alpha)
    {

    }

    /**
     * Constructing the holder performs all one-time view setup and needs fragment.getActivity() to
     * be non-null, since it reads a theme attribute and a color from it.
     */
    public static class ViewHolder
    {
        final PlayerStatisticsPagerFragment fragment;
        PagerAdapter pagerAdapter;

        @InjectView(R.id.tabs_wrapper) View  tabsWrapper;
        @InjectView(R.id.viewPager) ViewPager viewPager;
        @InjectView(R.id.tabs) PagerSlidingTabStrip tabs;

        @InjectView(R.id.message) TextView message;
        @InjectView(R.id.progress) ProgressBar progressBar;

        public ViewHolder(final PlayerStatisticsPagerFragment fragment, View view)
        {
            this.fragment = fragment;
            // Every injected field is null until this call, so all view setup must come after it.
            ButterKnife.inject(this, view);

            message.setText("No Player Statistics Available");
            // Starts hidden, although Refresh makes it visible right after construction.
            progressBar.setVisibility(View.INVISIBLE);

            // The child fragment manager is used because the pages are nested inside this
            // fragment.
            pagerAdapter = new PagerAdapter(fragment, fragment.getChildFragmentManager());
            viewPager.setAdapter(pagerAdapter);

            // Pushes the tab strip down by the action bar height read from the activity's theme.
            tabsWrapper.setPadding(0, StyleHelper.getAttributesSize(new int[] {R.attr.actionBarSize}, fragment.getActivity()), 0, 0);
            
            tabs.setIndicatorColor(ContextCompat.getColor(fragment.getActivity(), R.color.accentColor));
            tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                {
                    // Any page scroll while this fragment is visible sets the tab strip back to
                    // full opacity (255) and, when the activity implements ToolbarAlpha, passes
                    // 255 to it too, overriding any alpha set by notifyScrollChange.
                    if (fragment.isVisible())
                    {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
                        {
                            tabs.getBackground().mutate().setAlpha(255);
                            Activity activity = fragment.getActivity();
                            if (activity instanceof ToolbarAlpha)
                            {
                                ((ToolbarAlpha) activity).notifyAlphaChange(255);
                            }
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
     * getItem dereferences team without a null check, so it relies on getCount being 0 while team
     * is null, which keeps the pager from asking for pages.
     */
    public static class PagerAdapter extends FragmentPagerAdapter
    {
        final PlayerStatisticsPagerFragment fragment;

        Player_MLB.SeasonTeam team;

        public PagerAdapter(PlayerStatisticsPagerFragment fragment, FragmentManager fm)
        {
            super(fm);
            this.fragment = fragment;
        }

        @Override
        public int getCount()
        {
            // Example: before setTeam the count is 0 and no pages exist; after setTeam with any
            // non-null team it is 2.
            return team == null ? 0 : 2;
        }

        @Override
        public Fragment getItem(int position)
        {
            Gson gson = RetrofitSingleton.getInstance().getGsonInstance();
            Fragment f;
            switch (position)
            {
                case 0:
                    PlayerStatisticsFragment pf = PlayerStatisticsFragment.newInstance();
                    // When the statistics are null the page is created without arguments and gets
                    // no JSON.
                    if (!team.isStatisticsNull()) pf.setArguments(new BundleBuilder().putString(PlayerStatisticsFragment.PLAYER_STATS, gson.toJson(team.getStatistics())).build());
                    // Passes this fragment as the page's ToolbarAlpha.
                    pf.setToolbarAlpha(fragment);
                    f = pf;
                    break;
                case 1:
                    PlayerSplitsFragment splits = PlayerSplitsFragment.newInstance();
                    if (!team.isSplitsNull()) splits.setArguments(new BundleBuilder().putString(PlayerSplitsFragment.PLAYER_STATS, gson.toJson(team.getSplits())).build());
                    splits.setToolbarAlpha(fragment);
                    f = splits;
                    break;
                // Not reached while getCount returns at most 2.
                default:
                    f = FragmentIndex.newInstance();
                    break;
            }
            return f;
        }

        @Override
        public int getItemPosition(Object object)
        {
            // POSITION_NONE makes the pager treat every current page as gone on
            // notifyDataSetChanged, so it re-instantiates pages for the new count.
            return PagerAdapter.POSITION_NONE;
        }

        /**
         * Passing null drops the count back to 0 and removes the pages.
         */
        public void setTeam(Player_MLB.SeasonTeam team)
        {
            this.team = team;
            this.notifyDataSetChanged();
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            String title;
            // Titles follow getItem's order: 0 is Statistics, 1 is Splits, any other position gets
            // an empty title.
            switch (position)
            {
                case 0:
                    title = "Statistics";
                    break;
                case 1:
                    title = "Splits";
                    break;
                default:
                    title = "";
                    break;
            }
            return title;
        }
    }
}
