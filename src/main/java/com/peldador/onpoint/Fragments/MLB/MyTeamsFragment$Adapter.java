/*
 * Shows one row per team from the subscriptions response, naming it through Team.getMLBTeam.
 * setItemList replaces the list and redraws every row. onBindViewHolder and ViewHolder.onClick
 * both read that same list by position. For this reason each holder keeps a reference back to the
 * adapter, through which it reaches the list and the context.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Activities.MLB.TeamViewActivity;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;
import com.peldador.onpoint.R;

import java.util.ArrayList;

/**
 * The rows of MyTeamsFragment: each MLB team and whether the device follows it (any of its notification types).
 * The first row is padded by the offset; a tap opens the team's page.
 */
public class MyTeamsFragment$Adapter extends RecyclerView.Adapter<MyTeamsFragment$Adapter.ViewHolder> {
    private final Context context;
    private final LayoutInflater layoutInflater;
    private final int offset;
    /**
     * Starts empty so getItemCount returns 0 before the first setItemList; setItemList stores the
     * caller's list itself, not a copy.
     */
    private ArrayList<Subscriptions_MLB.MyTeam> itemList = new ArrayList<>();

    public MyTeamsFragment$Adapter(Context context, int offset) {
        this.context = context;
        this.layoutInflater = LayoutInflater.from(context);
        this.offset = offset;
    }

    public void setItemList(ArrayList<Subscriptions_MLB.MyTeam> itemList) {
        this.itemList = itemList;
        // A full data change is signalled because the new list may differ in size and order from
        // the old one.
        notifyDataSetChanged();
    }

    public ArrayList<Subscriptions_MLB.MyTeam> getItemList() {
        return itemList;
    }

    /**
     * Returns true at the first subscribed notification type. A team with no types, or with none
     * subscribed, counts as not followed. For example, types with subscribed false then true
     * return true on the second.
     */
    static boolean isFollowed(Subscriptions_MLB.MyTeam myTeam) {
        for (Subscriptions_MLB.Type type : myTeam.getTypes().getTypes()) {
            if (type.getSubscribed()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public int getItemCount() {
        return itemList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, layoutInflater.inflate(R.layout.list_item_my_team, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Other positions are reset to 0 because a recycled view may still carry the first row's
        // top padding.
        holder.itemView.setPadding(0, position == 0 ? offset : 0, 0, 0);
        Subscriptions_MLB.MyTeam myTeam = itemList.get(position);
        // The display name comes from the Team table keyed by the response id, not from the
        // response; market and name are joined with a space.
        Team team = Team.getMLBTeam(myTeam.getId());
        holder.name.setText(String.format("%s %s", team.market, team.name));
        holder.status.setText(isFollowed(myTeam) ? "Following" : "Not Following");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        final MyTeamsFragment$Adapter adapter;
        final TextView name;
        final TextView status;

        public ViewHolder(MyTeamsFragment$Adapter adapter, View view) {
            super(view);
            this.adapter = adapter;
            name = (TextView) view.findViewById(R.id.name);
            status = (TextView) view.findViewById(R.id.status);
            view.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getLayoutPosition maps the tapped view back to the entry it currently shows in
            // itemList.
            String teamId = adapter.itemList.get(getLayoutPosition()).getId();
            Team team = Team.getMLBTeam(teamId);
            Intent intent = new Intent(adapter.context, TeamViewActivity.class);
            // The team page receives the id and both name parts, taken from the same Team lookup
            // that onBindViewHolder uses.
            intent.putExtras(BundleBuilder.newBuilder()
                    .putString(TeamViewActivity.TEAM_ID, teamId)
                    .putString(TeamViewActivity.TEAM_NAME, team.name)
                    .putString(TeamViewActivity.TEAM_MARKET, team.market).build());
            adapter.context.startActivity(intent);
        }
    }
}
