package com.peldador.onpoint.Fragments.Game;

import android.app.Activity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.RecyclerView.OnScrollListener;
import android.support.v7.widget.SimpleItemAnimator;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.h6ah4i.android.widget.advrecyclerview.expandable.RecyclerViewExpandableItemManager;
import com.peldador.onpoint.Adapters.MatchUp.MatchUpRecyclerViewAdapterNFL;
import com.peldador.onpoint.Data.Game.Game;
import com.peldador.onpoint.HelperClasses.StyleHelper;
import com.peldador.onpoint.R;

import java.util.ArrayList;

public class GameTimeStatsFragmentNFL$ViewHolder
{
	OnScrollListener scrollListener;
	RecyclerView.Adapter wrapperAdapter;
	MatchUpRecyclerViewAdapterNFL recyclerViewAdapter;
	RecyclerViewExpandableItemManager itemManager;
	@InjectView(R.id.homeTeamLogo)
	ImageView homeTeamLogo;
	@InjectView(R.id.game_stats_team1_logo)
	ImageView awayTeamLogo;
	@InjectView(R.id.recyclerViewLoading)
	ProgressBar progressBar;
	@InjectView(R.id.message)
	TextView message;
	@InjectView(R.id.recycler)
	RecyclerView recyclerView;
	@InjectView(R.id.header)
	View header;

	public GameTimeStatsFragmentNFL$ViewHolder(View view, Activity activity, Game data)
	{
		ButterKnife.inject(this, view);

		// Push the header below the action bar plus the header height
		int[] attrs = new int[]{R.attr.actionBarSize};
		int sizeFromAttribute = StyleHelper.getAttributesSize(attrs, activity);
		int heightToAdd = StyleHelper.getDimensionSize(new int[]{R.dimen.headerheight}, activity);
		int totalHeightToAdd = sizeFromAttribute + heightToAdd;
		header.setPadding(0, totalHeightToAdd, 0, 0);

		homeTeamLogo.setImageResource(data.homeTeam.logo);
		awayTeamLogo.setImageResource(data.awayTeam.logo);
		homeTeamLogo.getDrawable().mutate().setAlpha(80);
		awayTeamLogo.getDrawable().mutate().setAlpha(80);

		progressBar.setVisibility(View.INVISIBLE);

		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		scrollListener = new GameTimeStatsFragmentNFLViewHolderClosure(this, activity);
		recyclerView.addOnScrollListener(scrollListener);

		itemManager = new RecyclerViewExpandableItemManager(null);
		MatchUpRecyclerViewAdapterNFL RecyclerViewAdapter = new MatchUpRecyclerViewAdapterNFL(activity, totalHeightToAdd, data);
		recyclerViewAdapter = RecyclerViewAdapter;
		recyclerViewAdapter.setData(new ArrayList<>());
		wrapperAdapter = itemManager.createWrappedAdapter(recyclerViewAdapter);
		recyclerView.setAdapter(recyclerViewAdapter);

		RecyclerView.ItemAnimator animator = recyclerView.getItemAnimator();
		if(animator instanceof SimpleItemAnimator)
		{
			((SimpleItemAnimator) animator).setSupportsChangeAnimations(false);
		}

		recyclerView.setLayoutManager(new LinearLayoutManager(activity));
		recyclerView.setAdapter(wrapperAdapter);
		recyclerView.setItemAnimator(animator);
		recyclerView.setHasFixedSize(false);
		itemManager.attachRecyclerView(recyclerView);
	}

	public void Destroy()
	{
		recyclerView.removeOnScrollListener(scrollListener);
		recyclerView = null;
		scrollListener = null;
		itemManager = null;
		wrapperAdapter = null;
		recyclerViewAdapter = null;
		awayTeamLogo = null;
		homeTeamLogo = null;
		header = null;
	}
}
