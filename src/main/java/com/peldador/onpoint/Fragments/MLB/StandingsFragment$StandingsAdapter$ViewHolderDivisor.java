/*
 * Holder for a divider row showing a single title, bound from R.id.title by the base constructor.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;
import android.widget.TextView;

import butterknife.InjectView;

import com.peldador.onpoint.R;

public class StandingsFragment$StandingsAdapter$ViewHolderDivisor extends StandingsFragment$StandingsAdapter$ViewHolder {

    @InjectView(R.id.title)
    TextView title;

    /**
     * Gets the same adapter passed to the base constructor.
     */
    final StandingsFragment$StandingsAdapter adapter;

    public StandingsFragment$StandingsAdapter$ViewHolderDivisor(StandingsFragment$StandingsAdapter adapter, View view) {
        super(adapter, view);
        this.adapter = adapter;
    }
}
