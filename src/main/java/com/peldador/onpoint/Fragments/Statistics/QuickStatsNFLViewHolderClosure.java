package com.peldador.onpoint.Fragments.Statistics;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.HelperClasses.NumbersHelper;

// Fades the team sort buttons and the toolbar while the list scrolls
class QuickStatsNFLViewHolderClosure extends RecyclerView.OnScrollListener {

    final Activity activity;
    final QuickStatsNFL.ViewHolder holder;

    QuickStatsNFLViewHolderClosure(QuickStatsNFL.ViewHolder holder, Activity activity){
        this.holder = holder;
        this.activity = activity;
    }

    // <editor-fold desc="Scroll Listener">

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);


        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            int newAlpha = NumbersHelper.convertScrollToAlpha(dy, holder.homeTeamSort.getBackground().getAlpha());

            if(newAlpha != holder.homeTeamSort.getBackground().getAlpha()){
                holder.homeTeamSort.getBackground().mutate().setAlpha(newAlpha);
                holder.awayTeamSort.getBackground().mutate().setAlpha(newAlpha);
                if (activity != null)
                    if (activity instanceof ToolbarAlpha) {
                    ((ToolbarAlpha)activity).notifyAlphaChange(newAlpha);
                }
            }
        }
    }

    // </editor-fold desc="Scroll Listener">
}
