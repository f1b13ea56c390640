/*
 * Holds the widgets of one highlight row, filled by ButterKnife from the row view, and keeps that
 * row view itself as itemView.
 */
package com.peldador.onpoint.Fragments.Game;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;

public class  GameSummaryFragmentNFL$ViewHolderHighlight {
	@InjectView(R.id.nx_play_type) TextView playType;
	@InjectView(R.id.nx_team_icon) ImageView teamIcon;
	@InjectView(R.id.nx_quarter) TextView quarter;
	@InjectView(R.id.nx_clock) TextView clock;
	@InjectView(R.id.nx_outcome) TextView outcome;
	final View itemView;

	public GameSummaryFragmentNFL$ViewHolderHighlight(View view) {
		ButterKnife.inject(this,view);
		// Stored separately because injection fills only annotated fields.
		this.itemView = view;
	}
}
