/*
 * Feeds an expandable list in which each group is a category statistic and its children are the
 * statistics under it. setData numbers every item for stable ids and refreshes the list; the
 * library then calls the count, id and bind methods to draw the rows. Children carry a selection
 * flag, which clearSelected resets and getSelectedStatistics reads, and setSeason stores the
 * season handed on by the progress button.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.peldador.onpoint.Data.Standing.OnPointStanding;
import com.peldador.onpoint.Data.Statistics.Statistic;

import java.util.ArrayList;
import com.peldador.onpoint.R;

public class StatisticRecyclerViewAdapterPlayer extends AbstractExpandableItemAdapter<StatisticRecyclerViewAdapterPlayer$CategoryViewHolder, StatisticRecyclerViewAdapterPlayer$StatViewHolder> {
    @NonNull
    private final LayoutInflater m_layoutInflater;
    final
    @NonNull
    Context m_context;
    /**
     * Top padding, in pixels, given only to the first category row.
     */
    private final int m_offset;
    /**
     * Starts as (0, Undefined) and changes only through setSeason; the statistic rows read it when
     * their progress button is tapped.
     */
    @NonNull
    Pair<Integer, OnPointStanding.Season> m_currentSeason;
    @NonNull
    private ArrayList<Pair<Statistic, ArrayList<Statistic>>> m_data;

    public StatisticRecyclerViewAdapterPlayer(@NonNull Context context, int offset) {
        super();

        m_data = new ArrayList<>();
        m_context = context;
        m_layoutInflater = LayoutInflater.from(m_context);
        m_offset = offset;
        m_currentSeason = new Pair<>(0, OnPointStanding.Season.Undefined);

        // Stable ids rely on the dataId numbers set in setData.
        setHasStableIds(true);
    }

    public void clearSelected() {
        // Only children are cleared; the group statistics' own flags are left as they are, and the
        // whole list is redrawn afterwards.
        for (Pair<Statistic, ArrayList<Statistic>> pair : m_data) {
            ArrayList<Statistic> stats = pair.second;
            for (Statistic stat : stats) {
                stat.selected = false;
            }
        }
        this.notifyDataSetChanged();
    }

    @Override
    public int getChildCount(int groupPosition) {
        return m_data.get(groupPosition).second.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return m_data.get(groupPosition).second.get(childPosition).dataId;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    public ArrayList<Pair<Statistic, ArrayList<Statistic>>> getData() {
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

    /**
     * Collects the selected children in group order, then child order; group statistics are never
     * included, and an empty list means nothing is selected.
     */
    public ArrayList<Statistic> getSelectedStatistics() {
        ArrayList<Statistic> statistics = new ArrayList<>();
        for (Pair<Statistic, ArrayList<Statistic>> pair : m_data) {
            ArrayList<Statistic> tstats = pair.second;
            for (Statistic tstat : tstats) {
                if (tstat.selected) {
                    statistics.add(tstat);
                }
            }
        }

        return statistics;
    }

    @Override
    public void onBindChildViewHolder(StatisticRecyclerViewAdapterPlayer$StatViewHolder holder, int groupPosition, int childPosition, int viewType) {
        Pair<Statistic, ArrayList<Statistic>> dataItem = m_data.get(groupPosition);
        Statistic stat = dataItem.second.get(childPosition);
        holder.statistic = stat;

        holder.title.setText(stat.subtTitle);
        // A non-empty text in stat wins; otherwise the number is formatted with grouping and two
        // decimals, so 1234.5 shows as 1,234.50 in a locale that groups with commas.
        if (stat.stat.length() > 0) {
            holder.value.setText(stat.stat);
        } else {
            String value = String.format("%1$,.2f", stat.value);
            holder.value.setText(value);
        }

        // Below average turns the value red and above average turns it the primary color; when
        // they are equal the color is not set here and stays as the recycled view had it.
        if (stat.value < stat.average) {
            holder.value.setTextColor(Color.RED);
        } else {
            if (stat.value > stat.average) {
                holder.value.setTextColor(ContextCompat.getColor(m_context, R.color.primaryColor));
            }
        }
    }

    @Override
    public void onBindGroupViewHolder(StatisticRecyclerViewAdapterPlayer$CategoryViewHolder holder, int groupPosition, int viewType) {
        // Only the first group gets the m_offset top padding; the others are reset to zero because
        // holders are reused for other positions.
        if (groupPosition == 0) {
            holder.itemView.setPadding(0, m_offset, 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        Statistic stat = m_data.get(groupPosition).first;
        holder.title.setText(stat.title);

        holder.itemView.setClickable(true);
        final int expandStateFlags = holder.getExpandStateFlags();

        // 0x80000000: expand state was updated, 4: group is expanded
        if ((expandStateFlags & 0x80000000) != 0) {
            float rotation;

            // Runs only when the update bit is set: expanded rows turn the chevron by 180 degrees
            // and show value and progress, while collapsed rows hide them as INVISIBLE, which
            // keeps their space in the layout.
            if ((expandStateFlags & 4) != 0) {
                rotation = 180.0f;
                holder.value.setVisibility(View.VISIBLE);
                holder.progress.setVisibility(View.VISIBLE);
            } else {
                rotation = 0.0f;
                holder.value.setVisibility(View.INVISIBLE);
                holder.progress.setVisibility(View.INVISIBLE);
            }

            // Change indicator's rotation
            holder.chevron.setRotation(rotation);
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(StatisticRecyclerViewAdapterPlayer$CategoryViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        return true;
    }

    @Override
    public StatisticRecyclerViewAdapterPlayer$StatViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {
        View v = m_layoutInflater.inflate(R.layout.statistic_recycler_view_adapter_player_2, parent, false);
        return new StatisticRecyclerViewAdapterPlayer$StatViewHolder(this, v);
    }

    @Override
    public StatisticRecyclerViewAdapterPlayer$CategoryViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {
        View v = m_layoutInflater.inflate(R.layout.statistic_recycler_view_adapter_player, parent, false);
        return new StatisticRecyclerViewAdapterPlayer$CategoryViewHolder(this, v);
    }

    public void setData(ArrayList<Pair<Statistic, ArrayList<Statistic>>> data) {
        m_data = data;

        // One counter runs through groups and their children, so their ids never clash: a first
        // group with two children gets 1, 2 and 3, and the next group starts at 4.
        int count = 0;
        for (Pair<Statistic, ArrayList<Statistic>> pair : m_data) {
            pair.first.dataId = ++count;

            ArrayList<Statistic> stats = pair.second;
            for (Statistic stat : stats) {
                stat.dataId = ++count;
            }
        }

        this.notifyDataSetChanged();
    }

    /**
     * Does not redraw the list; the new season is only read on the next progress button tap.
     */
    public void setSeason(Pair<Integer, OnPointStanding.Season> season) {
        m_currentSeason = season;
    }
}
