/*
 * Shows the supplied teams in a three-column grid inside an alert dialog. Picking a team passes it
 * to the listener and closes the dialog, and Cancel closes it without a pick. The caller must set
 * the listener and the team list before the dialog is created, because the view holder reads both
 * when it is constructed.
 */
package com.peldador.onpoint.Dialogs;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Adapters.TeamGridRecyclerViewAdapter;
import com.peldador.onpoint.Data.Team.Team;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class TeamChooserDialog extends DialogFragment implements DialogInterface.OnClickListener {

    @NonNull
    ArrayList<Team> m_itemList = new ArrayList<>();
    DialogListener m_dialogListener;

    public interface DialogListener {
        void onTeamPicked(Team team);
    }

    /**
     * Only Cancel is added to the dialog, so these cases just close it; a team is picked from the
     * grid instead.
     */
    @Override
    public void onClick(DialogInterface dialog, int which) {
        switch (which) {
            case DialogInterface.BUTTON_NEUTRAL:
                dismiss();
                break;
            case DialogInterface.BUTTON_NEGATIVE:
                dismiss();
                break;
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        View view = View.inflate(getActivity(), R.layout.dialog_choose_team, null);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle("Pick a Team")
                .setNegativeButton("Cancel", this)
                .setView(view);

        // The result is not stored; the wiring stays alive through the adapter attached to the
        // recycler view.
        new ViewHolder(this, view);

        return builder.create();
    }

    public void setDialogListener(DialogListener listener) {
        m_dialogListener = listener;
    }

    /**
     * Has to be called before onCreateDialog, since the view holder passes m_itemList to the
     * adapter at construction.
     */
    public void setItemList(ArrayList<Team> m_itemList) {
        this.m_itemList = m_itemList;
    }

    public static class ViewHolder {
        @InjectView(R.id.select_column_recycler_view)
        RecyclerView recyclerView;
        final TeamGridRecyclerViewAdapter recyclerViewAdapter;
        final TeamChooserDialog dialog;

        public ViewHolder(final TeamChooserDialog dialogFragment, View view) {
            dialog = dialogFragment;

            ButterKnife.inject(this, view);

            recyclerView = (RecyclerView) view.findViewById(R.id.select_column_recycler_view);
            // Lays the teams out three to a row.
            recyclerView.setLayoutManager(new GridLayoutManager(dialog.getActivity(), 3));
            recyclerViewAdapter = new TeamGridRecyclerViewAdapter(dialog.getActivity(), new com.peldador.onpoint.Adapters.TeamGridRecyclerViewAdapter$ItemClicked() {
                @Override
                public void OnClick(Team item) {
                    // Calls the listener before dismissing, so the pick is reported first; without
                    // a listener set, this line fails on a null reference.
                    dialog.m_dialogListener.onTeamPicked(item);
                    dialog.dismiss();
                }
            });
            recyclerViewAdapter.setItemList(dialog.m_itemList);
            recyclerView.setAdapter(recyclerViewAdapter);
        }
    }
}
