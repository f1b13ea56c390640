/*
 * Shows a game's NFL plays in a RecyclerView, newest first, using the game that the data
 * controller singleton holds when the adapter is built. Drive plays get a full card with down
 * icons, a field chart, possession highlighting and an expandable list of participating players.
 * Event plays and plays of any other type show only the shared time, clock, outcome and quarter
 * fields. Plays arrive through addItem, which adds to the front and drops duplicates by id, or
 * through setItemList, which replaces the whole list. Each play's selected flag holds its expanded
 * state; both the bind code and the chevron click listener read and write it, so recycled rows
 * show the right state. Tapping a participant stores that player in the singleton and opens the
 * player screen.
 */
package com.peldador.onpoint.Adapters.Play;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Activities.PlayerViewActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.Controller.MyApplication;
import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.CustomElements.Views.FootballFieldView;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.Play.PlayNFL;
import com.peldador.onpoint.Data.Play.PlayNFLDrive;
import com.peldador.onpoint.Data.Play.PlayNFLEvent;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.HelperClasses.StringHelper;
import com.peldador.onpoint.Logger.Logger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;
import java.util.TimeZone;

public class PlayRecyclerViewAdapterNFL extends RecyclerView.Adapter<PlayRecyclerViewAdapterNFL.ViewHolder> {

    /**
     * Resolved once, when the class loads, through the application's resources, so those resources
     * must be reachable before this adapter is first used.
     */
    private static final String QUARTER = MyApplication.getAppResources().getString(R.string.quarter) ;
    private static final String DOWN = MyApplication.getAppResources().getString(R.string.down) ;

    /**
     * Read once in the constructor; if the controller later switches games, this adapter keeps
     * drawing logos and possession against the game it captured.
     */
    @NonNull
    private final Game m_currentGame;
    /**
     * Stays null until onAttachedToRecyclerView runs; addItem depends on it to decide whether to
     * scroll.
     */
    @Nullable
    private RecyclerView m_recyclerView = null;
    final @NonNull Context m_context;
    /**
     * Top padding in pixels, added to each of the first m_offsetNumber rows. For example, offset
     * 56 with offsetNumber 1 pads only position 0, by 56 pixels.
     */
    private final int m_offset;
    private final int m_offsetNumber;
    @NonNull
    ArrayList<PlayNFL> m_itemList = new ArrayList<>();
    @NonNull
    private final LayoutInflater m_layoutInflater;


    public PlayRecyclerViewAdapterNFL(final @NonNull Context context, int offset, int offsetNumber)
    {
        m_context = context;
        m_layoutInflater = LayoutInflater.from(context);
        m_offset = offset;
        m_offsetNumber = offsetNumber;
        m_currentGame = DataControllerSigleton.getInstance().getCurrentGame();
    }

    // Scroll to top when a new play is added if the top most item is on the screen
    public void addItem(final PlayNFL playNFL)
    {
        // Skip plays that are already in the list.
        for (PlayNFL play : m_itemList) {
            // A play whose id already appears leaves the list unchanged and sends no change
            // notification.
            if (play.id.equals(playNFL.id)) {
                return;
            }
        }
        // Inserting at 0 and notifying only that position lets the RecyclerView animate the single
        // new row instead of rebinding everything.
        m_itemList.add(0, playNFL);
        this.notifyItemInserted(0);
        try
        {
            // If the adapter isn't attached yet, or the view has no layout manager, a
            // NullPointerException is thrown here. The catch below only logs it; the play has
            // already been inserted and notified.
            LinearLayoutManager manager = ((LinearLayoutManager)m_recyclerView.getLayoutManager());
            // Scrolls only when position 0 is fully visible, so a user reading older plays further
            // down the list is not pulled back to the top.
            if (manager.findFirstCompletelyVisibleItemPosition() == 0 && this.m_recyclerView != null) {
                m_recyclerView.scrollToPosition(0);
            }
        } catch (NullPointerException exception)
        {
            Logger.error(exception.toString());
        }
    }

    @Override
    public int getItemCount() {
        return m_itemList.size();
    }

    /**
     * Returns the live list, not a copy; changes made through it reach the screen only after a
     * notify call.
     */
    public ArrayList<? extends PlayNFL> getItemList()
    {
        return m_itemList;
    }

    @Override
    public int getItemViewType(int position) {
        // These codes, 0 for a drive, 1 for an event and -1 for anything else, must match the
        // cases in onCreateViewHolder and onBindViewHolder.
        if (m_itemList.get(position) instanceof PlayNFLDrive) return 0;
        if (m_itemList.get(position) instanceof PlayNFLEvent) return 1;
        return -1;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        m_recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {

        // Padding is set on every bind, not just when it is needed, because a recycled holder may
        // carry padding from an earlier position.
        if (position < m_offsetNumber) {
            holder.itemView.setPadding(0, m_offset, 0, 0);
        }
        else {
            holder.itemView.setPadding(0, 0, 0, 0);
        }

        // Uses the device's locale and time zone, so a play's date shows as, for example, "3:05 PM
        // EST".
        DateFormat sdf = new SimpleDateFormat("h:mm a z", Locale.getDefault());
        sdf.setTimeZone(TimeZone.getDefault());
        PlayNFL baseItem = m_itemList.get(position);
        holder.time.setText(sdf.format(baseItem.date));
        holder.clock.setText(baseItem.clock);
        holder.outcome.setText(baseItem.outcome);
        // For quarter 2 this produces "2", then the suffix from StringHelper.getIntegerSuffix, a
        // space, and the localized quarter word.
        holder.quarter.setText(String.format("%d%s %s", baseItem.quarter, StringHelper.getIntegerSuffix(baseItem.quarter), QUARTER));

        switch (getItemViewType(position)) {

            case 0:
                PlayNFLDrive playDrive = (PlayNFLDrive) m_itemList.get(position);
                ViewHolderDrive driveHolder = (ViewHolderDrive) holder;
                // Holders are reused across plays, so the expanded state is restored from the
                // play's own flag rather than kept in the view.
                if (playDrive.selected) {
                    driveHolder.details.setVisibility(View.VISIBLE);
                    driveHolder.chevronDown.setRotation(180);
                }
                else {
                    driveHolder.details.setVisibility(View.GONE);
                    driveHolder.chevronDown.setRotation(0);
                }

                driveHolder.awayTeamLogo.setImageResource(m_currentGame.awayTeam.logo);
                driveHolder.homeTeamLogo.setImageResource(m_currentGame.homeTeam.logo);

                // Reset all icons on screen.
                driveHolder.down1.setImageResource(R.drawable.ic_close_black_24dp);
                driveHolder.down2.setImageResource(R.drawable.ic_close_black_24dp);
                driveHolder.down3.setImageResource(R.drawable.ic_close_black_24dp);
                driveHolder.down4.setImageResource(R.drawable.ic_close_black_24dp);
                // Fill in the down icons that correspond to the down.
                if (playDrive.down > 0) driveHolder.down1.setImageResource(R.drawable.ic_check_black_24dp);
                if (playDrive.down > 1) driveHolder.down2.setImageResource(R.drawable.ic_check_black_24dp);
                if (playDrive.down > 2) driveHolder.down3.setImageResource(R.drawable.ic_check_black_24dp);
                if (playDrive.down > 3) driveHolder.down4.setImageResource(R.drawable.ic_check_black_24dp);
                if (playDrive.down > 0) {
                    driveHolder.downText.setVisibility(View.VISIBLE);
                    driveHolder.downText.setText(String.format("%s%s %s", Integer.toString(playDrive.down), StringHelper.getIntegerSuffix(playDrive.down), DOWN));
                }
                else {
                    driveHolder.downText.setVisibility(View.INVISIBLE);
                }

                driveHolder.formation.setText(playDrive.formation);
                driveHolder.yardLine.setText(Integer.toString(playDrive.yardLine));
                // A negative value is set to 0 on the play object itself, so the field chart never
                // receives a negative distance, while the text shows "N/A".
                if (playDrive.yardsToFirst < 0) {
                    playDrive.yardsToFirst = 0;
                    driveHolder.yardsToFirst.setText("N/A");
                }
                else {
                    driveHolder.yardsToFirst.setText(Integer.toString(playDrive.yardsToFirst));
                }
                driveHolder.direction.setText(playDrive.direction);
                driveHolder.distance.setText(playDrive.distance);

                driveHolder.title.setText(StringHelper.capitalizeFirstLetter(playDrive.playType));
                // When the home team has the ball, the field is drawn right to left, the home logo
                // stays fully opaque, and the away logo fades to alpha 80 of 255. Otherwise the
                // direction and the fading are reversed. mutate() keeps each alpha change from
                // spreading to other views that share the same drawable.
                if (playDrive.possession.id.equals(m_currentGame.homeTeam.id)){
                    driveHolder.footballFieldView.setLeftToRight(false);
                    driveHolder.homeTeamLogo.getDrawable().mutate().setAlpha(255);
                    driveHolder.homeTeamLogo.getBackground().mutate().setAlpha(255);
                    driveHolder.awayTeamLogo.getDrawable().mutate().setAlpha(80);
                    driveHolder.awayTeamLogo.getBackground().mutate().setAlpha(80);
                }
                else {
                    driveHolder.footballFieldView.setLeftToRight(true);
                    driveHolder.awayTeamLogo.getDrawable().mutate().setAlpha(255);
                    driveHolder.awayTeamLogo.getBackground().mutate().setAlpha(255);
                    driveHolder.homeTeamLogo.getDrawable().mutate().setAlpha(80);
                    driveHolder.homeTeamLogo.getBackground().mutate().setAlpha(80);
                }
                // Football field chart
                // The yard line is mirrored when the ball is on the other team's side of the field.
                if (playDrive.side.id.equals(playDrive.possession.id)){
                    driveHolder.footballFieldView.setYardLine(playDrive.yardLine);
                }
                else {
                    driveHolder.footballFieldView.setYardLine(100 - playDrive.yardLine);
                }
                driveHolder.footballFieldView.setYardsToFirst(playDrive.yardsToFirst);

                // Players in drive.

                driveHolder.details.removeAllViews();
                for (Player player : playDrive.participants) {
                    final View detailsView = m_layoutInflater.inflate(R.layout.playernfl_view_frame, driveHolder.details, false);
                    // A new participant row is inflated for each player on every bind.
                    ParticipantViewHolder participantHolder = new ParticipantViewHolder(this, detailsView);
                    // Each ripple uses the player's team colour and each icon uses the team logo,
                    // so both teams' players can appear in the same drive.
                    participantHolder.rippleView.setRippleColor(player.team.primaryColor);
                    participantHolder.player = player;
                    participantHolder.playerNameNumber.setText(player.firstName + " " + player.lastName + " #" + player.number);
                    participantHolder.playerPosition.setText(player.position);
                    participantHolder.teamIcon.setImageResource(player.team.logo);
                    driveHolder.details.addView(participantHolder.itemView);
                }

                break;

            // Event plays show only the shared fields set above the switch.
            case 1:

                break;
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, final int viewType) {

        ViewHolder holder;


        switch (viewType) {

            case 0:
                final View driveView = m_layoutInflater.inflate(R.layout.playernfldrive_view_frame, parent, false);
                holder = new ViewHolderDrive(this,driveView);
                break;
            case 1:
                final View eventView = m_layoutInflater.inflate(R.layout.viewholder_nfl_event, parent, false);
                holder = new ViewHolderEvent(this, eventView);
                break;
            // Type -1, meaning a play that is neither a drive nor an event, reuses the event
            // layout with the base holder.
            default:
                final View baseView = m_layoutInflater.inflate(R.layout.viewholder_nfl_event, parent, false);
                holder = new ViewHolder(this, baseView);
        }

        return holder;

    }

    /**
     * Keeps a reference to the caller's list rather than copying it, and redraws every row.
     */
    public void setItemList(ArrayList<PlayNFL> itemList, Boolean animate) {

        this.m_itemList = itemList;
        this.notifyDataSetChanged();
    }

    /**
     * Holds the four fields that all play rows share. The subclasses call this constructor first,
     * so these views are injected before their own.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {

        final PlayRecyclerViewAdapterNFL adapter;

        @InjectView(R.id.timeTextView) TextView time;
        @InjectView(R.id.quarterTextView) TextView quarter;
        @InjectView(R.id.clockTextView) TextView clock;
        @InjectView(R.id.outcomeTextView) TextView outcome;

        public ViewHolder(final @NonNull PlayRecyclerViewAdapterNFL adapter, final @NonNull View view) {
            super(view);
            this.adapter = adapter;
            ButterKnife.inject(this, view);
            // Mutated so that setting this alpha affects only this row's background drawable.
            time.getBackground().mutate().setAlpha(255);
        }
    }

    // The view holder needs a view and so does the viewmodel. The boolean in the view model must flip to turn on details.
    // The boolean is then mirrored in the view so that it knows to turn details on and off.
    // When the view turns them on and off, it then needs to mirror that state in the viewmodel.

    // The view holds data, the viewModel holds states.
    public static class ViewHolderDrive extends ViewHolder {

        final PlayRecyclerViewAdapterNFL adapter;

        @InjectView(R.id.nflDriveTitle) TextView title;
        @InjectView(R.id.down1) ImageView down1;
        @InjectView(R.id.down2) ImageView down2;
        @InjectView(R.id.down3) ImageView down3;
        @InjectView(R.id.down4) ImageView down4;
        @InjectView(R.id.downTextView) TextView downText;
        @InjectView(R.id.footballField) FootballFieldView footballFieldView;
        @InjectView(R.id.awayTeamImageView) ImageView awayTeamLogo;
        @InjectView(R.id.homeTeamImageView) ImageView homeTeamLogo;
        @InjectView(R.id.formationTextView) TextView formation;
        @InjectView(R.id.yardLineTextView) TextView yardLine;
        @InjectView(R.id.yardsToFirstTextView) TextView yardsToFirst;
        @InjectView(R.id.directionTextView) TextView direction;
        @InjectView(R.id.distanceTextView) TextView distance;
        @InjectView(R.id.chevronDownImageButton) ImageButton chevronDown;
        @InjectView(R.id.detailsLinearLayout) LinearLayout details;

        public ViewHolderDrive(final @NonNull PlayRecyclerViewAdapterNFL adapter, final @NonNull View view) {
            super(adapter,view);
            this.adapter = adapter;
            ButterKnife.inject(this, view);
            title.getBackground().mutate().setAlpha(255);
            // Every drive row starts collapsed; onBindViewHolder then sets the real state from the
            // play's selected flag.
            details.setVisibility(View.GONE);

            chevronDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is read before it is flipped: selected means the row is expanded
                    // now, so this branch collapses it. The flag is flipped only after the views
                    // change, so the flag always matches what is on screen.
                    if (adapter.m_itemList.get(getAdapterPosition()).selected) {
                        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.linear_interpolator);
                        chevronDown.startAnimation(anim);
                        chevronDown.setRotation(0);
                        details.setVisibility(View.GONE);
                    }
                    else {
                        Animation anim = AnimationUtils.loadAnimation(view.getContext(), R.anim.linear_interpolator);
                        chevronDown.startAnimation(anim);
                        chevronDown.setRotation(180);
                        details.setVisibility(View.VISIBLE);

                    }
                    // Writing the flag back to the play lets onBindViewHolder restore the same
                    // state after the row is recycled.
                    adapter.m_itemList.get(getAdapterPosition()).selected =! adapter.m_itemList.get(getAdapterPosition()).selected;
                }
            });
        }
    }

    public static class ViewHolderEvent extends ViewHolder {

        final PlayRecyclerViewAdapterNFL adapter;

        public ViewHolderEvent(final @NonNull PlayRecyclerViewAdapterNFL adapter, final @NonNull View view) {
            super(adapter,view);
            this.adapter = adapter;
        }
    }

    /**
     * Not a RecyclerView holder. onBindViewHolder creates one for each player row it inflates, and
     * the ripple view keeps it alive as its registered listener.
     */
    public static class ParticipantViewHolder implements OnPointRippleView.OnRippleCompleteListener {

        final View itemView;
        final PlayRecyclerViewAdapterNFL adapter;
        @InjectView(R.id.rippleView) OnPointRippleView rippleView;
        @InjectView(R.id.nameNumberTextView) TextView playerNameNumber;
        @InjectView(R.id.positionTextView) TextView playerPosition;
        @InjectView(R.id.teamImage) ImageView teamIcon;
        Player player;

        public ParticipantViewHolder(PlayRecyclerViewAdapterNFL adapter, final View view) {
            this.adapter = adapter;
            ButterKnife.inject(this, view);

            rippleView.setOnRippleCompleteListener(this);
            this.itemView = view;
            // onBindViewHolder overwrites this with the real player right after construction.
            this.player = new Player();
        }

        /**
         * Called by the ripple view through the listener registered in the constructor.
         */
        @Override
        public void onComplete(OnPointRippleView rippleView) {
            Intent intent;
            // The selected player is passed through the singleton instead of through intent
            // extras, so PlayerViewActivity has to read the current player from there.
            DataControllerSigleton.getInstance().setCurrentPlayer(player);
            intent = new Intent(adapter.m_context, PlayerViewActivity.class);
            // If a PlayerViewActivity already exists in the task, REORDER_TO_FRONT brings it to
            // the front instead of stacking a new copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            adapter.m_context.startActivity(intent);
        }
    }
}
