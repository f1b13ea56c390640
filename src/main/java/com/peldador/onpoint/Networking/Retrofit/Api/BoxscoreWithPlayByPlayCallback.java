/*
 * Turns a finished boxscore request into a list of game highlights by chaining a second request.
 * When the boxscore arrives, success fetches the play-by-play for gameId; when that arrives, an
 * AsyncTask on the singleton's executor keeps every at-bat event whose id is also in the
 * boxscore's hashed events, tags it with a team and half-inning label, and sorts the result by
 * creation time. The resulting Highlights_MLB goes to the caller in onPostExecute on the UI thread
 * and is then stored under key. A failure at either request is reported through the singleton with
 * Highlights_MLB.class.
 */
package com.peldador.onpoint.Networking.Retrofit.Api;

import android.os.AsyncTask;

import com.peldador.onpoint.HelperClasses.StringHelper;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton.OnPointCallback;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Boxscore_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Highlights_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.PlayByPlay_MLB;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BoxscoreWithPlayByPlayCallback implements Callback<Boxscore_MLB> {
    RetrofitSingleton singleton;
    String gameId;
    OnPointCallback<Highlights_MLB> callback;
    String key;

    BoxscoreWithPlayByPlayCallback (RetrofitSingleton singleton, String gameId, OnPointCallback<Highlights_MLB> callback, String key) {
        this.singleton = singleton;
        this.gameId = gameId;
        this.callback = callback;
        this.key = key;
    }

    @Override
    public void failure(RetrofitError error) {
        singleton.failureCallback(key, error, callback, Highlights_MLB.class);
    }

    @Override
    public void success(Boxscore_MLB boxscore_mlb, Response response) {

        // The boxscore itself is never delivered to the caller; it is only read later for its
        // hashed event map, so both requests must succeed for any result.
        singleton.getService().getMLBPlayByPlay(gameId, new Callback<PlayByPlay_MLB.Data>() {
            @Override
            public void failure(RetrofitError error) {
                // Same key, callback and class as the outer failure, so a play-by-play error
                // reaches the caller the same way a boxscore error does.
                singleton.failureCallback(key, error, callback, Highlights_MLB.class);
            }

            @Override
            public void success(PlayByPlay_MLB.Data data, Response response) {

                // Heavy computations, perform off of UI Thread
                new AsyncTask<PlayByPlay_MLB.Data, Void, Highlights_MLB>() {
                    @Override
                    protected Highlights_MLB doInBackground(PlayByPlay_MLB.Data... params) {
                        PlayByPlay_MLB.Data d = params[0];
                        ArrayList<Highlights_MLB.Highlight> highlights = new ArrayList<>();

                        // Hashed AtBatEvents give O(1) lookups rather than O(n) loops
                        HashMap<String, PlayByPlay_MLB.AtBatEvent> hashedEvents = boxscore_mlb.getGame().getHashedEvents();

                        // For each AtBatEvent that appears in Boxscore, create a highlight
                        for (PlayByPlay_MLB.Inning inning : d.getGame().getInnings()) {
                            for (PlayByPlay_MLB.Half half : inning.getHalfs()) {
                                for (PlayByPlay_MLB.AtBat atBat : half.getAtBats()) {
                                    for (PlayByPlay_MLB.AtBatEvent atBatEvent : atBat.getEvents()) {
                                        // Events missing from the boxscore's map are skipped; an
                                        // empty map yields an empty Highlights_MLB.
                                        if (hashedEvents.containsKey(atBatEvent.getId())) {

                                            // These stay empty strings if getHALF() returns
                                            // anything other than TOP or BOTTOM, since the switch
                                            // has no default.
                                            String team = "";
                                            String innings = "";

                                            switch (half.getHALF()) {
                                                case TOP:
                                                    // Top halves are batted by the away team and bottom
                                                    // halves by the home team, so the half decides which
                                                    // team is credited.
                                                    team = d.getGame().getAwayTeam();
                                                    innings = String.format("Top of the %s", StringHelper.getSuffixedInteger(inning.getNumber()));
                                                    break;
                                                case BOTTOM:
                                                    team = d.getGame().getHomeTeam();
                                                    innings = String.format("Bottom of the %s", StringHelper.getSuffixedInteger(inning.getNumber()));
                                                    break;
                                            }

                                            // One highlight per matching event, so an at-bat with
                                            // two matching events yields two highlights sharing
                                            // its description.
                                            highlights.add(new Highlights_MLB.Highlight(atBat.getDescription(), team, innings, atBatEvent));
                                        }
                                    }
                                }
                            }
                        }

                        // Sort highlights by atBatEvent creation date
                        Collections.sort(highlights, (l, r) ->  l.getEvent().getCreatedAt().compareTo(r.getEvent().getCreatedAt()));
                        return new Highlights_MLB(highlights);
                    }

                    @Override
                    protected void onPostExecute(Highlights_MLB result) {
                        callback.success(result);
                        singleton.storeResponse(key, result);
                    }
                }.executeOnExecutor(singleton.executor, data);
            }
        });
    }
}
