package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;

class PlayerSplitsFragment$ViewHolder$1 extends OnScrollListener {
    final PlayerSplitsFragment$ViewHolder holder;
    final PlayerSplitsFragment fragment;

    PlayerSplitsFragment$ViewHolder$1(PlayerSplitsFragment$ViewHolder holder, PlayerSplitsFragment fragment) {
        this.holder = holder;
        this.fragment = fragment;
    }

    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (holder.fragment.getActivity() != null && (holder.fragment.getActivity() instanceof ToolbarAlpha)) {
            ((ToolbarAlpha) holder.fragment.getActivity()).notifyScrollChange(dy);
        }
        if (holder.fragment.toolbarAlpha != null) {
            (holder.fragment.toolbarAlpha).notifyScrollChange(dy);
        }
    }
}
