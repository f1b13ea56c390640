/*
 * Shows a list of games as RecyclerView rows and keeps each row current by asking the server for
 * that game's box score. Each bind draws the cached Game at once, then sends a request carrying
 * the game's stored ETag. A changed response is parsed into the same Game object and the row is
 * redrawn. An unchanged response only redraws the cached data. Network results cross to the UI
 * thread through the Activity context, and are dropped if the holder has since been rebound to
 * another game. Tapping a row stores its Game in the data controller singleton and opens the
 * subscribe screen.
 */
package com.peldador.onpoint.Adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Activities.SubscribeActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Game.Venue;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;

import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONException;
import org.json.JSONObject;

import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;

/**
 * Rows and network callbacks share the same Game instances, which are changed in place, so a later
 * bind of the same game sees fields filled in by an earlier response.
 */
public class GamesRecyclerViewAdapter extends RecyclerView.Adapter<GamesRecyclerViewAdapter.ViewHolder>
{
    /**
     * Starts empty, so getItemCount is 0 until setGamesList runs. The elements are compared by
     * reference in isShowing, so replacing an element with an equal but distinct Game makes
     * pending responses for that row be ignored.
     */
    ArrayList<Game> m_gamesList;

    /**
     * Cast to Activity in both callbacks to reach runOnUiThread, so the adapter must be built with
     * an Activity context.
     */
    Context m_context;

    private LayoutInflater m_layoutInflater;

    public GamesRecyclerViewAdapter(Context context)
    {
        this.m_layoutInflater = LayoutInflater.from(context);

        this.m_gamesList = new ArrayList<>();

        this.m_context = context;
    }


    /**
     * Network callbacks run off the UI thread here, so every view update is posted with
     * runOnUiThread, and each posted task checks isShowing before touching the holder.
     */
    private void OkHttpRequest(String url, final GamesRecyclerViewAdapter.ViewHolder holder, final Game game)
    {
        // Sends the game's last ETag so the server can report unchanged content. That case comes
        // back as a HeaderIdenticalException through onFailure, not through onResponse.
        OkHttpSingleton.getInstance().getJsonHeaderConfirm(url, game.eTag, m_context, new Callback()
        {
            // Any other failure is ignored, and the row keeps what onBindViewHolder drew from
            // cached data.
            @Override
            public void onFailure(final Request request, IOException e)
            {
                // Unchanged content (same ETag): just redraw with the cached data
                if (e instanceof OkHttpSingleton.HeaderIdenticalException)
                {
                    if (m_context != null)
                    {
                        ((Activity) m_context).runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                if (isShowing(holder, game))
                                {
                                    setViewHolder(holder, game);
                                }
                            }
                        });
                    }
                }
            }

            @Override
            public void onResponse(Response response) throws IOException
            {
                // The ETag is stored before parsing, so the next bind sends it even if the body
                // below fails to parse. An absent header stores null.
                game.eTag = response.header("ETag");
                if (m_context != null)
                {
                    try
                    {
                        // The body is read and parsed on the callback thread, and only the parsed
                        // object is handed to the UI thread. A malformed body is logged and the
                        // row is left as drawn.
                        final JSONObject responseJson = new JSONObject(response.body().string());

                        ((Activity) m_context).runOnUiThread(new Runnable()
                        {
                            @Override
                            public void run()
                            {
                                // The holder may now show another game, or the list may have been
                                // replaced. Writing this game into it would show wrong data in
                                // someone else's row.
                                if (!isShowing(holder, game))
                                {
                                    return;
                                }
                                try
                                {
                                    // Only MLB is parsed. Other leagues keep the initial render
                                    // from cached data.
                                    switch (game.homeTeam.league)
                                    {
                                        case MLB:
                                            parseMLBBoxScore(responseJson, holder, game);
                                    }
                                } catch (JSONException | ParseException e)
                                {
                                    Logger.error(e.toString());
                                }
                            }
                        });


                    } catch (JSONException e)
                    {
                        Logger.error(e.toString());
                    }
                }
            }

        });
    }

    // The holder may have been recycled for another row while the request ran
    private boolean isShowing(GamesRecyclerViewAdapter.ViewHolder holder, Game game)
    {
        // NO_POSITION is returned while the holder is detached or its item has been removed, so
        // that case counts as not showing.
        int pos = holder.getAdapterPosition();
        // Example: a holder bound for the game at position 3 is recycled to position 7 before the
        // response arrives. The list entry at 7 is a different object, so the check fails and the
        // stale response is dropped. The size check guards against a shorter list set through
        // setGamesList.
        return pos != RecyclerView.NO_POSITION && pos < m_gamesList.size() && m_gamesList.get(pos) == game;
    }

    /**
     * Copies each field that is present under the GAME key onto the Game. A missing field keeps
     * its previous value. An empty object or one with no GAME key changes nothing and does not
     * redraw. Exceptions go to the caller, which logs them, and fields set before the failure stay
     * set.
     */
    final void parseMLBBoxScore(JSONObject responseJson, GamesRecyclerViewAdapter.ViewHolder holder, Game game) throws ParseException, JSONException
    {
        if (responseJson != null && responseJson.length() > 0)
        {
            if (JsonHelper.contains(responseJson, JsonHelper.Key.GAME))
            {
                JSONObject gameJson = responseJson.getJSONObject(JsonHelper.Key.GAME);

                if (JsonHelper.contains(gameJson, JsonHelper.Key.ID))
                {
                    game.id = gameJson.getString(JsonHelper.Key.ID);
                }

                if (JsonHelper.contains(gameJson, JsonHelper.Key.HOME_TEAM))
                {
                    // Replaces the Team object. The HOME block below then writes name and market
                    // into this new object, so these assignments must come before it.
                    game.homeTeam = Team.getMLBTeam(gameJson.getString(JsonHelper.Key.HOME_TEAM));
                }

                if (JsonHelper.contains(gameJson, JsonHelper.Key.AWAY_TEAM))
                {
                    game.awayTeam = Team.getMLBTeam(gameJson.getString(JsonHelper.Key.AWAY_TEAM));
                }

                if (JsonHelper.contains(gameJson, JsonHelper.Key.ATTENDANCE))
                {
                    game.attendance = gameJson.getInt(JsonHelper.Key.ATTENDANCE);
                }

                if (JsonHelper.contains(gameJson, JsonHelper.Key.SCHEDULED))
                {
                    // A date string that does not match the helper's format throws ParseException.
                    // Fields already copied above remain on the game.
                    game.date = JsonHelper.getDateFormat().parse(gameJson.getString(JsonHelper.Key.SCHEDULED));
                }

                if (JsonHelper.contains(gameJson, JsonHelper.Key.STATUS))
                {
                    String status = gameJson.getString(JsonHelper.Key.STATUS);
                    // The enum drives which badge setViewHolder shows. The sentence is displayed
                    // only for finished and delayed games.
                    game.status = JsonHelper.convertMLBGameStatus(status);
                    game.detail = JsonHelper.convertMLBGameStatusToSentence(status);
                }

                if (JsonHelper.contains(gameJson, JsonHelper.Key.BROADCAST))
                {
                    JSONObject broadcast = gameJson.getJSONObject(JsonHelper.Key.BROADCAST);

                    if (JsonHelper.contains(broadcast, JsonHelper.Key.NETWORK))
                    {
                        game.networks.add(broadcast.getString(JsonHelper.Key.NETWORK));
                    }
                }

                if (JsonHelper.contains(gameJson, JsonHelper.Key.VENUE))
                {
                    JSONObject venueJson = gameJson.getJSONObject(JsonHelper.Key.VENUE);

                    // A fresh Venue is built, so venue fields absent from this response end up
                    // unset rather than kept from an earlier one.
                    Venue venue = new Venue();

                    if (JsonHelper.contains(venueJson, JsonHelper.Key.NAME))
                    {
                        venue.name = venueJson.getString(JsonHelper.Key.NAME);
                    }

                    if (JsonHelper.contains(venueJson, JsonHelper.Key.MARKET))
                    {
                        venue.city = venueJson.getString(JsonHelper.Key.CITY);
                    }

                    if (JsonHelper.contains(venueJson, JsonHelper.Key.ADDRESS))
                    {
                        venue.address = venueJson.getString(JsonHelper.Key.ADDRESS);
                    }

                    if (JsonHelper.contains(venueJson, JsonHelper.Key.STATE))
                    {
                        venue.state = venueJson.getString(JsonHelper.Key.STATE);
                    }

                    if (JsonHelper.contains(venueJson, JsonHelper.Key.ZIP))
                    {
                        venue.zip = venueJson.getString(JsonHelper.Key.ZIP);
                    }

                    if (JsonHelper.contains(venueJson, JsonHelper.Key.COUNTRY))
                    {
                        venue.country = venueJson.getString(JsonHelper.Key.COUNTRY);
                    }

                    game.venue = venue;
                }

                if (JsonHelper.contains(gameJson, JsonHelper.Key.HOME))
                {
                    JSONObject homeTeam = gameJson.getJSONObject(JsonHelper.Key.HOME);

                    if (JsonHelper.contains(homeTeam, JsonHelper.Key.NAME))
                    {
                        game.homeTeam.name = homeTeam.getString(JsonHelper.Key.NAME);
                    }

                    if (JsonHelper.contains(homeTeam, JsonHelper.Key.MARKET))
                    {
                        game.homeTeam.market = homeTeam.getString(JsonHelper.Key.MARKET);
                    }

                    if (JsonHelper.contains(homeTeam, JsonHelper.Key.RUNS))
                    {
                        // Runs go into the game's score fields, which setViewHolder shows for
                        // every status.
                        game.homeTeamScore = homeTeam.getInt(JsonHelper.Key.RUNS);
                    }
                }

                if (JsonHelper.contains(gameJson, JsonHelper.Key.AWAY))
                {
                    JSONObject awayTeam = gameJson.getJSONObject(JsonHelper.Key.AWAY);

                    if (JsonHelper.contains(awayTeam, JsonHelper.Key.NAME))
                    {
                        game.awayTeam.name = awayTeam.getString(JsonHelper.Key.NAME);
                    }

                    if (JsonHelper.contains(awayTeam, JsonHelper.Key.MARKET))
                    {
                        game.awayTeam.market = awayTeam.getString(JsonHelper.Key.MARKET);
                    }

                    if (JsonHelper.contains(awayTeam, JsonHelper.Key.RUNS))
                    {
                        game.awayTeamScore = awayTeam.getInt(JsonHelper.Key.RUNS);
                    }
                }


                // Redraws once, after all fields are applied, so the row never shows a
                // half-updated game.
                setViewHolder(holder, game);

            }
        }
    }

    /**
     * Writes every view of the holder from the game, so a recycled holder shows nothing of its
     * previous game except where the status branch leaves detail untouched. homeTeam and awayTeam
     * are dereferenced without checks.
     */
    final void setViewHolder(GamesRecyclerViewAdapter.ViewHolder holder, Game game)
    {
        // Formats a start time as hour, minutes, AM or PM, zone abbreviation, full month name and
        // day. English month names come from Locale.US, and the time is shown in the device's
        // default zone.
        SimpleDateFormat dateFormat = new SimpleDateFormat("h:mm a z MMMM d", Locale.US);
        dateFormat.setTimeZone(TimeZone.getDefault());

        holder.homeTeamIcon.setImageResource(game.homeTeam.logo);
        holder.awayTeamIcon.setImageResource(game.awayTeam.logo);

        holder.homeTeamHeader.setText(game.homeTeam.name);
        holder.awayTeamHeader.setText(game.awayTeam.name);

        // Team colors are resource ids, resolved through the application context rather than the
        // holder's context.
        holder.homeTeamHeader.setTextColor(MyApplication.getAppContext().getResources().getColor(game.homeTeam.secondaryColor));
        holder.awayTeamHeader.setTextColor(MyApplication.getAppContext().getResources().getColor(game.awayTeam.secondaryColor));

        holder.homeTeamHeader.setBackgroundColor(MyApplication.getAppContext().getResources().getColor(game.homeTeam.primaryColor));
        holder.awayTeamHeader.setBackgroundColor(MyApplication.getAppContext().getResources().getColor(game.awayTeam.primaryColor));

        holder.homeTeamName.setText(game.homeTeam.name);
        holder.awayTeamName.setText(game.awayTeam.name);

        holder.homeTeamMarket.setText(game.homeTeam.market);
        holder.awayTeamMarket.setText(game.awayTeam.market);

        // Before start the detail line shows the start time and the badge is hidden. Live states
        // show a colored badge and clear the detail. End and delayed show the status sentence from
        // the parser. The default branch hides the badge and does not touch detail.
        switch (game.status)
        {
            case NotStarted:
                holder.gameStatus.setVisibility(View.INVISIBLE);
                holder.detail.setText(dateFormat.format(game.date));
                break;

            case InProgress:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText("In Progress");
                holder.gameStatus.setBackgroundColor(MyApplication.getAppContext().getResources().getColor(R.color.holo_green_dark));
                holder.detail.setText("");
                break;

            case Intermission:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText("Intermission");
                holder.gameStatus.setBackgroundColor(MyApplication.getAppContext().getResources().getColor(R.color.gold));
                holder.detail.setText("");
                break;

            case Pregame:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText("Pregame");
                holder.gameStatus.setBackgroundColor(MyApplication.getAppContext().getResources().getColor(R.color.medium_blue));
                holder.detail.setText("");
                break;

            case GameEnd:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText("Game Over");
                holder.gameStatus.setBackgroundColor(MyApplication.getAppContext().getResources().getColor(R.color.Iron));
                holder.detail.setText(game.detail);
                break;

            case Delayed:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText("Delayed");
                holder.gameStatus.setBackgroundColor(MyApplication.getAppContext().getResources().getColor(R.color.delayed));
                holder.detail.setText(game.detail);
                break;

            default:
                holder.gameStatus.setVisibility(View.INVISIBLE);
                break;

        }

        // Scores are shown as numbers for every status, including games not yet started.
        holder.awayTeamScore.setText(Integer.toString(game.awayTeamScore));
        holder.homeTeamScore.setText(Integer.toString(game.homeTeamScore));

        //------------------- The number of subscribers the Game has-----------------------------------

        holder.subscribers.setText((Integer.toString(game.subscriberCount)) + " subscribers");
    }

    @Override
    public int getItemCount()
    {
        return m_gamesList.size();
    }

    @Override
    public void onBindViewHolder(final GamesRecyclerViewAdapter.ViewHolder holder, int position)
    {
        // Draws cached data first so the row is filled at once, then asks for fresh data. Each
        // rebind, such as scrolling back to a row, sends another request.
        Game game = m_gamesList.get(position);

        setViewHolder(holder, game);

        try
        {
            // The URL builder can throw for a league or id it cannot handle. That is logged, and
            // the row keeps the cached render.
            OkHttpRequest(JsonHelper.Server.getGameBoxscore(game.homeTeam.league, game.id), holder, game);
        } catch (JsonHelper.JsonHelperException e)
        {
            Logger.error(e.toString());
        }
    }

    @Override
    public GamesRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        View view = m_layoutInflater.inflate(R.layout.game_holder, parent, false);
        return new ViewHolder(view);
    }

    public void setGamesList(ArrayList<Game> games)
    {
        // Stores the caller's list by reference, so later changes to it by the caller are seen
        // without notice. notifyDataSetChanged rebinds the visible rows, and each rebind sends a
        // new request.
        m_gamesList = games;
        notifyDataSetChanged();
    }

    // --------------------------------- Inner Class for View Holder ---------------------------------
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener
    {
        /**
         * ButterKnife fills these fields in the constructor. They are unset until inject runs.
         */
        @InjectView(R.id.home_team_icon)
        ImageView homeTeamIcon;
        @InjectView(R.id.away_team_icon)
        ImageView awayTeamIcon;
        @InjectView(R.id.home_team_market)
        TextView homeTeamMarket;
        @InjectView(R.id.away_team_market)
        TextView awayTeamMarket;
        @InjectView(R.id.home_team_name)
        TextView homeTeamName;
        @InjectView(R.id.away_team_name)
        TextView awayTeamName;
        @InjectView(R.id.home_team_header)
        TextView homeTeamHeader;
        @InjectView(R.id.away_team_header)
        TextView awayTeamHeader;
        @InjectView(R.id.subscribers_textView)
        TextView subscribers;
        @InjectView(R.id.home_team_score)
        TextView homeTeamScore;
        @InjectView(R.id.away_team_score)
        TextView awayTeamScore;
        @InjectView(R.id.detail)
        TextView detail;
        @InjectView(R.id.game_status)
        TextView gameStatus;

        public ViewHolder(View itemView)
        {
            super(itemView);

            // Must run before any bind, because setViewHolder writes to these fields directly.
            ButterKnife.inject(this, itemView);

            // The holder listens for taps on the whole row.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view)
        {
            // The game is put into the singleton before the activity starts, which is how
            // SubscribeActivity gets the tapped game, since the Intent carries no extras.
            // getLayoutPosition gives the position the user currently sees.
            DataControllerSigleton.getInstance().setCurrentGame(m_gamesList.get(getLayoutPosition()));

            Intent intent = new Intent(view.getContext(), SubscribeActivity.class);

            view.getContext().startActivity(intent);
        }
    }
}
