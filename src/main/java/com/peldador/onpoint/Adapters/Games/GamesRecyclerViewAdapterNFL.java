package com.peldador.onpoint.Adapters.Games;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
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
import com.peldador.onpoint.HelperClasses.StringHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.R;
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
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.ButterKnife;
import butterknife.InjectView;
import com.peldador.onpoint.Activities.SubscribeActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.OnPointRippleView;

/**
 * A class which contains all the data for each NFL Game RecyclerView item.
 */

public class GamesRecyclerViewAdapterNFL extends RecyclerView.Adapter<GamesRecyclerViewAdapterNFL.ViewHolder> {

    /**
     * These strings are read once, at class load. MyApplication's resources must be available
     * before the class is first used, and a later locale change does not update them.
     */
    static final String SUBSCRIBERS = MyApplication.getAppResources().getString(R.string.notification_subscribers);

    private static final String QUARTER = MyApplication.getAppResources().getString(R.string.scores_quarter);
    private static final String IN_PROGRESS = MyApplication.getAppResources().getString(R.string.item_game_leader_in_progress);
    private static final String GAME_OVER = MyApplication.getAppResources().getString(R.string.item_game_game_over);
    private static final String DELAYED = MyApplication.getAppResources().getString(R.string.item_game_delayed);
    private static final String INTERMISSION = MyApplication.getAppResources().getString(R.string.item_game_intermission);
    private static final String PREGAME = MyApplication.getAppResources().getString(R.string.item_game_pregame);

    // Top padding for the first rows in the list.
    private final int m_offset;

    // The number of rows that get the top padding.
    private final int m_offsetNumber;

    @NonNull final Context m_context;

    // A Layout Inflator
    @NonNull private final LayoutInflater m_layoutInflater;

    // An ArrayList to hold the game data for the RecyclerView.
    ArrayList<GameNFL> m_gamesList;

    /**
     * Specifies if the boxscore is requested with the game's ID or with an ID generated
     * from the year, season, week, homeTeam and awayTeam.
     **/
    private boolean m_useGameId = false;

    /**
     * Used to construct the GamesRecyclerViewAdapter class.
     * @param context
     */
    public GamesRecyclerViewAdapterNFL(@NonNull Context context, int offset, int offsetNumber) {
        m_layoutInflater = LayoutInflater.from(context);
        this.m_gamesList = new ArrayList<>();
        this.m_context = context;
        this.m_offset = offset;
        this.m_offsetNumber = offsetNumber;
    }

    /**
     * A function to retrieve a JsonObject from the passed in url.
     *
     * Note: First we retrieve an eTag, from the header, and set the game.eTag
     *
     * @param url
     * @param holder
     * @param game
     */
    private void OkHttpRequest(final String url, final ViewHolder holder, final GameNFL game) throws IOException {
        final OkHttpSingleton client = OkHttpSingleton.getInstance();
        client.getJson(url, new Callback() {
            // On failure the row is still filled from the game data already held. The cast needs
            // m_context to be an Activity.
            @Override
            public void onFailure(final Request request, final IOException e) {
                ((Activity) m_context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // We can still set the view, we simply won't have any information except the Game information
                        // we already have.
                        if (isShowing(holder, game)) {
                            setViewHolder(holder, game);
                        }
                    }

                });
            }

            // The ETag is stored before the body is parsed, so it is kept even if parsing fails.
            // The write happens on the callback's thread, not on the UI thread.
            @Override
            public void onResponse(Response response) throws IOException {

                // Grab an ETag for this Game here
                game.eTag = response.header("ETag");

                try {
                    // The body is read and parsed before posting to the UI thread. A parse error
                    // is only logged, and the row keeps what onBindViewHolder showed.
                    final JSONObject object = new JSONObject(response.body().string());
                    ((Activity) m_context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                                // Only update the row if it still shows this game
                                if (!isShowing(holder, game)) {
                                    return;
                                }
                                // Retrieved all the game data, now we can update the view
                                parseBoxScore(object, holder, game);
                            } catch (JSONException je) {
                                Logger.error(je.toString());
                            }
                        }
                    });

                } catch (JSONException je) {
                    Logger.error(je.toString());
                }
            }

        });
    }

    /**
     * True only if the holder has a position inside the current list and the game there is this
     * same object (reference equality). After setGamesList replaces the list, pending responses
     * are dropped unless the same object sits at the same position.
     */
    private boolean isShowing(ViewHolder holder, GameNFL game) {
        int pos = holder.getAdapterPosition();
        return pos != RecyclerView.NO_POSITION && pos < m_gamesList.size() && m_gamesList.get(pos) == game;
    }

    /**
     * Retrieves the subscriber count for the game and shows it in the view.
     *
     * @param url
     * @param holder
     * @param game
     */
    private void OkHttpRequestSub(final String url, final ViewHolder holder, final GameNFL game) throws IOException {
        final OkHttpSingleton client = OkHttpSingleton.getInstance();
        client.getJson(url, new Callback() {
            @Override
            public void onFailure(Request request, IOException e) {
                Logger.error(e.toString());
            }

            @Override
            public void onResponse(Response response) throws IOException {
                // The body must be a bare integer such as "42". Anything else throws
                // NumberFormatException here.
                final int subCount = Integer.parseInt(response.body().string());
                ((Activity) m_context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // The count is stored on the game even when the row now shows another
                        // game, so the next bind shows it through setViewHolder.
                        game.subscriberCount = subCount;
                        if (isShowing(holder, game)) {
                            // A count of 42 shows as "42 " followed by SUBSCRIBERS.
                            holder.subscribers.setText(String.format("%d %s", subCount, SUBSCRIBERS));
                        }
                    }
                });
            }
        });
    }

    /**
     * Parses a box score for a specific game and updates the views.
     *
     * @param boxscore
     */
    final void parseBoxScore(JSONObject boxscore, ViewHolder holder, GameNFL game) throws JSONException {
        // A null or empty object leaves both the game and the row unchanged.
        if (boxscore == null || boxscore.length() <= 0) {
            return;
        }

        if(JsonHelper.contains(boxscore, "id")) {
            game.id = boxscore.getString("id");
        }

        if(JsonHelper.contains(boxscore, "clock")) {
            game.clock = boxscore.getString("clock");
        }

        // Quarter and clock are read before status because the in-progress sentence is built from
        // them. If this response lacks them, the values already on the game are used.
        if(JsonHelper.contains(boxscore, "quarter")) {
            game.quarter = boxscore.getInt("quarter");
        }

        if(JsonHelper.contains(boxscore, "status")) {
           String status = boxscore.getString("status");
            game.status = JsonHelper.convertNFLGameStatus(status);
            game.statusString = JsonHelper.convertNFLGameStatusToSentence(status);
            if(game.status == GameStatus.InProgress) {
                // Quarter 3 and clock "05:12" give "3", the integer suffix, then QUARTER, then
                // "05:12".
                game.statusString = String.format("%d%s %s %s", game.quarter, StringHelper.getIntegerSuffix(game.quarter), QUARTER, game.clock);
            }
        }

        if(JsonHelper.contains(boxscore, "home_team")) {
            // The home team data is nested within the home_team json object.
            JSONObject homeTeam = boxscore.getJSONObject("home_team");

            if(JsonHelper.contains(homeTeam, "id")) {
                // When an id is present, the team object is replaced first, so the name and market
                // below are written onto the object returned here.
                game.homeTeam = Team.getNFLTeam(homeTeam.getString("id"));
            }

            if(JsonHelper.contains(homeTeam, "name")) {
                // Without an id, name and market are written onto the team the game already holds.
                game.homeTeam.name = homeTeam.getString("name");
            }

            if(JsonHelper.contains(homeTeam, "market")) {
                game.homeTeam.market = homeTeam.getString("market");
            }

            if(JsonHelper.contains(homeTeam, "points")) {
                game.homeTeamScore = homeTeam.getInt("points");
            }
        }

        if(JsonHelper.contains(boxscore, "away_team")) {
            // Note the awayTeam Json object is nested under the away_team object in boxscore
            JSONObject awayTeam = boxscore.getJSONObject("away_team");

            if(JsonHelper.contains(awayTeam, "id")) {
                game.awayTeam = Team.getNFLTeam(awayTeam.getString("id"));
            }

            if (JsonHelper.contains(awayTeam, "name")) {
                game.awayTeam.name = awayTeam.getString("name");
            }

            if (JsonHelper.contains(awayTeam, "market")) {
                game.awayTeam.market = awayTeam.getString("market");
            }

            if (JsonHelper.contains(awayTeam, "points")) {
                game.awayTeamScore = awayTeam.getInt("points");
            }
        }

        // Runs even if no known key was present, so the row is redrawn from the game's current
        // values.
        setViewHolder(holder, game);
    }


    /**
     * Fills the row views with the game's data.
     *
     * @param holder
     * @param game
     */
    final void setViewHolder(ViewHolder holder, Game game) {
        // Shows weekday, hour:minute, AM/PM, zone, month and day, in the device's locale and time
        // zone.
        final DateFormat sdf = new SimpleDateFormat("EEE h:mm a z MMM d", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());

        holder.rippleView.setRippleColor(game.homeTeam.primaryColor);

        holder.homeTeamIcon.setImageResource(game.homeTeam.logo);
        holder.awayTeamIcon.setImageResource(game.awayTeam.logo);

        holder.homeTeamHeader.setText(game.homeTeam.name);
        holder.awayTeamHeader.setText(game.awayTeam.name);

        holder.homeTeamHeader.setTextColor(ContextCompat.getColor(m_context, game.homeTeam.secondaryColor));
        holder.awayTeamHeader.setTextColor(ContextCompat.getColor(m_context, game.awayTeam.secondaryColor));

        holder.homeTeamHeader.setBackgroundColor(ContextCompat.getColor(m_context, game.homeTeam.primaryColor));
        holder.awayTeamHeader.setBackgroundColor(ContextCompat.getColor(m_context, game.awayTeam.primaryColor));

        holder.homeTeamName.setText(game.homeTeam.name);
        holder.awayTeamName.setText(game.awayTeam.name);

        holder.homeTeamMarket.setText(game.homeTeam.market);
        holder.awayTeamMarket.setText(game.awayTeam.market);

        // Each named status sets both the badge and the detail text, so a recycled row does not
        // keep the previous game's values there.
        switch (game.status) {
            case InProgress:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(IN_PROGRESS);
                holder.gameStatus.setBackgroundResource(R.drawable.rect_scores_status_bg_in_progress);
                holder.detail.setText(game.statusString);
                break;
            case Intermission:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(INTERMISSION);
                holder.gameStatus.setBackgroundResource(R.color.stoppageYelow);
                holder.detail.setText("");
                break;
            case Pregame:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(PREGAME);
                holder.gameStatus.setBackgroundResource(R.color.pregamePurple);
                holder.detail.setText("");
                break;
            case GameEnd:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(GAME_OVER);
                holder.gameStatus.setBackgroundResource(R.drawable.rect_scores_status_bg_final);
                // GameEnd and NotStarted format game.date, which must be set for these states.
                holder.detail.setText(sdf.format(game.date));
                break;
            case NotStarted:
                holder.gameStatus.setVisibility(View.INVISIBLE);
                holder.detail.setText(sdf.format(game.date));
                break;
            case Delayed:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(DELAYED);
                holder.gameStatus.setBackgroundResource(R.drawable.rect_scores_status_bg_delayed);
                holder.detail.setText(game.statusString);
                break;
            default:
                holder.gameStatus.setVisibility(View.INVISIBLE);
                break;
        }

        holder.awayTeamScore.setText(Integer.toString(game.awayTeamScore));
        holder.homeTeamScore.setText(Integer.toString(game.homeTeamScore));
        // Shows the count already held on the game until the subscriber request returns.
        holder.subscribers.setText(String.format("%d %s", game.subscriberCount, SUBSCRIBERS));

    }

    /**
     * Retrieves the gamesList array.
     *
     * @return the list of GameNFL objects.
     */
    public ArrayList<GameNFL> getGamesList() {
        return m_gamesList;
    }

    /**
     * Retrieves the number of items contained within the list
     *
     * @return
     */
    @Override
    public int getItemCount() {
        return m_gamesList.size();
    }

    /**
     * Fills the given viewholder with the game at the position and requests its boxscore and subscriber count.
     *
     * @param holder
     * @param position
     */
    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Apply padding to the first m_offsetNumber rows.
        if (position < m_offsetNumber) {
            // The else branch clears the padding, because a recycled holder may have been used for
            // one of the top rows.
            holder.itemView.setPadding(0, m_offset, 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        GameNFL game = m_gamesList.get(position);
        // The row is filled at once from the held data; the two requests below update it when they
        // return.
        setViewHolder(holder, game);
        /**
         * Request the boxscore, by game ID or by the generated ID
         */
        try {
            // Without the game ID, the boxscore is fetched by year, season, week and both team
            // ids.
            if(m_useGameId) {
                OkHttpRequest(JsonHelper.Server.getGameBoxscore(League.NFL, game.sid), holder, game);
            } else {
                OkHttpRequest(JsonHelper.Server.getGameBoxscore(League.NFL, game.year, game.season, game.week, game.homeTeam.id, game.awayTeam.id), holder, game);
            }
        } catch (JsonHelperException | IOException je) {
            // If the URL cannot be built or the request cannot start, the error is logged and the
            // row keeps the held data.
            Logger.error(je.toString());
        }

        /**
         * Request the number of subscribers
         */
        try {
            // The subscription counter is always requested with the generated ID
            OkHttpRequestSub(JsonHelper.Server.getSubscriptionCounter(League.NFL, game.year, game.season, game.week, game.homeTeam.id, game.awayTeam.id), holder, game);
        } catch (JsonHelperException | IOException je) {
            Logger.error(je.toString());
        }
    }

    /**
     * Inflates a game row and creates its viewholder.
     *
     * @param parent
     * @param viewType
     * @return
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        View view =  m_layoutInflater.inflate(R.layout.item_game, parent, false);
        return new ViewHolder(this, view);
    }

    /**
     * Sets the gamesList array.
     *
     * @param m_gamesList
     */
    public void setGamesList(ArrayList<GameNFL> m_gamesList) {
        // The list is kept by reference. Later changes made through the caller's list reach the
        // adapter without a notify call.
        this.m_gamesList = m_gamesList;
        notifyDataSetChanged();
    }

    /**
     * Sets the gamesList array but only the games with the specified teamID.
     *
     * @param gamesList
     * @param teamID
     */
    public void setGamesList(ArrayList<GameNFL> gamesList, String teamID) {
        // Builds a new list holding games where either team has teamID; the caller's list is not
        // kept. If no game matches, the list is empty.
        ArrayList<GameNFL> g = new ArrayList<>();
        for (GameNFL game : gamesList) {
            if (game.homeTeam.id.equals(teamID) || game.awayTeam.id.equals(teamID)) {
                g.add(game);
            }
        }
        this.m_gamesList = g;
        notifyDataSetChanged();
    }

    /**
     * See the note for the declaration of {@code m_useGameId}.
     *
     * @param useGameId True we use the game ID, false, we generate an ID.
     */
    public void setUseGameId(boolean useGameId) {
        // Only affects binds after this call. No notify is sent, so rows already shown keep their
        // data.
        m_useGameId = useGameId;
    }


/**
 * Row holder that opens SubscribeActivity for its game once the ripple animation on the row
 * completes.
 */
public static class ViewHolder extends RecyclerView.ViewHolder implements OnPointRippleView.OnRippleCompleteListener {

    @InjectView(R.id.detail)
    TextView detail;

    @InjectView(R.id.awayTeamHeader)
    TextView awayTeamHeader;

    @InjectView(R.id.homeTeamHeader)
    TextView homeTeamHeader;

    @InjectView(R.id.awayTeamIcon)
    ImageView awayTeamIcon;

    @InjectView(R.id.homeTeamIcon)
    ImageView homeTeamIcon;

    @InjectView(R.id.awayTeamName)
    TextView awayTeamName;

    @InjectView(R.id.homeTeamName)
    TextView homeTeamName;

    @InjectView(R.id.awayTeamMarket)
    TextView awayTeamMarket;

    @InjectView(R.id.homeTeamMarket)
    TextView homeTeamMarket;

    @InjectView(R.id.awayTeamScore)
    TextView awayTeamScore;

    @InjectView(R.id.homeTeamScore)
    TextView homeTeamScore;

    @InjectView(R.id.subscribers)
    TextView subscribers;

    @InjectView(R.id.gameStatus)
    TextView gameStatus;

    @InjectView(R.id.rippleView)
    OnPointRippleView rippleView;

    final GamesRecyclerViewAdapterNFL adapter;


    public ViewHolder(final GamesRecyclerViewAdapterNFL adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        // Injection must come first, since rippleView is null until ButterKnife sets it.
        ButterKnife.inject(this, itemView);
        rippleView.setOnRippleCompleteListener(this);
    }

    @Override
    public void onComplete(OnPointRippleView rippleView) {
        final DataControllerSigleton dcs = DataControllerSigleton.getInstance();

        // The chosen game is placed in the singleton before the activity starts, so it is there
        // for SubscribeActivity.
        dcs.setCurrentGame(adapter.m_gamesList.get(getLayoutPosition()));
        Intent intent = new Intent(adapter.m_context, SubscribeActivity.class);
        // If SubscribeActivity is already in the task, it is brought to the front instead of
        // starting a new instance.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        adapter.m_context.startActivity(intent);
    }
}
}
