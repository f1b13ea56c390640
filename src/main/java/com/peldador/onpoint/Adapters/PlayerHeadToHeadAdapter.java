package com.peldador.onpoint.Adapters;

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
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter of the NFL player comparison: a header with both players (their last week and their projection,
 * by position), then one match up row per statistic of the season.
 */
public class PlayerHeadToHeadAdapter extends RecyclerView.Adapter<PlayerHeadToHeadAdapter$ViewHolder> {

    static final int TYPE_HEADER = 0;
    static final int TYPE_MATCH_UP = 1;

    final Context m_context;
    private final int m_offset;
    @NonNull
    private final Picasso m_imageLoader;
    private final OkHttpSingleton m_okHttpSingleton;

    Player m_player1 = new Player();
    Player m_player2 = new Player();
    ArrayList<MatchUp> m_data = new ArrayList<>();
    private View m_headerView;

    public PlayerHeadToHeadAdapter(@NonNull Context context, int offset) {
        m_context = context;
        m_offset = offset;
        m_okHttpSingleton = OkHttpSingleton.getInstance();
        m_imageLoader = m_okHttpSingleton.getImageLoader();
    }

    public void setPlayer1(Player player) {
        m_player1 = player;
    }

    public void setPlayer2(Player player) {
        m_player2 = player;
    }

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
        m_headerView.setBackgroundResource(0);
        notifyItemChanged(0);
    }

    @Override
    public int getItemCount() {
        return m_data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == 0 ? TYPE_HEADER : TYPE_MATCH_UP;
    }

    @Override
    public PlayerHeadToHeadAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == TYPE_HEADER) {
            return new PlayerHeadToHeadAdapter$ViewHolderHeader(this, inflater.inflate(R.layout.head_to_head_player_header, parent, false));
        }
        return new PlayerHeadToHeadAdapter$ViewHolderMatchUp(this, inflater.inflate(R.layout.head_to_head_player_match_up, parent, false));
    }

    @Override
    public void onBindViewHolder(PlayerHeadToHeadAdapter$ViewHolder holder, int position) {
        if (holder instanceof PlayerHeadToHeadAdapter$ViewHolderHeader) {
            holder.itemView.setPadding(0, m_offset, 0, 0);
            m_headerView = holder.itemView;
            bindHeader((PlayerHeadToHeadAdapter$ViewHolderHeader) holder);
        } else {
            MatchUp matchUp = m_data.get(position - 1);
            PlayerHeadToHeadAdapter$ViewHolderMatchUp matchUpHolder = (PlayerHeadToHeadAdapter$ViewHolderMatchUp) holder;
            matchUpHolder.statName.setText(matchUp.statName);
            matchUpHolder.player1Stat.setText(matchUp.awayTeamStat);
            matchUpHolder.player2Stat.setText(matchUp.homeTeamStat);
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
        holder.gamesPlayedP1.setText(Integer.toString(m_player1.gamesPlayed));
        holder.gamesStartedP1.setText(Integer.toString(m_player1.gamesStarted));

        holder.player2FirstName.setText(m_player2.firstName);
        holder.player2LastName.setText(m_player2.lastName);
        holder.player2Position.setText(m_player2.position);
        holder.player2Team.setImageResource(m_player2.team.logo);
        holder.gamesPlayedP2.setText(Integer.toString(m_player2.gamesPlayed));
        holder.gamesStartedP2.setText(Integer.toString(m_player2.gamesStarted));

        holder.season.setText(String.format("%d %s", m_player1.season.first,
                JsonHelper.Server.convertSeasonToString(m_player1.season.second).toUpperCase()));

        loadHeadshot(m_player1, holder.player1Image, holder.player1ProgressBar);
        loadHeadshot(m_player2, holder.player2Image, holder.player2ProgressBar);

        // Last week: the stat line of each player's position
        ParserHelper.FinalStats stats1 = showFinalStats(m_player1, holder.defenseP1, holder.passingP1, holder.rushingP1, holder.receivingP1, holder.fieldGoalP1);
        ParserHelper.FinalStats stats2 = showFinalStats(m_player2, holder.defenseP2, holder.passingP2, holder.rushingP2, holder.receivingP2, holder.fieldGoalP2);

        // Projection: shown by the callbacks once it arrives
        holder.projP1.setVisibility(View.GONE);
        holder.projP2.setVisibility(View.GONE);
        holder.projNaP1.setVisibility(View.GONE);
        holder.projNaP2.setVisibility(View.GONE);
        for (View view : new View[]{holder.passProjP1, holder.rushProjP1, holder.recProjP1, holder.fieldProjP1,
                holder.passProjP2, holder.rushProjP2, holder.recProjP2, holder.fieldProjP2}) {
            view.setVisibility(View.GONE);
        }

        try {
            if (m_player1.id.length() > 0) {
                if (stats1 != null) {
                    m_okHttpSingleton.getJson(JsonHelper.Server.getProgressionalPlayerStatistics(Team.League.NFL, m_player1.season.first, m_player1.season.second, m_player1.id, true),
                            new PlayerHeadToHeadAdapterClosure5(this, stats1, holder));
                }
                m_okHttpSingleton.getJson(JsonHelper.Server.getProjectedPlayerStatistics(Team.League.NFL, m_player1.season.first, m_player1.season.second, m_player1.id, m_player1.positionAbbr),
                        new PlayerHeadToHeadAdapterClosure3(this, holder, m_player1.positionAbbr));
            }
            if (m_player2.id.length() > 0) {
                if (stats2 != null) {
                    m_okHttpSingleton.getJson(JsonHelper.Server.getProgressionalPlayerStatistics(Team.League.NFL, m_player2.season.first, m_player2.season.second, m_player2.id, true),
                            new PlayerHeadToHeadAdapterClosure6(this, stats2, holder));
                }
                m_okHttpSingleton.getJson(JsonHelper.Server.getProjectedPlayerStatistics(Team.League.NFL, m_player2.season.first, m_player2.season.second, m_player2.id, m_player2.positionAbbr),
                        new PlayerHeadToHeadAdapterClosure4(this, holder, m_player2.positionAbbr));
            }
        } catch (JsonHelper.JsonHelperException ex) {
            Logger.error(ex.toString());
        }
    }

    private void loadHeadshot(Player player, CircularImageView image, final ProgressBar progressBar) {
        image.setBorderColor(ContextCompat.getColor(m_context, player.team.primaryColor));
        image.setImageResource(R.drawable.facelesscap);
        if (player.id.length() <= 0) {
            progressBar.setVisibility(View.INVISIBLE);
            return;
        }
        try {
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
        String position = player.positionAbbr.toLowerCase();
        ParserHelper.FinalStats[] all = {ParserHelper.FinalStatsDefense, ParserHelper.FinalStatsRushing,
                ParserHelper.FinalStatsReceiving, ParserHelper.FinalStatsFieldGoal, ParserHelper.FinalStatsPassing};
        LinearLayout[] lines = {defense, rushing, receiving, fieldGoal, passing};
        ParserHelper.FinalStats found = null;
        for (int i = 0; i < all.length; i++) {
            boolean shown = found == null && all[i].postions.contains(position);
            lines[i].setVisibility(shown ? View.VISIBLE : View.GONE);
            if (shown) {
                found = all[i];
            }
        }
        return found;
    }

    final JSONObject parseLastWeek(JSONObject jsonObject) throws JSONException {
        if (jsonObject == null || jsonObject.length() <= 0 || !JsonHelper.contains(jsonObject, "weeks")) {
            return new JSONObject();
        }

        JSONArray weekArray = jsonObject.getJSONArray("weeks");

        return weekArray.getJSONObject(weekArray.length() - 1);
    }

    final Team parseOpponent(JSONObject jsonObject) throws JSONException {
        if (!JsonHelper.contains(jsonObject, "opponent")) {
            return new Team();
        }

        return Team.getNFLTeam(jsonObject.getString("opponent"));
    }

    final String parseStat(JSONObject jsonObject, String parseKey) throws JSONException {
        // Stat keys have the form "<group>-<stat>"
        String[] keys = parseKey.split("-");
        if (keys.length != 2) {
            return "0";
        }
        if (JsonHelper.contains(jsonObject, keys[0])) {
            JSONObject currentOuter = jsonObject.getJSONObject(keys[0]);
            if (JsonHelper.contains(currentOuter, keys[1])) {
                return currentOuter.getString(keys[1]);
            }
        }
        return "0";
    }

    final int parseStatInt(JSONObject jsonObject, String parseKey) throws JSONException {
        return Integer.parseInt(parseStat(jsonObject, parseKey));
    }

    // Projections are flat: "<statName>": value
    final String parseStatProjDouble(JSONObject jsonObject, String key) throws JSONException {
        if (!JsonHelper.contains(jsonObject, key)) {
            return "0";
        }
        return String.format("%.1f", jsonObject.getDouble(key));
    }
}
