/*
 * Binds a list of NFL games to grid cells and refreshes each bound cell from a box-score request.
 * onBindViewHolder first renders the game's stored fields through setViewHolder, then builds a
 * box-score URL and hands it to OkHttpRequest. Its callback parses the body off the main thread
 * and posts the view work back through runOnUiThread, where isShowing drops results for a holder
 * that has since been rebound. parseBoxScore then merges the JSON into the game and redraws. The
 * holders read m_gamesList and m_context directly when tapped.
 */
package com.peldador.onpoint.Adapters.Games;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.Game.GameStatus;
import com.peldador.onpoint.Data.Game.GameNFL;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Data.Team.Team.League;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.JsonHelper.JsonHelperException;
import com.peldador.onpoint.HelperClasses.JsonHelper.Server;
import com.peldador.onpoint.HelperClasses.StringHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

import java.io.IOException;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;
import com.peldador.onpoint.R;

public class GamesRecyclerViewAdapterGridNFL extends RecyclerView.Adapter<GamesRecyclerViewAdapterGridNFL$ViewHolder> {

    /**
     * Status labels are read once, at class initialisation, through MyApplication's resources, so
     * that lookup must work before this class is first used, and the text stays fixed afterwards.
     */
    private static final String QUARTER = MyApplication.getAppResources().getString(R.string.quarter);
    private static final String IN_PROGRESS = MyApplication.getAppResources().getString(R.string.in_progress);
    private static final String GAME_OVER = MyApplication.getAppResources().getString(R.string.game_over);
    private static final String DELAYED = MyApplication.getAppResources().getString(R.string.delayed);
    private static final String INTERMISSION = MyApplication.getAppResources().getString(R.string.intermission);
    private static final String PREGAME = MyApplication.getAppResources().getString(R.string.pregame);
    /**
     * Positions below m_offsetNumber get m_offset pixels of top padding in onBindViewHolder.
     */
    private final int m_offset;
    private final int m_offsetNumber;

    @NonNull
    ArrayList<GameNFL> m_gamesList;
    /**
     * Chooses between the game-id box-score URL and the year, season, week and team-id one.
     */
    private boolean m_useGameId = false;
    @NonNull
    final Context m_context;
    @NonNull
    private final LayoutInflater m_layoutInflater;

    public GamesRecyclerViewAdapterGridNFL(@NonNull Context context, int offset, int offsetNumber) {
        m_layoutInflater = LayoutInflater.from(context);
        m_gamesList = new ArrayList<>();
        m_context = context;
        m_offset = offset;
        m_offsetNumber =  offsetNumber;
    }

    /**
     * Fetches url asynchronously and updates nfl and holder with the result; m_context must be an
     * Activity, because both callbacks cast it to one to reach the main thread.
     */
    private void OkHttpRequest(String url, final GamesRecyclerViewAdapterGridNFL$ViewHolder holder, final GameNFL nfl) {

        OkHttpSingleton.getInstance().getJson(url, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {

                ((Activity) m_context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // On failure the holder is redrawn from the game's current fields, but
                        // only if it still shows that game.
                        if (isShowing(holder, nfl)) {
                            setViewHolder(holder, nfl);
                        }
                    }
                });
            }

            @Override
            public void onResponse(Response response) throws IOException {

                // The ETag header is stored on the game before parsing, even when the body then
                // fails to parse.
                nfl.eTag = response.header("ETag");
                try {
                    // The body is read and parsed on the network thread; only view work is posted
                    // to the UI thread.
                    final JSONObject responseObject = new JSONObject(response.body().string());
                    ((Activity) m_context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // The holder may have been recycled for another game while the request
                            // was in flight; writing now would put this game's scores in the wrong
                            // cell.
                            if (!isShowing(holder, nfl)) {
                                return;
                            }
                            try {
                                parseBoxScore(responseObject, holder, nfl);
                            } catch (JSONException e) {
                                Logger.error(e.toString());
                            }
                        }
                    });

                } catch (JSONException e) {
                    Logger.error(e.toString());
                }
            }
        });
    }

    private boolean isShowing(GamesRecyclerViewAdapterGridNFL$ViewHolder holder, GameNFL nfl) {
        int pos = holder.getAdapterPosition();
        // Compares by reference, so only the very object the request was made for passes; e.g.
        // after setGamesList swaps in new game objects, the game now at the same position fails.
        return pos != RecyclerView.NO_POSITION && pos < m_gamesList.size() && m_gamesList.get(pos) == nfl;
    }

    /**
     * Merges the response into nfl key by key: a missing key leaves the earlier value, and a null
     * or empty object returns without redrawing.
     */
    final void parseBoxScore(JSONObject boxScore, GamesRecyclerViewAdapterGridNFL$ViewHolder holder, GameNFL nfl) throws JSONException {

        if (boxScore == null || boxScore.length() <= 0) {
            return;
        }

        if(JsonHelper.contains(boxScore, "id")){
            nfl.id = boxScore.getString("id");
        }

        // Clock and quarter are read before status so the in-progress text below uses this
        // response's values.
        if(JsonHelper.contains(boxScore, "clock")) {
            nfl.clock = boxScore.getString("clock");
        }
        if(JsonHelper.contains(boxScore, "quarter")) {
            nfl.quarter = boxScore.getInt("quarter");
        }
        if(JsonHelper.contains(boxScore, "status")) {
            String temp = boxScore.getString("status");
            nfl.status = JsonHelper.convertNFLGameStatus(temp);
            nfl.statusString = JsonHelper.convertNFLGameStatusToSentence(temp);
            if(nfl.status == GameStatus.InProgress){
                // E.g. quarter 3 and clock 4:12 give 3, its suffix from StringHelper, the QUARTER
                // label and 4:12, joined by spaces.
                nfl.statusString = String.format("%d%s %s %s", nfl.quarter, StringHelper.getIntegerSuffix(nfl.quarter), QUARTER, nfl.clock);
            }
        }

        if(JsonHelper.contains(boxScore, "home_team")){

            JSONObject team = boxScore.getJSONObject("home_team");
            if(JsonHelper.contains(team, "id")){
                // A team id replaces the whole team through Team.getNFLTeam; name and market below
                // are then written onto whichever team object the game holds at that point.
                nfl.homeTeam= Team.getNFLTeam(team.getString("id"));
            }
            if(JsonHelper.contains(team, "name")){
                nfl.homeTeam.name = team.getString("name");
            }
            if(JsonHelper.contains(team, "market")){
                nfl.homeTeam.market = team.getString("market");
            }
            if(JsonHelper.contains(team, "points")){
                nfl.homeTeamScore = team.getInt("points");
            }
        }

        if(JsonHelper.contains(boxScore, "away_team")){

            JSONObject team = boxScore.getJSONObject("away_team");
            if(JsonHelper.contains(team, "id")){
                nfl.awayTeam = Team.getNFLTeam(team.getString("id"));
            }
            if(JsonHelper.contains(team, "name")){
                nfl.awayTeam.name = team.getString("name");
            }
            if(JsonHelper.contains(team, "market")){
                nfl.awayTeam.market = team.getString("market");
            }
            if(JsonHelper.contains(team, "points")){
                nfl.awayTeamScore = team.getInt("points");
            }
        }

        setViewHolder(holder, nfl);
    }

    /**
     * Renders a game's stored state into the holder without network access; it runs on every bind
     * and after every response or failure.
     */
    final void setViewHolder(GamesRecyclerViewAdapterGridNFL$ViewHolder holder, Game game){

        // The pattern gives weekday, 12-hour time, AM/PM marker and zone name, e.g. Sun 1:00 PM
        // EST, in the device's default time zone.
        final DateFormat dateFormat = new SimpleDateFormat("EEE h:mm a z", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getDefault());

        holder.rippleView.setRippleColor(game.homeTeam.primaryColor);
        holder.homeTeamIcon.setImageResource(game.homeTeam.logo);
        holder.awayTeamIcon.setImageResource(game.awayTeam.logo);

        switch(game.status){
            case NotStarted:
                // INVISIBLE keeps the badge's space so the layout does not shift; a game not yet
                // started shows its start time in detail instead.
                holder.gameStatus.setVisibility(View.INVISIBLE);
                holder.detail.setText(dateFormat.format(game.date));
                break;

            case InProgress: {
                // Each live or finished status shows the badge with its own label and color and
                // clears the detail text left by an earlier bind.
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(IN_PROGRESS);
                holder.gameStatus.setBackgroundResource(R.color.inProgressGreen);
                holder.detail.setText("");
                break;
            }

            case Intermission: {
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(INTERMISSION);
                holder.gameStatus.setBackgroundResource(R.color.stoppageYelow);
                holder.detail.setText("");
                break;
            }
            case Pregame: {
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(PREGAME);
                holder.gameStatus.setBackgroundResource(R.color.pregamePurple);
                holder.detail.setText("");
                break;
            }
            case GameEnd: {
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(GAME_OVER);
                holder.gameStatus.setBackgroundResource(R.color.gameOverRed);
                holder.detail.setText("");
                break;
            }
            case Delayed: {
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(DELAYED);
                holder.gameStatus.setBackgroundResource(R.color.delayedBlue);
                holder.detail.setText("");
                break;
            }
            default:
                holder.gameStatus.setVisibility(View.INVISIBLE);
                break;
        }

        holder.awayTeamScore.setText(Integer.toString(game.awayTeamScore));
        holder.homeTeamScore.setText(Integer.toString(game.homeTeamScore));
    }

    /**
     * Returns the live list, not a copy; changes made through it need a notify call to reach the
     * grid.
     */
    public ArrayList<GameNFL> getGamesList() {
        return m_gamesList;
    }

    @Override
    public int getItemCount() {
        return m_gamesList.size();
    }

    @Override
    public void onBindViewHolder(final GamesRecyclerViewAdapterGridNFL$ViewHolder holder, int position) {

        // Padding is set in both branches because holders are recycled; e.g. with m_offsetNumber 2
        // and m_offset 40, positions 0 and 1 get 40 pixels on top and all others 0.
        if(position < m_offsetNumber){
            holder.itemView.setPadding(0, m_offset, 0,0);
        }else{
            holder.itemView.setPadding(0, 0, 0,0);
        }
        final GameNFL temp = m_gamesList.get(position);
        // Draws the stored data at once so the cell is filled while the box score loads; each bind
        // starts a new request.
        setViewHolder(holder, temp);

        try {
            if (false) {
                throw new IOException();
            }
            String url;
            // The game-id URL uses sid; otherwise the URL comes from year, season, week and both
            // team ids.
            if(m_useGameId){
                url = JsonHelper.Server.getGameBoxscore(League.NFL, temp.sid);
            }else {
                url = JsonHelper.Server.getGameBoxscore(League.NFL, temp.year, temp.season, temp.week, temp.homeTeam.id, temp.awayTeam.id);
            }
            OkHttpRequest(url, holder, temp);

        } catch (JsonHelper.JsonHelperException | IOException e) {
            // A URL that JsonHelper cannot build is logged, and the cell keeps its stored data.
            Logger.error(e.toString());
        }
    }

    @Override
    public GamesRecyclerViewAdapterGridNFL$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = m_layoutInflater.inflate(R.layout.games_recycler_view_adapter_grid_nfl, parent, false);

        return new GamesRecyclerViewAdapterGridNFL$ViewHolder(this, itemView);
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws every cell.
     */
    public void setGamesList(ArrayList<GameNFL> list){
        m_gamesList = list;
        notifyDataSetChanged();
    }

    /**
     * Builds a new list of the games where either side's team id equals teamId, leaving the given
     * list unchanged.
     */
    public void setGamesList(ArrayList<GameNFL> list, String teamId) {
        ArrayList<GameNFL> temp = new ArrayList<>();
        for(GameNFL cur : list){
            if(cur.homeTeam.id.equals(teamId) || cur.awayTeam.id.equals(teamId)){
                temp.add(cur);
            }
        }
        m_gamesList = temp;
        notifyDataSetChanged();
    }

    /**
     * Takes effect at the next bind; cells already bound keep the URL they requested with.
     */
    public void setUseGameId(boolean value){
        m_useGameId = value;
    }
}
