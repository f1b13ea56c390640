/*
 * Base standings row holder: keeps its adapter and binds the annotated view fields when it is
 * built.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public class StandingsFragment$StandingsAdapter$ViewHolder extends RecyclerView.ViewHolder {

    final StandingsFragment$StandingsAdapter adapter;

    public StandingsFragment$StandingsAdapter$ViewHolder(StandingsFragment$StandingsAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // Binds before subclass constructors continue, so their fields are usable.
        ButterKnife.inject(this, view);
    }
}
