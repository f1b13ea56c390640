package com.peldador.onpoint.Fragments.MLB;

import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.HelperClasses.NumbersHelper;

class StandingsFragmentViewHolderClosure extends RecyclerView.OnScrollListener{

    final StandingsFragment$ViewHolder holder;
    final StandingsFragment fragment;

    StandingsFragmentViewHolderClosure(StandingsFragment$ViewHolder holder, StandingsFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        FragmentActivity activity = holder.fragment.getActivity();
        if(activity != null && activity instanceof ToolbarAlpha) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int newAlpha = NumbersHelper.convertScrollToAlpha(dy,  holder.headerBar.getBackground().getAlpha());
                holder.headerBar.getBackground().mutate().setAlpha(newAlpha);
                ((ToolbarAlpha) activity).notifyAlphaChange(newAlpha);
            }
        }

        LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
        int lastItemCompletelyVisible = layoutManager.findLastCompletelyVisibleItemPosition();
        int lastItem = holder.recyclerViewAdapter.getItemCount()-1;
        if(lastItemCompletelyVisible == lastItem) {
            holder.fabMenu.hideMenuButton(true);
        } else {
            holder.fabMenu.showMenuButton(true);
        }
    }
}
