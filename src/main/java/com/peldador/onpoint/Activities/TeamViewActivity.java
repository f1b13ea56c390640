/*
 * Shows the current team's page. onCreate reads the team and season from DataControllerSigleton
 * for the toolbar title and subtitle, then wires a four-page ViewPager to the tab strip. The
 * ToolbarAlpha methods fade the toolbar and tab backgrounds together, and any page swipe while the
 * screen is visible resets both to opaque. When a swipe settles, the page now shown can show its
 * tooltips if it implements ShowToolTips. The menu opens the notification chooser dialog or leaves
 * the screen.
 */
package com.peldador.onpoint.Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;

import com.astuetz.PagerSlidingTabStrip;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.RegisteredPagerAdapter;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Dialogs.TeamSubscriptionChooserDialog;
import com.peldador.onpoint.Fragments.Roster.RosterFragmentNFL;
import com.peldador.onpoint.Fragments.Schedule.ScheduleFragmentLeagueNFL;
import com.peldador.onpoint.Fragments.Statistics.SnapshotFragmentNFL;
import com.peldador.onpoint.Fragments.Statistics.StatisticsFragmentNFL;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.R;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The NFL team page, for the team in DataControllerSigleton.getCurrentTeam(): its roster, schedule, season
 * statistics and snapshot as tabs, and its notifications from the menu.
 */
public class TeamViewActivity extends OnPointActivity implements ToolbarAlpha
{
    /**
     * Set in onCreate from the layout; the alpha callbacks dereference them, so those must not run
     * before onCreate.
     */
    Toolbar toolbar;
    PagerSlidingTabStrip tabs;
    ViewPager viewPager;

    /**
     * Page order follows the pages list. getItem maps each title to a new fragment, so any title
     * without its own case falls to the default and gets a SnapshotFragmentNFL; "Snapshot" itself
     * relies on that default.
     */
    public static class PagerAdapter extends RegisteredPagerAdapter
    {
        final ArrayList<String> pages = new ArrayList<>(Arrays.asList(
                "Statistics",
                "Snapshot",
                "Roster",
                "Schedule"
        ));

        public PagerAdapter(final FragmentManager fm)
        {
            super(fm);
        }

        @Override
        public int getCount()
        {
            return pages.size();
        }

        @Override
        public Fragment getItem(int position)
        {
            switch (pages.get(position))
            {
                case "Statistics":
                    return StatisticsFragmentNFL.newInstance();
                case "Roster":
                    return RosterFragmentNFL.newInstance();
                case "Schedule":
                    return ScheduleFragmentLeagueNFL.newInstance();
                default:
                    return SnapshotFragmentNFL.newInstance();
            }
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            return pages.get(position);
        }
    }

    @Override
    public void notifyAlphaChange(int alpha)
    {
        // mutate() gives each drawable its own state, so changing the alpha does not fade other
        // views that share the same background resource.
        tabs.getBackground().mutate().setAlpha(alpha);
        toolbar.getBackground().mutate().setAlpha(alpha);
    }

    @Override
    public void notifyScrollChange(int scrolled)
    {
        // Below KitKat, scrolling leaves the alpha unchanged. The new alpha is derived from the
        // scroll amount and the toolbar's current alpha, and the tabs take the same value so both
        // stay in step.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT)
        {
            int alpha = NumbersHelper.convertScrollToAlpha(scrolled, toolbar.getBackground().getAlpha());
            tabs.getBackground().mutate().setAlpha(alpha);
            toolbar.getBackground().mutate().setAlpha(alpha);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_team_view);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        tabs = (PagerSlidingTabStrip) findViewById(R.id.pager_tabs);
        viewPager = (ViewPager) findViewById(R.id.container);

        Team team = DataControllerSigleton.getInstance().getCurrentTeam();
        Pair<Integer, OnPointStanding.Season> season = DataControllerSigleton.getInstance().getCurrentSeason();
        toolbar.setTitle(String.format("%s %s", team.market, team.name));
        // The subtitle is the season year, a dash, then the season string from
        // convertSeasonToString in upper case.
        toolbar.setSubtitle(String.format("%d-%s", season.first, JsonHelper.Server.convertSeasonToString(season.second).toUpperCase()));
        setSupportActionBar(toolbar);
        // The up button is enabled only when an action bar exists; its click arrives in
        // onOptionsItemSelected as android.R.id.home.
        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager()));
        tabs.setViewPager(viewPager);
        tabs.setOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener()
        {
            @Override
            public void onPageScrollStateChanged(int state)
            {
                // Waits for the swipe to settle, so tooltips appear only for the page that ends up
                // selected. A fragment that is not registered yet (null) or does not implement
                // ShowToolTips fails the instanceof test and is skipped.
                if (state == ViewPager.SCROLL_STATE_IDLE)
                {
                    Fragment f = ((RegisteredPagerAdapter) viewPager.getAdapter()).getRegisteredFragment(viewPager.getCurrentItem());
                    if (f instanceof ShowToolTips)
                    {
                        ((ShowToolTips) f).ShowToolTips();
                    }
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // Any swipe restores full opacity, so a page faded by scrolling does not leave the
                // next page with a see-through toolbar; it is skipped while the screen is paused.
                if (isVisible())
                {
                    notifyAlphaChange(255);
                }
            }
        });
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu_team_view, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case R.id.team_notifications:
                new TeamSubscriptionChooserDialog().show(getSupportFragmentManager(), "TeamSubscriptionChooserDialog");
                return true;
            case android.R.id.home:
                // When this screen is the root of its task, MainActivity is started first, so
                // finishing leads to the main screen rather than out of the app.
                if (isTaskRoot())
                {
                    startActivity(new Intent(this, MainActivity.class));
                }
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }
}
