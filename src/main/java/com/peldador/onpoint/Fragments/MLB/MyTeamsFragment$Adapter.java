package com.peldador.onpoint.Fragments.MLB;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.Subscriptions_MLB;
import com.peldador.onpoint.R;

import java.util.ArrayList;

/**
 * The rows of MyTeamsFragment: each MLB team and whether the device follows it (any of its notification types).
 * The first row is padded by the offset.
 */
public class MyTeamsFragment$Adapter extends RecyclerView.Adapter<MyTeamsFragment$Adapter.ViewHolder> {
    private final LayoutInflater layoutInflater;
    private final int offset;
    private ArrayList<Subscriptions_MLB.MyTeam> itemList = new ArrayList<>();

    public MyTeamsFragment$Adapter(Context context, int offset) {
        this.layoutInflater = LayoutInflater.from(context);
        this.offset = offset;
    }

    public void setItemList(ArrayList<Subscriptions_MLB.MyTeam> itemList) {
        this.itemList = itemList;
        notifyDataSetChanged();
    }

    public ArrayList<Subscriptions_MLB.MyTeam> getItemList() {
        return itemList;
    }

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
        return new ViewHolder(layoutInflater.inflate(R.layout.list_item_my_team, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.itemView.setPadding(0, position == 0 ? offset : 0, 0, 0);
        Subscriptions_MLB.MyTeam myTeam = itemList.get(position);
        Team team = Team.getMLBTeam(myTeam.getId());
        holder.name.setText(String.format("%s %s", team.market, team.name));
        holder.status.setText(isFollowed(myTeam) ? "Following" : "Not Following");
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView name;
        final TextView status;

        public ViewHolder(View view) {
            super(view);
            name = (TextView) view.findViewById(R.id.name);
            status = (TextView) view.findViewById(R.id.status);
        }
    }
}
