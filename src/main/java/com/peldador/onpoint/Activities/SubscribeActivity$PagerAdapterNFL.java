/*
 * Supplies the NFL game tabs to a view pager: titles and tab count come from a string array
 * resource, and getItem maps positions 0 to 6 to new fragments. If the array has fewer than seven
 * entries, the later cases are never shown; if it has more, the extra positions get FragmentIndex.
 * The head-to-head tab alone gets an argument naming SubscribeActivity as its host. Resource order
 * and the switch cases must stay in step, or titles and pages will not match.
 */
package com.peldador.onpoint.Activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.RegisteredPagerAdapter;
import com.peldador.onpoint.Fragments.FragmentIndex;
import com.peldador.onpoint.Fragments.Game.GameSummaryFragmentNFL;
import com.peldador.onpoint.Fragments.Game.GameTimeStatsFragmentNFL;
import com.peldador.onpoint.Fragments.Game.PlayByPlayFragmentNFL;
import com.peldador.onpoint.Fragments.Game.SubscribeFragment;
import com.peldador.onpoint.Fragments.Roster.GameTimeRosterFragmentNFL;
import com.peldador.onpoint.Fragments.Statistics.HeadToHeadStatsFragmentNFL;
import com.peldador.onpoint.Fragments.Statistics.QuickStatsNFL;
import com.peldador.onpoint.R;

import java.util.ArrayList;
import java.util.Arrays;

public class SubscribeActivity$PagerAdapterNFL extends RegisteredPagerAdapter {

    /**
     * Read once at construction through MyApplication's resources, so the app resources must be
     * available before this adapter is created.
     */
    final ArrayList<String> pages = new ArrayList<>(Arrays.asList(MyApplication.getAppResources().getStringArray(R.array.nfl_game_bar_items)));
    public SubscribeActivity$PagerAdapterNFL(FragmentManager fm) {
        super(fm);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return this.pages.get(position);
    }

    @Override
    public int getCount() {
        return this.pages.size();
    }

    @Override
    public Fragment getItem(int i) {
        Fragment f = null;
        switch (i){
            case 0:
                f = GameSummaryFragmentNFL.newInstance();
                break;
            case 1:
                f = SubscribeFragment.newInstance();
                break;
            case 2:
                // setArguments replaces the fragment's argument bundle with b, so only the
                // ACTIVITY_INSTANCE key reaches it; this must happen before the fragment is
                // attached.
                f = HeadToHeadStatsFragmentNFL.newInstance();
                Bundle b = new Bundle();
                b.putString("ACTIVITY_INSTANCE", SubscribeActivity.ACTIVITY_NAME);
                f.setArguments(b);
                break;
            case 3:
                f = PlayByPlayFragmentNFL.newInstance();
                break;
            case 4:
                f = GameTimeStatsFragmentNFL.newInstance();
                break;
            case 5:
                f = QuickStatsNFL.newInstance();
                break;
            case 6:
                f = GameTimeRosterFragmentNFL.newInstance();
                break;
            // Positions past 6, possible when the resource array is longer than seven, fall back
            // to FragmentIndex.
            default:
                f = FragmentIndex.newInstance();
        }
        return f;
    }
}
