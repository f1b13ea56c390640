/*
 * Row holder for a steal event, carrying the time, diamond and outcome views.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;

/**
 * Subclassed by the pitch row holder, so any field added here is bound for both row kinds.
 */
public class PlayByPlayFragment$Adapter$StealViewHolder extends PlayByPlayFragment$Adapter$ViewHolder {

  final PlayByPlayFragment$Adapter adapter;

  @InjectView(R.id.time) TextView time;
  @InjectView(R.id.diamond) ImageView diamond;
  @InjectView(R.id.outcome) TextView outcome;

  public PlayByPlayFragment$Adapter$StealViewHolder(final PlayByPlayFragment$Adapter adapter, View itemView) {
    super(adapter, itemView);
    this.adapter = adapter;
    ButterKnife.inject(itemView);
  }
}
