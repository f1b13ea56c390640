/*
 * Shows MLB league leaders as tabbed pages. onCreateView finds the views, builds a
 * FragmentStatePagerAdapter over the titles and pages lists, and calls Refresh, which requests the
 * leaders of the current Season. On success each league becomes two LeadersFragment pages, players
 * then teams, whose arguments carry the league as JSON and the page type. Only then is the adapter
 * attached to the pager and the tabs. failure and noResponse log and show the message.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.astuetz.PagerSlidingTabStrip;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.LeagueLeaders_MLB;
import com.peldador.onpoint.R;

import java.util.ArrayList;

/**
 * The MLB league leaders section: fetches the current season's leaders (getMLBLeagueLeaders) and shows a
 * LeadersFragment page for the players and one for the teams of each league.
 */
public class LeadersPagerFragment extends Fragment {

    /**
     * titles and pages stay in step: index i of each describes the same page.
     */
    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<Bundle> pages = new ArrayList<>();
    private FragmentStatePagerAdapter pagerAdapter;
    private PagerSlidingTabStrip tabs;
    private ViewPager viewPager;
    private TextView message;

    public static LeadersPagerFragment newInstance() {
        return new LeadersPagerFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leaders_pager_mlb, container, false);
        message = (TextView) view.findViewById(R.id.message);
        tabs = (PagerSlidingTabStrip) view.findViewById(R.id.tabs);
        viewPager = (ViewPager) view.findViewById(R.id.viewPager);
        // Uses the child fragment manager, so the pages are owned by this fragment.
        pagerAdapter = new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                LeadersFragment page = LeadersFragment.newInstance();
                // A page reads its league and type from these arguments, and
                // FragmentStatePagerAdapter keeps them when it recreates the page.
                page.setArguments(pages.get(position));
                return page;
            }

            @Override
            public int getCount() {
                return pages.size();
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return titles.get(position);
            }
        };
        // Refresh uses pagerAdapter, tabs, viewPager and message, so all of them must be set
        // before this call.
        Refresh();
        return view;
    }

    final void Refresh() {
        final Season season = Season.getCurrentSeason();
        RetrofitSingleton.getInstance().getMLBLeagueLeaders(season, new RetrofitSingleton.OnPointCallback<LeagueLeaders_MLB>() {
            @Override
            public void success(LeagueLeaders_MLB leaders) {
                // Both lists are cleared first, so a repeated success replaces the pages instead
                // of adding to them.
                titles.clear();
                pages.clear();
                for (LeagueLeaders_MLB.League league : leaders.getLeagues()) {
                    // The league is turned back into JSON with the shared Gson instance and
                    // travels as a Bundle string under LeadersFragment.STATS.
                    String stats = RetrofitSingleton.getInstance().getGsonInstance().toJson(league);
                    // Two pages per league, players first: leagues X and Y give the tabs "X
                    // Players", "X Teams", "Y Players", "Y Teams".
                    for (LeadersFragment.Adapter.Type type : new LeadersFragment.Adapter.Type[]{LeadersFragment.Adapter.Type.PLAYER, LeadersFragment.Adapter.Type.TEAM}) {
                        titles.add(String.format("%s %s", league.getName(), type == LeadersFragment.Adapter.Type.PLAYER ? "Players" : "Teams"));
                        // The page type travels as its enum ordinal under PLAYER_STATS.
                        pages.add(BundleBuilder.newBuilder().putInt(LeadersFragment.PLAYER_STATS, type.ordinal()).putString(LeadersFragment.STATS, stats).build());
                    }
                }
                // The message shows only when no league came back.
                message.setVisibility(pages.isEmpty() ? View.VISIBLE : View.GONE);
                // the tabs show once there are pages
                viewPager.setAdapter(pagerAdapter);
                // Called after setAdapter so the strip reads the current page titles.
                tabs.setViewPager(viewPager);
            }

            @Override
            public void failure(RuntimeException error) {
                Logger.error(error.toString());
                // Any pages set up by an earlier success stay in the pager.
                message.setVisibility(View.VISIBLE);
            }

            @Override
            public void noResponse() {
                Logger.info(String.format("No Leaders Retrieved for Season: %s", season.toString()));
                message.setVisibility(View.VISIBLE);
            }
        });
    }
}
