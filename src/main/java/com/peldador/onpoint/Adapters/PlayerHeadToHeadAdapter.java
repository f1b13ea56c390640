/*
 * Fills a RecyclerView comparing two NFL players: position 0 is a header, and each later position
 * is a MatchUp row with player one on the left using the away values and player two on the right
 * using the home values. Binding the header draws both players, loads their headshots through
 * Picasso, shows each one's stat line by position and starts up to four OkHttp requests: last week
 * and projection for each player with an id. The callbacks parse the JSON off the UI thread with
 * the shared parse helpers, then post a Runnable through the Activity to fill the header holder
 * they captured.
 */
package com.peldador.onpoint.Adapters;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.peldador.onpoint.Data.MatchUp.MatchUp;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.R;
import com.pkmmte.view.CircularImageView;
import com.squareup.okhttp.Callback;
import com.squareup.okhttp.Request;
import com.squareup.okhttp.Response;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter of the NFL player comparison: a header with both players (their last week and their projection,
 * by position), then one match up row per statistic of the season.
 */
public class PlayerHeadToHeadAdapter extends RecyclerView.Adapter<PlayerHeadToHeadAdapter$ViewHolder> {

    /**
     * View types: the header sits only at position 0, and match-up rows fill every other position.
     */
    static final int TYPE_HEADER = 0;
    static final int TYPE_MATCH_UP = 1;

    /**
     * Team colors resolve through this context. The callbacks post UI work only when it is an
     * Activity; with any other Context, network results are parsed but never shown.
     */
    final Context m_context;
    /**
     * Top padding, in pixels, applied to the header view on every bind.
     */
    private final int m_offset;
    @NonNull
    private final Picasso m_imageLoader;
    /**
     * Shared client for the JSON requests; its image loader is the Picasso instance used for
     * headshots.
     */
    private final OkHttpSingleton m_okHttpSingleton;

    /**
     * These start as new Player objects rather than null. An empty id is what makes a player skip
     * its headshot and requests.
     */
    Player m_player1 = new Player();
    Player m_player2 = new Player();
    /**
     * Match-up rows in display order; data row i sits at adapter position i + 1.
     */
    ArrayList<MatchUp> m_data = new ArrayList<>();
    /**
     * The last header view bound; it stays null until the header is first bound.
     */
    private View m_headerView;

    public PlayerHeadToHeadAdapter(@NonNull Context context, int offset) {
        m_context = context;
        m_offset = offset;
        m_okHttpSingleton = OkHttpSingleton.getInstance();
        m_imageLoader = m_okHttpSingleton.getImageLoader();
    }

    /**
     * This does not notify the list. The header shows the new player only at its next bind, for
     * example after setData or restoreHeaderView.
     */
    public void setPlayer1(Player player) {
        m_player1 = player;
    }

    public void setPlayer2(Player player) {
        m_player2 = player;
    }

    /**
     * Replaces the list by reference and rebinds every row, the header included, so the header's
     * network requests are issued again.
     */
    public void setData(ArrayList<MatchUp> data) {
        m_data = data;
        notifyDataSetChanged();
    }

    /** The players' header as shown, for the shared picture. */
    public View getHeaderView() {
        return m_headerView;
    }

    /** Puts the header back as the list shows it after the shared picture was drawn. */
    public void restoreHeaderView() {
        // Only valid once the header has been bound, since m_headerView is set there. Resource 0
        // clears the background; notifyItemChanged(0) then rebinds the header, which restores its
        // padding and starts its requests again.
        m_headerView.setBackgroundResource(0);
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        // The extra slot is for the header: with 3 match-ups the count is 4, and an empty list
        // still shows the header.
        return m_data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        // Only position 0 is the header, so each match-up position is shifted by one when read
        // from m_data.
        return position == 0 ? TYPE_HEADER : TYPE_MATCH_UP;
    }

    @Override
    public PlayerHeadToHeadAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        // Each view type has its own layout, so only the holder at position 0 gets the header
        // layout and its header-only views.
        if (viewType == TYPE_HEADER) {
            return new PlayerHeadToHeadAdapter$ViewHolderHeader(this, inflater.inflate(R.layout.head_to_head_player_header, parent, false));
        }
        return new PlayerHeadToHeadAdapter$ViewHolderMatchUp(this, inflater.inflate(R.layout.head_to_head_player_match_up, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayerHeadToHeadAdapter$ViewHolder holder, int position) {
        // The header is recognised by its holder class. Its view is remembered here for
        // getHeaderView and restoreHeaderView.
        if (holder instanceof PlayerHeadToHeadAdapter$ViewHolderHeader) {
            holder.itemView.setPadding(0, m_offset, 0, 0);
            m_headerView = holder.itemView;
            bindHeader((PlayerHeadToHeadAdapter$ViewHolderHeader) holder);
        } else {
            // Shifts past the header: position 1 reads m_data[0], and position n reads m_data[n -
            // 1].
            MatchUp matchUp = m_data.get(position - 1);
            PlayerHeadToHeadAdapter$ViewHolderMatchUp matchUpHolder = (PlayerHeadToHeadAdapter$ViewHolderMatchUp) holder;
            matchUpHolder.statName.setText(matchUp.statName);
            // Player one always takes the away side of each MatchUp and player two the home side,
            // for both the text and the bar values.
            matchUpHolder.player1Stat.setText(matchUp.awayTeamStat);
            matchUpHolder.player2Stat.setText(matchUp.homeTeamStat);
            // Team colors are resource ids resolved through the context. Each side's outer color
            // is the team's primary color and its inner color the secondary.
            matchUpHolder.matchUpBar.setLeftOuterColor(ContextCompat.getColor(m_context, m_player1.team.primaryColor));
            matchUpHolder.matchUpBar.setLeftInnerColor(ContextCompat.getColor(m_context, m_player1.team.secondaryColor));
            matchUpHolder.matchUpBar.setRightOuterColor(ContextCompat.getColor(m_context, m_player2.team.primaryColor));
            matchUpHolder.matchUpBar.setRightInnerColor(ContextCompat.getColor(m_context, m_player2.team.secondaryColor));
            matchUpHolder.matchUpBar.setRawValues(matchUp.awayTeamValue, matchUp.homeTeamValue);
        }
    }

    private void bindHeader(PlayerHeadToHeadAdapter$ViewHolderHeader holder) {
        holder.player1FirstName.setText(m_player1.firstName);
        holder.player1LastName.setText(m_player1.lastName);
        holder.player1Position.setText(m_player1.position);
        holder.player1Team.setImageResource(m_player1.team.logo);
        // Games played and started are ints, converted to text here; an unset Player shows its
        // default numbers.
        holder.gamesPlayedP1.setText(Integer.toString(m_player1.gamesPlayed));
        holder.gamesStartedP1.setText(Integer.toString(m_player1.gamesStarted));

        holder.player2FirstName.setText(m_player2.firstName);
        holder.player2LastName.setText(m_player2.lastName);
        holder.player2Position.setText(m_player2.position);
        holder.player2Team.setImageResource(m_player2.team.logo);
        holder.gamesPlayedP2.setText(Integer.toString(m_player2.gamesPlayed));
        holder.gamesStartedP2.setText(Integer.toString(m_player2.gamesStarted));

        // The season line uses player one's season for both players: the year, then the season
        // string in upper case.
        holder.season.setText(String.format("%d %s", m_player1.season.first,
                JsonHelper.Server.convertSeasonToString(m_player1.season.second).toUpperCase()));

        loadHeadshot(m_player1, holder.player1Image, holder.player1ProgressBar);
        loadHeadshot(m_player2, holder.player2Image, holder.player2ProgressBar);

        // Last week: the stat line of each player's position
        ParserHelper.FinalStats stats1 = showFinalStats(m_player1, holder.defenseP1, holder.passingP1, holder.rushingP1, holder.receivingP1, holder.fieldGoalP1);
        // A null result means no group matched the position. Every stat line then stays hidden,
        // and that player's last-week request is skipped below.
        ParserHelper.FinalStats stats2 = showFinalStats(m_player2, holder.defenseP2, holder.passingP2, holder.rushingP2, holder.receivingP2, holder.fieldGoalP2);

        // Projection: shown by the callbacks once it arrives
        holder.projP1.setVisibility(View.GONE);
        holder.projP2.setVisibility(View.GONE);
        holder.projNaP1.setVisibility(View.GONE);
        holder.projNaP2.setVisibility(View.GONE);
        // Every projection group starts hidden. The projection Runnable reveals only the groups
        // for the player's position, so a rebound header never keeps another player's groups.
        for (View view : new View[]{holder.passProjP1, holder.rushProjP1, holder.recProjP1, holder.fieldProjP1,
                holder.passProjP2, holder.rushProjP2, holder.recProjP2, holder.fieldProjP2}) {
            view.setVisibility(View.GONE);
        }

        try {
            // An empty id means no player is set. Nothing is requested, and the projection area
            // stays hidden with no N/A shown either.
            if (m_player1.id.length() > 0) {
                // The last-week request needs the stat group found above, because its callback
                // writes only that group's row.
                if (stats1 != null) {
                    m_okHttpSingleton.getJson(JsonHelper.Server.getProgressionalPlayerStatistics(Team.League.NFL, m_player1.season.first, m_player1.season.second, m_player1.id, true),
                            new Player1LastWeekCallback(this, stats1, holder));
                }
                // A projection is requested for any player with an id. positionAbbr goes into the
                // request and also picks the groups the callback reveals.
                m_okHttpSingleton.getJson(JsonHelper.Server.getProjectedPlayerStatistics(Team.League.NFL, m_player1.season.first, m_player1.season.second, m_player1.id, m_player1.positionAbbr),
                        new Player1ProjectionCallback(this, holder, m_player1.positionAbbr));
            }
            if (m_player2.id.length() > 0) {
                if (stats2 != null) {
                    m_okHttpSingleton.getJson(JsonHelper.Server.getProgressionalPlayerStatistics(Team.League.NFL, m_player2.season.first, m_player2.season.second, m_player2.id, true),
                            new Player2LastWeekCallback(this, stats2, holder));
                }
                m_okHttpSingleton.getJson(JsonHelper.Server.getProjectedPlayerStatistics(Team.League.NFL, m_player2.season.first, m_player2.season.second, m_player2.id, m_player2.positionAbbr),
                        new Player2ProjectionCallback(this, holder, m_player2.positionAbbr));
            }
        } catch (JsonHelper.JsonHelperException ex) {
            Logger.error(ex.toString());
        }
    }

    /**
     * The border takes the team's primary color, and the placeholder cap is set before any load,
     * so a rebound view does not keep the previous player's face.
     */
    private void loadHeadshot(Player player, CircularImageView image, final ProgressBar progressBar) {
        image.setBorderColor(ContextCompat.getColor(m_context, player.team.primaryColor));
        image.setImageResource(R.drawable.facelesscap);
        // With no id, the spinner is hidden and nothing loads.
        if (player.id.length() <= 0) {
            progressBar.setVisibility(View.INVISIBLE);
            return;
        }
        try {
            // The spinner shows until Picasso reports success or error; on error the cap image
            // stays.
            progressBar.setVisibility(View.VISIBLE);
            m_imageLoader
                    .load(JsonHelper.Server.getHeadshotURL(Team.League.NFL, player.id))
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.facelesscap)
                    .error(R.drawable.facelesscap)
                    .into(image, new com.squareup.picasso.Callback() {
                        @Override
                        public void onSuccess() {
                            progressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError() {
                            progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
        } catch (JsonHelper.JsonHelperException ex) {
            Logger.error(ex.toString());
        }
    }

    /** Shows the stat line of the player's position (as the roster rows pick it) and hides the others. */
    private static ParserHelper.FinalStats showFinalStats(Player player, LinearLayout defense, LinearLayout passing,
            LinearLayout rushing, LinearLayout receiving, LinearLayout fieldGoal) {
        // The position is lowercased before it is matched against each group's postions.
        String position = player.positionAbbr.toLowerCase();
        // The two arrays are parallel: all[i] decides whether lines[i] shows, in the order
        // defense, rushing, receiving, field goal, passing.
        ParserHelper.FinalStats[] all = {ParserHelper.FinalStatsDefense, ParserHelper.FinalStatsRushing,
                ParserHelper.FinalStatsReceiving, ParserHelper.FinalStatsFieldGoal, ParserHelper.FinalStatsPassing};
        LinearLayout[] lines = {defense, rushing, receiving, fieldGoal, passing};
        ParserHelper.FinalStats found = null;
        for (int i = 0; i < all.length; i++) {
            // Only the first group that contains the position is shown. Later groups that also
            // contain it stay hidden because found is already set; for example, a position listed
            // under both rushing and receiving shows only the rushing line.
            boolean shown = found == null && all[i].postions.contains(position);
            lines[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown) {
                found = all[i];
            }
        }
        // Null when no group lists the position.
        return found;
    }

    /**
     * Null, empty or weeks-less input gives an empty object, on which every parse helper falls
     * back to its default.
     */
    final JSONObject parseLastWeek(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject.length() <= 0 || !JsonHelper.contains(jsonObject, "weeks")) {
            return new JSONObject();
        }

        JSONArray weekArray = jsonObject.getJSONArray("weeks");

        // The last element of weeks is taken as the most recent week. An empty weeks array makes
        // getJSONObject(-1) throw JSONException, which the callbacks catch and log.
        return weekArray.getJSONObject(weekArray.length() - 1);
    }

    /**
     * A missing opponent gives a new Team(), whose logo then fills the opponent image; otherwise
     * the opponent string is looked up with Team.getNFLTeam.
     */
    final Team parseOpponent(JSONObject jsonObject) throws JSONException {
        if (!JsonHelper.contains(jsonObject, "opponent")) {
            return new Team();
        }

        return Team.getNFLTeam(jsonObject.getString("opponent"));
    }

    final String parseStat(JSONObject jsonObject, String parseKey) throws JSONException {
        // Stat keys have the form "<group>-<stat>"
        String[] keys = parseKey.split("-");
        // A key that does not split into exactly two parts yields "0". For example, "x-y" returns
        // lastWeek["x"]["y"], while "x-y-z" returns "0".
        if (keys.length != 2) {
            return "0";
        }
        if (JsonHelper.contains(jsonObject, keys[0])) {
            // A missing group or a missing stat inside it falls through to "0".
            JSONObject currentOuter = jsonObject.getJSONObject(keys[0]);
            if (JsonHelper.contains(currentOuter, keys[1])) {
                // getString returns a numeric value as its text, so a stored 12 comes back as
                // "12".
                return currentOuter.getString(keys[1]);
            }
        }
        return "0";
    }

    /**
     * Relies on parseStat, so a missing stat parses as 0.
     */
    final int parseStatInt(JSONObject jsonObject, String parseKey) throws JSONException {
        return Integer.parseInt(parseStat(jsonObject, parseKey));
    }

    // Projections are flat: "<statName>": value
    final String parseStatProjDouble(JSONObject jsonObject, String key) throws JSONException {
        // A missing key gives "0" with no decimals. Present values are rounded to one decimal, so
        // 12.36 becomes "12.4" and 7 becomes "7.0".
        if (!JsonHelper.contains(jsonObject, key)) {
            return "0";
        }
        return String.format("%.1f", jsonObject.getDouble(key));
    }

    /**
     * OkHttp invokes these methods off the main thread, so they only parse and then hand UI
     * changes to runOnUiThread. viewHolder is the header bound when the request was sent, and
     * position is player one's positionAbbr.
     */
    static class Player1ProjectionCallback implements Callback {
        final PlayerHeadToHeadAdapter adapter;
        final PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder;
        final String position;

        Player1ProjectionCallback(PlayerHeadToHeadAdapter adapter, PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder, String position) {

            this.adapter = adapter;
            this.viewHolder = viewHolder;
            this.position = position;
        }

        @Override
        public void onFailure(Request request, IOException e) {
            // N/A is shown only when the context is an Activity; the error is logged either way.
            if (adapter.m_context instanceof Activity) {
                ((Activity)adapter.m_context).runOnUiThread(new Player1ProjectionFailureRunnable(this));
            }
            Logger.error(e.toString());
        }

        @Override
        public void onResponse(Response response) throws IOException {
            try {
                // The body is read once here. An unreadable body throws IOException out of
                // onResponse, and malformed JSON is logged below; in both cases the projection
                // area stays hidden.
                JSONObject json = new JSONObject(response.body().string());
                // Projections use the same weeks layout as results, so the last week entry
                // supplies the projected values and its opponent.
                JSONObject lastWeek = adapter.parseLastWeek(json);
                final Team opponent = adapter.parseOpponent(lastWeek);

                // Each key missing from that week becomes "0", so a partial projection still
                // shows.
                final String fp = adapter.parseStatProjDouble(lastWeek, "fantasyPoints");

                final String rusYds = adapter.parseStatProjDouble(lastWeek, "rushingYards");
                final String rusAtt = adapter.parseStatProjDouble(lastWeek, "rushingAttempts");
                final String rusTd = adapter.parseStatProjDouble(lastWeek, "rushingTouchdowns");

                final String recYds = adapter.parseStatProjDouble(lastWeek, "receivingYards");
                final String recTd = adapter.parseStatProjDouble(lastWeek, "receivingTouchdowns");
                final String recRec = adapter.parseStatProjDouble(lastWeek, "receivingReceptions");

                final String pasYds = adapter.parseStatProjDouble(lastWeek, "passingYards");
                final String pasAtt = adapter.parseStatProjDouble(lastWeek, "passingAttempts");
                final String pasCmp = adapter.parseStatProjDouble(lastWeek, "passingCompletions");
                final String pasInt = adapter.parseStatProjDouble(lastWeek, "passingInterceptions");
                final String pasTd = adapter.parseStatProjDouble(lastWeek, "passingTouchdowns");

                final String fgEp = adapter.parseStatProjDouble(lastWeek, "extraPoints");
                final String fgAtt = adapter.parseStatProjDouble(lastWeek, "fieldGoalAttempts");
                final String fgMd = adapter.parseStatProjDouble(lastWeek, "fieldGoalMade");

                // Every value is computed here, off the UI thread, and passed to the Runnable as a
                // ready-to-show string.
                if (adapter.m_context instanceof Activity) {
                    ((Activity)adapter.m_context).runOnUiThread(new Player1ProjectionRunnable(this, opponent, fp,
                            recYds, recTd, recRec, rusYds, rusAtt, rusTd, pasYds, pasAtt, pasCmp, pasInt, pasTd, fgEp,
                            fgAtt, fgMd));
                }


            } catch (JSONException e) {
                Logger.error(e.toString());
            }
        }
    }

    /**
     * Runs on the UI thread. It leaves projP1 hidden, as bindHeader set it.
     */
    static class Player1ProjectionFailureRunnable implements Runnable {
        final Player1ProjectionCallback callback;

        Player1ProjectionFailureRunnable(Player1ProjectionCallback callback) {

            this.callback = callback;
        }

        @Override
        public void run() {
            // No projection for the first player
            callback.viewHolder.projNaP1.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Carries the formatted values, so the UI thread only writes text and visibility.
     */
    static class Player1ProjectionRunnable implements Runnable {
        final Player1ProjectionCallback callback;
        final Team opponent;
        final String fp;
        final String recYds;
        final String recTd;
        final String recRec;
        final String rusYds;
        final String rusAtt;
        final String rusTd;
        final String pasYds;
        final String pasAtt;
        final String pasCmp;
        final String pasInt;
        final String pasTd;
        final String fgEp;
        final String fgAtt;
        final String fgMd;

        Player1ProjectionRunnable(Player1ProjectionCallback callback, Team opponent, String fp,
                String recYds, String recTd, String recRec, String rusYds, String rusAtt, String rusTd, String pasYds,
                String pasAtt, String pasCmp, String pasInt, String pasTd, String fgEp, String fgAtt, String fgMd) {

            this.callback = callback;
            this.opponent = opponent;
            this.fp = fp;
            this.recYds = recYds;
            this.recTd = recTd;
            this.recRec = recRec;
            this.rusYds = rusYds;
            this.rusAtt = rusAtt;
            this.rusTd = rusTd;
            this.pasYds = pasYds;
            this.pasAtt = pasAtt;
            this.pasCmp = pasCmp;
            this.pasInt = pasInt;
            this.pasTd = pasTd;
            this.fgEp = fgEp;
            this.fgAtt = fgAtt;
            this.fgMd = fgMd;
        }

        // Shows the first player's projection for the week
        @Override
        public void run() {
            PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder = callback.viewHolder;
            // N/A is cleared in case an earlier failure showed it on this holder.
            viewHolder.projP1.setVisibility(View.VISIBLE);
            viewHolder.projNaP1.setVisibility(View.GONE);
            // Every text field is filled whatever the position; the switch below decides which
            // groups become visible.
            viewHolder.projectedOppP1.setImageResource(opponent.logo);
            viewHolder.projectedFpP1.setText(fp);
            viewHolder.projectedYdsRecP1.setText(recYds);
            viewHolder.projectedTdRecP1.setText(recTd);
            viewHolder.projectedRecCmpP1.setText(recRec);
            viewHolder.projectedYdsRsP1.setText(rusYds);
            viewHolder.projectedrAttRsP1.setText(rusAtt);
            viewHolder.projectedTDRsP1.setText(rusTd);

            viewHolder.projectedYdsPsP1.setText(pasYds);
            viewHolder.projectedAttPsP1.setText(pasAtt);
            viewHolder.projectedCmpPsP1.setText(pasCmp);
            viewHolder.projectedIntPsP1.setText(pasInt);
            viewHolder.projectedTDPsP1.setText(pasTd);

            viewHolder.projectedEpFgP1.setText(fgEp);
            viewHolder.projectedAttFgP1.setText(fgAtt);
            viewHolder.projectedMadeFgP1.setText(fgMd);

            // qb shows rushing and passing, rb and wr show rushing and receiving, te shows
            // receiving, and k shows field goals. Any other position shows N/A and hides the whole
            // projection. The groups were hidden in bindHeader, so only those named here appear.
            switch (callback.position.toLowerCase()) {
                case "qb":
                    viewHolder.rushProjP1.setVisibility(View.VISIBLE);
                    viewHolder.passProjP1.setVisibility(View.VISIBLE);
                    break;
                case "rb":
                    viewHolder.rushProjP1.setVisibility(View.VISIBLE);
                    viewHolder.recProjP1.setVisibility(View.VISIBLE);
                    break;
                case "wr":
                    viewHolder.rushProjP1.setVisibility(View.VISIBLE);
                    viewHolder.recProjP1.setVisibility(View.VISIBLE);
                    break;
                case "te":
                    viewHolder.recProjP1.setVisibility(View.VISIBLE);
                    break;
                case "k":
                    viewHolder.fieldProjP1.setVisibility(View.VISIBLE);
                    break;

                default:
                    viewHolder.projNaP1.setVisibility(View.VISIBLE);
                    viewHolder.projP1.setVisibility(View.GONE);
                    break;
            }
        }
    }

    /**
     * Follows the same flow as player one's callback, but anonymous Runnables capture the final
     * locals and write the P2 views.
     */
    static class Player2ProjectionCallback implements Callback {
        final PlayerHeadToHeadAdapter adapter;
        final PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder;
        final String position;

        Player2ProjectionCallback(PlayerHeadToHeadAdapter adapter, PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder, String position) {

            this.adapter = adapter;
            this.viewHolder = viewHolder;
            this.position = position;
        }

        @Override
        public void onFailure(Request request, IOException e) {
            // A failed projection for player two only reveals projNaP2; the projection itself
            // stays hidden.
            if (adapter.m_context instanceof Activity) {
                ((Activity)adapter.m_context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        viewHolder.projNaP2.setVisibility(View.VISIBLE);
                    }
                });
            }
            Logger.error(e.toString());
        }

        @Override
        public void onResponse(Response response) throws IOException {
            try {
                // Parsed off the UI thread exactly as for player one, from the last week entry,
                // with missing keys as "0".
                JSONObject json = new JSONObject(response.body().string());
                JSONObject lastWeek = adapter.parseLastWeek(json);
                final Team opponent = adapter.parseOpponent(lastWeek);

                final String fp = adapter.parseStatProjDouble(lastWeek, "fantasyPoints");

                final String rusYds = adapter.parseStatProjDouble(lastWeek, "rushingYards");
                final String rusAtt = adapter.parseStatProjDouble(lastWeek, "rushingAttempts");
                final String rusTd = adapter.parseStatProjDouble(lastWeek, "rushingTouchdowns");

                final String recYds = adapter.parseStatProjDouble(lastWeek, "receivingYards");
                final String recTd = adapter.parseStatProjDouble(lastWeek, "receivingTouchdowns");
                final String recRec = adapter.parseStatProjDouble(lastWeek, "receivingReceptions");

                final String pasYds = adapter.parseStatProjDouble(lastWeek, "passingYards");
                final String pasAtt = adapter.parseStatProjDouble(lastWeek, "passingAttempts");
                final String pasCmp = adapter.parseStatProjDouble(lastWeek, "passingCompletions");
                final String pasInt = adapter.parseStatProjDouble(lastWeek, "passingInterceptions");
                final String pasTd = adapter.parseStatProjDouble(lastWeek, "passingTouchdowns");

                final String fgEp = adapter.parseStatProjDouble(lastWeek, "extraPoints");
                final String fgAtt = adapter.parseStatProjDouble(lastWeek, "fieldGoalAttempts");
                final String fgMd = adapter.parseStatProjDouble(lastWeek, "fieldGoalMade");

                // Nothing is shown unless the context is an Activity.
                if (adapter.m_context instanceof Activity) {
                    ((Activity)adapter.m_context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            viewHolder.projP2.setVisibility(View.VISIBLE);
                            viewHolder.projNaP2.setVisibility(View.GONE);
                            viewHolder.projectedOppP2.setImageResource(opponent.logo);
                            viewHolder.projectedFpP2.setText(fp);
                            viewHolder.projectedYdsRecP2.setText(recYds);
                            viewHolder.projectedTdRecP2.setText(recTd);
                            viewHolder.projectedRecCmpP2.setText(recRec);
                            viewHolder.projectedYdsRsP2.setText(rusYds);
                            viewHolder.projectedrAttRsP2.setText(rusAtt);
                            viewHolder.projectedTDRsP2.setText(rusTd);

                            viewHolder.projectedYdsPsP2.setText(pasYds);
                            viewHolder.projectedAttPsP2.setText(pasAtt);
                            viewHolder.projectedCmpPsP2.setText(pasCmp);
                            viewHolder.projectedIntPsP2.setText(pasInt);
                            viewHolder.projectedTDPsP2.setText(pasTd);

                            viewHolder.projectedEpFgP2.setText(fgEp);
                            viewHolder.projectedAttFgP2.setText(fgAtt);
                            viewHolder.projectedMadeFgP2.setText(fgMd);

                            // Uses the same position rules as player one: an unlisted position
                            // swaps the projection for N/A.
                            switch (position.toLowerCase()) {
                                case "qb":
                                    viewHolder.rushProjP2.setVisibility(View.VISIBLE);
                                    viewHolder.passProjP2.setVisibility(View.VISIBLE);
                                    break;
                                case "rb":
                                    viewHolder.rushProjP2.setVisibility(View.VISIBLE);
                                    viewHolder.recProjP2.setVisibility(View.VISIBLE);
                                    break;
                                case "wr":
                                    viewHolder.rushProjP2.setVisibility(View.VISIBLE);
                                    viewHolder.recProjP2.setVisibility(View.VISIBLE);
                                    break;
                                case "te":
                                    viewHolder.recProjP2.setVisibility(View.VISIBLE);
                                    break;
                                case "k":
                                    viewHolder.fieldProjP2.setVisibility(View.VISIBLE);
                                    break;

                                default:
                                    viewHolder.projNaP2.setVisibility(View.VISIBLE);
                                    viewHolder.projP2.setVisibility(View.GONE);
                                    break;
                            }
                        }
                    });
                }


            } catch (JSONException e) {
                Logger.error(e.toString());
            }
        }
    }

    /**
     * Fills player one's last-week stat row. finalStats is the group chosen by showFinalStats, and
     * its id picks which row is written on both success and failure.
     */
    static class Player1LastWeekCallback implements Callback {
        final PlayerHeadToHeadAdapter adapter;
        final ParserHelper.FinalStats finalStats;
        final PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder;

        Player1LastWeekCallback(PlayerHeadToHeadAdapter adapter, ParserHelper.FinalStats id, PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder) {

            this.adapter = adapter;
            this.finalStats = id;
            this.viewHolder = viewHolder;
        }

        @Override
        public void onFailure(Request request, IOException e) {
            // On failure the chosen row shows zeros, and the sb_team image appears in place of an
            // opponent logo.
            if (adapter.m_context instanceof Activity) {
                ((Activity)adapter.m_context).runOnUiThread(new Runnable() {
                    @Override
                    public void run() {

                        // The ids "RC", "RS", "PS", "FG" and "DF" select the receiving, rushing,
                        // passing, field goal and defense rows; any other id leaves the header
                        // untouched.
                        switch (finalStats.id) {
                            case ("RC"):
                                viewHolder.receivingOppP1.setImageResource(R.drawable.sb_team);
                                viewHolder.receivingRecP1.setText("0");
                                viewHolder.receivingTarP1.setText("0");
                                viewHolder.receivingTdP1.setText("0");
                                viewHolder.receivingYdsP1.setText("0");
                                break;

                            case ("RS"):
                                viewHolder.rushingOppP1.setImageResource(R.drawable.sb_team);
                                viewHolder.rushingAttP1.setText("0");
                                viewHolder.rushingTdP1.setText("0");
                                viewHolder.rushingYdsP1.setText("0");
                                break;

                            case ("PS"):
                                viewHolder.passingOppP1.setImageResource(R.drawable.sb_team);
                                viewHolder.passingCmpP1.setText("0");
                                viewHolder.passingTdP1.setText("0");
                                viewHolder.passingYdsP1.setText("0");
                                break;

                            case ("FG"):
                                viewHolder.fieldGoalOppP1.setImageResource(R.drawable.sb_team);
                                viewHolder.fieldGoalAttP1.setText("0");
                                viewHolder.fieldGoalLgP1.setText("0");
                                viewHolder.fieldGoalMadeP1.setText("0");
                                break;

                            case ("DF"):
                                viewHolder.defenseOppP1.setImageResource(R.drawable.sb_team);
                                viewHolder.defenseTackleP1.setText("0");
                                viewHolder.defenseIntP1.setText("0");
                                viewHolder.defenseSackP1.setText("0");
                                viewHolder.defenseForceFumbleP1.setText("0");
                                break;

                            default:
                                break;

                        }
                    }
                });
            }
        }

        @Override
        public void onResponse(Response response) throws IOException {
            try {
                JSONObject json = new JSONObject(response.body().string());
                // Every stat of every group is parsed, though only the group matching
                // finalStats.id is shown.
                JSONObject lastWeek = adapter.parseLastWeek(json);
                final Team opponent = adapter.parseOpponent(lastWeek);
                final String defTac = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_TACKLE);
                final String defSac = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_SACK);
                final String defInt = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_INT);
                final String defFf = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_FORCE_FUM);
                final String rusAtt = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_ATT);
                final String rusTd = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_TD);
                final String rusYds = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_YDS);
                final String passCmp = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_PASSING_CMP);
                // Shown passing touchdowns add receiving touchdowns: 2 passing and 1 receiving
                // give "3", and two missing stats give "0".
                String passTdStr = Integer.toString(adapter.parseStatInt(lastWeek, ParserHelper.FINAL_STATS_PASSING_TD) + adapter.parseStatInt(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TD));
                final String passTd = passTdStr;
                final String passYds = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_PASSING_YDS);
                final String fgAtt = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_ATT);
                final String fgLg = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_LG);
                final String fgGm = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_MADE);
                final String recRec = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_REC);
                final String recTar = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TAR);
                final String recTd = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TD);
                final String recYds = adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_YDS);

                // The row is written only when the context is an Activity.
                if (adapter.m_context instanceof Activity) {
                    ((Activity)adapter.m_context).runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            // The same id as in onFailure chooses the row, so success and failure
                            // write the same views.
                            switch (finalStats.id) {
                                case ("RC"):
                                    viewHolder.receivingOppP1.setImageResource(opponent.logo);
                                    viewHolder.receivingRecP1.setText(recRec);
                                    viewHolder.receivingTarP1.setText(recTar);
                                    viewHolder.receivingTdP1.setText(recTd);
                                    viewHolder.receivingYdsP1.setText(recYds);
                                    break;

                                case ("RS"):
                                    viewHolder.rushingOppP1.setImageResource(opponent.logo);
                                    viewHolder.rushingAttP1.setText(rusAtt);
                                    viewHolder.rushingTdP1.setText(rusTd);
                                    viewHolder.rushingYdsP1.setText(rusYds);
                                    break;

                                case ("PS"):
                                    viewHolder.passingOppP1.setImageResource(opponent.logo);
                                    viewHolder.passingCmpP1.setText(passCmp);
                                    viewHolder.passingTdP1.setText(passTd);
                                    viewHolder.passingYdsP1.setText(passYds);
                                    break;

                                case ("FG"):
                                    viewHolder.fieldGoalOppP1.setImageResource(opponent.logo);
                                    viewHolder.fieldGoalAttP1.setText(fgAtt);
                                    viewHolder.fieldGoalLgP1.setText(fgLg);
                                    viewHolder.fieldGoalMadeP1.setText(fgGm);
                                    break;

                                case ("DF"):
                                    viewHolder.defenseOppP1.setImageResource(opponent.logo);
                                    viewHolder.defenseTackleP1.setText(defTac);
                                    viewHolder.defenseSackP1.setText(defSac);
                                    viewHolder.defenseIntP1.setText(defInt);
                                    viewHolder.defenseForceFumbleP1.setText(defFf);
                                    break;

                                default:
                                    break;

                            }

                        }
                    });
                }


            } catch (JSONException e) {
                Logger.error(e.toString());
            }
        }
    }

    /**
     * Mirrors player one's last-week callback for the P2 views, using named Runnable classes to
     * carry the parsed values.
     */
    static class Player2LastWeekCallback implements Callback {
        final PlayerHeadToHeadAdapter adapter;
        final ParserHelper.FinalStats finalStats;
        final PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder;

        Player2LastWeekCallback(PlayerHeadToHeadAdapter adapter, ParserHelper.FinalStats finalStats,
                PlayerHeadToHeadAdapter$ViewHolderHeader viewHolder) {
            super();
            this.adapter = adapter;
            this.finalStats = finalStats;
            this.viewHolder = viewHolder;
        }

        public void onFailure(Request request, IOException e) {
            // On failure the placeholder row for player two's group is posted to the UI thread.
            if (this.adapter.m_context instanceof Activity) {
                ((Activity) this.adapter.m_context).runOnUiThread(new Player2LastWeekFailureRunnable(this));
            }
        }

        public void onResponse(Response response) throws IOException {
            try {
                // Parsing runs on OkHttp's thread. A malformed body is logged, and the row keeps
                // what the layout showed before.
                JSONObject lastWeek = this.adapter.parseLastWeek(new JSONObject(response.body().string()));
                final Team opponent = this.adapter.parseOpponent(lastWeek);
                final String defTac = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_TACKLE);
                final String defSac = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_SACK);
                final String defInt = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_INT);
                final String defFf = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_DEFENSE_FORCE_FUM);
                final String rusAtt = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_ATT);
                final String rusTd = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_TD);
                final String rusYds = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RUSHING_YDS);
                final String passCmp = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_PASSING_CMP);
                // Passing touchdowns shown include receiving touchdowns
                final String passTd = Integer.toString(this.adapter.parseStatInt(lastWeek, ParserHelper.FINAL_STATS_PASSING_TD) + this.adapter.parseStatInt(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TD));
                final String passYds = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_PASSING_YDS);
                final String fgAtt = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_ATT);
                final String fgLg = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_LG);
                final String fgGm = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_FIELD_GOAL_MADE);
                final String recRec = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_REC);
                final String recTar = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TAR);
                final String recTd = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_TD);
                final String recYds = this.adapter.parseStat(lastWeek, ParserHelper.FINAL_STATS_RECEIVING_YDS);
                if (this.adapter.m_context instanceof Activity) {
                    ((Activity) this.adapter.m_context).runOnUiThread(new Player2LastWeekRunnable(this, opponent,
                            defTac, defSac, defInt, defFf, rusAtt, rusTd, rusYds, passCmp, passTd, passYds, fgAtt, fgLg,
                            fgGm, recRec, recTar, recTd, recYds));
                }
            } catch (JSONException ex) {
                Logger.error(ex.toString());
            }
        }
    }

    /**
     * Runs on the UI thread and writes the placeholder row for the group in callback.finalStats.
     */
    static class Player2LastWeekFailureRunnable implements Runnable {
        final Player2LastWeekCallback callback;

        Player2LastWeekFailureRunnable(Player2LastWeekCallback callback) {

            this.callback = callback;
        }

        @Override
        public void run() {
            // Placeholder values for the second player's stat row
            switch (callback.finalStats.id) {
                // Each case mirrors player one's failure handling: zero counts and the sb_team
                // image.
                case ("RC"):
                    callback.viewHolder.receivingOppP2.setImageResource(R.drawable.sb_team);
                    callback.viewHolder.receivingRecP2.setText("0");
                    callback.viewHolder.receivingTarP2.setText("0");
                    callback.viewHolder.receivingTdP2.setText("0");
                    callback.viewHolder.receivingYdsP2.setText("0");
                    break;

                case ("RS"):
                    callback.viewHolder.rushingOppP2.setImageResource(R.drawable.sb_team);
                    callback.viewHolder.rushingAttP2.setText("0");
                    callback.viewHolder.rushingTdP2.setText("0");
                    callback.viewHolder.rushingYdsP2.setText("0");
                    break;

                case ("PS"):
                    callback.viewHolder.passingOppP2.setImageResource(R.drawable.sb_team);
                    callback.viewHolder.passingCmpP2.setText("0");
                    callback.viewHolder.passingTdP2.setText("0");
                    callback.viewHolder.passingYdsP2.setText("0");
                    break;

                case ("FG"):
                    callback.viewHolder.fieldGoalOppP2.setImageResource(R.drawable.sb_team);
                    callback.viewHolder.fieldGoalAttP2.setText("0");
                    callback.viewHolder.fieldGoalLgP2.setText("0");
                    callback.viewHolder.fieldGoalMadeP2.setText("0");
                    break;

                case ("DF"):
                    callback.viewHolder.defenseOppP2.setImageResource(R.drawable.sb_team);
                    callback.viewHolder.defenseTackleP2.setText("0");
                    callback.viewHolder.defenseIntP2.setText("0");
                    callback.viewHolder.defenseSackP2.setText("0");
                    callback.viewHolder.defenseForceFumbleP2.setText("0");
                    break;

                default:
                    break;

            }
        }
    }

    /**
     * Holds player two's parsed last-week values; outer supplies both the stat group id and the
     * header holder to write.
     */
    static class Player2LastWeekRunnable implements Runnable {
        final Player2LastWeekCallback outer;
        final Team opponent;
        final String defTac;
        final String defSac;
        final String defInt;
        final String defFf;
        final String rusAtt;
        final String rusTd;
        final String rusYds;
        final String passCmp;
        final String passTd;
        final String passYds;
        final String fgAtt;
        final String fgLg;
        final String fgGm;
        final String recRec;
        final String recTar;
        final String recTd;
        final String recYds;

        Player2LastWeekRunnable(Player2LastWeekCallback outer, Team opponent, String defTac, String defSac,
                String defInt, String defFf, String rusAtt, String rusTd, String rusYds, String passCmp, String passTd,
                String passYds, String fgAtt, String fgLg, String fgGm, String recRec, String recTar, String recTd,
                String recYds) {
            super();
            this.outer = outer;
            this.opponent = opponent;
            this.defTac = defTac;
            this.defSac = defSac;
            this.defInt = defInt;
            this.defFf = defFf;
            this.rusAtt = rusAtt;
            this.rusTd = rusTd;
            this.rusYds = rusYds;
            this.passCmp = passCmp;
            this.passTd = passTd;
            this.passYds = passYds;
            this.fgAtt = fgAtt;
            this.fgLg = fgLg;
            this.fgGm = fgGm;
            this.recRec = recRec;
            this.recTar = recTar;
            this.recTd = recTd;
            this.recYds = recYds;
        }

        // Shows player two's last-week stats for the selected stat category
        public void run() {
            // The cases are ordered differently from player one's but cover the same five ids; an
            // unknown id writes nothing.
            switch (this.outer.finalStats.id) {
                case "DF":
                    this.outer.viewHolder.defenseOppP2.setImageResource(this.opponent.logo);
                    this.outer.viewHolder.defenseTackleP2.setText(this.defTac);
                    this.outer.viewHolder.defenseSackP2.setText(this.defSac);
                    this.outer.viewHolder.defenseIntP2.setText(this.defInt);
                    this.outer.viewHolder.defenseForceFumbleP2.setText(this.defFf);
                    break;
                case "RS":
                    this.outer.viewHolder.rushingOppP2.setImageResource(this.opponent.logo);
                    this.outer.viewHolder.rushingAttP2.setText(this.rusAtt);
                    this.outer.viewHolder.rushingTdP2.setText(this.rusTd);
                    this.outer.viewHolder.rushingYdsP2.setText(this.rusYds);
                    break;
                case "PS":
                    this.outer.viewHolder.passingOppP2.setImageResource(this.opponent.logo);
                    this.outer.viewHolder.passingCmpP2.setText(this.passCmp);
                    // passTd already includes receiving touchdowns, as summed in the callback.
                    this.outer.viewHolder.passingTdP2.setText(this.passTd);
                    this.outer.viewHolder.passingYdsP2.setText(this.passYds);
                    break;
                case "FG":
                    this.outer.viewHolder.fieldGoalOppP2.setImageResource(this.opponent.logo);
                    this.outer.viewHolder.fieldGoalAttP2.setText(this.fgAtt);
                    this.outer.viewHolder.fieldGoalLgP2.setText(this.fgLg);
                    this.outer.viewHolder.fieldGoalMadeP2.setText(this.fgGm);
                    break;
                case "RC":
                    this.outer.viewHolder.receivingOppP2.setImageResource(this.opponent.logo);
                    this.outer.viewHolder.receivingRecP2.setText(this.recRec);
                    this.outer.viewHolder.receivingTarP2.setText(this.recTar);
                    this.outer.viewHolder.receivingTdP2.setText(this.recTd);
                    this.outer.viewHolder.receivingYdsP2.setText(this.recYds);
                    break;
                default:
                    break;
            }
        }
    }
}
