/*
 * Holds the views of one NFL game cell and turns a finished ripple on it into opening the
 * subscribe screen for that game. The constructor injects the annotated fields through ButterKnife
 * and registers the holder as the ripple's listener. onComplete reads the game at the holder's
 * position from the owning adapter's list, stores it as the current game in
 * DataControllerSigleton, and starts SubscribeActivity from the adapter's context.
 */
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
import com.peldador.onpoint.CustomElements.OnPointRippleView.OnRippleCompleteListener;

public class GamesRecyclerViewAdapterGridNFL$ViewHolder extends RecyclerView.ViewHolder
            implements OnRippleCompleteListener{

        @InjectView(R.id.rippleView)
        OnPointRippleView rippleView;
        @InjectView(R.id.home_team_icon)
        ImageView homeTeamIcon;
        @InjectView(R.id.away_team_icon)
        ImageView awayTeamIcon;
        @InjectView(R.id.home_team_score)
        TextView homeTeamScore;
        @InjectView(R.id.away_team_score)
        TextView awayTeamScore;
        @InjectView(R.id.game_tags)
        TextView gameStatus;
        @InjectView(R.id.game_detail)
        TextView detail;
final GamesRecyclerViewAdapterGridNFL adapter;
public GamesRecyclerViewAdapterGridNFL$ViewHolder(GamesRecyclerViewAdapterGridNFL adapter, View itemView) {
            super(itemView);
this.adapter = adapter;
            ButterKnife.inject(this, itemView);
            // Registration must follow inject, since rippleView is null until then.
            rippleView.setOnRippleCompleteListener(this);
        }

        @Override
        public void onComplete(OnPointRippleView rippleView) {

            DataControllerSigleton.getInstance().setCurrentGame(adapter.m_gamesList.get(getLayoutPosition()));
            Intent i = new Intent(adapter.m_context, SubscribeActivity.class);
            // Reorder-to-front brings an existing SubscribeActivity forward instead of stacking a
            // new one.
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            adapter.m_context.startActivity(i);
        }
    }
