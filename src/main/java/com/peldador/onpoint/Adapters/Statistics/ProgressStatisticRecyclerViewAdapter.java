/*
 * Feeds a two-level expandable list: each group is a Progress shown with its name and team logo,
 * and its children are the Statistic items paired with it. setData takes the list of pairs,
 * numbers every group and statistic with one running counter so all stable ids are unique, then
 * asks the view to redraw. The count, id and bind methods all index into that same list by group
 * and child position. Group rows get their chevron rotated from the library's expand flags, and
 * child rows hand their Statistic to the holder so its button can open the chart for it, storing
 * the player given at construction as current player.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.Data.Team.Progress;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class ProgressStatisticRecyclerViewAdapter extends AbstractExpandableItemAdapter<ProgressStatisticRecyclerViewAdapter$CategoryViewHolder, ProgressStatisticRecyclerViewAdapter$StatViewHolder> {

    @NonNull
    private final LayoutInflater m_layoutInflater;
    /**
     * Each pair is one group: first is the group's Progress, second its statistics in display
     * order; an empty second gives a group with no children.
     */
    @NonNull
    private ArrayList<Pair<Progress,ArrayList<Statistic>>> m_data;
    @NonNull
    private final Context m_context;

    /**
     * Extra top padding in pixels, applied only to the first group row.
     */
    private final int m_offset;

    /**
     * Package-visible so StatViewHolder can read it when its button is clicked.
     */
    Player m_currentPlayer;

    public ProgressStatisticRecyclerViewAdapter(@NonNull Context context, int offset, Player CurPlayer) {
        m_data = new ArrayList<Pair<Progress,ArrayList<Statistic>>>();
        m_context = context;
        m_layoutInflater = LayoutInflater.from(context);
        m_offset = offset;
        m_currentPlayer = CurPlayer;
        // The expandable adapter requires stable IDs, so getGroupId()/getChildId()
        // have to return stable values.
        setHasStableIds(true);
    }

    @Override
    public int getGroupCount() {
        return m_data.size();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return m_data.get(groupPosition).second.size();
    }

    /**
     * Returns the number setData gave this group, which differs from every child id.
     */
    @Override
    public long getGroupId(int groupPosition) {
        // This method need to return a stable value.
        return m_data.get(groupPosition).first.dataId;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // This method need to return a stable value.
        return m_data.get(groupPosition).second.get(childPosition).dataId;
    }

    /**
     * Only one group layout and one child layout exist, so both view-type methods return 0 and the
     * viewType arguments below are ignored.
     */
    @Override
    public int getGroupItemViewType(int groupPosition) {
        return 0;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    @Override
    public ProgressStatisticRecyclerViewAdapter$CategoryViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = m_layoutInflater.inflate(R.layout.standings_category, parent, false);
        return new ProgressStatisticRecyclerViewAdapter$CategoryViewHolder(this, v);
    }

    @Override
    public ProgressStatisticRecyclerViewAdapter$StatViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = m_layoutInflater.inflate(R.layout.statistics_stats, parent, false);
        return new ProgressStatisticRecyclerViewAdapter$StatViewHolder(this, v);
    }

    @Override
    public void onBindGroupViewHolder(ProgressStatisticRecyclerViewAdapter$CategoryViewHolder holder, int groupPosition, int viewType) {

        // set padding
        if(groupPosition == 0) {
            // Holders are recycled, so the else branch must reset the padding; otherwise a holder
            // first used for group 0 would carry the offset to later groups.
            holder.itemView.setPadding(0, m_offset, 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }


        final Progress progressSet = m_data.get(groupPosition).first;
        holder.progressName.setText(progressSet.progressName);
        // logo is used directly as a drawable resource id.
        holder.teamIcon.setImageResource(progressSet.team.logo);
        holder.itemView.setClickable(true);

        // set expand/collapse state
        final int expandStateFlags = holder.getExpandStateFlags();
        // 0x80000000: state was updated
        if ((expandStateFlags & 0x80000000) != 0) {
            // animate the arrow
            // 4: group is expanded
            final boolean expanded = (expandStateFlags & 4) != 0;
            // For example, flags with both the update bit and bit 4 set give 180, flipping the
            // chevron; with only the update bit set it returns to 0.
            float degrees = expanded? 180.0f : 0.0f;
            holder.chevron.setRotation(degrees);
        }
    }

    @Override
    public void onBindChildViewHolder(ProgressStatisticRecyclerViewAdapter$StatViewHolder holder, int groupPosition, int childPosition, int viewType) {
        final Statistic item = m_data.get(groupPosition).second.get(childPosition);
        // Stored on the holder so its click handler sends this statistic's code and name.
        holder.statistic = item;
        holder.title.setText(item.title);
        holder.subtitle.setText(item.subtTitle);
        holder.value.setText(item.stat);
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(ProgressStatisticRecyclerViewAdapter$CategoryViewHolder holder,
                                                   int groupPosition,
                                                   int x,
                                                   int y,
                                                   boolean expand) {
        // Any touch on a group row toggles it, regardless of x, y or direction.
        return true;
    }

    /**
     * Returns the adapter's own list, so callers that change it must notify the adapter
     * themselves.
     */
    public ArrayList<Pair<Progress,ArrayList<Statistic>>> getData() {
        return m_data;
    }

    /**
     * With two groups holding two and one statistics, ids become 1 (group), 2, 3 (its stats), 4
     * (group), 5; the dataId fields of the passed objects are overwritten.
     */
    public void setData(ArrayList<Pair<Progress,ArrayList<Statistic>>> data) {
        m_data = data;
        int itemCounter = 0;
        for(Pair<Progress,ArrayList<Statistic>> item : m_data) {
            itemCounter++;
            item.first.dataId = itemCounter;
            for (Statistic stat : item.second) {
                itemCounter++;
                stat.dataId = itemCounter;
            }
        }
        // Called after numbering so the redraw reads the new ids.
        this.notifyDataSetChanged();
    }
}
