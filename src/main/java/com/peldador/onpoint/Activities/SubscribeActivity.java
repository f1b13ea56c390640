/*
 * Shows one game as a screen of tabs. onCreate takes the game from the launching intent, or from
 * the current game in DataControllerSigleton, and finishes unless it is a GameNFL. It then titles
 * the toolbar, picks a pager adapter by the home team's league and ties the tab strip to the
 * pager. When the intent carries a game, that game becomes the shared current game, and so do its
 * year and season when this activity is the task root. The ToolbarAlpha callbacks fade the tabs
 * and toolbar together, and onNewIntent recreates the activity so onCreate runs again on the new
 * intent.
 */
package com.peldador.onpoint.Activities;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.astuetz.PagerSlidingTabStrip;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.Interfaces.ShowToolTips;
import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.CustomElements.RegisteredPagerAdapter;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.GoogleAnalytics.GoogleAnalyticsSingleton;
import com.peldador.onpoint.HelperClasses.NumbersHelper;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.Networking.GcmApiSingleton;
import com.peldador.onpoint.R;

public class SubscribeActivity extends OnPointActivity implements ToolbarAlpha {
    /**
     * Passed by the NFL adapter to the head-to-head fragment as its ACTIVITY_INSTANCE argument.
     */
    public static final String ACTIVITY_NAME = "SubscribeActivity";

    @InjectView(R.id.toolbar)
    Toolbar m_toolbar;
    @InjectView(R.id.status_bar)
    ImageView m_statusBar;
    @InjectView(R.id.tabs)
    PagerSlidingTabStrip m_tabs;

    @InjectView(R.id.viewPager)
    ViewPager m_viewPager;

    /**
     * Stays null for a league other than NFL or MLB, which leaves the pager empty and the tabs
     * unwired.
     */
    private FragmentStatePagerAdapter m_pagerAdapter = null;

    @Override
    public void notifyAlphaChange(int alpha) {
        // mutate() makes the alpha change apply to this drawable alone rather than to a shared
        // drawable state; the tabs and toolbar always get the same alpha.
        m_tabs.getBackground().mutate().setAlpha(alpha);
        m_toolbar.getBackground().mutate().setAlpha(alpha);
    }

    @Override
    public void notifyScrollChange(int scrollY) {
        // Drawable.getAlpha exists only from KitKat on, so older devices ignore scroll changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int newAlpha = NumbersHelper.convertScrollToAlpha(scrollY, m_toolbar.getBackground().getAlpha());
            m_tabs.getBackground().mutate().setAlpha(newAlpha);
            m_toolbar.getBackground().mutate().setAlpha(newAlpha);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_simple_tabbed);
        // Must follow setContentView, since the required views are looked up in that layout.
        ButterKnife.inject(this);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS, WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);

        GameNFL gNfl = null;
        Intent extras = this.getIntent();
        Pair<Integer, com.peldador.onpoint.Data.Standing.OnPointStanding.Season> mostRecentSeason = null;
        gNfl = DataControllerSigleton.decodeIntentWithGameNFL(extras);
        if (gNfl != null) {
            // Only when nothing sits below this activity in its task: starts the analytics and GCM
            // singletons and records the game's year and season as the current season.
            if (this.isTaskRoot()) {
                GoogleAnalyticsSingleton.getInstance();
                GcmApiSingleton.getInstance();
                mostRecentSeason = new Pair<>(gNfl.year, gNfl.season);
                DataControllerSigleton.getInstance().setCurrentSeason(mostRecentSeason);
            }
            DataControllerSigleton.getInstance().setCurrentGame(gNfl);
        } else {
            // With no game in the intent, the shared current game is reused; a non-NFL game
            // finishes the activity.
            Game g = DataControllerSigleton.getInstance().getCurrentGame();
            if (g instanceof GameNFL) {
                gNfl = (GameNFL) g;
            } else {
                this.finish();
            }
        }

        // finish() does not return, so gNfl still null here means stop now.
        if(gNfl != null){
            m_toolbar.setTitle(gNfl.awayTeam.name + " v. " + gNfl.homeTeam.name);
        } else {
            this.finish();
            return;
        }

        setSupportActionBar(m_toolbar);

        // Only exactly KitKat gets the darkened overlay colour behind the translucent status bar;
        // every other version uses the colour as is.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.KITKAT) {
            m_statusBar.setImageDrawable(new ColorDrawable(StyleHelper.darkenColor(ContextCompat.getColor(this, R.color.black_overlay))));
        } else {
            m_statusBar.setImageDrawable(new ColorDrawable(ContextCompat.getColor(this, R.color.black_overlay)));
        }

        if (getSupportActionBar() != null) {
            getSupportActionBar().setHomeButtonEnabled(true);
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        assert gNfl != null;
        // Only the home team's league is checked, so a GameNFL whose home league is MLB gets the
        // MLB tabs.
        switch (gNfl.homeTeam.league) {
            case NFL:
                m_pagerAdapter = new SubscribeActivity$PagerAdapterNFL(getSupportFragmentManager());
                break;
            case MLB:
                m_pagerAdapter = new SubscribeActivity$PagerAdapterMLB(getSupportFragmentManager());
                break;
        }

        if (m_pagerAdapter != null) {//In case we still don't support the league.
            // Bind the pager adapter to the view pager.
            m_viewPager.setAdapter(m_pagerAdapter);
            // Keeps two pages alive on each side of the current one, so up to five fragments stay
            // in memory.
            m_viewPager.setOffscreenPageLimit(2);
            m_tabs.setIndicatorColor(ContextCompat.getColor(this, R.color.ff9900));
            // Must follow setAdapter, since the strip reads its tab titles from the pager's
            // adapter.
            m_tabs.setViewPager(m_viewPager);

            m_tabs.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                public void onPageScrolled(int arg0, float arg1, int arg2) {
                    // Any swipe between pages makes the tabs and toolbar fully opaque again,
                    // undoing the scroll fade.
                    if(isVisible()) {
                        m_tabs.getBackground().mutate().setAlpha(255);
                        m_toolbar.getBackground().mutate().setAlpha(255);


                    }
                }

                public void onPageSelected(int arg0) {
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    // Once the pager settles, the current page is asked to show tool tips; the
                    // fragment may not be registered yet, hence the null check.
                    if (state == ViewPager.SCROLL_STATE_IDLE) {
                        RegisteredPagerAdapter adpt = (RegisteredPagerAdapter) m_viewPager.getAdapter();
                        Fragment fragment = adpt.getRegisteredFragment(m_viewPager.getCurrentItem());
                        if (fragment != null && fragment instanceof ShowToolTips) {
                            ((ShowToolTips)fragment).ShowToolTips();
                        }
                    }
                }
            });
        }

    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_game_detail, menu);
        return  super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // getIntent() in onCreate must return the new intent, so it is stored before recreate()
        // runs onCreate again.
        this.setIntent(intent);
        this.recreate();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        boolean isveiw = false;
        switch (item.getItemId()) {
            case android.R.id.home:
                // As task root there is no screen below, so Up opens MainActivity; otherwise it
                // acts as Back. Either way this activity finishes and the event counts as handled.
                if(this.isTaskRoot()){
                    this.startActivity(new Intent(this, MainActivity.class));
                }
                else {
                    this.onBackPressed();
                }
                this.finish();
                isveiw = true;
                break;
            default:
                isveiw = super.onOptionsItemSelected(item);
                break;
        }
        return isveiw;
    }
}
