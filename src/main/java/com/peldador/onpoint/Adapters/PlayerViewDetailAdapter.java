/*
 * Shows one player as a scrolling list: a header row with the player's name, team colors, logo and
 * headshot, then one name/value row per entry in the player's details. getItemCount and
 * getItemViewType define the rows. onCreateViewHolder inflates a header or detail layout by type,
 * and onBindViewHolder fills it from the current player. setPlayer swaps that player and refreshes
 * every row.
 */
package com.peldador.onpoint.Adapters;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;

/**
 Player detail adapter
 **/
public class PlayerViewDetailAdapter extends RecyclerView.Adapter<PlayerViewDetailAdapter$ViewHolder>
{
    private final Context        m_context;
    private Player m_currentPlayer;

    private final LayoutInflater m_layoutInflater;
    /**
     * Top padding given only to the header row, so the list can start below something drawn over
     * it.
     */
    private final int m_offset;

    /**
     Consturctor
     @Param: Context passed in
     @Param: Offset passed in
     **/
    public PlayerViewDetailAdapter (Context context, int offset)
    {
        m_context = context;
        // Starts with a default Player so counting and binding have an object to read before
        // setPlayer is called.
        m_currentPlayer = new Player();
        m_layoutInflater = LayoutInflater.from(context);
        m_offset = offset;
    }

    @Override
    public int getItemCount()
    {
        // One header row plus one row per detail pair, so a player with 3 details gives 4 rows.
        return m_currentPlayer.playerDetails.size() + 1;
    }

    @Override
    public int getItemViewType(int position)
    {
        int returnValue = 0;

        // Position 0 is the header (type 0) and every later position is a detail row (type 1).
        if (position > 0)
        {
            returnValue = 1;
        }

        return returnValue;
    }

    /**
     Gets the current Player
     @Return: Player
     **/
    public Player getPlayer ()
    {
        return m_currentPlayer;
    }

    @Override
    public void onBindViewHolder(PlayerViewDetailAdapter$ViewHolder holder, int position)
    {
        if (position == 0)
        {
            holder.itemView.setPadding(0, m_offset, 0, 0);
        }
        else
        {
            // Holders are reused, so rows other than the header set zero padding explicitly
            // instead of keeping a reused view's padding.
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        if (position > 0)
        {
            // Subtracts one to skip the header, so position 1 reads details index 0.
            Pair categoryPair = m_currentPlayer.playerDetails.get(position - 1);
            PlayerViewDetailAdapter$ViewHolderDetail playerDetailHolder = (PlayerViewDetailAdapter$ViewHolderDetail) holder;
            // Both halves of each pair are cast to CharSequence, so detail entries must hold text.
            playerDetailHolder.detailName.setText((CharSequence) categoryPair.first);
            playerDetailHolder.detailValue.setText((CharSequence) categoryPair.second);
        }
        else if (position == 0)
        {
            PlayerViewDetailAdapter$ViewHolderHeader header = (PlayerViewDetailAdapter$ViewHolderHeader) holder;

            header.primaryBackground.setBackgroundResource(m_currentPlayer.team.primaryColor);
            header.secondaryBackground.setBackgroundResource(m_currentPlayer.team.secondaryColor);
            header.space.setBackgroundResource(m_currentPlayer.team.primaryColor);

            // The jersey number is appended only when non-empty, giving for example "Ann Lee #7"
            // or just "Ann Lee".
            if (m_currentPlayer.number.length() > 0)
                header.playerNameNumber.setText(m_currentPlayer.firstName + " " + m_currentPlayer.lastName + " #" + m_currentPlayer.number);
            else
                header.playerNameNumber.setText(m_currentPlayer.firstName + " " + m_currentPlayer.lastName);
            // Team colors are stored as resource ids and resolved to color values through the
            // context.
            header.playerNameNumber.setTextColor(ContextCompat.getColor(m_context, m_currentPlayer.team.secondaryColor));
            header.teamLogo.setImageResource(m_currentPlayer.team.logo);
            header.teamName.setText(m_currentPlayer.team.name);
            header.teamName.setTextColor(ContextCompat.getColor(m_context, m_currentPlayer.team.secondaryColor));
            header.teamMarket.setText(m_currentPlayer.team.market);
            header.teamMarket.setTextColor(ContextCompat.getColor(m_context, m_currentPlayer.team.secondaryColor));

            header.playerPicture.setBorderColor(ContextCompat.getColor(m_context, m_currentPlayer.team.secondaryColor));

            // Building the headshot URL can throw JsonHelperException, in which case no image
            // request is made and only the error is logged.
            try
            {
                // The placeholder shows while the image loads and stays if the load fails.
                OkHttpSingleton.getInstance().getImageLoader()
                        .load(JsonHelper.Server.getHeadshotURL(m_currentPlayer.team.league, m_currentPlayer.id))
                        .placeholder(R.drawable.headshot_placeholder)
                        .error(R.drawable.headshot_placeholder)
                        .into(header.playerPicture);
            } catch (JsonHelper.JsonHelperException e) {
                Logger.error(e.toString());
            }
        }
    }

    @Override
    public PlayerViewDetailAdapter$ViewHolder onCreateViewHolder(ViewGroup viewGroup, int position)
    {
        PlayerViewDetailAdapter$ViewHolder holder = null;

        // The argument is the view type from getItemViewType, not a position; default falls
        // through into case 1, so any type other than 0 gets the detail layout.
        switch (position)
        {
            case 0:
                View headerView = m_layoutInflater.inflate(R.layout.vw_player_view_header, viewGroup, false);
                holder = new PlayerViewDetailAdapter$ViewHolderHeader(this, headerView);
                 break;
            default:

            case 1:
                View noticeView = m_layoutInflater.inflate(R.layout.vw_player_view_detail, viewGroup, false);
                holder = new PlayerViewDetailAdapter$ViewHolderDetail(this, noticeView);
                break;
        }

        return holder;
    }

    /**
     Sets the player
     @Param: Player passed in
     **/
    public void setPlayer (Player player)
    {
        m_currentPlayer = player;
        // Rebinds every row, so the header and row count match the new player.
        this.notifyDataSetChanged();
    }
}
