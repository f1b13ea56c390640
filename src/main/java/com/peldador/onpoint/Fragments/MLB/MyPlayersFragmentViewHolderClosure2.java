package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;

import com.peldador.onpoint.CustomElements.SwipeableRecyclerViewTouchListener;

class MyPlayersFragmentViewHolderClosure2 implements SwipeableRecyclerViewTouchListener.SwipeListener {
	final MyPlayersFragment.ViewHolder holder;
	final MyPlayersFragment fragment;
	MyPlayersFragmentViewHolderClosure2(MyPlayersFragment.ViewHolder holder, MyPlayersFragment fragment) {
		this.holder = holder;
		this.fragment = fragment;
	}
	@Override
	public boolean canSwipe(int position) {
		return true;
	}
	@Override
	public void onDismissedBySwipeLeft(RecyclerView recyclerView, int[] swipeRemovePositions) {
		holder.swipeAway(swipeRemovePositions);
	}
	@Override
	public void onDismissedBySwipeRight(RecyclerView recyclerView, int[] swipeRemovePositions) {
		holder.swipeAway(swipeRemovePositions);
	}
}
