package com.peldador.onpoint.Fragments.Roster;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.peldador.onpoint.CustomElements.SwipeableRecyclerViewTouchListener.SwipeListener;
import com.peldador.onpoint.Data.Player.Player;
import com.peldador.onpoint.Logger.OnPointSnackbar;

class RosterFragmentSubscriptionsNFL$ViewHolder$2 implements SwipeListener {
    final RosterFragmentSubscriptionsNFL.ViewHolder holder;
    final RosterFragmentSubscriptionsNFL fragment;

    RosterFragmentSubscriptionsNFL$ViewHolder$2(RosterFragmentSubscriptionsNFL.ViewHolder p1, RosterFragmentSubscriptionsNFL p2) {
        this.holder = p1;
        this.fragment = p2;
    }

    public boolean canSwipe(int position) {
        return true;
    }

    public void onDismissedBySwipeLeft(RecyclerView recyclerView, int[] reverseSortedPositions) {
        for (int position : reverseSortedPositions) {
            final Player player = (Player)this.holder.recyclerViewAdapter.getItemList().get(position);
            RosterFragmentSubscriptionsNFL.OkHttpDelete(player);
            final int positionCopy = position;
            this.holder.recyclerViewAdapter.getItemList().remove(position);
            this.holder.recyclerViewAdapter.notifyDataSetChanged();
            OnPointSnackbar.longShow(RosterFragmentSubscriptionsNFL.UNSUB, RosterFragmentSubscriptionsNFL.UNDO,
                    new RosterFragmentSubscriptionsNFLViewHolderClosure2x1(this.holder, player, positionCopy), this.holder.fragment.getActivity());
        }
        if(this.holder.recyclerViewAdapter.getItemCount() <= 0) {
            this.holder.message.setVisibility(View.VISIBLE);
        }

    }

    public void onDismissedBySwipeRight(RecyclerView recyclerView, int[] reverseSortedPositions) {
        for (int position : reverseSortedPositions) {
            final Player player = (Player)this.holder.recyclerViewAdapter.getItemList().get(position);
            RosterFragmentSubscriptionsNFL.OkHttpDelete(player);
            final int positionCopy = position;
            this.holder.recyclerViewAdapter.getItemList().remove(position);
            this.holder.recyclerViewAdapter.notifyDataSetChanged();
            OnPointSnackbar.longShow(RosterFragmentSubscriptionsNFL.UNSUB, RosterFragmentSubscriptionsNFL.UNDO, new View.OnClickListener() {
                public void onClick(View view) {
                    RosterFragmentSubscriptionsNFL.OkHttpPost(player);
                    RosterFragmentSubscriptionsNFL$ViewHolder$2.this.holder.recyclerViewAdapter.getItemList().add(positionCopy, player);
                    RosterFragmentSubscriptionsNFL$ViewHolder$2.this.holder.recyclerViewAdapter.notifyDataSetChanged();
                    RosterFragmentSubscriptionsNFL$ViewHolder$2.this.holder.message.setVisibility(View.INVISIBLE);
                }
            }, this.holder.fragment.getActivity());
        }
        if(this.holder.recyclerViewAdapter.getItemList().size() <= 0) {
            this.holder.message.setVisibility(View.VISIBLE);
        }

    }
}
