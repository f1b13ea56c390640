/*
 * Shows one team's NFL players as RecyclerView rows, each with name, number, position, status, a
 * started or played marker, and a headshot loaded through Picasso. One of the setItemList
 * overloads filters a caller's list by team id, optionally by position or positions, and by the
 * started and played flags. It then sorts by status, replaces the backing list and refreshes.
 * onCreateViewHolder inflates a row and ViewHolder wires its taps, while onBindViewHolder fills
 * the row from the player at that position. Every tap first stores the row's player in
 * DataControllerSigleton as the current player, then opens a dialog or PlayerViewActivity.
 */
package com.peldador.onpoint.Adapters.Roster;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.PlayerViewActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Dialogs.PlayerSubscriptionChooserDialog;
import com.peldador.onpoint.Dialogs.ProgressionStatDialog;
import com.peldador.onpoint.HelperClasses.JsonHelper;
import com.peldador.onpoint.Logger.Logger;
import com.peldador.onpoint.Networking.OkHttpSingleton;
import com.peldador.onpoint.R;
import com.pkmmte.view.CircularImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Callback;

import java.util.ArrayList;
import java.util.Collections;

public class GameTimeRosterRecyclerViewAdapterNFL extends RecyclerView.Adapter<GameTimeRosterRecyclerViewAdapterNFL.ViewHolder> {


    /**
     * Used to resolve colors and to open dialogs and the player screen; dialogs appear only when
     * it is an AppCompatActivity.
     */
    final Context m_context;
    /**
     * Replaced as a whole by setItemList rather than edited in place.
     */
    ArrayList<Player> m_itemList;
    /**
     * Top padding in pixels applied to the leading rows.
     */
    private final int m_offset;
    /**
     * Number of leading rows that receive m_offset.
     */
    private final int m_offsetNumber;

    // Layout of the row shown while the list is empty (set by GameTimeRosterFragmentNFL)
    public int emptyViewID;


    /**
     * Shared Picasso instance from OkHttpSingleton.
     */
    @NonNull
    private final Picasso m_imageLoader;


    /**
     * The list starts empty, so getItemCount returns 0 until a setItemList call.
     */
    public GameTimeRosterRecyclerViewAdapterNFL(@NonNull Context context, int offset, int offsetNumber) {

        m_context = context;
        m_itemList = new ArrayList<>();

        m_offset = offset;
        m_imageLoader = OkHttpSingleton.getInstance().getImageLoader();

        m_offsetNumber = offsetNumber;
    }

    @Override
    public int getItemCount() {
        return m_itemList.size();
    }

    /**
     * Returns the live list; changes a caller makes to it are not announced to the RecyclerView.
     */
    public ArrayList<Player> getItemList() {
        return m_itemList;
    }


    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        // With m_offsetNumber 2, rows 0 and 1 get the top padding. The else branch is needed
        // because a recycled view keeps whatever padding it had for its previous row.
        if (position < m_offsetNumber) {

            holder.itemView.setPadding(0, m_offset, 0, 0);
        }
        else {

            holder.itemView.setPadding(0, 0, 0, 0);
        }

        final Player player = m_itemList.get(position);
        holder.rippleView.setRippleColor(player.team.primaryColor);
        holder.name.setText(player.firstName + " " + player.lastName);

        // An empty number shows nothing instead of a lone "#", and it also clears text left from a
        // recycled row.
        if (player.number.length() > 0)
            holder.number.setText("#" + player.number);
        else
            holder.number.setText("");

        holder.position.setText(player.position);
        holder.status.setText(player.statusName);

        // Active rows get a dark green badge and Inactive rows a medium gray one.
        if (player.status == Player.Status.Active) {

            holder.status.setBackgroundColor(ContextCompat.getColor(m_context, R.color.green_dark));
        }
        else if (player.status == Player.Status.Inactive) {

            holder.status.setBackgroundColor(ContextCompat.getColor(m_context, R.color.gray_medium));
        }

        // started is checked first, so a player who both started and played shows "S". INVISIBLE
        // rather than GONE keeps the marker's space so the row does not shift.
        if (player.started == true) {

            holder.started.setVisibility(View.VISIBLE);
            holder.started.setText("S");
        }
        else if (player.played == true){

            holder.started.setVisibility(View.VISIBLE);
            holder.started.setText("P");
        }
        else {
            holder.started.setVisibility(View.INVISIBLE);
        }

        // primaryColor is resolved here as a color resource.
        holder.profilePicture.setBorderColor(ContextCompat.getColor(m_context, player.team.primaryColor));
        // Resetting to the default picture keeps a recycled row from showing the previous player's
        // headshot while the new one loads.
        holder.profilePicture.setImageResource(R.drawable.default_profile_picture);

        // Building the headshot URL can throw JsonHelperException. In that case no load starts,
        // the default picture stays, and the exception is logged.
        try{

            holder.progressBar.setVisibility(View.VISIBLE);

            // fit with centerInside scales the image within the view's bounds. Both success and
            // error callbacks hide the spinner.
            m_imageLoader
                    .load(JsonHelper.Server.getHeadshotURL(player.team.league, player.id))
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.default_profile_picture)
                    .error(R.drawable.default_profile_picture)
                    .into(holder.profilePicture, new Callback() {
                        @Override
                        public void onSuccess() {

                            holder.progressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError() {

                            holder.progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
        }
        catch (JsonHelper.JsonHelperException exception){

            Logger.error(exception.toString());
        }
    }

    /**
     * viewType is ignored, so every row uses item_player_gametime2. attachToRoot is false because
     * the RecyclerView attaches the row itself.
     */
    @Override
    public GameTimeRosterRecyclerViewAdapterNFL.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_player_gametime2, parent, false);

        return new ViewHolder(this, v);
    }

    /**
     * Keeps players matching both position and team id, then applies the flags. With started true
     * and played false, a player who played without starting fails all three branches and is
     * dropped. With both flags false, only players who neither started nor played are kept.
     */
    public void setItemList(ArrayList<Player> list, String position, String key, boolean started, boolean played) {

        ArrayList<Player> playerList = new ArrayList<>();

        for (Player player : list) {

            if (player.position.equals(position) && player.team.id.equals(key)) {

                if (started && player.started) {

                    playerList.add(player);
                }
                else if (played && player.played) {

                    playerList.add(player);
                }
                else if (!started && !player.started && !played && !player.played) {

                    playerList.add(player);
                }
            }
        }

        Collections.sort(playerList, new Player.CompareByStatus());

        m_itemList = playerList;
        notifyDataSetChanged();
    }

    /**
     * Same flag rules as the overload above, but with no position filter.
     */
    public void setItemList(ArrayList<Player> list, String key, boolean started, boolean played) {

        ArrayList<Player> playerList = new ArrayList<>();

        for (Player player : list) {

            if (player.team.id.equals(key)) {

                if (started && player.started) {

                    playerList.add(player);
                }
                else if (played && player.played) {

                    playerList.add(player);
                }
                else if (!started && !player.started && !played && !player.played) {

                    playerList.add(player);
                }
            }
        }

        Collections.sort(playerList, new Player.CompareByStatus());

        m_itemList = playerList;
        notifyDataSetChanged();
    }

    /**
     * Positions form the outer loop, so matches are collected position by position. A position
     * listed twice adds its players twice. The stable Collections.sort keeps that position order
     * among players of equal status.
     */
    public void setItemList(ArrayList<Player> list, String[] positions, String key, boolean started, boolean played) {

        ArrayList<Player> playerList = new ArrayList<>();

        for (String position : positions) {

            for (Player player : list) {

                if (player.position.equals(position) && player.team.id.equals(key)) {

                    if (started && player.started) {

                        playerList.add(player);
                    }
                    else if (played && player.played) {

                        playerList.add(player);
                    }
                    else if (!started && !player.started && !played && !player.played) {

                        playerList.add(player);
                    }
                }
            }
        }

        Collections.sort(playerList, new Player.CompareByStatus());

        m_itemList = playerList;
        notifyDataSetChanged();
    }

    /**
     * As an inner class, it reads the enclosing adapter's m_itemList. The adapter field is that
     * same instance, passed in by onCreateViewHolder.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements OnPointRippleView.OnRippleCompleteListener {

        @InjectView(R.id.name_text)
        public TextView    name;

        @InjectView(R.id.progress_text)
        TextView    progress;

        @InjectView(R.id.subscribe_text)
        public ImageView   subscribe;

        @InjectView(R.id.number_text)
        public TextView    number;

        @InjectView(R.id.position_text)
        public TextView    position;

        @InjectView(R.id.status_text)
        public TextView    status;

        @InjectView(R.id.profile_picture)
        public CircularImageView profilePicture;

        @InjectView(R.id.rippleView)
        OnPointRippleView  rippleView;

        @InjectView(R.id.starred_text)
        public TextView started;

        @InjectView(R.id.progressBar)
        public ProgressBar progressBar;

        final GameTimeRosterRecyclerViewAdapterNFL adapter;

        public ViewHolder(final GameTimeRosterRecyclerViewAdapterNFL m_adapter, View view) {

            super(view);

            adapter = m_adapter;

            // Must run before the listener calls below, since the injected fields are null until
            // then.
            ButterKnife.inject(this, view);
            rippleView.setOnRippleCompleteListener(this);

            progress.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ProgressionStatDialog chooserDialog = new ProgressionStatDialog();
                    // getLayoutPosition picks the tapped row's player. Its season is set to the
                    // current season before it is stored as the current player.
                    Player p = m_itemList.get(getLayoutPosition());
                    p.season = DataControllerSigleton.getInstance().getCurrentSeason();
                    DataControllerSigleton.getInstance().setCurrentPlayer(p);

                    if (adapter.m_context instanceof AppCompatActivity) {

                        chooserDialog.show(((AppCompatActivity)adapter.m_context).getSupportFragmentManager(),
                                "");
                    }
                }
            });

            subscribe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The current player is set even when the context is not an AppCompatActivity
                    // and no dialog is shown.
                    DataControllerSigleton.getInstance().setCurrentPlayer(m_itemList.get(getLayoutPosition()));

                    if (adapter.m_context instanceof AppCompatActivity) {

                        PlayerSubscriptionChooserDialog chooserDialog = new PlayerSubscriptionChooserDialog();

                        chooserDialog.show(((AppCompatActivity) adapter.m_context).getSupportFragmentManager(),
                                "Dialog");

                    }
                }
            });
        }

        /**
         * Runs when the ripple animation completes, not at the moment of the tap.
         */
        @Override
        public void onComplete(OnPointRippleView rippleView) {

            DataControllerSigleton.getInstance().setCurrentPlayer(m_itemList.get(getLayoutPosition()));

            Intent intent = new Intent(adapter.m_context, PlayerViewActivity.class);
            // REORDER_TO_FRONT brings an existing PlayerViewActivity forward instead of stacking
            // another one.
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            adapter.m_context.startActivity(intent);
        }
    }
}
