/*
 * Shows players ranked by one numeric value, one row per player with name, optional number, team
 * logo, position and the formatted value. setItemList sorts the given list from highest to lowest
 * value and makes it the adapter's list, so rows appear in descending order. When a row is tapped,
 * its holder reads the player from that same list, stores it in DataControllerSigleton and opens
 * PlayerViewActivity.
 */
package com.peldador.onpoint.Adapters.Statistics;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.PlayerViewActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;

public class RosterStatRecyclerViewAdapter extends RecyclerView.Adapter<RosterStatRecyclerViewAdapter.ViewHolder>
{
     ArrayList<Player> m_itemList;
    final Context m_context;
    /**
     * The pattern prints at most one decimal digit and drops a zero fraction, e.g. 12.0 shows as
     * 12 and 7.26 as 7.3.
     */
    private final DecimalFormat formatter = new DecimalFormat("###.#");

     public RosterStatRecyclerViewAdapter(@NonNull Context context)
    {
        m_context = context;
        // Starts empty, so getItemCount returns 0 until setItemList is called.
        m_itemList = new ArrayList<>();
    }

    @Override
    public int getItemCount()
    {
        return m_itemList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i)
    {
        Player player = m_itemList.get(i);
        // The " #number" suffix is added only when number is non-empty, e.g. number "23" yields
        // "first last #23".
        if(player.number.length() > 0)
        {
            viewHolder.playerNameNumber.setText(player.firstName + " " + player.lastName + " #" + player.number);
        }
        else
        {
            viewHolder.playerNameNumber.setText(player.firstName + " " +  player.lastName);
        }
        // logo is used as a drawable resource id.
        viewHolder.teamIcon.setImageResource(player.team.logo);
        viewHolder.playerPosition.setText(player.position);
        viewHolder.statValue.setText(formatter.format(player.value));

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i)
    {
        // create a new view
        View itemLayoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.listitem_stats_roster, viewGroup, false);

        return new ViewHolder(itemLayoutView);
    }

    /**
     * Sorts the caller's list in place, so the caller sees the new order too, and then keeps that
     * same list rather than a copy. Because the comparator compares its arguments in swapped
     * order, values 3, 9, 5 end up as 9, 5, 3.
     */
    public void setItemList(ArrayList<Player> value)
    {
        // highest value first
        Collections.sort(value, new Comparator<Player>() {
            @Override
            public int compare(Player rhs, Player lhs) {
                return Double.compare(lhs.value, rhs.value);
            }
        });

        m_itemList = value;

        // A full refresh is used because the sort may have moved any position.
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @InjectView(R.id.statValue)
        TextView statValue;
        @InjectView(R.id.playerNameNumber)
        TextView playerNameNumber;
        @InjectView(R.id.statName)
        TextView statName;
        @InjectView(R.id.teamIcon)
        ImageView teamIcon;
        @InjectView(R.id.playerPosition)
        TextView playerPosition;

        public ViewHolder(View rootView)
        {
            super(rootView);
            ButterKnife.inject(this, rootView);

            rootView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getLayoutPosition indexes m_itemList, so the tapped row maps to the player
                    // that was last bound there.
                    Player player = m_itemList.get(getLayoutPosition());
                    // The intent below carries no extras, so the selected player is handed over
                    // only through DataControllerSigleton.
                    DataControllerSigleton.getInstance().setCurrentPlayer(player);

                    Intent playerViewIntent = new Intent(m_context, PlayerViewActivity.class);
                    // If the activity already exists in the task, it is brought to the front
                    // instead of a new instance being created.
                    playerViewIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    m_context.startActivity(playerViewIntent);
                }
            });
        }

    }
}
