package com.peldador.onpoint.Fragments.Schedule;

import android.app.Activity;
import android.os.Build;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;
import com.peldador.onpoint.HelperClasses.NumbersHelper;

class ScheduleFragmentLeagueNFLViewHolderClosure extends RecyclerView.OnScrollListener {

    final ScheduleFragmentLeagueNFL.ViewHolder holder;
    final Activity activity;
    final boolean gridLayout;

    ScheduleFragmentLeagueNFLViewHolderClosure(ScheduleFragmentLeagueNFL.ViewHolder holder, Activity activity, boolean gridLayout){
        
        this.holder = holder;
        this.activity = activity;
        this.gridLayout = gridLayout;
        
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {

            int alphaScroll = NumbersHelper.convertScrollToAlpha(dy, holder.dateView.getBackground().getAlpha());

            holder.dateView.getBackground().mutate().setAlpha(alphaScroll);

            if(activity != null && activity instanceof ToolbarAlpha) ((ToolbarAlpha) activity).notifyAlphaChange(alphaScroll);

        }

        int firstVisiblePosition;
        int lastVisiblePosition;

        if (gridLayout) {

            firstVisiblePosition = holder.gridLayoutManager.findFirstCompletelyVisibleItemPosition();
            lastVisiblePosition = holder.gridLayoutManager.findLastVisibleItemPosition();

        } else {

            firstVisiblePosition = holder.linearLayoutManager.findFirstCompletelyVisibleItemPosition();
            lastVisiblePosition = holder.linearLayoutManager.findLastVisibleItemPosition();

        }

        if (firstVisiblePosition != RecyclerView.NO_POSITION) {

            holder.dateShown = holder.recyclerViewAdapter.getGamesList().get(firstVisiblePosition).date;

            holder.dateView.setText(holder.dateFormat.format(holder.dateShown));

        }

        if (lastVisiblePosition == holder.recyclerViewAdapter.getItemCount() - 1) {

            holder.dateView.setVisibility(View.GONE);

        } else {

            holder.dateView.setVisibility(View.VISIBLE);

        }

    }
    
}
