/*
 * Shared holder for both row kinds: it binds the name, picture, team icon and progress bar views
 * and serves as the target of a headshot request through the Headshot interface. Tapping the
 * picture opens the PlayerProfile screen for the player at this row's position. It keeps its
 * adapter so the click can read the adapter's player list and context.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.MLB.PlayerProfile;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.SeasonalStatistics_MLB;
import com.peldador.onpoint.R;
import com.pkmmte.view.CircularImageView;

public class HorizontalPlayerViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener, RetrofitSingleton.Headshot {
    @InjectView(R.id.playerNameNumber) TextView playerNameNumber;
    @InjectView(R.id.playerPicture) CircularImageView playerPicture;
    @InjectView(R.id.teamIcon) ImageView teamIcon;
    @InjectView(R.id.progressBar) ProgressBar progressBar;
    /**
     * Fixed at construction; gives click handling access to itemList and context.
     */
    final HorizontalPlayerAdapter adapter;

    public HorizontalPlayerViewHolder(HorizontalPlayerAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        ButterKnife.inject(this, itemView);
        // Only the picture reacts to taps, not the whole row.
        playerPicture.setOnClickListener(this);
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public ImageView getView() {
        return playerPicture;
    }

    @Override
    public void onClick(View v) {
            // getLayoutPosition indexes the adapter's current list, the one this row was laid out
            // from.
            SeasonalStatistics_MLB.Player player = adapter.itemList.get(getLayoutPosition());
            Intent intent = new Intent(v.getContext(), PlayerProfile.class);
            // The profile screen gets only the player id, stored under PlayerProfile.PLAYER_ID.
            intent.putExtras(BundleBuilder.newBuilder()
                    .putString(PlayerProfile.PLAYER_ID, player.getId())
                    .build());
            adapter.context.startActivity(intent);
    }
}
