/*
 * Flattens a player's splits into two parallel lists, titles and row types, which the RecyclerView
 * reads by position. setData clears both lists and adds hitting, then pitching, through add.
 * onBindViewHolder then styles each title by its type. Example: hitting with "Day Night" holding
 * two splits, "Venue" holding none, and pitching null gives four rows: Hitting, Day Night, then
 * the two splits.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Player_MLB;
import com.peldador.onpoint.R;

import java.util.ArrayList;

/**
 * The rows of PlayerSplitsFragment: each category (hitting, pitching), its sub categories (pitcher hand, day night,
 * home away, month, opponent, surface, venue) and their splits. The first row is padded by the offset.
 */
public class PlayerSplitsFragment$Adapter extends RecyclerView.Adapter<PlayerSplitsFragment$Adapter.ViewHolder> {
    /**
     * Row types, stored in types at the same index as the row's title in titles.
     */
    static final int CATEGORY = 0;
    static final int SUB_CATEGORY = 1;
    static final int SPLIT = 2;

    private final LayoutInflater layoutInflater;
    private final int offset;
    /**
     * titles and types always grow together, one entry each per row, so getItemCount and
     * getItemViewType agree.
     */
    private final ArrayList<String> titles = new ArrayList<>();
    private final ArrayList<Integer> types = new ArrayList<>();

    public PlayerSplitsFragment$Adapter(Context context, int offset) {
        this.layoutInflater = LayoutInflater.from(context);
        this.offset = offset;
    }

    public void setData(Player_MLB.Splits splits) {
        titles.clear();
        types.clear();
        add("Hitting", splits.getHitting());
        add("Pitching", splits.getPitching());
        notifyDataSetChanged();
    }

    private void add(String category, Player_MLB.SplitsSubCategory splits) {
        // A null category adds no rows at all, not even its heading.
        if (splits == null) {
            return;
        }
        titles.add(category);
        types.add(CATEGORY);
        for (Player_MLB.SplitSubCategoryHolder holder : splits.getSplitsSubCategories()) {
            // A sub category without splits is skipped together with its heading.
            if (holder.getSplits().isEmpty()) {
                continue;
            }
            titles.add(holder.getTitle());
            types.add(SUB_CATEGORY);
            for (Object split : holder.getSplits()) {
                // Splits arrive as plain objects: a SplitHitting gives its title directly, and any
                // other split is read as a SplitPitching.
                titles.add(split instanceof Player_MLB.SplitHitting ? ((Player_MLB.SplitHitting) split).getTitle() : ((Player_MLB.SplitPitching) split).getTitle());
                types.add(SPLIT);
            }
        }
    }

    @Override
    public int getItemCount() {
        return titles.size();
    }

    @Override
    public int getItemViewType(int position) {
        return types.get(position);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // All three row types share one layout; only the styling in onBindViewHolder tells them
        // apart.
        return new ViewHolder(layoutInflater.inflate(R.layout.list_item_player_split, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Other rows are reset to 0 because a recycled view may carry the first row's padding.
        holder.itemView.setPadding(0, position == 0 ? offset : 0, 0, 0);
        holder.title.setText(titles.get(position));
        // Splits are in normal weight and both heading levels in bold; only category rows are in
        // capitals.
        holder.title.setTypeface(null, getItemViewType(position) == SPLIT ? Typeface.NORMAL : Typeface.BOLD);
        holder.title.setAllCaps(getItemViewType(position) == CATEGORY);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView title;

        public ViewHolder(View view) {
            super(view);
            title = (TextView) view.findViewById(R.id.title);
        }
    }
}
