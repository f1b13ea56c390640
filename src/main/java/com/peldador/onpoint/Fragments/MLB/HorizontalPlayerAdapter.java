/*
 * A RecyclerView adapter that shows MLB players' seasonal statistics as cards, with either
 * pitching or hitting numbers depending on the PlayerType given to the constructor. Every position
 * reports that type's ordinal as its view type, so onCreateViewHolder inflates one of two layouts
 * and onBindViewHolder casts the holder back to the matching subclass. setItemList replaces the
 * player list and looks up the team for the logo. It reads recyclerView, which is only set in
 * onAttachedToRecyclerView, so the adapter must be attached before the first call.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonalStatistics_MLB;

import java.util.ArrayList;
import com.peldador.onpoint.R;

public class HorizontalPlayerAdapter extends RecyclerView.Adapter<HorizontalPlayerViewHolder> {
    /**
     * Stays null until onAttachedToRecyclerView runs, and setItemList dereferences it without a
     * check.
     */
    private RecyclerView recyclerView = null;
    private LayoutInflater layoutInflater;
    /**
     * Starts empty, so getItemCount is 0 and nothing binds before setItemList, which swaps in the
     * caller's list by reference; getItemList hands out this same live list.
     */
    ArrayList<SeasonalStatistics_MLB.Player> itemList = new ArrayList<>();
    /**
     * Set only by setItemList; binding reads its logo, which is safe because rows exist only after
     * that call.
     */
    private Team team;
    Context context;
    private PlayerType playerType;

    public HorizontalPlayerAdapter(Context context, PlayerType type) {
        this.context = context;
        layoutInflater = LayoutInflater.from(context);
        playerType = type;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    public ArrayList<SeasonalStatistics_MLB.Player> getItemList() {
        return itemList;
    }

    @Override
    public int getItemViewType(int position) {
        // The view type ignores position: all rows share one type, and the ordinal is mapped back
        // through PlayerType.values() in onCreateViewHolder and onBindViewHolder.
        return playerType.ordinal();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(HorizontalPlayerViewHolder holder, int position) {
        SeasonalStatistics_MLB.Player player = itemList.get(position);
        holder.playerNameNumber.setText(String.format("%s %s #%s",
                player.getFirstName(),
                player.getLastName(),
                player.getJerseyNumber()));
        holder.teamIcon.setImageResource(team.logo);
        // Each card is made as wide as the screen in pixels, so the list shows one player per
        // screen width.
        holder.itemView.getLayoutParams().width = context.getResources().getDisplayMetrics().widthPixels;
        RetrofitSingleton.getInstance().getMLBPlayerHeadshot(player.getId(), holder);
        switch (PlayerType.values()[getItemViewType(position)]) {
            case PITCHER:
                PitcherViewHolder pitcherViewHolder = (PitcherViewHolder) holder;
                SeasonalStatistics_MLB.Pitching pitching = player.getStatistics().getPitching();
                pitcherViewHolder.inningsPitched.setText(String.format("%d", pitching.getInningsPitchedCompleteAndPartial()));
                pitcherViewHolder.hits.setText(String.format("%d", pitching.getOnbase().getHits()));
                pitcherViewHolder.runs.setText(String.format("%d", pitching.getRuns().getTotal()));
                pitcherViewHolder.earnedRuns.setText(String.format("%d", pitching.getRuns().getEarned()));
                pitcherViewHolder.walks.setText(String.format("%d", pitching.getOnbase().getWalks()));
                pitcherViewHolder.strikeOuts.setText(String.format("%d", pitching.getOuts().getTotalStrikeOuts()));
                pitcherViewHolder.earnedRunAverage.setText(String.format("%.2f", pitching.getEarnedRunAverage()));
                // Made visible first because a recycled holder may still be INVISIBLE from a
                // player with no decision. The checks run in a fixed order: win, then hold, then
                // loss. For example, won=1 and lost=2 shows "W".
                pitcherViewHolder.detail_icon.setVisibility(View.VISIBLE);
                if(pitching.getGames().getWon() >= 1) {
                    pitcherViewHolder.detail_icon.setText("W");
                    pitcherViewHolder.detail_icon.setBackgroundResource(R.color.winGreem);
                } else if(pitching.getGames().getHeld() >= 1) {
                    pitcherViewHolder.detail_icon.setText("H");
                    pitcherViewHolder.detail_icon.setBackgroundResource(R.color.holdTeal);
                } else if(pitching.getGames().getLost() >= 1) {
                    pitcherViewHolder.detail_icon.setText("L");
                    pitcherViewHolder.detail_icon.setBackgroundResource(R.color.lossRed);
                } else {
                    pitcherViewHolder.detail_icon.setVisibility(View.INVISIBLE);
                }
                break;
            case BATTER:
                BatterViewHolder batterViewHolder = (BatterViewHolder) holder;
                // The batter branch assumes the holder came from onCreateBatterViewHolder, which
                // holds because view type and cast both come from the same playerType.
                SeasonalStatistics_MLB.Hitting hitting = player.getStatistics().getHitting();
                batterViewHolder.batting_average.setText(String.format("%.1f", hitting.getBattingAverage()));
                batterViewHolder.onBasePercentage.setText(String.format("%.3f", hitting.getOnBasePercentage()));
                batterViewHolder.runsScored.setText(String.format("%d", hitting.getRuns().getTotal()));
                batterViewHolder.homeRuns.setText(String.format("%d", hitting.getOnbase().getHomeruns()));
                batterViewHolder.runsBattedIn.setText(String.format("%d", hitting.getRunsBattedIn()));
                batterViewHolder.walks.setText(String.format("%d", hitting.getOnbase().getWalks()));
                batterViewHolder.strikeOuts.setText(String.format("%d", hitting.getOuts().getTotalStrikeOuts()));
                break;
        }
    }

    public BatterViewHolder onCreateBatterViewHolder(ViewGroup parent) {
        return new BatterViewHolder(this, layoutInflater.inflate(R.layout.horizontal_player_adapter, parent, false));
    }

    public PitcherViewHolder onCreatePitcherViewHolder(ViewGroup parent) {
        return new PitcherViewHolder(this, layoutInflater.inflate(R.layout.horizontal_player_adapter_2, parent, false));
    }

    @Override
    public HorizontalPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only the PITCHER and BATTER cases assign a holder. Any other PlayerType constant leaves
        // it null.
        HorizontalPlayerViewHolder vh = null;
        switch (PlayerType.values()[viewType]) {
            case PITCHER:
                vh = onCreatePitcherViewHolder(parent);
                break;
            case BATTER:
                vh = onCreateBatterViewHolder(parent);
                break;
        }
        return vh;
    }

    public void setItemList(ArrayList<SeasonalStatistics_MLB.Player> itemList, String teamId) {
        // The old size must be captured before the list is replaced so the removal covers the old
        // rows. For example, going from 25 to 30 players removes 0–24 and then inserts 0–29.
        int previousSize = this.itemList.size();
        // Scrolls back to the first card before the contents change under the layout manager.
        recyclerView.getLayoutManager().scrollToPosition(0);
        this.itemList = itemList;
        // Resolved on every call, so the logo follows the team whose id was passed with this list.
        team = Team.getMLBTeam(teamId);
        notifyItemRangeRemoved(0, previousSize);
        notifyItemRangeInserted(0, itemList.size());
    }
}
