package com.peldador.onpoint.Adapters.Games;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Activities.SubscribeActivity;
import com.peldador.onpoint.Controller.DataControllerSigleton;
import com.peldador.onpoint.CustomElements.OnPointRippleView;

public class GamesRecyclerViewAdapterNFLViewHolder extends RecyclerView.ViewHolder implements OnPointRippleView.OnRippleCompleteListener {

    @InjectView(R.id.detail)
    TextView detail;

    @InjectView(R.id.awayTeamHeader)
    TextView awayTeamHeader;

    @InjectView(R.id.homeTeamHeader)
    TextView homeTeamHeader;

    @InjectView(R.id.awayTeamIcon)
    ImageView awayTeamIcon;

    @InjectView(R.id.homeTeamIcon)
    ImageView homeTeamIcon;

    @InjectView(R.id.awayTeamName)
    TextView awayTeamName;

    @InjectView(R.id.homeTeamName)
    TextView homeTeamName;

    @InjectView(R.id.awayTeamMarket)
    TextView awayTeamMarket;

    @InjectView(R.id.homeTeamMarket)
    TextView homeTeamMarket;

    @InjectView(R.id.awayTeamScore)
    TextView awayTeamScore;

    @InjectView(R.id.homeTeamScore)
    TextView homeTeamScore;

    @InjectView(R.id.subscribers)
    TextView subscribers;

    @InjectView(R.id.gameStatus)
    TextView gameStatus;

    @InjectView(R.id.rippleView)
    OnPointRippleView rippleView;

    final GamesRecyclerViewAdapterNFL adapter;


    public GamesRecyclerViewAdapterNFLViewHolder(final GamesRecyclerViewAdapterNFL adapter, final View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.inject(this, itemView);
        rippleView.setOnRippleCompleteListener(this);
    }

    @Override
    public void onComplete(OnPointRippleView rippleView) {
        final DataControllerSigleton dcs = DataControllerSigleton.getInstance();

        dcs.setCurrentGame(adapter.m_gamesList.get(getLayoutPosition()));
        Intent intent = new Intent(adapter.m_context, SubscribeActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        adapter.m_context.startActivity(intent);
    }
}
