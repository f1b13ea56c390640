/*
 * Shows season head-to-head statistics for two MLB teams. onCreateView inflates the layout, wraps
 * it in a view holder and calls Refresh. Refresh reads the home and away team ids from the
 * fragment arguments and requests the current season's head-to-head data. On success it hands both
 * teams' statistics to the list adapter. The refresh spinner is stopped on every outcome, and the
 * message view is shown whenever no data arrives.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonHeadToHead_MLB;
import com.peldador.onpoint.R;

public class HeadToHeadStatisticsFragment extends Fragment {

    public static String FRAGMENT_NAME = "HeadToHeadStatisticsFragment";
    /**
     * Both argument keys are read from string resources when the class loads, so MyApplication's
     * resources must already be available the first time this class is used.
     */
    public static final String HOME_TEAM_ID = MyApplication.getAppResources().getString(R.string.home_team_id);
    public static final String AWAY_TEAM_ID = MyApplication.getAppResources().getString(R.string.away_team_id);
    private HeadToHeadStatisticsFragment$ViewHolder viewHolder;

    public static HeadToHeadStatisticsFragment newInstance(){
        return new HeadToHeadStatisticsFragment();
    }

    public HeadToHeadStatisticsFragment(){

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.head_to_head_statistics_fragment, container, false);
        // The holder must be assigned before Refresh, which dereferences it immediately.
        viewHolder = new HeadToHeadStatisticsFragment$ViewHolder(this, view);
        Refresh();
        return view;
    }

    final void Refresh(){
        // Each refresh starts with the spinner on and the message hidden; every branch below turns
        // the spinner off again.
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);

        // Both ids must be present as argument keys. Otherwise the else branch shows the message
        // and no request is made.
        if (getArguments() != null && getArguments().containsKey(HOME_TEAM_ID) && getArguments().containsKey(AWAY_TEAM_ID)) {
            Season season = Season.getCurrentSeason();
            final String home_team_id = getArguments().getString(HOME_TEAM_ID, "");
            final String away_team_id = getArguments().getString(AWAY_TEAM_ID, "");

            RetrofitSingleton.getInstance().getMLBHeadToHeadStatistics(season, home_team_id, away_team_id, new RetrofitSingleton.OnPointCallback<SeasonHeadToHead_MLB>() {
                @Override
                public void success(SeasonHeadToHead_MLB seasonHeadToHead) {
                    // The callbacks go through getViewHolder rather than the field, so a missing
                    // holder becomes a logged NullValueException. Home statistics are passed
                    // before away, in the same order as the ids.
                    try {
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        getViewHolder().recyclerViewAdapter.setData(home_team_id, away_team_id, seasonHeadToHead.getHome().getStatistics(), seasonHeadToHead.getAway().getStatistics());
                    } catch (com.peldador.onpoint.CustomElements.NullValueException e) {
                        Logger.error(e.toString());
                    }
                }

                @Override
                public void failure(RuntimeException e) {
                    try {
                        getViewHolder().message.setVisibility(View.VISIBLE);
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        Logger.error(e.toString());
                    } catch (NullValueException e1) {
                        Logger.error(e1.toString());
                    }
                }

                @Override
                public void noResponse() {
                    // A missing response is handled like a failure on screen (message shown,
                    // spinner stopped), but it is logged at info level.
                    try {
                        getViewHolder().message.setVisibility(View.VISIBLE);
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        Logger.info(String.format("No Game Summary Retreived for Team ID: %s", away_team_id));
                    } catch (com.peldador.onpoint.CustomElements.NullValueException e) {
                        Logger.error(e.toString());
                    }
                }
            });
        } else {
            viewHolder.swipeToRefreshLayout.setRefreshing(false);
            viewHolder.message.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Throws NullValueException carrying the class name when the holder has not been set yet, so
     * the callbacks above can catch that case.
     */
    final HeadToHeadStatisticsFragment$ViewHolder getViewHolder() throws NullValueException {
        if (viewHolder == null) {
            throw new NullValueException(getClass().getName());
        }
        return viewHolder;
    }
}
