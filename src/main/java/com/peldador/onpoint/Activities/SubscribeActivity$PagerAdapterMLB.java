/*
 * Supplies the five MLB game tabs to a view pager, where a tab's title and its fragment both come
 * from its position. getCount and getPageTitle read the fixed pages list, while getItem builds a
 * new fragment for each position through a switch. The list order and the switch cases must stay
 * aligned: adding a title without a matching case gives that tab the fallback fragment.
 */
package com.peldador.onpoint.Activities;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;

import com.peldador.onpoint.CustomElements.RegisteredPagerAdapter;
import com.peldador.onpoint.Fragments.FragmentIndex;
import com.peldador.onpoint.Fragments.Game.SubscribeFragment;
import com.peldador.onpoint.Fragments.MLB.GameSummaryFragment;
import com.peldador.onpoint.Fragments.MLB.GameTimeStatsFragment;
import com.peldador.onpoint.Fragments.MLB.HighlightFragment;
import com.peldador.onpoint.Fragments.MLB.PlayByPlayFragment;

import java.util.ArrayList;
import java.util.Arrays;

public class SubscribeActivity$PagerAdapterMLB extends RegisteredPagerAdapter {
    /**
     * Index order is the tab order, so index 2 ("Subscribe") must stay paired with case 2 in
     * getItem.
     */
    final ArrayList<String> pages = new ArrayList<>(Arrays.asList("Summary", "Highlights", "Subscribe", "Game Time Stats", "Play-By-Play"));
    public SubscribeActivity$PagerAdapterMLB(FragmentManager fm) {
        super(fm);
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
                f = GameSummaryFragment.newInstance();
                 break;
            case 1:
                f = HighlightFragment.newInstance();
                break;
            case 2:
                f = SubscribeFragment.newInstance();
                break;
            case 3:
                f = GameTimeStatsFragment.newInstance();
                break;
            case 4:
                f = PlayByPlayFragment.newInstance();
                break;
            // Any position other than 0 to 4 gets a FragmentIndex instead of failing.
            default:
                f = FragmentIndex.newInstance();
                break;
        }
        return f;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Unlike getItem, an out-of-range position throws here, because the list lookup has no
        // fallback.
        return this.pages.get(position);
    }
}
