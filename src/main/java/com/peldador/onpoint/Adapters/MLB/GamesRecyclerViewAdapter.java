/*
 * Shows a list of MLB games as cards in either a grid or an inline layout, chosen once in the
 * constructor and used both to inflate holders and to pick which binder runs. Each bind first
 * draws the card from the list's game, then asks RetrofitSingleton for that game's boxscore and
 * redraws the card from the reply. If the request fails or returns nothing, it redraws from the
 * scheduled time and team ids instead. Replies are dropped when the holder has since been rebound
 * to a game with another id. Finishing the ripple on a card starts GameActivity with the game's
 * ids, team names and scheduled time.
 */
package com.peldador.onpoint.Adapters.MLB;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.MLB.GameActivity;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.CustomElements.OnPointRippleView.OnRippleCompleteListener;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Boxscore_MLB;
import com.peldador.onpoint.R;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class GamesRecyclerViewAdapter
        extends RecyclerView.Adapter<GamesRecyclerViewAdapter.ViewHolder> {
    /**
     * These labels are read from the app's resources when the class is first loaded, so
     * MyApplication must be able to hand out its resources before any use of this adapter.
     */
    private static final String IN_PROGRESS = MyApplication.getAppResources().getString(R.string.in_progress);
    private static final String GAME_OVER = MyApplication.getAppResources().getString(R.string.game_over);
    private static final String DELAYED = MyApplication.getAppResources().getString(R.string.delayed);
    private static final String INTERMISSION = MyApplication.getAppResources().getString(R.string.intermission);
    private static final String PREGAME = MyApplication.getAppResources().getString(R.string.pregame);
    /**
     * Package-private so the inner holders can read the list and start activities from this
     * context; setGamesList swaps in the caller's list rather than copying it.
     */
    ArrayList<Boxscore_MLB.Game> gamesList;
    Context context;
    private LayoutInflater layoutInflater;
    /**
     * Top padding, in pixels, given to the first offsetNumber rows; see onBindViewHolder.
     */
    private int offset;
    private int offsetNumber;

    private RetrofitSingleton retrofitSingleton;

    /**
     * Fixed for the adapter's life: onCreateViewHolder and both setViewHolder overloads must agree
     * on it, since the latter cast the holder to the type the former created.
     */
    private boolean gridLayout = false;

    public GamesRecyclerViewAdapter(Context context, int offset, int offsetNumber, boolean gridLayout) {
        layoutInflater = LayoutInflater.from(context);
        gamesList = new ArrayList<>();
        this.context = context;
        this.offset = offset;
        this.offsetNumber = offsetNumber;
        this.retrofitSingleton = RetrofitSingleton.getInstance();
        this.gridLayout = gridLayout;
    }

    /**
     * Asynchronous: the callbacks may run after the holder has been recycled for another row, so
     * each first compares the requested game's id with holder.game's and returns on a mismatch.
     * Failure and no response both fall back to the overload that shows the scheduled time, team
     * logos and zero scores, which leaves holder.game as the list's game. Success redraws from the
     * boxscore's game and stores that game in holder.game.
     */
    private void getBoxscore(final ViewHolder holder, final Boxscore_MLB.Game game) {
        retrofitSingleton.getMLBBoxscore(game.getId(), new RetrofitSingleton.OnPointCallback<Boxscore_MLB>() {
            @Override
            public void failure(RuntimeException error) {
                Logger.error(error.toString());
                if (!game.getId().equals(holder.game.getId())) return;
                setViewHolder(holder, game.getScheduled(), game.getHomeTeam(), game.getAwayTeam());
            }

            @Override
            public void noResponse() {
                Logger.info(String.format("No Boxscore retrieved for Game Id: %s", game.getId()));
                if (!game.getId().equals(holder.game.getId())) return;
                setViewHolder(holder, game.getScheduled(), game.getHomeTeam(), game.getAwayTeam());
            }

            @Override
            public void success(Boxscore_MLB returnedData) {
                if (!game.getId().equals(holder.game.getId())) return;
                setViewHolder(holder, returnedData.getGame());
            }
        });
    }

    /**
     * Grid binder for a full game: team logos from the team ids, the ripple in the home team's
     * primary colour, a coloured status badge per status, and runs for both sides. Only NotStarted
     * puts text in detail, the scheduled time as weekday, 12-hour time, AM/PM and zone, in the
     * device's zone; every other listed status clears it.
     */
    private void setGridViewHolder(final GridViewHolder holder, final Boxscore_MLB.Game game) {
        DateFormat format = new SimpleDateFormat("EEE h:mm a z", Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        Team awayTeam = Team.getMLBTeam(game.getAway().getId());
        Team homeTeam = Team.getMLBTeam(game.getHome().getId());
        holder.rippleView.setRippleColor(homeTeam.primaryColor);
        holder.homeTeamIcon.setImageResource(homeTeam.logo);
        holder.awayTeamIcon.setImageResource(awayTeam.logo);
        // The pair holds a text in first and the status used for the switch in second; the grid
        // reads only second.
        Pair<String, Boxscore_MLB.BaseGame.GameStatus> status = game.getFullGameStatus();

        switch (status.second) {
            case NotStarted:
                holder.gameStatus.setVisibility(View.INVISIBLE);
                holder.detail.setText(format.format(game.getScheduled()));
                break;
            case InProgress:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(IN_PROGRESS);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
                holder.detail.setText("");
                break;
            case Intermission:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(INTERMISSION);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.orange));
                holder.detail.setText("");
                break;
            case Pregame:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(PREGAME);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                holder.detail.setText("");
                break;
            case GameEnd:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(GAME_OVER);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                holder.detail.setText("");
                break;
            case Delayed:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(DELAYED);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.gold));
                holder.detail.setText("");
                break;
            // A status not listed here only hides the badge; detail keeps whatever text it already
            // had.
            default:
                holder.gameStatus.setVisibility(View.INVISIBLE);
        }
        // Runs are written for every status, NotStarted included.
        holder.awayTeamScore.setText(String.format("%d", game.getAway().getRuns()));
        holder.homeTeamScore.setText(String.format("%d", game.getHome().getRuns()));
    }

    /**
     * Fallback grid binder used when no boxscore arrives. homeTeam and awayTeam are the keys
     * passed to Team.getMLBTeam, as the ids are in the other overload; the badge is hidden, both
     * scores read 0 and detail shows the given date.
     */
    private void setGridViewHolder(final GridViewHolder holder, Date date,
                               String homeTeam, String awayTeam) {
        DateFormat format = new SimpleDateFormat("EEE h:mm a z", Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        Team home = Team.getMLBTeam(homeTeam);
        Team away = Team.getMLBTeam(awayTeam);
        holder.rippleView.setRippleColor(home.primaryColor);
        holder.homeTeamIcon.setImageResource(home.logo);
        holder.awayTeamIcon.setImageResource(away.logo);
        holder.gameStatus.setVisibility(View.INVISIBLE);
        holder.awayTeamScore.setText("0");
        holder.homeTeamScore.setText("0");
        holder.detail.setText(format.format(date));
    }

    /**
     * Inline binder: besides the grid's fields it fills team headers in each team's colours
     * (secondary as text, primary as background), names and markets from the game, and a playoff
     * line. Unlike the grid, it puts text in detail for each listed status. NotStarted and GameEnd
     * show the scheduled time (time, AM/PM, zone, then month name and day), InProgress,
     * Intermission and Pregame show getGameDetail, and Delayed shows the pair's text.
     */
    private void setInLineViewHolder(final InLineViewHolder holder, final Boxscore_MLB.Game game) {
        DateFormat format = new SimpleDateFormat("h:mm a z MMMM d", Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        Team awayTeam = Team.getMLBTeam(game.getAway().getId());
        Team homeTeam = Team.getMLBTeam(game.getHome().getId());
        holder.rippleView.setRippleColor(homeTeam.primaryColor);
        holder.homeTeamIcon.setImageResource(homeTeam.logo);
        holder.awayTeamIcon.setImageResource(awayTeam.logo);
        holder.homeTeamHeader.setText(game.getHome().getName());
        holder.awayTeamHeader.setText(game.getAway().getName());
        holder.homeTeamHeader.setTextColor(ContextCompat.getColor(context, homeTeam.secondaryColor));
        holder.awayTeamHeader.setTextColor(ContextCompat.getColor(context, awayTeam.secondaryColor));
        holder.homeTeamHeader.setBackgroundColor(ContextCompat.getColor(context, homeTeam.primaryColor));
        holder.awayTeamHeader.setBackgroundColor(ContextCompat.getColor(context, awayTeam.primaryColor));
        holder.homeTeamName.setText(game.getHome().getName());
        holder.awayTeamName.setText(game.getAway().getName());
        holder.homeTeamMarket.setText(game.getHome().getMarket());
        holder.awayTeamMarket.setText(game.getAway().getMarket());
        Pair<String, Boxscore_MLB.BaseGame.GameStatus> status = game.getFullGameStatus();

        switch (status.second) {
            case NotStarted:
                holder.gameStatus.setVisibility(View.INVISIBLE);
                holder.detail.setText(format.format(game.getScheduled()));
                break;
            case InProgress:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(IN_PROGRESS);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.green));
                holder.detail.setText(game.getGameDetail());
                break;
            case Intermission:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(INTERMISSION);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.orange));
                holder.detail.setText(game.getGameDetail());
                break;
            case Pregame:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(PREGAME);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.black));
                holder.detail.setText(game.getGameDetail());
                break;
            case GameEnd:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(GAME_OVER);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.red));
                holder.detail.setText(format.format(game.getScheduled()));
                break;
            case Delayed:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(DELAYED);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(context, R.color.gold));
                holder.detail.setText(status.first);
                break;
            default:
                holder.gameStatus.setVisibility(View.INVISIBLE);
        }
        holder.awayTeamScore.setText(String.format("%d", game.getAway().getRuns()));
        holder.homeTeamScore.setText(String.format("%d", game.getHome().getRuns()));

        // getPlayoffDescription must not return null, as isEmpty is called on it. An empty string
        // sets GONE so the line takes no space; any other string is shown.
        String playoffDescription = game.getPlayoffDescription();
        if (!playoffDescription.isEmpty()) {
            holder.playoffDetail.setVisibility(View.VISIBLE);
            holder.playoffDetail.setText(playoffDescription);
        } else {
            holder.playoffDetail.setVisibility(View.GONE);
        }
    }

    /**
     * Fallback inline binder: names and markets come from the Team table, not from a game. The
     * badge and playoff line are hidden, both scores read 0 and detail shows the given date.
     */
    private void setInLineViewHolder(final InLineViewHolder holder, Date date,
                               String homeTeam, String awayTeam) {
        DateFormat format = new SimpleDateFormat("h:mm a z MMMM d", Locale.getDefault());
        format.setTimeZone(TimeZone.getDefault());
        holder.detail.setText(format.format(date));
        Team home = Team.getMLBTeam(homeTeam);
        Team away = Team.getMLBTeam(awayTeam);
        holder.rippleView.setRippleColor(home.primaryColor);
        holder.homeTeamIcon.setImageResource(home.logo);
        holder.awayTeamIcon.setImageResource(away.logo);
        holder.homeTeamHeader.setText(home.name);
        holder.awayTeamHeader.setText(away.name);
        holder.gameStatus.setVisibility(View.INVISIBLE);
        holder.homeTeamHeader.setTextColor(ContextCompat.getColor(context, home.secondaryColor));
        holder.awayTeamHeader.setTextColor(ContextCompat.getColor(context, away.secondaryColor));
        holder.homeTeamHeader.setBackgroundColor(ContextCompat.getColor(context, home.primaryColor));
        holder.awayTeamHeader.setBackgroundColor(ContextCompat.getColor(context, away.primaryColor));
        holder.homeTeamName.setText(home.name);
        holder.awayTeamName.setText(away.name);
        holder.homeTeamMarket.setText(home.market);
        holder.awayTeamMarket.setText(away.market);
        holder.awayTeamScore.setText("0");
        holder.homeTeamScore.setText("0");
        holder.playoffDetail.setVisibility(View.GONE);
    }

    /**
     * Stores the game in the holder before drawing, so later boxscore callbacks compare against
     * this game and the inline tap handler opens it.
     */
    final void setViewHolder(final ViewHolder holder, final Boxscore_MLB.Game game) {
        holder.game = game;
        if (gridLayout) {
            setGridViewHolder((GridViewHolder) holder, game);
        } else {
            setInLineViewHolder((InLineViewHolder) holder, game);
        }
    }

    /**
     * Leaves holder.game alone, so the id check in getBoxscore still sees the game bound by
     * onBindViewHolder.
     */
    final void setViewHolder(final ViewHolder holder, Date date,
                             String homeTeam, String awayTeam) {
        if (gridLayout) {
            setGridViewHolder((GridViewHolder) holder, date, homeTeam, awayTeam);
        } else {
            setInLineViewHolder((InLineViewHolder) holder, date, homeTeam, awayTeam);
        }
    }

    /**
     * Returns the live list; changes made through it are not announced to the RecyclerView, unlike
     * setGamesList.
     */
    public ArrayList<Boxscore_MLB.Game> getGamesList() {
        return gamesList;
    }

    @Override
    public int getItemCount() {
        return gamesList.size();
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Padding is set in both branches because holders are reused across positions. With
        // offsetNumber 2 and offset 48, rows 0 and 1 get 48 pixels of top padding and rows 2
        // onward get none.
        if (position < offsetNumber) {
            holder.itemView.setPadding(0, offset, 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }
        // Drawing from the list's game first gives the card content at once. getBoxscore then
        // starts one request per bind, so scrolling back to a row requests its boxscore again.
        final Boxscore_MLB.Game game = gamesList.get(position);
        setViewHolder(holder, game);
        getBoxscore(holder, game);
    }

    public ViewHolder onCreateGridViewHolder(final ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself; the parent is
        // still passed so the layout's parameters are resolved against it.
        View itemView = layoutInflater.inflate(R.layout.list_item_mlb_game_grid, parent, false);
        return new GridViewHolder(this, itemView);
    }

    public ViewHolder onCreateInLineViewHolder(final ViewGroup parent, int viewType) {
        View itemView = layoutInflater.inflate(R.layout.list_item_mlb_game_inline, parent, false);
        return new InLineViewHolder(this, itemView);
    }

    @Override
    public ViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        return gridLayout ? onCreateGridViewHolder(parent, viewType) : onCreateInLineViewHolder(parent, viewType);
    }

    /**
     * Keeps the caller's list itself and redraws every row.
     */
    public void setGamesList(ArrayList<Boxscore_MLB.Game> gamesList) {
        this.gamesList = gamesList;
        notifyDataSetChanged();
    }

    /**
     * Has no onComplete of its own, so a tap runs ViewHolder's, which opens holder.game, the
     * boxscore's game once one has arrived.
     */
    public class InLineViewHolder extends ViewHolder {
        @InjectView(R.id.game_status)
        TextView gameStatus;

        @InjectView(R.id.game_detail)
        TextView detail;

        @InjectView(R.id.ripple_view)
        OnPointRippleView rippleView;

        @InjectView(R.id.home_team_icon)
        ImageView homeTeamIcon;
        @InjectView(R.id.away_team_icon)
        ImageView awayTeamIcon;
        @InjectView(R.id.home_team_score)
        TextView homeTeamScore;
        @InjectView(R.id.away_team_score)
        TextView awayTeamScore;
        @InjectView(R.id.home_team_name)
        TextView homeTeamName;
        @InjectView(R.id.away_team_name)
        TextView awayTeamName;
        @InjectView(R.id.home_team_header)
        TextView homeTeamHeader;
        @InjectView(R.id.away_team_header)
        TextView awayTeamHeader;
        @InjectView(R.id.home_team_market)
        TextView homeTeamMarket;
        @InjectView(R.id.away_team_market)
        TextView awayTeamMarket;
        @InjectView(R.id.playoff_detail)
        TextView playoffDetail;
        @InjectView(R.id.subscribersText)
        TextView subscribers;

        /**
         * The injected fields are already set here, because ButterKnife.inject runs inside the
         * ViewHolder constructor.
         */
        public InLineViewHolder(final GamesRecyclerViewAdapter adapter, View view) {
            super(adapter, view);
            rippleView.setOnRippleCompleteListener(this);
        }
    }

    /**
     * Its fields are filled by its ViewInjector, which runs from the ViewHolder constructor.
     */
    public class GridViewHolder extends ViewHolder implements OnRippleCompleteListener {
        @InjectView(R.id.game_status)
        TextView gameStatus;

        @InjectView(R.id.game_detail)
        TextView detail;

        @InjectView(R.id.ripple_view)
        OnPointRippleView rippleView;

        @InjectView(R.id.home_team_icon)
        ImageView homeTeamIcon;
        @InjectView(R.id.away_team_icon)
        ImageView awayTeamIcon;
        @InjectView(R.id.home_team_score)
        TextView homeTeamScore;
        @InjectView(R.id.away_team_score)
        TextView awayTeamScore;

        public GridViewHolder(final GamesRecyclerViewAdapter adapter, View view) {
            super(adapter, view);
            rippleView.setOnRippleCompleteListener(this);
        }

        /**
         * Overrides the base handler: the game comes from gamesList at the row's current layout
         * position rather than from holder.game, so the list's game is opened even after a
         * boxscore has been drawn.
         */
        @Override
        public void onComplete(OnPointRippleView view) {
            final Boxscore_MLB.Game game = gamesList.get(getLayoutPosition());
            Intent intent = new Intent(context, GameActivity.class);
            Bundle bundle = BundleBuilder.newBuilder()
                    .putString(GameActivity.GAME_ID, game.getId())
                    .putString(GameActivity.AWAY_TEAM, game.getAway().getName())
                    .putString(GameActivity.HOME_TEAM, game.getHome().getName())
                    .putString(GameActivity.HOME_TEAM_ID, game.getHome().getId())
                    .putString(GameActivity.AWAY_TEAM_ID, game.getAway().getId())
                    .putLong(GameActivity.DATE, game.getScheduled().getTime())
                    .build();
            intent.putExtras(bundle);
            context.startActivity(intent);
        }
    }

    /**
     * Base holder for both layouts; the adapter is kept so onComplete can reach its context.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements OnRippleCompleteListener {
        final GamesRecyclerViewAdapter adapter;
        // the game the card shows: the list's item, then the game of its boxscore
        Boxscore_MLB.Game game;

        public ViewHolder(final GamesRecyclerViewAdapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            // ButterKnife picks the injector by the runtime class, so a subclass's own @InjectView
            // fields are set here, before the subclass constructor body runs.
            ButterKnife.inject(this, view);
        }

        /**
         * Packs the game's id, both team names and ids, and its scheduled time as epoch
         * milliseconds into the extras, then starts GameActivity from the adapter's context.
         */
        @Override
        public void onComplete(OnPointRippleView view) {
            final Boxscore_MLB.Game game = this.game;
            Intent intent = new Intent(adapter.context, GameActivity.class);
            Bundle bundle = BundleBuilder.newBuilder()
                    .putString(GameActivity.GAME_ID, game.getId())
                    .putString(GameActivity.AWAY_TEAM, game.getAway().getName())
                    .putString(GameActivity.HOME_TEAM, game.getHome().getName())
                    .putString(GameActivity.HOME_TEAM_ID, game.getHome().getId())
                    .putString(GameActivity.AWAY_TEAM_ID, game.getAway().getId())
                    .putLong(GameActivity.DATE, game.getScheduled().getTime())
                    .build();
            intent.putExtras(bundle);
            adapter.context.startActivity(intent);
        }
    }
}
