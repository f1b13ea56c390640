/*
 * Shows ranked NFL players in a RecyclerView, with one row layout per fantasy class.
 * getItemViewType turns each player's fantasyClass into a number from 0 to 3, and
 * onCreateViewHolder inflates the matching layout and holder subclass. onBindViewHolder then casts
 * the holder back by the same class to fill its stat columns, so these three switches must stay in
 * step. Either setItemList overload replaces the list wholesale. On a click, a holder reads the
 * player at its layout position, stores it in DataControllerSigleton and opens a dialog or the
 * player screen.
 */
package com.peldador.onpoint.Adapters.Roster;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.PlayerViewActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Data.Player.PlayerNFL;
import com.peldador.onpoint.Dialogs.PlayerSubscriptionChooserDialog;
import com.peldador.onpoint.Dialogs.ProgressionStatDialog;
import com.peldador.onpoint.HelperClasses.Parser.ParserHelper;
import com.peldador.onpoint.R;

import java.util.ArrayList;
import java.util.Collections;

public class RosterRecyclerViewAdapterLeadersNFL extends RecyclerView.Adapter<RosterRecyclerViewAdapterLeadersNFL.ViewHolder>
{
    /**
     * The backing list; holders read it directly in their click listeners, and both setItemList
     * overloads replace it rather than edit it.
     */
    ArrayList<PlayerNFL> m_itemList;
    /**
     * Used to start PlayerViewActivity and, when it is an AppCompatActivity, to reach the fragment
     * manager that shows the dialogs.
     */
    final Context m_context;
    /**
     * Top padding in pixels for the leading rows; for example, offset 48 with offsetNumber 2 pads
     * rows 0 and 1 by 48 and every later row by 0.
     */
    private final int m_offset;
    /**
     * Number of leading rows that get m_offset padding; 0 pads none.
     */
    private final int m_offsetNumber;

    /**
     * Starts with an empty list, so getItemCount is 0 until setItemList is called.
     */
    public RosterRecyclerViewAdapterLeadersNFL(@NonNull final Context p_context, final int p_offset, final int p_offsetNumber)
    {
        m_context = p_context;
        m_itemList = new ArrayList<>();
        m_offset = p_offset;
        m_offsetNumber = p_offsetNumber;
    }

    /**
     * viewType comes from getItemViewType; each case pairs a layout with the holder subclass that
     * onBindViewHolder later casts to.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        ViewHolder viewHolder;

        switch (viewType)
        {
            case 0:
                viewHolder = new ViewHolderPassing(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.subtitle_player_row_item_nfl_type_passing, parent, false));
                break;
            case 1:
                viewHolder = new ViewHolderRushing(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.subtitle_player_row_item_nfl_type_rushing, parent, false));
                break;
            case 2:
                viewHolder = new ViewHolderReceiving(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.subtitle_player_row_item_nfl_type_receiving, parent, false));
                break;
            case 3:
                viewHolder = new ViewHolderFieldGoal(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.subtitle_player_row_item_nfl_type_field_goal, parent, false));
                break;
            // Any other type falls back to the passing layout, the same as type 0.
            default:
                viewHolder = new ViewHolderPassing(this, LayoutInflater.from(parent.getContext()).inflate(R.layout.subtitle_player_row_item_nfl_type_passing, parent, false));
                break;
        }
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position)
    {
        // Both branches set padding, so a row's padding depends only on its position and never on
        // earlier state of the view.
        if (position < m_offsetNumber)
        {
            holder.itemView.setPadding(0, m_offset, 0, 0);
        }
        else
        {
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        // position must lie within m_itemList; getItemCount reads the same field, so the two
        // agree.
        PlayerNFL currentPlayer = m_itemList.get(position);
        holder.rippleView.setRippleColor(currentPlayer.team.primaryColor);

        holder.rank.setText(String.format("%d", currentPlayer.rank));
        // Shortens the first name to its first letter, e.g. firstName "Ann" and lastName "Ray"
        // give "A. Ray"; an empty firstName makes charAt throw.
        holder.name.setText(String.format("%s. %s", currentPlayer.firstName.charAt(0), currentPlayer.lastName));
        holder.position.setText(currentPlayer.position);


        // Each case casts holder to the subclass that onCreateViewHolder built for this class via
        // getItemViewType; a player whose class matches no case gets only the shared fields set.
        switch (currentPlayer.fantasyClass)
        {
            case PASSING:
                //Get ViewHolder
                ViewHolderPassing viewHolderPassing = ((ViewHolderPassing) holder);

                //Get Stats
                String stringPassingCmp = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_PASSING_CMP);
                // Rushing touchdowns are read here as well because the passing row shows passing
                // and rushing touchdowns combined.
                String stringRushingTd = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_RUSHING_TD);
                String stringPassingTd = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_PASSING_TD);
                String stringPassingYds = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_PASSING_YDS);

                // A missing stat counts as 0; a present one must be an integer string, since
                // parseInt throws otherwise.
                int intRushingTd = 0;
                int intPassingTd = 0;

                if (stringPassingTd != null)
                    intPassingTd = Integer.parseInt(stringPassingTd);

                if (stringRushingTd != null)
                    intRushingTd = Integer.parseInt(stringRushingTd);


                // Completions and yards pass the map value unchanged, null included.
                viewHolderPassing.passingCmp.setText(stringPassingCmp);
                // Sum of both touchdown kinds, e.g. passing "3" and rushing "1" show "4", and with
                // neither present it shows "0".
                viewHolderPassing.passingTd.setText(String.format("%d", intPassingTd + intRushingTd));
                viewHolderPassing.passingYds.setText(stringPassingYds);
                break;

            case RUSHING:
                //Get ViewHolder
                ViewHolderRushing viewHolderRushing = ((ViewHolderRushing) holder);

                //Get Stats
                String stringRushingYds = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_RUSHING_YDS);
                String stringRushingAtt = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_RUSHING_ATT);
                // Reuses the variable declared in the PASSING case, which is in scope across the
                // whole switch but unassigned on this path. Unlike the passing row, the raw string
                // is shown and not summed.
                stringRushingTd = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_RUSHING_TD);

                viewHolderRushing.rushingYds.setText(stringRushingYds);
                viewHolderRushing.rushingAtt.setText(stringRushingAtt);
                viewHolderRushing.rushingTd.setText(stringRushingTd);
                break;

            case RECEIVING:
                //Get ViewHolder
                ViewHolderReceiving viewHolderReceiving = ((ViewHolderReceiving) holder);

                //Get Stats
                String stringReceivingYds = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_RECEIVING_YDS);
                String stringReceivingTar = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_RECEIVING_TAR);
                String stringReceivingRec = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_RECEIVING_REC);
                String stringReceivingTd = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_RECEIVING_TD);

                // Receiving and field goal values go from the map straight to the views with no
                // parsing.
                viewHolderReceiving.receivingYds.setText(stringReceivingYds);
                viewHolderReceiving.receivingTar.setText(stringReceivingTar);
                viewHolderReceiving.receivingRec.setText(stringReceivingRec);
                viewHolderReceiving.receivingTd.setText(stringReceivingTd);
                break;

            case FIELD_GOAL:
                //Get ViewHolder
                ViewHolderFieldGoal viewHolderFieldGoal = ((ViewHolderFieldGoal) holder);

                //Get stats
                String stringFieldGoalLg = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_FIELD_GOAL_LG);
                String stringFieldGoalMade = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_FIELD_GOAL_MADE);
                String stringFieldGoalAtt = currentPlayer.statisticsMap.get(ParserHelper.FINAL_STATS_FIELD_GOAL_ATT);

                viewHolderFieldGoal.fieldGoalLg.setText(stringFieldGoalLg);
                viewHolderFieldGoal.fieldGoalMade.setText(stringFieldGoalMade);
                viewHolderFieldGoal.fieldGoalAtt.setText(stringFieldGoalAtt);
                break;
        }
    }

    /**
     * Counts the current list, so the count changes only when setItemList swaps the list.
     */
    @Override
    public int getItemCount() {
        return m_itemList.size();
    }

    /**
     * Must give the number per class that onCreateViewHolder expects and onBindViewHolder casts
     * on; e.g. a RUSHING player gives 1, which inflates ViewHolderRushing.
     */
    @Override
    public int getItemViewType(int position)
    {
        PlayerNFL currentPlayer = m_itemList.get(position);

        switch (currentPlayer.fantasyClass)
        {
            case PASSING:
                return 0;
            case RUSHING:
                return 1;
            case RECEIVING:
                return 2;
            case FIELD_GOAL:
                return 3;
        }
        // Reached when fantasyClass matches no case; the row is treated as passing.
        return 0;
    }

    /**
     * Keeps the caller's list object itself, unfiltered and unsorted, then redraws all rows.
     */
    public void setItemList(ArrayList<PlayerNFL> p_itemList)
    {
        m_itemList = p_itemList;
        notifyDataSetChanged();
    }

    /**
     * Returns the live list, not a copy.
     */
    public ArrayList<PlayerNFL> getItemList() {
        return m_itemList;
    }

    /**
     * Builds a new list holding only the players of p_fantasyClass and leaves the source list
     * unchanged; e.g. five players of which two are RUSHING, with p_fantasyClass RUSHING, leave a
     * list of two.
     */
    public void setItemList(ArrayList<PlayerNFL> p_allPlayerList, PlayerNFL.FantasyClass p_fantasyClass)
    {
        ArrayList<PlayerNFL> nflPlayers = new ArrayList<>();
        for (PlayerNFL currentPlayer : p_allPlayerList)
        {
            if (currentPlayer.fantasyClass == p_fantasyClass)
                nflPlayers.add(currentPlayer);
        }
        // Collections.sort is stable, so players that Player.CompareByStatus ranks equal keep
        // their input order.
        Collections.sort(nflPlayers, new Player.CompareByStatus());
        m_itemList = nflPlayers;
        notifyDataSetChanged();
    }

    /**
     * Holds the views shared by all four row types and wires the click actions; the subclasses add
     * their stat block.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder implements OnPointRippleView.OnRippleCompleteListener
    {
        @InjectView(R.id.ripple_view_ROSTER) OnPointRippleView rippleView;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Rank) TextView rank;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Name) public TextView name;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Position) public TextView position;
        @InjectView(R.id.list_subtitle_item_cardView_history_imageView_Progression) TextView progress;
        @InjectView(R.id.list_subtitle_item_cardView_history_imageView_Subscribe_Choose) public ImageView subscribe;
        @InjectView(R.id.list_subtitle_item_cardView_history_imageView_Profile)public ImageView profile;
        @InjectView(R.id.list_item_linearLayout_footer) public View footer;

        /**
         * Gives the listeners the adapter's current list and context at click time.
         */
        final RosterRecyclerViewAdapterLeadersNFL adapter;

        public ViewHolder(RosterRecyclerViewAdapterLeadersNFL p_adapter, View itemView)
        {
            super(itemView);
            adapter = p_adapter;

            // Views must be bound before the listener setup below, which dereferences rippleView,
            // progress, subscribe and profile.
            ButterKnife.inject(this, itemView);
            // Marks the holder as not recyclable, so RecyclerView does not hand it to another
            // position.
            setIsRecyclable(false);
            // onComplete below runs when a ripple finishes and toggles the footer.
            rippleView.setOnRippleCompleteListener(this);

            progress.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    ProgressionStatDialog dialog = new ProgressionStatDialog();
                    // getLayoutPosition is read at click time, so the player is the one this row
                    // shows now.
                    Player currentPlayer = adapter.m_itemList.get(getLayoutPosition());
                    // Stamps the player with the current season before storing it as the current
                    // player and showing the dialog.
                    currentPlayer.season= DataControllerSigleton.getInstance().getCurrentSeason();
                    DataControllerSigleton.getInstance().setCurrentPlayer(currentPlayer);

                    // Without an AppCompatActivity context no dialog is shown, though the current
                    // player has already been set.
                    if (adapter.m_context instanceof AppCompatActivity)
                        dialog.show(((AppCompatActivity) adapter.m_context).getSupportFragmentManager(), "");
                }
            });
            subscribe.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(final View v)
                {
                    // Same lookup as the progress click; the player is stored in the singleton
                    // before the subscription chooser is shown.
                    Player currentPlayer = adapter.m_itemList.get(getLayoutPosition());

                    DataControllerSigleton dataController = DataControllerSigleton.getInstance();
                    dataController.setCurrentPlayer(currentPlayer);

                    PlayerSubscriptionChooserDialog dialog = new PlayerSubscriptionChooserDialog();
                    if (adapter.m_context instanceof AppCompatActivity)
                        dialog.show(((AppCompatActivity) adapter.m_context).getSupportFragmentManager(), "Dialog");
                }
            });
            profile.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Player currentPlayer = adapter.m_itemList.get(getLayoutPosition());

                    DataControllerSigleton dataController = DataControllerSigleton.getInstance();
                    dataController.setCurrentPlayer(currentPlayer);

                    // The player reaches the new screen only through the singleton set just above;
                    // the intent carries no extras.
                    Intent intent = new Intent(adapter.m_context, PlayerViewActivity.class);
                    // REORDER_TO_FRONT brings an existing PlayerViewActivity in the task to the
                    // front instead of starting another one.
                    intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    adapter.m_context.startActivity(intent);
                }
            });
        }

        /**
         * Toggles the footer on each completed ripple: VISIBLE becomes GONE, and any other state,
         * including INVISIBLE, becomes VISIBLE.
         */
        @Override
        public void onComplete(OnPointRippleView rippleView)
        {
            if (footer.getVisibility() == View.VISIBLE)
                footer.setVisibility(View.GONE);
            else
                footer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Holder for type 0 rows and the fallback for unknown types; its extra views are the passing
     * stat block.
     */
    public static class ViewHolderPassing extends ViewHolder
    {
        @InjectView(R.id.list_subtitle_item_cardView_settings_linearLayout_Passing) public LinearLayout passing;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Passing_Cmp) public TextView passingCmp;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Passing_Td) public TextView passingTd;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Passing_Yds) public TextView passingYds;

        final RosterRecyclerViewAdapterLeadersNFL adapter;

        public ViewHolderPassing(RosterRecyclerViewAdapterLeadersNFL p_adapter, View itemView)
        {
            super(p_adapter, itemView);
            adapter = p_adapter;
        }
    }

    /**
     * Holder for type 1 rows, with the rushing yards, attempts and touchdown views.
     */
    static class ViewHolderRushing extends ViewHolder
    {
        @InjectView(R.id.list_subtitle_item_cardView_settings_linearLayout_Rushing) public LinearLayout rushing;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Rushing_Yds) public TextView rushingYds;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Rushing_Att) public TextView rushingAtt;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Rushing_Td) public TextView rushingTd;


        final RosterRecyclerViewAdapterLeadersNFL adapter;

        public ViewHolderRushing(RosterRecyclerViewAdapterLeadersNFL p_adapter, View itemView)
        {
            super(p_adapter, itemView);
            adapter = p_adapter;
        }
    }

    /**
     * Holder for type 2 rows, with the receiving stat views.
     */
    static class ViewHolderReceiving extends ViewHolder
    {
        @InjectView(R.id.list_subtitle_item_cardView_settings_linearLayout_Receiving) public LinearLayout receiving;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Receiving_Yds) public TextView receivingYds;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Rusceiving_Tar) public TextView receivingTar;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Receiving_Rec) public TextView receivingRec;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_Receiving_Td) public TextView receivingTd;

        final RosterRecyclerViewAdapterLeadersNFL adapter;

        public ViewHolderReceiving(RosterRecyclerViewAdapterLeadersNFL p_adapter, View itemView)
        {
            super(p_adapter, itemView);
            adapter = p_adapter;
        }
    }

    /**
     * Holder for type 3 rows, with the field goal stat views.
     */
    public static class ViewHolderFieldGoal extends ViewHolder
    {
        @InjectView(R.id.list_subtitle_item_cardView_settings_linearLayout_FieldGoal) public LinearLayout fieldGoal;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_FieldGoal_Made) public TextView fieldGoalMade;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_FieldGoal_Att) public TextView fieldGoalAtt;
        @InjectView(R.id.list_subtitle_item_cardView_settings_textView_FieldGoal_Lg) public TextView fieldGoalLg;

        final RosterRecyclerViewAdapterLeadersNFL adapter;

        public ViewHolderFieldGoal(RosterRecyclerViewAdapterLeadersNFL p_adapter, View itemView)
        {
            super(p_adapter, itemView);
            adapter = p_adapter;
        }
    }
}
