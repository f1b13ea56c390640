/*
 * Supplies the fragments and tab titles for an NFL player's pager. Page 0 shows the player
 * profile, page 1 a Twitter feed, and each later page the statistics of one entry in seasons. Each
 * fragment receives its data as JSON strings in an argument Bundle.
 */
package com.peldador.onpoint.Activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.util.Pair;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Fragments.Player.PlayerTwitterFeedFragment;
import com.peldador.onpoint.Fragments.Player.PlayerViewFragmentNFL;
import com.peldador.onpoint.Fragments.Player.StatisticsPlayerFragmentNFL;
import com.peldador.onpoint.R;

import java.util.ArrayList;

import org.json.JSONObject;

public class PagerAdapterNFL extends FragmentStatePagerAdapter {

    final JSONObject playerProfile;
    /**
     * Each pair holds a tab title and that season's JSON, in page order starting at page 2.
     */
    final ArrayList<Pair<String, JSONObject>> seasons;

    public PagerAdapterNFL(FragmentManager fm, ArrayList<Pair<String, JSONObject>> seasons,
                           JSONObject playerProfile) {
        super(fm);
        this.playerProfile = playerProfile;
        this.seasons = seasons;
    }

    // Player page and news feed page, then one page per season
    @Override
    public int getCount() {
        // For example, 3 seasons give 5 pages.
        return seasons.size() + 2;
    }

    @Override
    public Fragment getItem(int index) {

        Fragment object;

        Bundle args = new Bundle();

        switch(index){
            case 0:
                // With no seasons the profile page still opens, only without a team argument.
                if(seasons.size() > 0)
                    args.putString("PLAYER_TEAM", seasons.get(0).second.toString());
                args.putString("PLAYER_PROFILE", playerProfile.toString());
                object = PlayerViewFragmentNFL.newInstance();
                break;
            case 1:
                object = PlayerTwitterFeedFragment.newInstance();
                break;
            default:
                // The first two pages are fixed, so index 2 reads seasons.get(0).
                args.putString("PLAYER_PROFILE", seasons.get(index - 2).second.toString());
                object = StatisticsPlayerFragmentNFL.newInstance();
                break;
        }

        // The news feed page gets an empty Bundle.
        object.setArguments(args);
        return object;
    }

    /**
     * These titles are read once, when the class is initialized.
     */
    static final String PLAYER = MyApplication.getAppResources().getString(R.string.text_player);
    static final String NEWS_FEED = MyApplication.getAppResources().getString(R.string.text_news_feed);

    @Override
    public CharSequence getPageTitle(int pos) {
        CharSequence title;

        switch(pos){
            case 0:
                title = PLAYER;
                break;
            case 1:
                title = NEWS_FEED;
                break;
            default:
                // Uses the title string stored as the pair's first element.
                title = seasons.get(pos - 2).first;
        }

        return title;
    }

}
