package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.widget.SwipeRefreshLayout;

final class MyPlayersFragmentViewHolderLambda1 implements SwipeRefreshLayout.OnRefreshListener{
	private final MyPlayersFragment fragment;
	private MyPlayersFragmentViewHolderLambda1(MyPlayersFragment fragment) {
		this.fragment = fragment;
	}
	private static SwipeRefreshLayout.OnRefreshListener getLambda(MyPlayersFragment fragment) {
		return new MyPlayersFragmentViewHolderLambda1(fragment);
	}
	public static SwipeRefreshLayout.OnRefreshListener lambdaFactory(MyPlayersFragment fragment) {
		return getLambda(fragment);
	}
	@Override
	public void onRefresh() {
		fragment.Refresh();
	}
}
