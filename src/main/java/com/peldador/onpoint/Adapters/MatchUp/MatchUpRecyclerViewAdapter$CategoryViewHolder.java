/*
 * Group header holder of the match-up list: title shows the category name, and chevron turns with
 * the expand state. It binds its own views because its base holder binds none.
 */
package com.peldador.onpoint.Adapters.MatchUp;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;

public class MatchUpRecyclerViewAdapter$CategoryViewHolder extends MatchUpRecyclerViewAdapter$ViewHolder {

    final MatchUpRecyclerViewAdapter adapter;

    @InjectView(R.id.score_category_text)
    TextView title;
    @InjectView(R.id.expand_chevron)
    ImageView chevron;

    public MatchUpRecyclerViewAdapter$CategoryViewHolder(MatchUpRecyclerViewAdapter adapter, View itemView) {
        super(adapter, itemView);
        this.adapter = adapter;
        ButterKnife.inject(this, itemView);
    }
}
