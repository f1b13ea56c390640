/*
 * Holds the pitching stat views plus the detail_icon result badge for PITCHER rows inflated from
 * horizontal_player_adapter_2; the adapter fills them and sets the badge's text, color and
 * visibility.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;

public class PitcherViewHolder extends HorizontalPlayerViewHolder {
    @InjectView(R.id.inningsPitched) TextView inningsPitched;
    @InjectView(R.id.hits) TextView hits;
    @InjectView(R.id.runs) TextView runs;
    @InjectView(R.id.earnedRuns) TextView earnedRuns;
    @InjectView(R.id.walks) TextView walks;
    @InjectView(R.id.strikeOuts) TextView strikeOuts;
    @InjectView(R.id.earnedRunAverage) TextView earnedRunAverage;
    @InjectView(R.id.detail_icon) TextView detail_icon;

    public PitcherViewHolder(HorizontalPlayerAdapter adapter, View itemView) {
        super(adapter, itemView);
        // Binds the fields declared here; the base constructor already bound the shared views.
        ButterKnife.inject(this, itemView);
    }
}
