/*
 * Extends the match-up adapter for NFL games: child rows show their half buttons and open a player
 * stat dialog, and the first header row is pushed down by a fixed top padding. Tapping the left
 * half shows away players and the right half shows home players, using the row at the positions
 * captured when it was bound. The dialog needs the context to be an AppCompatActivity for its
 * fragment manager. If it is not, or if that side has no player stats, a short toast is shown
 * instead.
 */
package com.peldador.onpoint.Adapters.MatchUp;

import android.content.Context;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.Data.MatchUp.MatchUpNFL;
import com.peldador.onpoint.Dialogs.PlayerStatDialog;
import com.peldador.onpoint.Logger.Logger;

public class MatchUpRecyclerViewAdapterNFL extends MatchUpRecyclerViewAdapter {
    private static final String ADAPTER_NAME = "MatchUpRecyclerViewAdapterNFL";
    /**
     * Top padding in pixels, applied only to the group at position 0.
     */
    private final int m_offset;
    final Context m_context;

    public MatchUpRecyclerViewAdapterNFL(Context context, int offset, Game game) {
        super(context, game);
        m_offset = offset;
        m_context = context;
    }

    @Override
    public void onBindChildViewHolder(final MatchUpRecyclerViewAdapter$MatchUpViewHolder holder,
                                      final int groupPosition, final int childPosition, int viewType) {
        // The base bind runs first, so the texts and bar are set before the buttons are shown and
        // wired.
        super.onBindChildViewHolder(holder, groupPosition, childPosition, viewType);

        int leftButtonVisibility = View.VISIBLE;
        int rightButtonVisibility = View.VISIBLE;

        holder.leftHalf.setVisibility(leftButtonVisibility);
        holder.rightHalf.setVisibility(rightButtonVisibility);

        // Each bind installs a new listener, replacing the one left over from the row's previous
        // use.
        holder.leftHalf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MatchUpNFL matchUp = new MatchUpNFL();

                // If the row is not a MatchUpNFL, the cast error is logged and the newly built
                // MatchUpNFL stays in place.
                try {
                    matchUp = (MatchUpNFL)getData()
                            .get(groupPosition).second.get(childPosition);
                } catch (ClassCastException e) {
                    Logger.error(e.toString());
                }

                if (matchUp.awayPlayerStats.size() > 0
                        &&
                        m_context instanceof AppCompatActivity) {
                    // The flag is set on the list's own row object before that object is handed to
                    // the dialog.
                    matchUp.showHomePlayers = false;

                    PlayerStatDialog dialog = new PlayerStatDialog();

                    dialog.setMatchUp(matchUp);
                    dialog.show(((AppCompatActivity)m_context).getSupportFragmentManager(), "");
                } else {
                    Logger.shortToast("No player data available.");
                }
            }
        });

        holder.rightHalf.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MatchUpNFL matchUp = new MatchUpNFL();

                try {
                    matchUp = (MatchUpNFL)getData()
                            .get(groupPosition).second.get(childPosition);
                } catch (ClassCastException e) {
                    Logger.error(e.toString());
                }

                if (matchUp.homePlayerStats.size() > 0
                        &&
                        m_context instanceof AppCompatActivity) {
                    // Same flow as the left half, but with the home side's stats and the flag set
                    // to true.
                    matchUp.showHomePlayers = true;

                    final PlayerStatDialog dialog = new PlayerStatDialog();

                    dialog.setMatchUp(matchUp);
                    dialog.show(((AppCompatActivity)m_context).getSupportFragmentManager(), "");
                } else {
                    Logger.shortToast("No player data available.");
                }
            }
        });
    }

    @Override
    public void onBindGroupViewHolder(MatchUpRecyclerViewAdapter$CategoryViewHolder holder, int groupPosition, int viewType) {
        // Padding is also reset for every other position because holders are recycled; a holder
        // that last showed group 0 would otherwise keep the offset.
        if (groupPosition == 0){
            holder.itemView.setPadding(0, m_offset,0,0);
        }else{
            holder.itemView.setPadding(0,0,0,0);
        }

        super.onBindGroupViewHolder(holder, groupPosition, viewType);
    }
}
