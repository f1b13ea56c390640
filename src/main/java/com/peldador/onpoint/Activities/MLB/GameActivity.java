/*
 * Shows one baseball game as a six-tab pager under a toolbar whose title and subtitle come from
 * the launching intent. onCreate reads the game id, team ids, team names and a start time from the
 * extras, falling back to empty strings or the current time. It hands every value but the time to
 * each tab fragment in one shared bundle. Calls to the ToolbarAlpha methods fade the toolbar and
 * tab strip backgrounds together, while swiping between pages makes them opaque again. When a
 * swipe settles, the visible page is asked to show its tooltips if it supports them.
 */
package com.peldador.onpoint.Activities.MLB;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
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
import com.peldador.onpoint.Activities.MainActivity;
import com.peldador.onpoint.Activities.OnPointActivity;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.RegisteredPagerAdapter;
import com.peldador.onpoint.Fragments.FragmentIndex;
import com.peldador.onpoint.Fragments.MLB.GameSubscribeFragment;
import com.peldador.onpoint.Fragments.MLB.GameSummaryFragment;
import com.peldador.onpoint.Fragments.MLB.GameTimeStatsFragment;
import com.peldador.onpoint.Fragments.MLB.HeadToHeadStatisticsFragment;
import com.peldador.onpoint.Fragments.MLB.HighlightFragment;
import com.peldador.onpoint.Fragments.MLB.PlayByPlayFragment;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;

/**
 * Content details for a single game
 */
public class GameActivity extends OnPointActivity implements ToolbarAlpha
{
    /**
     * Extra keys are read from string resources when the class is first loaded, so the
     * application's resources must already be reachable through MyApplication by then. The same
     * keys name both the incoming extras and the fragment arguments.
     */
    public static final String GAME_ID = MyApplication.getAppResources().getString(R.string.s34_c);
    public static final String HOME_TEAM = MyApplication.getAppResources().getString(R.string.s35_c);
    public static final String AWAY_TEAM = MyApplication.getAppResources().getString(R.string.s1_c);
    public static final String HOME_TEAM_ID = MyApplication.getAppResources().getString(R.string.s36_c);
    public static final String AWAY_TEAM_ID = MyApplication.getAppResources().getString(R.string.s2_c);
    public static final String DATE = MyApplication.getAppResources().getString(R.string.s45_c);

    /**
     * These four fields are filled by ButterKnife.inject in onCreate and stay null until that call
     * returns.
     */
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.status_bar)
    ImageView statusBar;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip tabs;
    @InjectView(R.id.view_pager)
    ViewPager viewPager;

    /**
     * mutate() gives each background its own drawable state, so changing its alpha does not alter
     * other views that share the same drawable. The tab strip and toolbar always get the same
     * value.
     */
    @Override
    public void notifyAlphaChange(int newAlpha)
    {
        tabs.getBackground().mutate().setAlpha(newAlpha);
        toolbar.getBackground().mutate().setAlpha(newAlpha);
    }

    @Override
    public void notifyScrollChange(int scrollY)
    {
        // Below API 19 scroll changes are ignored and the bars keep their current alpha.
        // notifyAlphaChange has no such check.
        if (Build.VERSION.SDK_INT >= 19)
        {
            // The new alpha is derived from the scroll offset and the toolbar's current alpha. The
            // tab strip then copies it, so both bars stay in step.
            int newAlpha = NumbersHelper.convertScrollToAlpha(scrollY
                    , toolbar.getBackground().getAlpha());
            tabs.getBackground().mutate().setAlpha(newAlpha);
            toolbar.getBackground().mutate().setAlpha(newAlpha);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The layout must be set before inject, because the view lookups search the content view.
        setContentView(R.layout.activity_game);
        ButterKnife.inject(this);

        // Makes the system status bar translucent. The statusBar image view is given its colour
        // further down.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                , WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        String homeTeam;
        // Each extra falls back to an empty string when the intent has no extras or lacks the key,
        // so the title and fragment arguments never receive null.
        if (getIntent().getExtras() != null)
        {
            homeTeam = getIntent().getExtras().getString(HOME_TEAM, "");
        } else
        {
            homeTeam = "";
        }
        String awayTeam;
        if (getIntent().getExtras() != null)
        {
            awayTeam = getIntent().getExtras().getString(AWAY_TEAM, "");
        } else
        {
            awayTeam = "";
        }

        String homeTeamId = "";
        if (getIntent().getExtras() != null)
            homeTeamId = getIntent().getExtras().getString(HOME_TEAM_ID, "");

        String awayTeamId = "";
        if (getIntent().getExtras() != null)
            awayTeamId = getIntent().getExtras().getString(AWAY_TEAM_ID, "");

        String gameId = "";
        if (getIntent().getExtras() != null)
            gameId = getIntent().getExtras().getString(GAME_ID, "");

        // A missing start time defaults to now, whether there are no extras or only DATE is
        // absent, so the subtitle always shows some date.
        Date date;
        if (getIntent().getExtras() != null)
            date = new Date(getIntent().getExtras().getLong(DATE, new Date().getTime()));
        else
            date = new Date();

        // Formats as the full weekday name, full month name, day of month without padding and
        // four-digit year, always in US English whatever the device locale.
        DateFormat df = new SimpleDateFormat("EEEE MMMM d, yyyy", Locale.US);

        // The away team comes first. With away "A" and home "B" the title reads "A @ B". With no
        // extras it is just " @ ".
        toolbar.setTitle(String.format("%s @ %s", awayTeam, homeTeam));
        toolbar.setSubtitle(df.format(date));

        // The toolbar must be installed as the support action bar before getSupportActionBar can
        // return it for the up-button setup below.
        setSupportActionBar(toolbar);
        // Only on exactly KitKat (API 19) is the status bar colour darkened. Every other version
        // uses red_dark unchanged.
        if (android.os.Build.VERSION.SDK_INT == android.os.Build.VERSION_CODES.KITKAT)
        {
            Drawable re = new ColorDrawable(StyleHelper.darkenColor(ContextCompat.getColor(this, R.color.red_dark)));
            statusBar.setImageDrawable(re);
        } else
        {
            Drawable re = new ColorDrawable(ContextCompat.getColor(this, R.color.red_dark));
            statusBar.setImageDrawable(re);
        }

        if (getSupportActionBar() != null)
        {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        // One bundle instance is shared by every tab fragment. DATE is not included, so fragments
        // get only the game id and the team ids and names.
        Bundle bundle = BundleBuilder.newBuilder()
                .putString(GAME_ID, gameId)
                .putString(HOME_TEAM, homeTeam)
                .putString(AWAY_TEAM, awayTeam)
                .putString(HOME_TEAM_ID, homeTeamId)
                .putString(AWAY_TEAM_ID, awayTeamId).build();

        PagerAdapter adapter = new PagerAdapter(getSupportFragmentManager(), bundle);
        viewPager.setAdapter(adapter);
        // Keeps up to two pages on each side of the current one alive, so at most five of the six
        // fragments exist at once and nearby tabs keep their state.
        viewPager.setOffscreenPageLimit(2);

        tabs.setIndicatorColor(ContextCompat.getColor(this, R.color.light_red));
        tabs.setViewPager(viewPager);
        // The listener is set on the tab strip after setViewPager, and the strip relays the
        // pager's page events to it.
        tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener()
        {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
            {
                // Any horizontal swipe resets both bars to fully opaque (255), undoing a fade left
                // over from a scrolled page.
                if (isVisible())
                {
                    tabs.getBackground().mutate().setAlpha(255);
                    toolbar.getBackground().mutate().setAlpha(255);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state)
            {
                // State 0 is ViewPager's idle state, so the tooltip check runs once a swipe has
                // settled, not while it is moving.
                if (state == 0)
                {
                    // The cast relies on the adapter set above being a RegisteredPagerAdapter.
                    // getRegisteredFragment can give null for an unregistered page, and the
                    // instanceof test below rejects that too.
                    RegisteredPagerAdapter pagerAdapter = (RegisteredPagerAdapter) viewPager.getAdapter();
                    Fragment page = pagerAdapter.getRegisteredFragment(viewPager.getCurrentItem());

                    if (page != null && page instanceof ShowToolTips)
                        ((ShowToolTips) page).ShowToolTips();
                }
            }

            @Override
            public void onPageSelected(int position)
            {

            }
        });
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        switch (item.getItemId())
        {
            case android.R.id.home:
                // When this screen is the root of its task, going back would leave the app, so
                // MainActivity is opened instead. Otherwise the normal back behaviour returns to
                // the previous screen.
                if (isTaskRoot())
                {
                    Intent intent = new Intent(this, MainActivity.class);
                    startActivity(intent);
                } else
                {
                    onBackPressed();
                }
                // finish() runs on both branches, so this activity does not stay beneath
                // MainActivity after an up press.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * Supplies the six game tabs. getCount and getPageTitle read the pages list while getItem uses
     * a fixed switch, so the order of titles must match the switch positions.
     */
    public static class PagerAdapter extends RegisteredPagerAdapter
    {
        final ArrayList<String> pages = new ArrayList<>(Arrays.asList("Summary", "Notifications", "Highlights"
                , "Play-By-Play", "Head To Head", "Game Time Stats"));
        private Bundle bundle;

        public PagerAdapter(FragmentManager fm, Bundle bundle)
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
            // Each call builds a new fragment and attaches the shared bundle as its arguments. For
            // example, position 3 gives the play-by-play page, titled "Play-By-Play".
            switch (position)
            {
                case 0:
                {
                    GameSummaryFragment gameSummaryFragment = GameSummaryFragment.newInstance();
                    gameSummaryFragment.setArguments(bundle);
                    return gameSummaryFragment;
                }
                case 1:
                {
                    GameSubscribeFragment gameSubscribeFragment = GameSubscribeFragment.newInstance();
                    gameSubscribeFragment.setArguments(bundle);
                    return gameSubscribeFragment;
                }
                case 2:
                {
                    HighlightFragment highlightFragment = HighlightFragment.newInstance();
                    highlightFragment.setArguments(bundle);
                    return highlightFragment;
                }
                case 3:
                {
                    PlayByPlayFragment playByPlayFragment = PlayByPlayFragment.newInstance();
                    playByPlayFragment.setArguments(bundle);
                    return playByPlayFragment;
                }
                case 4:
                {
                    HeadToHeadStatisticsFragment headToHeadStatisticsFragment
                            = HeadToHeadStatisticsFragment.newInstance();
                    headToHeadStatisticsFragment.setArguments(bundle);
                    return headToHeadStatisticsFragment;
                }
                case 5:
                {
                    GameTimeStatsFragment gameTimeStatsFragment = GameTimeStatsFragment.newInstance();
                    gameTimeStatsFragment.setArguments(bundle);
                    return gameTimeStatsFragment;
                }
                // Positions past 5 are not requested while getCount returns 6. Any such position
                // would get a FragmentIndex with no arguments.
                default:
                    return FragmentIndex.newInstance();
            }
        }

        @Override
        public CharSequence getPageTitle(int position)
        {
            // ArrayList.get throws for a position outside 0 to 5.
            return pages.get(position);
        }
    }
}
