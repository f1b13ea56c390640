package com.peldador.onpoint.Fragments.Standings;

import android.os.Build;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.HelperClasses.NumbersHelper;

class StandingsFragmentNFLViewHolderClosure extends RecyclerView.OnScrollListener {

    final StandingsFragmentNFL.ViewHolder holder;
    final StandingsFragmentNFL fragment;

    StandingsFragmentNFLViewHolderClosure(StandingsFragmentNFL.ViewHolder h, StandingsFragmentNFL f){
        holder = h;
        fragment = f;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);

        FragmentActivity activity = fragment.getActivity();
        if (activity != null && activity instanceof ToolbarAlpha) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                int alpha = NumbersHelper.convertScrollToAlpha(dy,
                        holder.headerBar.getBackground().getAlpha());
                holder.headerBar.getBackground().mutate().setAlpha(alpha);
                ((ToolbarAlpha) activity).notifyAlphaChange(alpha);
            }
        }

        LinearLayoutManager layoutManager = ((LinearLayoutManager) recyclerView.getLayoutManager());
        if (layoutManager.findLastCompletelyVisibleItemPosition() == holder.recyclerViewAdapter.getItemCount()-1) {
            holder.fabMenu.hideMenuButton(true);
        } else {
            holder.fabMenu.showMenuButton(true);
        }
    }
}
