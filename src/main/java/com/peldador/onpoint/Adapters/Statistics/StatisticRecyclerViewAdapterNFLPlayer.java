/*
 * Feeds an expandable RecyclerView list in which each player is a group row and that player's
 * statistics are its child rows. The data is a list of (Player, statistics) pairs; each setData
 * overload can filter it by team id and position, then renumbers dataId on every player and
 * statistic before calling notifyDataSetChanged. Stable ids come from those dataId values. The
 * bind methods copy the player and statistic into the holders, whose click listeners store the
 * player in DataControllerSigleton and then start PlayerViewActivity or
 * ProgressionalChartingActivity.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemAdapter;
import com.h6ah4i.android.widget.advrecyclerview.utils.AbstractExpandableItemViewHolder;
import com.peldador.onpoint.Activities.PlayerViewActivity;
import com.peldador.onpoint.Activities.ProgressionalChartingActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Statistics.Statistic;
import com.peldador.onpoint.R;

import java.text.DecimalFormat;
import java.util.ArrayList;

public class StatisticRecyclerViewAdapterNFLPlayer
        extends AbstractExpandableItemAdapter<StatisticRecyclerViewAdapterNFLPlayer.CategoryViewHolder, StatisticRecyclerViewAdapterNFLPlayer.StatViewHolder> {

    @NonNull
    private final Context                                      m_context;
    @NonNull
    private final LayoutInflater                               m_layoutInflater;
    @NonNull
    private ArrayList<Pair<Player, ArrayList<Statistic>>> m_data = new ArrayList<>();
    /**
     * Top padding in pixels, applied only to the first group row.
     */
    private final int m_offset;
    private DecimalFormat formatter = new DecimalFormat("###.#");

    /**
     * Stable ids are switched on here, so the unique dataId values assigned in setData must be in
     * place before rows are bound.
     */
    public StatisticRecyclerViewAdapterNFLPlayer(@NonNull Context context, int offset) {
        m_context = context;
        m_layoutInflater = LayoutInflater.from(context);
        m_offset = offset;
        setHasStableIds(true);
    }

    @Override
    public int getChildCount(int groupPosition) {
        // The group position must be within m_data, otherwise get throws.
        return m_data.get(groupPosition).second.size();
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Group and child ids come from one shared counter in setData, so a child id never equals
        // any group id.
        return m_data.get(groupPosition).second.get(childPosition).dataId;
    }

    @Override
    public int getChildItemViewType(int groupPosition, int childPosition) {
        return 0;
    }

    /**
     * Returns the live list, not a copy; changes made through it are neither renumbered nor
     * announced to the view.
     */
    public ArrayList<Pair<Player, ArrayList<Statistic>>> getData() {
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
    public void onBindChildViewHolder(StatViewHolder holder, int groupPosition, int childPosition, int viewType) {

        // Each child holder keeps its statistic and the owning player so its chart button can use
        // them later.
        Statistic statistic = m_data.get(groupPosition).second.get(childPosition);

        holder.currentPlayer = m_data.get(groupPosition).first;
        holder.statistic = statistic;
        holder.title.setText(statistic.title);
        holder.subtitle.setText(statistic.subtTitle);
        holder.value.setText(statistic.stat);

    }

    @Override
    public void onBindGroupViewHolder(CategoryViewHolder holder, int groupPosition, int viewType) {

        // The else branch is needed because holders are recycled: a holder that once showed group
        // 0 would otherwise keep the extra top padding in a lower row.
        if (groupPosition == 0) {
            holder.itemView.setPadding(0, m_offset, 0, 0);
        } else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        Player player = m_data.get(groupPosition).first;

        // check the player number
        holder.currentPlayer = player;
        // An empty number drops the suffix; for example, first name "A", last name "B" and number
        // "12" give "A B #12", while an empty number gives "A B".
        if (player.number.length() > 0) {
            holder.playerNameNumber.setText(player.firstName + " " + player.lastName + " #" + player.number);
        }
        else
            holder.playerNameNumber.setText(player.firstName + " " + player.lastName);
        holder.teamIcon.setImageResource(player.team.logo);
        holder.playerPosition.setText(player.position);
        // The score is shown unformatted, so 12.0 appears as "12.0".
        holder.fantasyStat.setText(Double.toString(player.fantasyScore));


        // mark as clickable
        holder.itemView.setClickable(true);

        // set rotation
        final int expandState = holder.getExpandStateFlags();

        // high bit: expand state updated; bit 4: group expanded
        if ((expandState & 0x80000000) != 0) {
            // Only set when the expand-state-updated bit is present; otherwise the chevron keeps
            // the rotation it already had.
            boolean isExpanded;

            if ((expandState & 4) != 0) {
                isExpanded = true;
            } else {
                isExpanded = false;
            }

            // 180 degrees flips the chevron for an expanded group; 0 restores it when collapsed.
            holder.chevron.setRotation(isExpanded ? 180f : 0f);

        }

    }

    @Override
    public boolean onCheckCanExpandOrCollapseGroup(CategoryViewHolder holder, int groupPosition, int x, int y, boolean expand) {
        // Every group may expand or collapse, whatever the touch coordinates.
        return true;
    }

    @Override
    public StatViewHolder onCreateChildViewHolder(ViewGroup parent, int viewType) {

        // The row is inflated against parent for its layout params but not attached, because the
        // RecyclerView attaches it itself.
        View v = m_layoutInflater.inflate(R.layout.player_stats_entries, parent, false);
        final StatViewHolder vh = new StatViewHolder(v);

        return vh;
    }

    @Override
    public CategoryViewHolder onCreateGroupViewHolder(ViewGroup parent, int viewType) {

        View v = m_layoutInflater.inflate(R.layout.table_item_player, parent, false);
        CategoryViewHolder vh = new CategoryViewHolder(v);

        return vh;
    }

    public void setData(ArrayList<Pair<Player, ArrayList<Statistic>>> data) {

        // Keeps the caller's list itself, and the loop below rewrites dataId on the caller's
        // objects.
        m_data = data;

        // Ids start at 1 and run through groups and their children in order; two players with two
        // and one statistics get ids 1, 2, 3 for the first group and 4, 5 for the second.
        int lastStableId = 0;

        for (Pair<Player, ArrayList<Statistic>> group : m_data) {
            group.first.dataId = ++lastStableId;

            for (Statistic child : group.second) {
                child.dataId = ++lastStableId;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Keeps only players whose team id equals teamId, in their original order; a null teamId
     * matches nothing and leaves the list empty.
     */
    public void setData(ArrayList<Pair<Player, ArrayList<Statistic>>> data, String teamId){

        ArrayList<Pair<Player, ArrayList<Statistic>>> differentTeam=new ArrayList<>();
        for(Pair<Player, ArrayList<Statistic>> group:data){
            if(group.first.team.id.equals(teamId)){
                differentTeam.add(group);
            }
        }

        m_data = differentTeam;
        int lastStableId = 0;

        for (Pair<Player, ArrayList<Statistic>> group : m_data) {
            group.first.dataId = ++lastStableId;

            for (Statistic child : group.second) {
                child.dataId = ++lastStableId;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * Filters by team first, then by exact position string, so the result holds only players
     * matching both.
     */
    public void setData(ArrayList<Pair<Player, ArrayList<Statistic>>> data, String position, String teamId){

        ArrayList<Pair<Player, ArrayList<Statistic>>> differentTeam=new ArrayList<>();
        m_data = new ArrayList<>();

        for(Pair<Player, ArrayList<Statistic>> group:data){
            if(group.first.team.id.equals(teamId))
                differentTeam.add(group);
        }

        for(Pair<Player, ArrayList<Statistic>> group:differentTeam){
            if(group.first.position.equals(position))
                m_data.add(group);
        }

        int lastStableId = 0;

        for (Pair<Player, ArrayList<Statistic>> group : m_data) {
            group.first.dataId = ++lastStableId;

            for (Statistic child : group.second) {
                child.dataId = ++lastStableId;
            }
        }

        notifyDataSetChanged();
    }

    /**
     * The result is ordered by the allposition array: with {"QB", "WR"}, every matching QB comes
     * first and then every WR, each in the input order. A position listed twice adds its players
     * twice.
     */
    public void setData(ArrayList<Pair<Player, ArrayList<Statistic>>> data, String[] allposition, String teamId){
        m_data = new ArrayList<>();
        ArrayList<Pair<Player, ArrayList<Statistic>>> differentTeam=new ArrayList<>();

        for(Pair<Player, ArrayList<Statistic>> group:data){
            if(group.first.team.id.equals(teamId))
                differentTeam.add(group);
        }

        for(String position:allposition){
            for(Pair<Player, ArrayList<Statistic>> group:differentTeam){
            if(group.first.position.equals(position))
                m_data.add(group);
            }
        }

        int lastStableId = 0;

        for (Pair<Player, ArrayList<Statistic>> group : m_data) {
            group.first.dataId = ++lastStableId;

            for (Statistic child : group.second) {
                child.dataId = ++lastStableId;
            }
        }

        notifyDataSetChanged();
    }

    // base-class of view holders of the adapter
    public static abstract class ViewHolder extends AbstractExpandableItemViewHolder {

        // constructor
        public ViewHolder(View itemView) {
            super(itemView);
        }

    }

    /**
     * Group row holder; its name text opens the player's screen.
     */
    public class CategoryViewHolder
            extends ViewHolder {
        @InjectView(R.id.statTableChevron)
        ImageView chevron;

        @InjectView(R.id.playerTableName)
        TextView playerNameNumber;

        @InjectView(R.id.playerTableFantasy)
        TextView fantasyStat;

        @InjectView(R.id.playerTableTeam)
        ImageView teamIcon;

        @InjectView(R.id.playerTablePosition)
        TextView playerPosition;

        /**
         * Replaced by the bound player in onBindGroupViewHolder; until then it is an empty Player.
         */
        Player currentPlayer = new Player();

        // constructor
        public CategoryViewHolder(View view) {
            super(view);

            // inject
            ButterKnife.inject(this, view);
            // The chevron is shown on every group row regardless of its layout default.
            chevron.setVisibility(View.VISIBLE);

            // Only the name text starts the player screen.
            playerNameNumber.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The player is stored in the singleton before the activity starts, so it is
                    // in place when the activity runs.
                    DataControllerSigleton.getInstance().setCurrentPlayer(currentPlayer);

                    // start the PlayerViewActivity
                    Intent intent = new Intent(v.getContext(), PlayerViewActivity.class);
                    // REORDER_TO_FRONT brings an existing PlayerViewActivity instance forward
                    // instead of stacking a new one.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    v.getContext().startActivity(intent);
                }
            });

        }


    }

    /**
     * Child row holder for one statistic; its progress button opens the chart for that statistic.
     */
    public class StatViewHolder extends ViewHolder {
        @InjectView(R.id.categoryTableTitle)
        TextView title;

        @InjectView(R.id.categoryListSubtitle)
        TextView subtitle;

        @InjectView(R.id.categoryTableStat)
        TextView value;

        @InjectView(R.id.categoryTableProgress)
        ImageButton progress;

        /**
         * Both fields start as empty objects and are replaced in onBindChildViewHolder.
         */
        Statistic statistic = new Statistic();
        Player currentPlayer = new Player();

        // constructor
        public StatViewHolder(View view) {
            super(view);

            // inject
            ButterKnife.inject(this, view);

            progress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //get the data and launch the ProgressionalChartingActivity
                    currentPlayer.season = DataControllerSigleton.getInstance().getCurrentSeason();
                    DataControllerSigleton.getInstance().setCurrentPlayer(currentPlayer);

                    Bundle b = new Bundle();
                    // The chart screen receives the statistic's sid under "STAT_CODE" and the
                    // title and subtitle joined by one space under "STAT_NAME".
                    b.putString("STAT_CODE", statistic.sid);
                    b.putString("STAT_NAME", statistic.title + " " + statistic.subtTitle);

                    Intent intent = new Intent(v.getContext(), ProgressionalChartingActivity.class);
                    intent.putExtras(b);
                    v.getContext().startActivity(intent);

                }
            });

        }
    }

}
