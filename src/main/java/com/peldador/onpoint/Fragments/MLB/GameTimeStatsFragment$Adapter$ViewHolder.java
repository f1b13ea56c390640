/*
 * Base holder for the stats list rows. It keeps the owning adapter so subclasses can reach its
 * context, team ids and section state.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class GameTimeStatsFragment$Adapter$ViewHolder extends RecyclerView.ViewHolder {
	final GameTimeStatsFragment$Adapter adapter;

	public GameTimeStatsFragment$Adapter$ViewHolder(GameTimeStatsFragment$Adapter adapter, View view) {
		super(view);
		this.adapter = adapter;
		ButterKnife.inject(this, view);
	}
}
