/*
 * Builds a head-to-head result from two chained requests. This callback receives the home team's
 * seasonal statistics, then asks the service for the away team's statistics for the same season
 * year and type. Only when both have arrived are they combined into a SeasonHeadToHead_MLB. A
 * failure in either request goes to the singleton's failure handling under the same key, so the
 * caller gets one failure whichever request broke.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonHeadToHead_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonalStatistics_MLB;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class HeadToHeadCallback implements Callback<SeasonalStatistics_MLB> {
    HeadToHeadCallback(RetrofitSingleton singleton, Season season, String awayTeamId, RetrofitSingleton.OnPointCallback callback, String key) {
        this.singleton = singleton;
        this.season = season;
        this.awayTeamId = awayTeamId;
        this.callback = callback;
        this.key = key;
    }
    final RetrofitSingleton singleton;
    final Season season;
    final String awayTeamId;
    final RetrofitSingleton.OnPointCallback callback;
    final String key;
    @Override
    public void failure(RetrofitError error) {
        // The failure is typed as SeasonHeadToHead_MLB, the type of the combined result, not as a
        // statistics type.
        singleton.failureCallback(key, error, callback, SeasonHeadToHead_MLB.class);
    }

    @Override
    public void success(final SeasonalStatistics_MLB homeTeamSeasonalStatistics, Response response) {
        //Get the away team statistics
        singleton.getService().getMLBSeasonalStatistics(season.getMlbYear(), season.getMlbType().toServerString(), awayTeamId, new Callback<SeasonalStatistics_MLB>() {
            @Override
            public void failure(RetrofitError error) {
                singleton.failureCallback(key, error, callback, SeasonHeadToHead_MLB.class);
            }

            @Override
            public void success(SeasonalStatistics_MLB seasonalStatistics, Response response) {
                // The home team's statistics come from the enclosing success call and the away
                // team's from this one, in that constructor order.
                SeasonHeadToHead_MLB r = new SeasonHeadToHead_MLB(homeTeamSeasonalStatistics, seasonalStatistics);
                callback.success(r);
                // The caller receives the result before it is stored under key.
                singleton.storeResponse(key, r);
            }
        });
    }

}
