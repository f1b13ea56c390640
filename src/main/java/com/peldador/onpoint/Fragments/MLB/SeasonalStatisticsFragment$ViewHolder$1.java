/*
 * Passes each vertical scroll change of the statistics list to the hosting activity, but only when
 * that activity implements ToolbarAlpha, so the toolbar can react as the list moves.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;

class SeasonalStatisticsFragment$ViewHolder$1
        extends RecyclerView.OnScrollListener {
    final SeasonalStatisticsFragment$ViewHolder viewHolder;
    final SeasonalStatisticsFragment fragment;

    SeasonalStatisticsFragment$ViewHolder$1(SeasonalStatisticsFragment$ViewHolder paramViewHolder, SeasonalStatisticsFragment paramSeasonalStatisticsFragment) {
        this.viewHolder = paramViewHolder;
        this.fragment = paramSeasonalStatisticsFragment;
    }

    @Override
    public void onScrolled(RecyclerView paramRecyclerView, int paramInt1, int paramInt2) {
        super.onScrolled(paramRecyclerView, paramInt1, paramInt2);
        // The instanceof test is also false when getActivity() returns null, so scrolls after the
        // fragment is detached are ignored instead of failing.
        if ((this.viewHolder.fragment.getActivity() instanceof ToolbarAlpha)) {
            ((ToolbarAlpha) this.viewHolder.fragment.getActivity()).notifyScrollChange(paramInt2);
        }
    }
}
