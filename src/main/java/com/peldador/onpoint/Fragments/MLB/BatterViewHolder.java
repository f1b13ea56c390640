/*
 * Holds the batting stat views for a BATTER row inflated from horizontal_player_adapter, next to
 * the shared name, picture and team icon views, so the adapter's bind step can fill each one.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;

public class BatterViewHolder extends HorizontalPlayerViewHolder {
    @InjectView(R.id.batting_average) TextView batting_average;
    @InjectView(R.id.onBasePercentage) TextView onBasePercentage;
    @InjectView(R.id.runsScored) TextView runsScored;
    @InjectView(R.id.homeRuns) TextView homeRuns;
    @InjectView(R.id.runsBattedIn) TextView runsBattedIn;
    @InjectView(R.id.walks) TextView walks;
    @InjectView(R.id.strikeOuts) TextView strikeOuts;

    public BatterViewHolder(HorizontalPlayerAdapter adapter, View itemView) {
        super(adapter, itemView);
        // Binds the fields declared here on the row view; the base constructor has already bound
        // the shared views and set the picture's click listener.
        ButterKnife.inject(this, itemView);
    }
}
