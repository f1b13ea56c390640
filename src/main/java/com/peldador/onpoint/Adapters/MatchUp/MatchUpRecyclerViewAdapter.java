/*
 * Feeds an expandable two-level list in which each entry of m_data pairs one category header with
 * its match-up rows. setData swaps in a new list, gives every header and row a unique id, then
 * refreshes the whole view. The count, id and bind methods all index that list by group and child
 * position. Child rows color the bar with the current game's team colors and split it by the two
 * stat values, while group rows turn a chevron to show expand state.
 */
package com.peldador.onpoint.Adapters.MatchUp;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.MatchUp.MatchUp;
import com.peldador.onpoint.Data.OnPointString;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class MatchUpRecyclerViewAdapter extends AbstractExpandableItemAdapter<
        MatchUpRecyclerViewAdapter$CategoryViewHolder,
        MatchUpRecyclerViewAdapter$MatchUpViewHolder> {

    @NonNull
    private final Game m_currentGame;
    @NonNull
    private final LayoutInflater m_layoutInflater;
    @NonNull
    private final Context m_context;
    /**
     * Starts empty, so every count is zero until setData runs. The list passed in is held by
     * reference, and getData hands out that same reference.
     */
    @NonNull
    private ArrayList<Pair<OnPointString, ArrayList<MatchUp>>> m_data;

    public MatchUpRecyclerViewAdapter(@NonNull Context context, Game game) {
        m_context = context;
        m_layoutInflater = LayoutInflater.from(context);
        m_data = new ArrayList<>();
        m_currentGame = game;
        // Stable ids rely on setData giving every header and row a distinct dataId.
        setHasStableIds(true);
    }

    @Override
    public int getChildCount(int groupPosition) {
        return m_data.get(groupPosition).second.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Returns the number setData wrote into the row. It is unique across headers and rows
        // alike.
        return m_data.get(groupPosition).second.get(childPosition).dataId;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    public Context getContext() {
        return m_context;
    }

    public ArrayList<Pair<OnPointString, ArrayList<MatchUp>>> getData() {
        return m_data;
    }

    @Override
    public int getGroupCount() {
        return m_data.size();
    }

    @Override
    public long getGroupId(int groupPosition) {
        return m_data.get(groupPosition).first.dataId;
    }

    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public void onBindChildViewHolder(MatchUpRecyclerViewAdapter$MatchUpViewHolder holder,
                                      int groupPosition, int childPosition, int viewType) {
        MatchUp matchUp = m_data.get(groupPosition).second.get(childPosition);

        holder.statName.setText(matchUp.statName);
        holder.awayTeamStat.setText(matchUp.awayTeamStat);
        holder.homeTeamStat.setText(matchUp.homeTeamStat);
        // The away team takes the left side of the bar and the home team the right, matching the
        // away-then-home order of the values given to setValues.
        holder.matchUpBar.setLeftOuterColor(
                ContextCompat.getColor(m_context, m_currentGame.awayTeam.primaryColor));
        holder.matchUpBar.setLeftInnerColor(
                ContextCompat.getColor(m_context, m_currentGame.awayTeam.secondaryColor));
        holder.matchUpBar.setRightOuterColor(
                ContextCompat.getColor(m_context, m_currentGame.homeTeam.primaryColor));
        holder.matchUpBar.setRightInnerColor(
                ContextCompat.getColor(m_context, m_currentGame.homeTeam.secondaryColor));

        // A total of zero or less falls through to an even 50/50 split, which also keeps the
        // division below from dividing by zero.
        if (matchUp.awayTeamValue + matchUp.homeTeamValue > 0) {
            int awayPercentage = (int)((matchUp.awayTeamValue /
                    (matchUp.awayTeamValue + matchUp.homeTeamValue)) * 100);
            // Taking home as 100 minus away keeps the pair summing to 100 even after the cast
            // truncates the away share.
            int homePercentage = 100 - awayPercentage;
            holder.matchUpBar.setValues(awayPercentage, homePercentage);
        } else {
            holder.matchUpBar.setValues(50, 50);
        }
    }

    @Override
    public void onBindGroupViewHolder(MatchUpRecyclerViewAdapter$CategoryViewHolder holder,
                                      int groupPosition, int viewType) {
        OnPointString edgepoint = m_data.get(groupPosition).first;

        holder.title.setText(edgepoint.string);
        holder.itemView.setClickable(true);

        // Without the changed bit, the chevron keeps whatever rotation it had from the holder's
        // previous bind.
        final int expandState = holder.getExpandStateFlags();

        // 0x80000000: expand state changed, 4: group expanded
        if ((expandState & 0x80000000) != 0) {
            boolean isExpanded = (expandState & 4) != 0;

            holder.chevron.setRotation(isExpanded ? 180f : 0f);
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(MatchUpRecyclerViewAdapter$CategoryViewHolder holder,
                                                   int groupPosition, int x, int y, boolean expand) {
        // Any group can toggle from a tap anywhere on it; the touch coordinates are ignored.
        return true;
    }

    @Override
    public MatchUpRecyclerViewAdapter$MatchUpViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        final View v = m_layoutInflater.inflate(R.layout.list_match_up_item, parent, false);
        return new MatchUpRecyclerViewAdapter$MatchUpViewHolder(this, v);
    }

    @Override
    public MatchUpRecyclerViewAdapter$CategoryViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        final View v = m_layoutInflater.inflate(R.layout.list_score_category_item, parent, false);
        return new MatchUpRecyclerViewAdapter$CategoryViewHolder(this, v);
    }

    /**
     * Ids count up from 1 in one sequence over headers and their rows. For example, two groups
     * with two rows and one row get header 1, rows 2 and 3, header 4, row 5, so no header shares
     * an id with a row. The dataId values are written onto the caller's own objects.
     */
    public void setData(ArrayList<Pair<OnPointString, ArrayList<MatchUp>>> data) {
        m_data = data;

        int count = 0;

        for (Pair<OnPointString, ArrayList<MatchUp>> pair : m_data) {
            pair.first.dataId = ++count;

            for (MatchUp matchUp : pair.second) {
                matchUp.dataId = ++count;
            }
        }

        // Notifies once, after all ids are assigned, so the list rebinds with the new ids in
        // place.
        notifyDataSetChanged();
    }
}
