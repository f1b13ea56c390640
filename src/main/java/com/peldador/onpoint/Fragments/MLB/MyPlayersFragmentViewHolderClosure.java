package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.Interfaces.ToolbarAlpha;

class MyPlayersFragmentViewHolderClosure extends RecyclerView.OnScrollListener {
	final MyPlayersFragment.ViewHolder holder;
	final MyPlayersFragment fragment;
	MyPlayersFragmentViewHolderClosure(MyPlayersFragment.ViewHolder holder, MyPlayersFragment fragment) {
		this.holder = holder;
		this.fragment = fragment;
	}
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		if (holder.fragment.getActivity() instanceof ToolbarAlpha) {
			ToolbarAlpha activity = (ToolbarAlpha) holder.fragment.getActivity();
			activity.notifyScrollChange(dy);
		}
	}
}
