package com.peldador.onpoint.Adapters.Standings;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;

public class StandingsRecyclerViewAdapterNFL$ViewHolderDivisor extends StandingsRecyclerViewAdapterNFL$ViewHolder {
    final StandingsRecyclerViewAdapterNFL adapter;
    @InjectView(R.id.title)
    TextView title;

    public StandingsRecyclerViewAdapterNFL$ViewHolderDivisor(StandingsRecyclerViewAdapterNFL standingsRecyclerViewAdapter,
                                                             View itemView) {
        super(standingsRecyclerViewAdapter, itemView);

        adapter = standingsRecyclerViewAdapter;
        ButterKnife.inject(this, itemView);
    }
}
