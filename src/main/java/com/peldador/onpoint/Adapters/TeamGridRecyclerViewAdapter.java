/*
 * Shows a list of teams as a grid of logo cells, each ripple tinted with that team's primary
 * color. Cells are inflated in onCreateViewHolder and filled in onBindViewHolder from m_itemList;
 * taps reach the optional listener through the holders, which read the same list.
 */
package com.peldador.onpoint.Adapters;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.Data.Team.Team;

import java.util.ArrayList;
import com.peldador.onpoint.R;

public class TeamGridRecyclerViewAdapter extends RecyclerView.Adapter<TeamGridRecyclerViewAdapter$ViewHolder> {

    private final LayoutInflater m_layoutInflater;
    private final Context m_context;
    ArrayList<Team> m_itemList = new ArrayList<>();
    final TeamGridRecyclerViewAdapter$ItemClicked m_listener;

    public TeamGridRecyclerViewAdapter(Context context, @Nullable TeamGridRecyclerViewAdapter$ItemClicked listener) {
        m_layoutInflater = LayoutInflater.from(context);
        m_context = context;
        m_listener = listener;
    }

    @Override
    public int getItemCount() {
        return m_itemList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // All cells share one view type, so any holder can be recycled for any team.
        return 0;
    }

    /**
     * Returns the first team in list order whose selected flag is set, or null if none is; this
     * adapter never sets that flag itself.
     */
    @Nullable
    public Team getSelected(){
        for(Team team : m_itemList){
            if(team.selected){
                return team;
            }
        }
        return null;
    }

    @Override
    public void onBindViewHolder(TeamGridRecyclerViewAdapter$ViewHolder holder, int position) {

        Team cur = m_itemList.get(position);
        holder.teamLogo.setImageResource(cur.logo);
        holder.rippleView.setRippleColor(cur.primaryColor);
    }

    @Override
    public TeamGridRecyclerViewAdapter$ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View itemView = m_layoutInflater.inflate(R.layout.team_grid_recycler_view_adapter, parent, false);

        return new TeamGridRecyclerViewAdapter$ViewHolder(this, itemView);
    }

    public void setItemList(ArrayList<Team> list){

        // The caller's list is kept, not copied.
        m_itemList = list;
        notifyDataSetChanged();
    }
}
