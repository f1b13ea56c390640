package com.peldador.onpoint.Fragments.Statistics;

import android.view.View;

class QuickStatsNFLViewHolderClosure3 implements View.OnClickListener {

    final QuickStatsNFL.ViewHolder holder;

    final QuickStatsNFL fragment;

    QuickStatsNFLViewHolderClosure3(QuickStatsNFL.ViewHolder holder, QuickStatsNFL fragment){
        this.holder = holder;
        this.fragment = fragment;
    }

    // <editor-fold desc="OnClick">

    @Override
    public void onClick(View v) {
        holder.homeTeamSort.setChecked(false);
        holder.awayTeamSort.setChecked(true);

        holder.homeTeam = false;

        fragment.OptionItemSelected(holder.positionFilter, holder.positionTitle, false);
    }

    // </editor-fold desc="OnClick">
}
