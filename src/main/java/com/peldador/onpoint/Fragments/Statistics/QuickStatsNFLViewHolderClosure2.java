package com.peldador.onpoint.Fragments.Statistics;

import android.view.View;

class QuickStatsNFLViewHolderClosure2 implements View.OnClickListener {

    final QuickStatsNFL.ViewHolder holder;

    final QuickStatsNFL fragment;

    QuickStatsNFLViewHolderClosure2(QuickStatsNFL.ViewHolder holder, QuickStatsNFL fragment){
        this.holder = holder;
        this.fragment = fragment;
    }

    // <editor-fold desc="OnClick">

    @Override
    public void onClick(View v) {
        holder.homeTeamSort.setChecked(true);
        holder.awayTeamSort.setChecked(false);

        holder.homeTeam = true;

        fragment.OptionItemSelected(holder.positionFilter, holder.positionTitle, true);
    }

    // </editor-fold desc="OnClick">
}
