/*
 * Lists one side's player statistics for an NFL match-up in a dialog fragment that holds a
 * scrolling list. The caller sets the match-up with setMatchUp before showing the dialog.
 * onCreateDialog uses its statName as the title, and the ViewHolder fills a
 * RosterStatRecyclerViewAdapter with the home or away stats according to showHomePlayers.
 */
package com.peldador.onpoint.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Adapters.Statistics.RosterStatRecyclerViewAdapter;
import com.peldador.onpoint.Data.MatchUp.MatchUpNFL;
import com.peldador.onpoint.R;

public class PlayerStatDialog extends DialogFragment implements DialogInterface.OnClickListener {

    //region NFL only constraints
    @NonNull
    MatchUpNFL m_matchUp = new MatchUpNFL();

    //endregion

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // onCreateDialog adds only a negative Cancel button. The positive case does nothing, and
        // the neutral case dismisses just like cancel.
        switch (which) {
            case DialogInterface.BUTTON_POSITIVE:
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dismiss();
                break;
            case DialogInterface.BUTTON_NEUTRAL:
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        View view = View.inflate(getActivity(), R.layout.player_stats_dialog, null);

        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(getActivity());
        alertDialogBuilder.setTitle(m_matchUp.statName)
                .setNegativeButton("Cancel", this)
                .setView(view);
        AlertDialog alertDialog = alertDialogBuilder.create();

        // The holder reads m_matchUp only at this moment, so setMatchUp calls made after the
        // dialog is created do not refresh the list.
        PlayerStatDialog.ViewHolder holder = new PlayerStatDialog.ViewHolder(this, view);

        return alertDialog;
    }

    public void setMatchUp(MatchUpNFL matchUp) {
        m_matchUp = matchUp;
    }

    @Override
    public void show(FragmentManager manager, String tag) {
        super.show(manager, tag);
    }

    public static class ViewHolder {

        final PlayerStatDialog dialog;

        RosterStatRecyclerViewAdapter recyclerViewAdapter;

        @InjectView(R.id.recycler_view)
        RecyclerView recyclerView;

        public ViewHolder(final PlayerStatDialog dialog, View view) {

            this.dialog = dialog;

            ButterKnife.inject(this, view);

            // RecyclerView lays out no rows without a layout manager. This one lists the rows
            // vertically by default.
            recyclerView.setLayoutManager(new LinearLayoutManager(dialog.getActivity()));

            recyclerViewAdapter = new RosterStatRecyclerViewAdapter(dialog.getActivity());

            // Only one side is listed: true selects homePlayerStats, and false selects
            // awayPlayerStats.
            if (dialog.m_matchUp.showHomePlayers) {
                recyclerViewAdapter.setItemList(dialog.m_matchUp.homePlayerStats);
            } else {
                recyclerViewAdapter.setItemList(dialog.m_matchUp.awayPlayerStats);
            }

            recyclerView.setAdapter(recyclerViewAdapter);

        }

    }

}
