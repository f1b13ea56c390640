/*
 * Shows the summary of one MLB game, fetched by game ID, as a header, status badge, venue details,
 * box score, inning scoreboard and home and away player carousels. onCreateView inflates the
 * layout, builds a ViewHolder that binds the views and sets up pull-to-refresh, and then calls
 * Refresh. Refresh reads the game ID from the fragment arguments and asks RetrofitSingleton for
 * the summary, passing a GameSummaryDisplayCallback. The callback stops the spinner and then
 * either shows the retry message or hands the response to setViewHolder. The topInnings flag is
 * shared by onCreateView, setViewHolder and the expand-arrow listener, and it picks which nine
 * innings the scoreboard shows.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.app.SearchManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ScrollView;
import android.widget.TextView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Activities.MLB.TeamViewActivity;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.NullValueException;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.StringHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Boxscore_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.GameSummary_MLB;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonalStatistics_MLB;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import com.peldador.onpoint.CustomElements.Views.OnPointSwipeToRefreshLayout;
import com.peldador.onpoint.CustomElements.Views.SnappingRecyclerView;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import java.util.List;

public class GameSummaryFragment extends Fragment {
    /**
     * Tag name for this fragment; it is public and non-final, so other code can read it or
     * reassign it.
     */
    public static String FRAGMENT_NAME = "GameSummaryFragment";
    /**
     * Argument key for the game ID, read from the application resources when the class loads, so
     * MyApplication must already have its resources by then. Callers store the ID under this key
     * with setArguments before the fragment is shown.
     */
    public static String GAME_ID = MyApplication.getAppResources().getString(R.string.game_id);

    /**
     * Badge labels for the game-status switch in setViewHolder, loaded once from the application
     * resources when the class loads.
     */
    private static final String IN_PROGRESS = MyApplication.getAppResources().getString(R.string.in_progress);
    private static final String GAME_OVER = MyApplication.getAppResources().getString(R.string.game_over);
    private static final String DELAYED = MyApplication.getAppResources().getString(R.string.delayed);
    private static final String INTERMISSION = MyApplication.getAppResources().getString(R.string.intermission);
    private static final String PREGAME = MyApplication.getAppResources().getString(R.string.pregame);

    /**
     * Created in onCreateView. It stays null until then, which is why getViewHolder throws instead
     * of returning null.
     */
    private GameSummaryFragment.ViewHolder viewHolder;
    /**
     * True shows the last nine innings on the scoreboard and false shows the first nine. It is
     * reset to true on each onCreateView and flipped by the expand arrow.
     */
    private boolean topInnings;

    public GameSummaryFragment() {
        // Required empty public constructor
    }

    /** Calls the retrofit singleton to fetch the game summary. */
    final void Refresh() {
        // Starts the spinner and hides any earlier error message before checking for a game ID, so
        // a retry always begins from a clean state.
        viewHolder.swipeRefreshLayout.setRefreshing(true);
        viewHolder.message.setVisibility(View.INVISIBLE);

        // If there are no arguments send message.
        if (getArguments() == null || !getArguments().containsKey(GAME_ID)) {
            // Without a game ID there is nothing to request, so the spinner stops and the "swipe
            // down to refresh" message shows instead.
            viewHolder.swipeRefreshLayout.setRefreshing(false);
            viewHolder.message.setVisibility(View.VISIBLE);
            return;
        }

        // Retrieve the game ID
        String gameId = getArguments().getString(GAME_ID, "");

        // The request runs asynchronously; the callback keeps a reference to this fragment and to
        // the ID so it can update the views or log the ID when the response arrives.
        RetrofitSingleton.getInstance().getMLBGameSummary(gameId, new GameSummaryDisplayCallback(this, gameId));
    }

    /**
     * Used by the callback, which may run after the fragment has been created but before or
     * without a view; it throws NullValueException carrying the class name so the callback can log
     * the case instead of crashing.
     */
    final GameSummaryFragment.ViewHolder getViewHolder() throws NullValueException {
        if (this.viewHolder == null) {
            throw new NullValueException(getClass().getName());
        }

        return this.viewHolder;
    }

    /**
     * Sets no arguments, so unless the caller adds a game ID with setArguments, Refresh takes the
     * no-ID branch and shows the message.
     */
    public static GameSummaryFragment newInstance(){
        return new GameSummaryFragment();
    }

    /** Sets the score board.  If doExpand, shows the last 9 innings.  Otherwise starts from the first inning. */
    private void setScoreBoard(boolean doExpand, final ViewHolder holder, final GameSummary_MLB gameSummary_mlb) {
        // The header row, the away row and the home row each have nine TextViews, so at most nine
        // innings are shown at a time.
        GameSummary_MLB.Game game = gameSummary_mlb.getGame();

        // Set all scoreboard innings to empty
        for (TextView inning : holder.innings) { inning.setText("-"); }
        // Every cell is reset to "-" first, so columns for innings that have not been played keep
        // the dash after a redraw or a toggle.
        for (TextView inning : holder.awayInnings) { inning.setText("-"); }
        for (TextView inning : holder.homeInnings) { inning.setText("-"); }

        // Get the number of innings to show on the scoreboard
        ArrayList<Boxscore_MLB.Scoring> awayInnings = (game.getAway().getScoring().size() >= game.getHome().getScoring().size()) ?
                game.getAway().getScoring() : game.getHome().getScoring();

        // The longer of the two teams' scoring lists decides how many innings exist, because one
        // team can have one more inning recorded than the other. For example, with 10 away and 9
        // home entries, the away list of 10 is used. If both lists are empty, the whole scoreboard
        // is hidden.
        if (awayInnings.size() <= 0) {
            holder.scoreBoard.setVisibility(View.GONE);
        } else {
            holder.scoreBoard.setVisibility(View.VISIBLE);
        }


        // With nine innings or fewer there is nothing to page through, so the expand arrow is
        // hidden. This method never makes the arrow visible again.
        if (awayInnings.size() <= 9) {
            holder.expandScoreboard.setVisibility(View.INVISIBLE);
        }

        // numInnings is the total count and lowerBound is the first index shown. With doExpand
        // true and 12 innings, lowerBound is 12 - 9 = 3, so innings 4 to 12 show. With doExpand
        // false, or with 9 innings or fewer, it is 0.
        int numInnings = awayInnings.size();
        int lowerBound = (doExpand && awayInnings.size() - 9 > 0) ? awayInnings.size() - 9 : 0;

        // Set the number of innings above scoreboard
        ArrayList<Boxscore_MLB.Scoring> expandInnings = new ArrayList<> (awayInnings.subList(lowerBound, numInnings));

        // Header cells get each inning's sequence number. When lowerBound is 0 and there are more
        // than nine innings, the size check drops everything past the ninth cell, so only innings
        // 1 to 9 appear.
        for (int i = 0; i < expandInnings.size(); i++) {
            if (i < holder.innings.size()) {
                holder.innings.get(i).setText(String.format("%d", expandInnings.get(i).getSequence()));
            }
        }

        // Set the number of away team innings on scoreboard
        awayInnings = game.getAway().getScoring();

        // The away list may be shorter than the inning count, so the end index and the start index
        // are clamped to its size to keep subList in range. For example, with 12 innings,
        // lowerBound 3 and 11 away entries, the slice is 3 to 11, which fills eight cells.
        int actualNumInnings = (numInnings > awayInnings.size()) ? awayInnings.size() : numInnings;
        int actualLowerBound = (lowerBound <= actualNumInnings) ? lowerBound : actualNumInnings;
        ArrayList<Boxscore_MLB.Scoring> awayExpandInnings = new ArrayList<> (awayInnings.subList(actualLowerBound, actualNumInnings));

        for (int i = 0; i < awayExpandInnings.size(); i++) {
            if (i < holder.awayInnings.size()) {
                holder.awayInnings.get(i).setText(awayExpandInnings.get(i).getRuns());
            }
        }

        // Set the number of home team innings on scoreboard
        ArrayList<Boxscore_MLB.Scoring> homeInnings = game.getHome().getScoring();

        // The home slice is clamped the same way, starting from the away-clamped bounds. For
        // example, with 10 away and 9 home entries and lowerBound 1, the home slice is 1 to 9, so
        // the last column keeps its dash.
        actualNumInnings = (actualNumInnings > homeInnings.size()) ? homeInnings.size() : actualNumInnings;
        actualLowerBound = (actualLowerBound <= actualNumInnings) ? actualLowerBound : actualNumInnings;
        ArrayList<Boxscore_MLB.Scoring> homeExpandInnings = new ArrayList<> (homeInnings.subList(actualLowerBound, actualNumInnings));

        for (int i = 0; i < homeExpandInnings.size(); i++) {
            if (i < holder.homeInnings.size()) {
                holder.homeInnings.get(i).setText(homeExpandInnings.get(i).getRuns());
            }
        }
    }

    /** Sets the view holder game summary text boxes. */
    final void setViewHolder(final ViewHolder holder, final GameSummary_MLB gameSummary_mlb) {

        // Produces the hour, minutes, AM/PM marker, time-zone name, month name and day of the
        // month. The Locale.US setting keeps the month and marker in English whatever the device
        // locale. At the end of binding, the scroll view is moved back to the top.
        DateFormat dateFormat = new SimpleDateFormat("h:mm a z MMMM d", Locale.US);

        // Team.getMLBTeam maps each team ID to local logo and color resources, while names,
        // markets and scores come from the response itself.
        Team homeTeam = Team.getMLBTeam(gameSummary_mlb.getGame().getHome().getId());
        Team awayTeam = Team.getMLBTeam(gameSummary_mlb.getGame().getAway().getId());
        GameSummary_MLB.Game game = gameSummary_mlb.getGame();

        // The main view is hidden by the ViewHolder constructor until the first successful
        // response arrives here.
        holder.mainView.setVisibility(View.VISIBLE);
        holder.homeTeamIcon.setImageResource(homeTeam.logo);
        holder.awayTeamIcon.setImageResource(awayTeam.logo);

        // Set small scoreboard logo
        holder.awayTeamSmallIcon.setImageResource(awayTeam.logo);
        holder.homeTeamSmallIcon.setImageResource(homeTeam.logo);

        // Set score board headers
        holder.homeTeamHeader.setText(game.getHome().getName());
        holder.awayTeamHeader.setText(game.getAway().getName());
        // Each team's header uses its secondary color for text on its primary color background,
        // taken from the team looked up by ID.
        holder.homeTeamHeader.setTextColor(ContextCompat.getColor(getActivity(), homeTeam.secondaryColor));
        holder.awayTeamHeader.setTextColor(ContextCompat.getColor(getActivity(), awayTeam.secondaryColor));
        holder.homeTeamHeader.setBackgroundColor(ContextCompat.getColor(getActivity(), homeTeam.primaryColor));
        holder.awayTeamHeader.setBackgroundColor(ContextCompat.getColor(getActivity(), awayTeam.primaryColor));

        holder.homeTeamName.setText(game.getHome().getName());
        holder.awayTeamName.setText(game.getAway().getName());

        holder.homeTeamMarket.setText(game.getHome().getMarket());
        holder.awayTeamMarket.setText(game.getAway().getMarket());

        // Runs are formatted with %d to turn the number into text for setText.
        holder.homeTeamScore.setText(String.format("%d", game.getHome().getRuns()));
        holder.awayTeamScore.setText(String.format("%d", game.getAway().getRuns()));

        //Accounts for all instances of game status.
        final Pair<String, Boxscore_MLB.BaseGame.GameStatus> fullGameStatus = game.getFullGameStatus();

        // The pair from getFullGameStatus holds a status enum plus a text in first. Only the
        // Delayed case reads that text; the other cases build the detail line from the scheduled
        // time or from getGameDetail.
        switch (fullGameStatus.second) {
            // Before the game there is no badge, and the detail line shows the scheduled start
            // time formatted by dateFormat.
            case NotStarted:
                holder.gameStatus.setVisibility(View.INVISIBLE);
                holder.detail.setText(dateFormat.format(game.getScheduled()));
                break;
            case InProgress:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(IN_PROGRESS);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.in_progress));
                holder.detail.setText(game.getGameDetail());
                break;
            case Intermission:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(INTERMISSION);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.intermission));
                holder.detail.setText(game.getGameDetail());
                break;
            case Pregame:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(PREGAME);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.pregame));
                holder.detail.setText(game.getGameDetail());
                break;
            // A finished game shows the game-over badge, but the detail line reverts to the
            // scheduled time rather than game detail.
            case GameEnd:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(GAME_OVER);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.game_end));
                holder.detail.setText(dateFormat.format(game.getScheduled()));
                break;
            // For a delay, the detail line shows the text carried in the status pair instead of
            // the game detail.
            case Delayed:
                holder.gameStatus.setVisibility(View.VISIBLE);
                holder.gameStatus.setText(DELAYED);
                holder.gameStatus.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.game_delayed));
                holder.detail.setText((fullGameStatus.first));
                break;
            // For any other status the badge is hidden and the detail text is left as it was from
            // an earlier binding.
            default:
                holder.gameStatus.setVisibility(View.INVISIBLE);
                break;
        }

        // The location text is built as street, then city lines, then zip, separated by newlines.
        // The map-marker click later reads this same text back from the view to build the maps
        // query.
        Boxscore_MLB.Venue venue = game.getVenue();
        holder.location.setText(String.format("%s,\n%s\n%s\n%s", venue.getAddress(), venue.getCity(), venue.getCity(),
                venue.getZip()));

        holder.venue.setText(venue.getName());
        holder.attendance.setText(String.format("%d", venue.getCapacity()));

        // Translates list of officials into singular string.
        String officials = "";
        // Officials are joined into a single block with one "first last" line each, including a
        // trailing newline. An empty list leaves the box blank.
        for (GameSummary_MLB.Official official : game.getOfficials()) {
            officials += String.format("%s %s\n", official.getFirstName(), official.getLastName());
        }

        holder.officials.setText(officials);

        // Bind OnClick action for team icons
        holder.homeTeamIcon.setOnClickListener(view -> {
            // The lambda holds on to this response, so a tap opens the team page for whatever game
            // was bound last; each rebind replaces the listener. The team ID, name and market go
            // to TeamViewActivity as extras.
            GameSummary_MLB.Team gameTeam = gameSummary_mlb.getGame().getHome();

            Intent intent = new Intent(view.getContext(), TeamViewActivity.class);
            intent.putExtras(BundleBuilder.newBuilder()
                    .putString(TeamViewActivity.TEAM_ID, gameTeam.getId())
                    .putString(TeamViewActivity.TEAM_NAME, gameTeam.getName())
                    .putString(TeamViewActivity.TEAM_MARKET, gameTeam.getMarket())
                    .build());

            getActivity().startActivity(intent);
        });

        holder.awayTeamIcon.setOnClickListener(view -> {
            GameSummary_MLB.Team gameTeam = gameSummary_mlb.getGame().getAway();

            Intent intent = new Intent(view.getContext(), TeamViewActivity.class);
            intent.putExtras(BundleBuilder.newBuilder()
                    .putString(TeamViewActivity.TEAM_ID, gameTeam.getId())
                    .putString(TeamViewActivity.TEAM_NAME, gameTeam.getName())
                    .putString(TeamViewActivity.TEAM_MARKET, gameTeam.getMarket())
                    .build());

            getActivity().startActivity(intent);
        });

        // Bind onClick action to location logo so that it opens the address in a maps app.
        holder.mapMarker.setOnClickListener(v -> {
            // Converts the displayed address text into a maps URI and views it with any app that
            // handles it.
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(StringHelper.convertToMapsUri(holder.location.getText().toString()));
            // resolveActivity returns null when no installed app can handle the intent, and the
            // tap then does nothing instead of throwing ActivityNotFoundException.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        });

        // Bind onClick action to venue logo so that it runs a web search for the venue.
        holder.venueMarker.setOnClickListener(v -> {
            // Sends the venue name as the query of a web-search intent, with the same
            // resolveActivity check before starting it.
            Intent intent = new Intent(Intent.ACTION_WEB_SEARCH);
            intent.putExtra(SearchManager.QUERY, holder.venue.getText());
            if (intent.resolveActivity(getActivity().getPackageManager()) != null) {
                startActivity(intent);
            }
        });

        // Box-score totals for each team are written into the row TextViews; row1 to row3 are away
        // and row4 to row6 are home.
        holder.networks.setText(game.getBroadcast().getNetwork());

        // Game Box Score Enhancements
        holder.awayRuns.setText(String.format("%d", game.getAway().getRuns()));
        holder.awayHits.setText(String.format("%d", game.getAway().getHits()));
        holder.awayErrors.setText(String.format("%d", game.getAway().getErrors()));
        holder.homeRuns.setText(String.format("%d", game.getHome().getRuns()));
        holder.homeHits.setText(String.format("%d", game.getHome().getHits()));
        holder.homeErrors.setText(String.format("%d", game.getHome().getErrors()));

        // Scoreboard Expansion
        setScoreBoard(topInnings, holder, gameSummary_mlb);

        // The scoreboard is drawn once with the current flag; each tap on the arrow flips
        // topInnings, rotates the arrow and redraws the scoreboard.
        holder.expandScoreboard.setOnClickListener(view -> {
            // Flips between the last nine and the first nine innings. The flag lives on the
            // fragment, so the choice survives a refresh until the view is recreated.
            topInnings = !topInnings;

            Animation anim;
            if (!topInnings) {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_arrow_reverse);
                holder.expandScoreboard.startAnimation(anim);
                // Sets a fixed rotation of 0 degrees for the first-nine view and 180 for the
                // last-nine view after starting the animation, so the arrow's final angle does not
                // depend on how the animation ends.
                holder.expandScoreboard.setRotation(0);

             } else {
                anim = AnimationUtils.loadAnimation(getActivity(), R.anim.rotate_arrow_reverse);
                holder.expandScoreboard.startAnimation(anim);
                holder.expandScoreboard.setRotation(180);
            }

            // Redraws with the new flag; setScoreBoard clears every cell first, so no values from
            // the other window remain.
            setScoreBoard(topInnings, holder, gameSummary_mlb);
        });

        // Day Night methods
        holder.timeOfDay.setText(game.getDayNightString());

        // Pitchers
        ArrayList<SeasonalStatistics_MLB.Player> homePitchersList = new ArrayList<> ();
        ArrayList<SeasonalStatistics_MLB.Player> awayPitchersList = new ArrayList<> ();

        // Pitchers are the players whose position is exactly "P"; the comparison is case-sensitive
        // and runs on each team's full player list.
        for (SeasonalStatistics_MLB.Player player : game.getHome().getPlayers()) {
            if (player.getPosition().equals("P")) {
                homePitchersList.add(player);
            }
        }

        for (SeasonalStatistics_MLB.Player player : game.getAway().getPlayers()) {
            if (player.getPosition().equals("P")) {
                awayPitchersList.add(player);
            }
        }

        // Each carousel and its title are shown only when its list has players, and are hidden
        // with GONE otherwise so they take no space. The team ID is passed to the adapter along
        // with the list.
        if (homePitchersList.size() > 0) {
            holder.pitchersHomeTitle.setVisibility(View.VISIBLE);
            holder.pitchersHomeRecyclerView.setVisibility(View.VISIBLE);
            holder.pitchersHomeRecyclerViewAdapter.setItemList(homePitchersList, game.getHome().getId());
        } else {
            holder.pitchersHomeRecyclerView.setVisibility(View.GONE);
            holder.pitchersHomeTitle.setVisibility(View.GONE);
        }

        if (awayPitchersList.size() > 0) {
            holder.pitchersAwayTitle.setVisibility(View.VISIBLE);
            holder.pitchersAwayRecyclerView.setVisibility(View.VISIBLE);
            holder.pitchersAwayRecyclerViewAdapter.setItemList(awayPitchersList, game.getAway().getId());
        } else {
            holder.pitchersAwayRecyclerView.setVisibility(View.GONE);
            holder.pitchersAwayTitle.setVisibility(View.GONE);
        }

        // Hitters
        if (game.getHome().getPlayers().size() > 0) {
            // The batter carousels use each team's full, unfiltered player list, so pitchers
            // appear here as well.
            holder.battersHomeTitle.setVisibility(View.VISIBLE);
            holder.battersHomeRecyclerView.setVisibility(View.VISIBLE);
            holder.battersHomeRecyclerViewAdapter.setItemList(game.getHome().getPlayers(), game.getHome().getId());
        } else {
            holder.battersHomeRecyclerView.setVisibility(View.GONE);
            holder.battersHomeTitle.setVisibility(View.GONE);
        }

        // The away batters title field is named battersAwatTitle; it is bound to
        // R.id.battersAwayTitle.
        if (game.getAway().getPlayers().size() > 0) {
            holder.battersAwatTitle.setVisibility(View.VISIBLE);
            holder.battersAwayRecyclerView.setVisibility(View.VISIBLE);
            holder.battersAwayRecyclerViewAdapter.setItemList(game.getAway().getPlayers(), game.getAway().getId());
        } else {
            holder.battersAwayRecyclerView.setVisibility(View.GONE);
            holder.battersAwatTitle.setVisibility(View.GONE);
        }

        // Scroll the layout to the top
        holder.scrollView.fullScroll(ScrollView.FOCUS_UP);
    }

    /**
     * Only delegates to the superclass; all view setup is in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Runs each time the fragment's view is created, so the scoreboard flag, the view holder and
     * the fetch all start fresh.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // A new view starts on the last-nine-innings window of the scoreboard.
        topInnings = true;

        // Inflates without attaching to the container, because the fragment manager attaches the
        // returned view itself.
        View view = inflater.inflate(R.layout.fragment_game_summary, container, false);

        // The holder must be assigned before Refresh, because Refresh uses viewHolder right away
        // for the spinner and the message.
        this.viewHolder = new ViewHolder(this, view);
        Refresh();

        return view;
    }


public static class ViewHolder {
    /**
     * Needed by the constructor for the activity context and by the refresh listener to call back
     * into the fragment.
     */
    final GameSummaryFragment gameSummaryFragment;
    /**
     * Message view for when there is no game ID or the request fails.
     */
    @InjectView(R.id.message)
    TextView message;
    @InjectView(R.id.swipe_refresh_layout)
    OnPointSwipeToRefreshLayout swipeRefreshLayout;
    @InjectView(R.id.summary_content_scrollview)
    ScrollView scrollView;
    @InjectView(R.id.summaryMainView)
    View mainView;
    @InjectView(R.id.awayTeamHeader)
    TextView awayTeamHeader;
    @InjectView(R.id.homeTeamHeader)
    TextView homeTeamHeader;
    @InjectView(R.id.detail)
    TextView detail;
    @InjectView(R.id.gameStatus)
    TextView gameStatus;
    @InjectView(R.id.awayTeamIcon)
    ImageView awayTeamIcon;
    @InjectView(R.id.homeTeamIcon)
    ImageView homeTeamIcon;
    @InjectView(R.id.awayTeamSmallIcon)
    ImageView awayTeamSmallIcon;
    @InjectView(R.id.homeTeamSmallIcon)
    ImageView homeTeamSmallIcon;
    @InjectView(R.id.awayTeamMarket)
    TextView awayTeamMarket;
    @InjectView(R.id.homeTeamMarket)
    TextView homeTeamMarket;
    @InjectView(R.id.awayTeamName)
    TextView awayTeamName;
    @InjectView(R.id.homeTeamName)
    TextView homeTeamName;
    @InjectView(R.id.awayTeamScore)
    TextView awayTeamScore;
    @InjectView(R.id.homeTeamScore)
    TextView homeTeamScore;
    @InjectView(R.id.locationTextBox)
    TextView location;
    @InjectView(R.id.venueTextBox)
    TextView venue;
    @InjectView(R.id.attendanceTextBox)
    TextView attendance;
    @InjectView(R.id.officialsTextBox)
    TextView officials;
    @InjectView(R.id.map_marker)
    ImageButton mapMarker;
    @InjectView(R.id.venueMarker)
    ImageButton venueMarker;
    @InjectView(R.id.expandScoreboard)
    ImageView expandScoreboard;
    @InjectView(R.id.scoreboard)
    View scoreBoard;
    @InjectView(R.id.networksTextBox)
    TextView networks;
    /**
     * The row1 to row6 ids hold runs, hits and errors, first for the away team and then for the
     * home team.
     */
    @InjectView(R.id.row1)
    TextView awayRuns;
    @InjectView(R.id.row2)
    TextView awayHits;
    @InjectView(R.id.row3)
    TextView awayErrors;
    @InjectView(R.id.row4)
    TextView homeRuns;
    @InjectView(R.id.row5)
    TextView homeHits;
    @InjectView(R.id.row6)
    TextView homeErrors;
    @InjectView(R.id.timeOfDay)
    TextView timeOfDay;
    @InjectView(R.id.battersHomeSnappingRecyclerView)
    SnappingRecyclerView battersHomeRecyclerView;
    @InjectView(R.id.battersAwaySnappingRecyclerView)
    SnappingRecyclerView battersAwayRecyclerView;
    @InjectView(R.id.pitchersHomeSnappingRecyclerView)
    SnappingRecyclerView pitchersHomeRecyclerView;
    @InjectView(R.id.pitchersAwaySnappingRecyclerView)
    SnappingRecyclerView pitchersAwayRecyclerView;
    @InjectView(R.id.battersHomeTitle)
    TextView battersHomeTitle;
    @InjectView(R.id.battersAwayTitle)
    TextView battersAwatTitle;
    @InjectView(R.id.pitchersHomeTitle)
    TextView pitchersHomeTitle;
    @InjectView(R.id.pitchersAwayTitle)
    TextView pitchersAwayTitle;
    /**
     * The nine header cells show inning numbers; their order matches the away and home lists
     * below, so index i refers to the same inning column in all three.
     */
    @InjectViews({R.id.column1, R.id.column2, R.id.column3, R.id.column4, R.id.column5, R.id.column6, R.id.column7, R.id.column8, R.id.column9})
    List<TextView> innings = new ArrayList<>();
    @InjectViews({R.id.AwayColumn1, R.id.AwayColumn2, R.id.AwayColumn3, R.id.AwayColumn4, R.id.AwayColumn5, R.id.AwayColumn6, R.id.AwayColumn7, R.id.AwayColumn8, R.id.AwayColumn9})
    List<TextView> awayInnings = new ArrayList<>();
    @InjectViews({R.id.HomeColumn1, R.id.HomeColumn2, R.id.HomeColumn3, R.id.HomeColumn4, R.id.HomeColumn5, R.id.HomeColumn6, R.id.HomeColumn7, R.id.HomeColumn8, R.id.HomeColumn9})
    List<TextView> homeInnings = new ArrayList<>();
    /**
     * Created in the constructor and kept here so setViewHolder can push new player lists into
     * them on each response.
     */
    HorizontalPlayerAdapter battersHomeRecyclerViewAdapter;
    HorizontalPlayerAdapter pitchersHomeRecyclerViewAdapter;
    HorizontalPlayerAdapter battersAwayRecyclerViewAdapter;
    HorizontalPlayerAdapter pitchersAwayRecyclerViewAdapter;

    /**
     * Must be called with the inflated fragment view; ButterKnife.inject fills every annotated
     * field, so any field used after injection refers to that view.
     */
    public ViewHolder(GameSummaryFragment gameSummaryFragment, View view) {
        this.gameSummaryFragment = gameSummaryFragment;
        // Injection has to come first, since each following line uses an injected view.
        ButterKnife.inject(this, view);
        // The content stays hidden until setViewHolder makes it visible, and the message stays
        // hidden until a fetch fails or no ID is given.
        mainView.setVisibility(View.INVISIBLE);
        message.setText("No Summary Retreived\nSwipe Down to Refresh");
        message.setVisibility(View.INVISIBLE);

        //Set Player Layout Managers
        battersHomeRecyclerView.setLayoutManager(new LinearLayoutManager(gameSummaryFragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        // Each of the four player lists scrolls horizontally using a LinearLayoutManager.
        pitchersHomeRecyclerView.setLayoutManager(new LinearLayoutManager(gameSummaryFragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        battersAwayRecyclerView.setLayoutManager(new LinearLayoutManager(gameSummaryFragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));
        pitchersAwayRecyclerView.setLayoutManager(new LinearLayoutManager(gameSummaryFragment.getActivity(), LinearLayoutManager.HORIZONTAL, false));

        //Initialise the List Adapters for the player lists
        battersHomeRecyclerViewAdapter = new HorizontalPlayerAdapter(gameSummaryFragment.getActivity(), PlayerType.BATTER);
        // Batter and pitcher adapters differ only by PlayerType; home and away each get their own
        // instance.
        pitchersHomeRecyclerViewAdapter = new HorizontalPlayerAdapter(gameSummaryFragment.getActivity(), PlayerType.PITCHER);
        battersAwayRecyclerViewAdapter = new HorizontalPlayerAdapter(gameSummaryFragment.getActivity(), PlayerType.BATTER);
        pitchersAwayRecyclerViewAdapter = new HorizontalPlayerAdapter(gameSummaryFragment.getActivity(), PlayerType.PITCHER);

        //Set Snap properties
        battersHomeRecyclerView.setSnapEnabled(true, true);
        // Turns on snapping for all four carousels, with the same two flags for each.
        pitchersHomeRecyclerView.setSnapEnabled(true, true);
        battersAwayRecyclerView.setSnapEnabled(true, true);
        pitchersAwayRecyclerView.setSnapEnabled(true, true);

        //Set lists to use the Adapters
        battersHomeRecyclerView.setAdapter(battersHomeRecyclerViewAdapter);
        pitchersHomeRecyclerView.setAdapter(pitchersHomeRecyclerViewAdapter);
        battersAwayRecyclerView.setAdapter(battersAwayRecyclerViewAdapter);
        pitchersAwayRecyclerView.setAdapter(pitchersAwayRecyclerViewAdapter);

        // Offset the content and the refresh indicator by the action bar and fragment navigation height
        this.swipeRefreshLayout.setOnRefreshListener(() -> refreshFirst(gameSummaryFragment));
        // The top offset is the action bar height plus the fragment navigation height, so the
        // content and the refresh spinner start below both bars.
        final int actionBarSize = StyleHelper.getAttributesSize(new int[]{R.attr.actionBarSize}, gameSummaryFragment.getActivity());
        final int fragmentNavSize = StyleHelper.getDimensionSize(new int[]{R.dimen.fragment_navigation_height}, gameSummaryFragment.getActivity());
        final int offset = actionBarSize + fragmentNavSize;

        // Top padding shifts the content down, and the progress offset puts the spinner's start
        // and end positions at that same height.
        mainView.setPadding(0, offset, 0, 0);
        swipeRefreshLayout.setProgressViewOffset(false, offset, offset);
        this.swipeRefreshLayout.setOnRefreshListener(() -> refreshSecond(gameSummaryFragment));
    }

    /**
     * Both refresh helpers only call the fragment's Refresh; they are static and receive the
     * fragment as an argument.
     */
    private static void refreshFirst (GameSummaryFragment gameSummaryFragment) {
        gameSummaryFragment.Refresh();
    }

    private static void refreshSecond (GameSummaryFragment gameSummaryFragment) {
        gameSummaryFragment.Refresh();
    }
}

    /**
     * Receives the result of the summary request; each of its three outcomes stops the spinner
     * first.
     */
    static class GameSummaryDisplayCallback implements RetrofitSingleton.OnPointCallback<GameSummary_MLB> {
        /**
         * Kept only to name the game in the no-response log line.
         */
        final String gameId;
        final com.peldador.onpoint.Fragments.MLB.GameSummaryFragment fragment;

        /**
         * Stores the fragment and ID given by Refresh; no request is made here.
         */
        GameSummaryDisplayCallback(GameSummaryFragment fragment, String gameId) {
            this.fragment = fragment;
            this.gameId = gameId;
        }

        /**
         * On failure the retry message shows and the error is logged. If the fragment has no view
         * holder yet, getViewHolder throws, and that exception is logged instead of the original
         * error.
         */
        @Override
        public void failure(RuntimeException error) {
            try {
                fragment.getViewHolder().swipeRefreshLayout.setRefreshing(false);
                fragment.getViewHolder().message.setVisibility(View.VISIBLE);
                Logger.error(error.toString());
            } catch (NullValueException e) {
                Logger.error(e.toString());
            }
        }

        /**
         * Handled like a failure for the user, but logged at info level together with the
         * requested game ID.
         */
        @Override
        public void noResponse() {
            try {
                fragment.getViewHolder().swipeRefreshLayout.setRefreshing(false);
                fragment.getViewHolder().message.setVisibility(View.VISIBLE);
                Logger.info(String.format("No response for GameId: %s", gameId));
            } catch (NullValueException e) {
                Logger.error(e.toString());
            }
        }


        /**
         * Hides the message and binds the response into the current view holder; if there is no
         * holder, nothing is drawn and the NullValueException is logged.
         */
        @Override
        public void success(GameSummary_MLB response) {
            try {
                fragment.getViewHolder().swipeRefreshLayout.setRefreshing(false);
                fragment.getViewHolder().message.setVisibility(View.INVISIBLE);
                // getViewHolder is called again rather than reused, and setViewHolder makes the
                // main view visible, so the first successful response reveals the content.
                fragment.setViewHolder(fragment.getViewHolder(), response);
            } catch (NullValueException e) {
                Logger.error(e.toString());
            }
        }
    }
}
