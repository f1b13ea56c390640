/*
 * Shows the statistics of one MLB game in a list with a swipe-to-refresh indicator. onCreateView
 * inflates the layout, builds the view holder and calls Refresh at once; Refresh reads the game id
 * from the fragment arguments and requests the game summary through a callback. The callbacks stop
 * the indicator, show or hide the message view, and pass both teams and their statistics to the
 * list adapter. They reach the views through getViewHolder, which throws NullValueException when
 * no holder exists; that exception is caught and logged.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.GameSummary_MLB;
import com.peldador.onpoint.R;

public class GameTimeStatsFragment extends Fragment {
    public static String FRAGMENT_NAME = "GameTimeStatsFragment";
    /**
     * Read from a string resource when the class is initialised, so the application resources must
     * be available before this class is first used.
     */
    public static final String GAME_ID = MyApplication.getAppResources().getString(R.string.arg_GAME_ID);

    private GameTimeStatsFragment$ViewHolder viewHolder;

    /**
     * Must run after viewHolder is assigned, because the first lines use the field directly rather
     * than through getViewHolder.
     */
    final void Refresh(){
        viewHolder.swipeToRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);
        // Without a GAME_ID argument no request is made and the message is shown. getString's
        // default yields an empty string if the stored value is null.
        if(getArguments() != null && getArguments().containsKey(GAME_ID)){
            final String gameId = getArguments().getString(GAME_ID, "");
            RetrofitSingleton.getInstance().getMLBGameSummary(gameId, new RetrofitSingleton.OnPointCallback<GameSummary_MLB>() {
                @Override
                public void success(GameSummary_MLB gameSummary) {
                    try{
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        // The message is hidden only when both teams have at least one category.
                        // For example, 3 home and 0 away categories shows it, yet the data is
                        // still passed to the adapter.
                        if(gameSummary.getGame().getHome().getStatistics().getCategories().size() > 0 && gameSummary.getGame().getAway().getStatistics().getCategories().size() > 0){
                            getViewHolder().message.setVisibility(View.INVISIBLE);
                        }else{
                            getViewHolder().message.setVisibility(View.VISIBLE);
                        }
                        getViewHolder().recyclerViewAdapter.setData(gameSummary.getGame().getHomeTeam(),
                                                                    gameSummary.getGame().getAwayTeam(),
                                                                    gameSummary.getGame().getHome().getStatistics(),
                                                                    gameSummary.getGame().getAway().getStatistics());
                    }catch (NullValueException ex){
                        Logger.error(ex.toString());
                    }
                }
                @Override
                public void noResponse() {
                    try{
                        getViewHolder().message.setVisibility(View.VISIBLE);
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        Logger.info(String.format("No Game Summary Retreived for Game ID: %s", gameId));
                    }catch (NullValueException ex){
                        Logger.error(ex.toString());
                    }
                }
                @Override
                public void failure(RuntimeException ex) {
                    try{
                        getViewHolder().message.setVisibility(View.VISIBLE);
                        getViewHolder().swipeToRefreshLayout.setRefreshing(false);
                        Logger.error(ex.toString());
                    } catch (NullValueException ex2) {
                        Logger.error(ex2.toString());
                    }
                }
            });
        }else{
            viewHolder.swipeToRefreshLayout.setRefreshing(false);
            viewHolder.message.setVisibility(View.VISIBLE);
        }
    }

    final GameTimeStatsFragment$ViewHolder getViewHolder() throws NullValueException {
        if(viewHolder == null){
            throw new NullValueException(getClass().getName());
        }else{
            return viewHolder;
        }
    }

    /**
     * Sets no arguments, so a caller must add GAME_ID through setArguments before the view is
     * created, or Refresh shows the message.
     */
    public static GameTimeStatsFragment newInstance(){
        return new GameTimeStatsFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_game_time_stats, container, false);
        viewHolder = new GameTimeStatsFragment$ViewHolder(this, view);
        Refresh();
        return view;
    }
}
