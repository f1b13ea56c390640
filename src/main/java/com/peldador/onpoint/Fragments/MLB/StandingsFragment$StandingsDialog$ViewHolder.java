/*
 * Prepares the column-picker dialog's content view. It hides the progress bar, gives the dialog a
 * Columns object if it has none yet, and connects a divided vertical list to an adapter that
 * receives that same Columns instance. Because the dialog and the adapter hold one shared object,
 * the dialog's OK button reports whatever state that object has when it is pressed.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.akexorcist.roundcornerprogressbar.RoundCornerProgressBar;
import com.yqritc.recyclerviewflexibledivider.HorizontalDividerItemDecoration.Builder;
import com.peldador.onpoint.R;

public class StandingsFragment$StandingsDialog$ViewHolder {
    final StandingsFragment$StandingsDialog dialog;

    @InjectView(R.id.standings_dialog_recyclerview) RecyclerView recyclerView;
    @InjectView(R.id.standings_dialog_roundcornerprogressbar) RoundCornerProgressBar roundCornerProgressBar;

    StandingsFragment$StandingsDialog$Adapter recyclerViewAdapter;

    public StandingsFragment$StandingsDialog$ViewHolder(StandingsFragment$StandingsDialog dialog, View view) {
        this.dialog = dialog;
        ButterKnife.inject(this,view);

        roundCornerProgressBar.setVisibility(View.GONE);

        // The dialog's columns is null when setColumns was not called before onCreateDialog. A
        // default Columns is created so that the adapter and the OK callback never receive null.
        if(dialog.columns == null){
            dialog.columns = new StandingsFragment$StandingsAdapter$Columns();
        }

        recyclerView = (RecyclerView) view.findViewById(R.id.standings_dialog_recyclerview);
        recyclerView.addItemDecoration(new Builder(dialog.getActivity()).build());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(dialog.getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        // The adapter gets the dialog's Columns reference, not a separate one, so it works on the
        // instance that onClick later passes to the listener.
        recyclerViewAdapter = new StandingsFragment$StandingsDialog$Adapter(dialog, dialog.getActivity());
        recyclerViewAdapter.setColumns(dialog.columns);
        recyclerView.setAdapter(recyclerViewAdapter);

    }
}
