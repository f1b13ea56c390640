/*
 * Merges two requests into one standings result. Success of the standings request starts a
 * rankings request for the same season, and each team's rank is then copied from the rankings onto
 * the matching team in the standings. The copying runs in an AsyncTask on singleton.executor, and
 * the merged standings are delivered and stored under key from onPostExecute. A failure of either
 * request goes to failureCallback with the same key and Standings_MLB.class, so the caller sees
 * one outcome for the pair.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import android.os.AsyncTask;

import com.peldador.onpoint.Data.Season;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Standings_MLB;

import java.util.HashMap;
import java.util.Iterator;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

    class RankedStandingsCallback implements Callback<Standings_MLB>
    {
        /**
         * Supplies the year and the server string of the season type for the rankings request.
         */
        final Season season;
        final RetrofitSingleton.OnPointCallback callback;
        final String key;
        final RetrofitSingleton singleton;

        RankedStandingsCallback(final RetrofitSingleton singleton, final Season season, final RetrofitSingleton.OnPointCallback callback, final String key)
        {
            this.singleton = singleton;
            this.season = season;
            this.callback = callback;
            this.key = key;
        }

        public void failure(final RetrofitError error)
        {
            this.singleton.failureCallback(this.key, error, this.callback, Standings_MLB.class);
        }

        public void success(final Standings_MLB standings, final Response response)
        {
            // Rankings are requested only after the standings succeed. The captured standings are
            // passed into the task together with the rankings.
            this.singleton.getService().getMLBRankings(this.season.getMlbYear(), this.season.getMlbType().toServerString(), new Callback<Standings_MLB>()
            {
                public void failure(final RetrofitError error)
                {
                    singleton.failureCallback(key, error, callback, Standings_MLB.class);
                }

                public void success(final Standings_MLB rankings, final Response rankingsResponse)
                {
                    (new AsyncTask<Standings_MLB, Void, Standings_MLB>()
                    {
                        // params[0] holds the standings, params[1] the rankings whose ranks are copied onto it
                        protected Standings_MLB doInBackground(final Standings_MLB... params)
                        {
                            final Standings_MLB standingsResult = params[0];
                            // Maps team id to rank across every league and division of the
                            // rankings. If an id repeats, the last rank read wins.
                            final HashMap ranks = new HashMap();
                            final Standings_MLB rankingsResult = params[1];
                            final Iterator rankingLeagues = rankingsResult.getLeague().getSeason().getLeagues().iterator();

                            while (rankingLeagues.hasNext())
                            {
                                final Iterator rankingDivisions = ((Standings_MLB.MLBLeague)rankingLeagues.next()).getDivisions().iterator();

                                while (rankingDivisions.hasNext())
                                {
                                    final Iterator rankingTeams = ((Standings_MLB.Division)rankingDivisions.next()).getTeams().iterator();

                                    while (rankingTeams.hasNext())
                                    {
                                        final Standings_MLB.Team rankingTeam = (Standings_MLB.Team)rankingTeams.next();
                                        ranks.put(rankingTeam.getId(), rankingTeam.getRank());
                                    }
                                }
                            }

                            for (final Iterator leagues = standingsResult.getLeague().getSeason().getLeagues().iterator(); leagues.hasNext();)
                            {
                                final Iterator divisions = ((Standings_MLB.MLBLeague)leagues.next()).getDivisions().iterator();

                                while (divisions.hasNext())
                                {
                                    final Iterator teams = ((Standings_MLB.Division)divisions.next()).getTeams().iterator();

                                    while (teams.hasNext())
                                    {
                                        final Standings_MLB.Team team = (Standings_MLB.Team)teams.next();

                                        // Teams missing from the rankings keep the rank they came
                                        // with. Because containsKey decides rather than a null
                                        // check on get, a null rank in the map is still copied.
                                        if (ranks.containsKey(team.getId()))
                                        {
                                            // The standings team is changed in place, so the
                                            // object returned is the same one the first response
                                            // produced.
                                            team.setRank((Standings_MLB.Rank)ranks.get(team.getId()));
                                        }
                                    }
                                }
                            }

                            return standingsResult;
                        }

                        protected void onPostExecute(final Standings_MLB result)
                        {
                            // onPostExecute runs on the main thread, so the caller's success is
                            // called there, and only then are the merged standings stored.
                            callback.success(result);
                            singleton.storeResponse(key, result);
                        }
                    }).executeOnExecutor(singleton.executor, new Standings_MLB[]
                    { standings, rankings });
                }
            });
        }
    }
