/*
 * Drives a two-level expandable list of statistics through the advrecyclerview expandable adapter.
 * Each group is a category Statistic paired with its child Statistics. setData numbers every group
 * and child with a unique id so stable ids work. The bind methods fill rows and colour child
 * values against their averages. Tapping a child toggles its selected flag, which
 * getSelectedStatistics collects and clearSelected resets. setPlayerView hides the average column
 * but sends no notification, so it affects only rows bound afterwards.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class StatisticRecyclerViewAdapter extends AbstractExpandableItemAdapter<StatisticRecyclerViewAdapter.CategoryViewHolder, StatisticRecyclerViewAdapter.StatViewHolder>
{
    /**
     * In each pair, first is the category row and second is its child list. The loops here iterate
     * second without null checks.
     */
    @NonNull
    private ArrayList<Pair<Statistic, ArrayList<Statistic>>> m_data;
    @NonNull
    private final LayoutInflater m_layoutInflater;
    @NonNull
    final Context m_context;
    /**
     * Top padding in pixels, applied only to the first group row.
     */
    private final int m_offset;
    private boolean m_playerView = false;
    public StatisticRecyclerViewAdapter(@NonNull Context context, int offset)
    {
        m_data = new ArrayList<>();
        m_context = context;
        m_layoutInflater = LayoutInflater.from(context);
        m_offset = offset;
        // Stable ids rely on getGroupId and getChildId being unique, which the numbering in
        // setData provides.
        this.setHasStableIds(true);
    }

    /**
     * Only child statistics are cleared; the group statistics' selected flags are left untouched.
     */
    public void clearSelected()
    {
        for(Pair<Statistic, ArrayList<Statistic>> stat: m_data)
        {
            for(Statistic subStat : stat.second)
            {
                subStat.selected = false;
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Rows already on screen keep their average visibility until they are rebound.
     */
    public void setPlayerView(boolean set)
    {
        m_playerView = set;
    }

    @Override
    public int getChildCount(int i)
    {
        return m_data.get(i).second.size();
    }

    @Override
    public long getChildId(int i, int i1)
    {
        // Returns the int id assigned in setData, widened to long.
        return m_data.get(i).second.get(i1).dataId;
    }

    @Override
    public int getChildItemViewType(int i, int i1)
    {
        return 0;
    }

    /**
     * Returns the live list rather than a copy; items added through it get no id from setData.
     */
    public ArrayList<Pair<Statistic, ArrayList<Statistic>>> getData()
    {
           return m_data;
    }

    @Override
    public int getGroupCount()
    {
        return m_data.size();
    }

    @Override
    public long getGroupId(int i)
    {
        return m_data.get(i).first.dataId;
    }

    @Override
    public int getGroupItemViewType(int i)
    {
        return 0;
    }

    /**
     * Walks groups and then children in order, so the result follows display order. Category
     * statistics are never included.
     */
    public ArrayList<Statistic> getSelectedStatistics()
    {
        ArrayList<Statistic> selectedStatistics = new ArrayList<>();
        for(Pair<Statistic, ArrayList<Statistic>> statCategory : m_data)
        {
            for(Statistic stat : statCategory.second)
            {
                if(stat.selected)
                {
                    selectedStatistics.add(stat);
                }
            }
        }
        return selectedStatistics;
    }

    @Override
    public void onBindChildViewHolder(StatViewHolder viewHolder, int i, int i1, int i2)
    {
        Statistic data = m_data.get(i).second.get(i1);
        // The holder keeps the model object so that its click handler toggles selected on the
        // Statistic itself.
        viewHolder.statistic = data;

        viewHolder.title.setText(data.title);
        // A non-empty stat string is shown as is. Otherwise the value gets grouping and two
        // decimals, e.g. 1234.5 becomes "1,234.50" in an English locale.
        if(data.stat.length() > 0)
        {
            viewHolder.value.setText(data.stat);
        }
        else
        {
            viewHolder.value.setText(String.format("%1$,.2f", data.value));
        }

        // For example, a value of 3.0 against an average of 4.5 is shown in red.
        if(data.value < data.average)
        {
            viewHolder.value.setTextColor(Color.RED);
        }
        else if(data.value > data.average)
        {
            viewHolder.value.setTextColor(ContextCompat.getColor(m_context, R.color.colorAccent));
        }

        viewHolder.average.setText(String.format("%1$,.2f", data.average));
        if(data.selected)
        {
            viewHolder.checkMark.setVisibility(View.VISIBLE);
        }
        else
        {
            viewHolder.checkMark.setVisibility(View.INVISIBLE);
        }

        // INVISIBLE hides the average but keeps its layout space.
        if(m_playerView)
        {
            viewHolder.average.setVisibility(View.INVISIBLE);
        }
        else
        {
            viewHolder.average.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onBindGroupViewHolder(CategoryViewHolder viewHolder, int i, int i1)
    {
        // The padding is reset in the else branch because a recycled holder that once showed group
        // 0 would otherwise keep the offset.
        if(i == 0)
        {
            viewHolder.itemView.setPadding(0, m_offset, 0, 0);
        }
        else
        {
            viewHolder.itemView.setPadding(0, 0, 0, 0);
        }
        Statistic stat = m_data.get(i).first;
        viewHolder.title.setText(stat.title);
        viewHolder.itemView.setClickable(true);

        // The chevron and column visibility are changed only when the library reports an updated
        // expand state; otherwise the holder keeps what it last showed.
        final int expandState = viewHolder.getExpandStateFlags();
        // 0x80000000: expand state updated, 4: group expanded
        if ((expandState & 0x80000000) != 0)
        {
            // Used as a rotation in degrees: 180 when expanded and 0 when collapsed.
            float newScaleY = 0.0f;
            if ((expandState & 4) != 0) {
                newScaleY = 180f;
                viewHolder.value.setVisibility(View.VISIBLE);
                if(!m_playerView)
                {
                    viewHolder.average.setVisibility(View.VISIBLE);
                }
                else
                {
                    viewHolder.average.setVisibility(View.INVISIBLE);
                }
            }
            else
            {
                viewHolder.value.setVisibility(View.INVISIBLE);
                viewHolder.average.setVisibility(View.INVISIBLE);
            }

            viewHolder.chevron.setRotation(newScaleY);
        }
    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(CategoryViewHolder statisticCategoryViewHolder, int i, int i1, int i2, boolean b)
    {
        // Every group may expand or collapse regardless of the arguments.
        return true;
    }

    @Override
    public StatViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int i)
    {
        View view = m_layoutInflater.inflate(R.layout.listitem_statistic_stat, viewGroup, false);
        return new StatViewHolder(view);
    }

    @Override
    public CategoryViewHolder onCreateGroupViewHolder(ViewGroup viewGroup, int i)
    {
        View view = m_layoutInflater.inflate(R.layout.listitem_statistic_category, viewGroup, false);
        return new CategoryViewHolder(view);
    }

    /**
     * Keeps the caller's list and writes ids into its Statistic objects in pre-order, starting at
     * 1. For example, the first group gets 1, its two children get 2 and 3, and the next group
     * gets 4.
     */
    public void setData(ArrayList<Pair<Statistic, ArrayList<Statistic>>> data)
    {
        m_data = data;

        int currentID = 0;
        for(Pair<Statistic, ArrayList<Statistic>> pair : m_data)
        {
            pair.first.dataId = ++currentID;
            for(Statistic stat : pair.second)
            {
                stat.dataId = ++currentID;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Common base so that both holder kinds carry the library's expand state flags.
     */
    public static abstract class ViewHolder extends AbstractExpandableItemViewHolder {
        public ViewHolder(View rootView)
        {
            super(rootView);
        }
    }

    public class CategoryViewHolder extends ViewHolder
    {
        @InjectView(R.id.statTitle)
        TextView title;
        @InjectView(R.id.statValue)
        TextView value;
        @InjectView(R.id.statAverage)
        TextView average;
        @InjectView(R.id.chevron)
        ImageView chevron;

        public CategoryViewHolder(View rootView)
        {
            super(rootView);
            ButterKnife.inject(this, rootView);
        }
    }

    public class StatViewHolder extends ViewHolder implements View.OnClickListener, View.OnLongClickListener
    {
        @InjectView(R.id.statTitle)
        TextView title;
        @InjectView(R.id.statValue)
        TextView value;
        @InjectView(R.id.statAverage)
        TextView average;
        @InjectView(R.id.checkMark)
        ImageView checkMark;

        /**
         * Placeholder object until the first bind replaces it with the row's model.
         */
        Statistic statistic;

        public StatViewHolder(View rootView)
        {
            super(rootView);
            ButterKnife.inject(this, rootView);
            statistic = new Statistic();
            rootView.setOnClickListener(this);
            rootView.setOnLongClickListener(this);
            // mutate gives this drawable its own state, so the multiply tint does not spread to
            // other views that share the same drawable resource.
            checkMark.getDrawable().mutate().setColorFilter(ContextCompat.getColor(m_context, R.color.colorAccentDark1), PorterDuff.Mode.MULTIPLY);
        }

        @Override
        public void onClick(View view)
        {
            // Flips selection on the model and redraws only this row, so onBindChildViewHolder
            // shows or hides the check mark.
            statistic.selected = !statistic.selected;
            StatisticRecyclerViewAdapter.this.notifyItemChanged(getLayoutPosition());
        }

        @Override
        public boolean onLongClick(View view)
        {
            // Returning false leaves the long press unconsumed.
            return false;
        }
    }
}
