/*
 * Binds a list of Player objects to roster rows in a RecyclerView and routes taps on those rows.
 * The setItemList overloads replace the list, optionally keeping only players of given positions
 * and ordering them with Player.CompareByStatus, then call notifyDataSetChanged so
 * onBindViewHolder redraws each row from m_itemList. Each ViewHolder reads its adapter's
 * m_itemList and m_context when clicked, so a tap resolves to whatever player sits at that row
 * now. A finished ripple opens PlayerViewActivity or, when an OnSearch listener is set, hands the
 * player to it; the stat and subscribe buttons store the player in DataControllerSigleton before
 * showing their dialogs.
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

/**
 * Adapter responsible for displaying a team roster, optionally filtered by position. Displays the
 * Player name, number, position and status in the recycler view.
 */

public class RosterRecyclerViewAdapter extends RecyclerView.Adapter<RosterRecyclerViewAdapter.ViewHolder> {

    @NonNull
    private final Picasso m_imageLoader;

    /**
     * When this is not null, a finished ripple reports the player here instead of opening
     * PlayerViewActivity.
     */
    OnSearch m_onSearch = null;
    /**
     * The one-argument setItemList assigns the caller's list here without copying it, and
     * getItemList returns this same reference.
     */
    ArrayList<Player> m_itemList;
    final Context m_context;
    /**
     * Number of leading rows that receive m_offset as top padding in pixels.
     */
    private final int m_offset;
    private final int m_offsetNumber;

    public interface OnSearch
    {
        void OnSearchResult(Player _player);
    }

    public RosterRecyclerViewAdapter(@NonNull Context _context, int offset, int offsetNumber)
    {
        m_context = _context;
        m_itemList = new ArrayList<>();

        m_offset = offset;

        // Picasso instance shared through OkHttpSingleton rather than built per adapter.
        m_imageLoader = OkHttpSingleton.getInstance().getImageLoader();

        m_offsetNumber = offsetNumber;
    }

    @Override
    public int getItemCount()
    {
        return m_itemList.size();
    }

    public ArrayList<Player> getItemList()
    {
        return m_itemList;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position)
    {
        // Padding is set in both branches because holders are recycled. With m_offsetNumber 2,
        // positions 0 and 1 get m_offset on top, and a holder reused at position 5 must lose that
        // padding.
        if(position < m_offsetNumber)
        {
            holder.itemView.setPadding(0, m_offset, 0, 0);
        }
        else
        {
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        Player player = m_itemList.get(position);

        holder.rippleView.setRippleColor(player.team.primaryColor);

        holder.name.setText(player.firstName + " " + player.lastName);

        // An empty number shows nothing, and "23" becomes "#23". The else branch clears text left
        // by the row's previous player.
        if (player.number.length() > 0)
        {
            holder.number.setText("#" + player.number);
        }
        else
        {
            holder.number.setText("");
        }

        holder.position.setText(player.position);
        holder.status.setText(player.statusName);

        // Only these two statuses change the badge colour.
        if (player.status == Player.Status.Active)
        {
            holder.status.setBackgroundColor(ContextCompat.getColor(m_context, R.color.active_green));
        }
        else if (player.status == Player.Status.Inactive)
        {
            holder.status.setBackgroundColor(ContextCompat.getColor(m_context, R.color.inactive));
        }

        holder.profilePicture.setBorderColor(ContextCompat.getColor(m_context, player.team.primaryColor));

        // The default headshot is set at once, so a reused row does not show the previous player's
        // photo while the new one loads.
        holder.profilePicture.setImageResource(R.drawable.facelesscap);

        try
        {
            // Both callbacks hide the spinner, so it disappears whether the headshot loads or
            // falls back to the error image.
            holder.progressBar.setVisibility(View.VISIBLE);

            m_imageLoader
                    .load(JsonHelper.Server.getHeadshotURL(player.team.league, player.id))
                    .fit()
                    .centerInside()
                    .placeholder(R.drawable.facelesscap)
                    .error(R.drawable.facelesscap)
                    .into(holder.profilePicture, new Callback()
                    {
                        @Override
                        public void onSuccess()
                        {
                            holder.progressBar.setVisibility(View.INVISIBLE);
                        }

                        @Override
                        public void onError()
                        {
                            holder.progressBar.setVisibility(View.INVISIBLE);
                        }
                    });
        }
        catch (JsonHelper.JsonHelperException e)
        {
            // When the headshot URL cannot be built, the row keeps the default image and the
            // failure only goes to the log.
            Logger.error(e.toString());
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_roster, parent, false);
        return new ViewHolder(view);
    }

    public void setItemList(ArrayList<Player> _itemList)
    {
        // Keeps the caller's list object itself, so changes the caller makes later show up on the
        // next bind or notify.
        m_itemList = _itemList;
        notifyDataSetChanged();
    }

    public void setItemList(ArrayList<Player> _itemList, String _position)
    {
        // Keeps only players whose position equals _position exactly, then orders them by status.
        ArrayList<Player> list = new ArrayList<>();

        for (Player player : _itemList)
        {
            if (player.position.equals(_position))
            {
                list.add(player);
            }
        }

        Collections.sort(list, new Player.CompareByStatus());
        m_itemList = list;
        notifyDataSetChanged();
    }

    /* Sets item list based upon player position. Positions array strings come from the order in which
    you want each position group to be displayed.
     */
    public void setItemList(ArrayList<Player> _itemList, String[] _positions)
    {
        // The outer loop over _positions groups players in the given position order. A position
        // listed twice adds its players twice.
        ArrayList<Player> list = new ArrayList<>();

        for(String position: _positions)
        {
            for(Player player: _itemList)
            {
                if(player.position.equals(position))
                {
                    list.add(player);
                }
            }
        }

        // Collections.sort is stable, so players that CompareByStatus ranks equal keep their
        // position-group order. With {"QB", "RB"}, such QBs stay ahead of such RBs.
        Collections.sort(list, new Player.CompareByStatus());
        m_itemList = list;
        notifyDataSetChanged();
    }

    public void setOnSearch(OnSearch _onSearch)
    {
        m_onSearch = _onSearch;
    }

    /**
     * Not static, so its listeners can read the adapter's current m_itemList, m_context and
     * m_onSearch.
     */
    public class ViewHolder extends RecyclerView.ViewHolder implements OnPointRippleView.OnRippleCompleteListener
    {

        @InjectView(R.id.roster_rippleview) OnPointRippleView rippleView;

        @InjectView(R.id.roster_name) public TextView name;

        @InjectView(R.id.number) public TextView number;

        @InjectView(R.id.status) public TextView status;

        @InjectView(R.id.position) public TextView position;

        @InjectView(R.id.progress) TextView progress;

        @InjectView(R.id.subscribe) public ImageView subscribe;

        @InjectView(R.id.progressBar2) public ProgressBar progressBar;

        @InjectView(R.id.profile_picture) public CircularImageView profilePicture;

        /**
         * Sets on click listeners for the progression dialog and the subscription dialog
         * @param _view Holder view for the view holder widget.
         */
        public ViewHolder(View _view)
        {
            super(_view);
            // Injection must come before the listener setup below, which dereferences rippleView,
            // progress and subscribe.
            ButterKnife.inject(this, _view);
            rippleView.setOnRippleCompleteListener(this);
            progress.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View _view)
                {
                    ProgressionStatDialog statDialog = new ProgressionStatDialog();
                    // getLayoutPosition is read when the click happens, so the player matches the
                    // row as it is laid out at that moment.
                    Player player = m_itemList.get(getLayoutPosition());
                    // The current season is written onto the player before the player is stored as
                    // the current player.
                    player.season = DataControllerSigleton.getInstance().getCurrentSeason();
                    DataControllerSigleton.getInstance().setCurrentPlayer(player);

                    // Showing the dialog needs a FragmentManager, so with a context that is not an
                    // activity the tap only stores the player.
                    if(m_context instanceof AppCompatActivity)
                    {
                        statDialog.show(((AppCompatActivity) m_context).getSupportFragmentManager(), "");
                    }
                }
            });

            this.subscribe.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View _view)
                {
                    // The player is stored before the context check, so it becomes the current
                    // player even when no dialog can be shown.
                    DataControllerSigleton.getInstance().setCurrentPlayer(m_itemList.get(getLayoutPosition()));
                    if(m_context instanceof AppCompatActivity)
                    {
                        PlayerSubscriptionChooserDialog subscribeDialog = new PlayerSubscriptionChooserDialog();
                        subscribeDialog.show(((AppCompatActivity) m_context).getSupportFragmentManager(), "Dialog");
                    }
                }
            });
        }

        /**
         * Sets current player and starts PlayerViewActivity, or passes the player to the search
         * listener if one is set
         * @param _rippleView View
         */
        @Override
        public void onComplete(OnPointRippleView _rippleView)
        {
            // Runs through the OnRippleCompleteListener registered in the constructor, after the
            // ripple on the row finishes.
            if(m_onSearch == null)
            {
                DataControllerSigleton.getInstance().setCurrentPlayer(m_itemList.get(getLayoutPosition()));
                Intent playerViewIntent = new Intent(m_context, PlayerViewActivity.class);
                // REORDER_TO_FRONT brings an existing PlayerViewActivity forward instead of
                // stacking a new one.
                playerViewIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                m_context.startActivity(playerViewIntent);
            }
            else
            {
                // The search listener receives the player but does not get it stored as the
                // current player.
                m_onSearch.OnSearchResult(m_itemList.get(getLayoutPosition()));
            }
        }
    }
}
