/*
 * Shows one MLB team as a set of tabbed pages. onCreate reads the team name, market and id from
 * the launching intent, titles the toolbar with market, name and the current season, and packs the
 * three strings into one Bundle that the nested PagerAdapter passes to each page fragment. The tab
 * strip is tied to the ViewPager: when paging settles, the current fragment shows its tool tips if
 * it implements ShowToolTips, and while paging, the toolbar and tab backgrounds return to full
 * opacity. The ToolbarAlpha callbacks fade both backgrounds together.
 */
package com.peldador.onpoint.Activities.MLB;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.astuetz.PagerSlidingTabStrip;
import com.peldador.onpoint.R;
import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.OnPointActivity;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.RegisteredPagerAdapter;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Fragments.FragmentIndex;
import com.peldador.onpoint.Fragments.MLB.RosterFragment;
import com.peldador.onpoint.Fragments.MLB.ScheduleLeagueFragment;
import com.peldador.onpoint.Fragments.MLB.SeasonalStatisticsFragment;
import com.peldador.onpoint.Fragments.MLB.TeamSubscribeFragment;
import com.peldador.onpoint.Fragments.MLB.TeamSummaryFragment;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;

import java.util.ArrayList;
import java.util.Arrays;

public class TeamViewActivity extends OnPointActivity implements ToolbarAlpha
{
    /**
     * Keys come from string resources when the class loads. The same keys read the intent extras
     * and fill the fragment bundle, so callers must put their extras under these exact keys.
     */
    public static final String TEAM_NAME = MyApplication.getAppResources().getString(R.string.team_name);
    public static final String TEAM_MARKET = MyApplication.getAppResources().getString(R.string.team_market);
    public static final String TEAM_ID = MyApplication.getAppResources().getString(R.string.team_id);

    /**
     * These fields are package-private so the injector can assign them. They stay null until
     * ButterKnife.inject runs in onCreate.
     */
    @InjectView(R.id.statusbar_view) ImageView statusBar;
    @InjectView(R.id.toolbar) Toolbar toolbar;
    @InjectView(R.id.pager_tabs) PagerSlidingTabStrip tabs;
    @InjectView(R.id.container) ViewPager viewPager;

    /**
     * The one bundle given at construction is passed to each of the five page fragments, so every
     * page receives the same team name, market and id.
     */
    public static class PagerAdapter extends RegisteredPagerAdapter
    {
        private Bundle bundle;
        /**
         * This list gives both the page count and the tab titles. Its order must match the cases
         * in getItem, because a title with no case gets a FragmentIndex with no arguments.
         */
        final ArrayList<String> pages = new ArrayList<>(Arrays.asList(
                "Summary",
                "Notifications",
                "Roster",
                "Statistics",
                "Schedule"
                ));

        public PagerAdapter(final FragmentManager fm, Bundle bundle)
        {
            super(fm);
            this.bundle = bundle;
        }

        @Override
        public int getCount()
        {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            Fragment page;
            // Positions 0 to 4 map to the titles in pages. Since getCount returns 5, the ViewPager
            // never asks for the default branch, whose FragmentIndex gets no bundle.
            switch (position)
            {
                case 0:
                    page = TeamSummaryFragment.newInstance();
                    page.setArguments(bundle);
                    break;
                case 1:
                    page = TeamSubscribeFragment.newInstance();
                    page.setArguments(bundle);
                    break;
                case 2:
                    page = RosterFragment.newInstance();
                    page.setArguments(bundle);
                    break;
                case 3:
                    page = SeasonalStatisticsFragment.newInstance();
                    page.setArguments(bundle);
                    break;
                case 4:
                    page = ScheduleLeagueFragment.newInstance();
                    page.setArguments(bundle);
                    break;
                default:
                    page = FragmentIndex.newInstance();
                    break;
            }

            return page;
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // pages.get throws IndexOutOfBoundsException for any position outside 0 to 4.
            return pages.get(position);
        }
    }

    @Override
    public void notifyAlphaChange(int alpha)
    {
        // mutate() keeps the alpha change from reaching other views that share the drawable's
        // state. The tabs and toolbar always get the same value.
        tabs.getBackground().mutate().setAlpha(alpha);
        toolbar.getBackground().mutate().setAlpha(alpha);
    }

    @Override
    public void notifyScrollChange(int scrolled)
    {
        // Below KitKat this callback does nothing, so both backgrounds keep whatever alpha they
        // last had.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            // The new alpha is based on the toolbar's current alpha. The tabs take the same value
            // so both bars fade together.
            int currentAlphaToSet = NumbersHelper.convertScrollToAlpha(
                    scrolled,
                    toolbar.getBackground().getAlpha()
            );

            tabs.getBackground().mutate().setAlpha(currentAlphaToSet);
            toolbar.getBackground().mutate().setAlpha(currentAlphaToSet);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.team_view_activity);
        // Must follow setContentView because the views are looked up in the inflated layout; the
        // toolbar, tabs and pager are used right after this.
        ButterKnife.inject(TeamViewActivity.this);

        // The status bar is made translucent, and the statusBar view is colored in code below.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS,
                WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        //get team name, market and id
        final String teamName = getIntent().getExtras() != null ? getIntent().getExtras().getString(TEAM_NAME, "") : "";
        // A missing extras bundle or a missing key yields "". With market "A" and name "B" the
        // title is "A B"; if both are missing, it is a single space.
        final String teamMarket = getIntent().getExtras() != null ? getIntent().getExtras().getString(TEAM_MARKET, "") : "";
        final String teamId = getIntent().getExtras() != null ? getIntent().getExtras().getString(TEAM_ID, "") : "";

        Season currentSeason = Season.getCurrentSeason();

        toolbar.setTitle(String.format("%s %s", teamMarket, teamName));
        toolbar.setSubtitle(currentSeason.toMLBTitle());
        setSupportActionBar(toolbar);

        // Only on exactly KitKat is the primary color darkened; every other version uses the
        // primary color unchanged.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT)
        {
            statusBar.setImageDrawable(new ColorDrawable(StyleHelper.darkenColor(ContextCompat.getColor(TeamViewActivity.this, R.color.primaryColor))));
        }
        else
        {
            statusBar.setImageDrawable(new ColorDrawable(ContextCompat.getColor(TeamViewActivity.this, R.color.primaryColor)));
        }

        // The support action bar can be null, so the up button is enabled only when it exists.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // Rebuilt from the three strings rather than forwarded from the intent, so the pages get
        // only these keys, with "" for any that were missing.
        Bundle bundle = BundleBuilder
                .newBuilder()
                .putString(TEAM_NAME, teamName)
                .putString(TEAM_MARKET, teamMarket)
                .putString(TEAM_ID, teamId)
                .build();

        final PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), bundle);
        // The adapter must be set before tabs.setViewPager, because the strip reads its titles
        // from the adapter's getPageTitle.
        viewPager.setAdapter(adapter);

        tabs.setIndicatorColor(ContextCompat.getColor(TeamViewActivity.this, R.color.accentColor));
        tabs.setViewPager(viewPager);
        // The listener is registered on the tab strip, which relays the pager's page events.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state)
            {
                // 0 is ViewPager's idle state, so tips show only after a swipe settles.
                // getRegisteredFragment can return null if the page has not been created, which
                // the check below covers.
                if (state == 0) //the current state is idle
                {
                    Fragment f = ((RegisteredPagerAdapter)viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem());
                    if (f != null && (f instanceof ShowToolTips))
                    {
                        ((ShowToolTips)f).ShowToolTips();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                //reset alpha of the tabs and toolbar to full
                if (TeamViewActivity.this.isVisible())
                {
                    tabs.getBackground().mutate().setAlpha(255);
                    toolbar.getBackground().mutate().setAlpha(255);
                }
            }

            @Override
            public void onPageSelected(int position) { }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId()) {
            case android.R.id.home:
                // As task root, with no activity beneath it, up starts MainActivity; otherwise it
                // behaves like back. finish() then runs in both cases, and returning true consumes
                // the event.
                if (isTaskRoot())
                {
                    Intent intent = new Intent(TeamViewActivity.this, MainActivity.class);
                    startActivity(intent);
                }
                else
                {
                    onBackPressed();
                }
                finish();
                return true;
            default:
                // Any other menu item is left to the superclass.
                return super.onOptionsItemSelected(item);
        }
    }
}
