/*
 * Holds the views of one line-up row, hands its picture and progress bar to the Headshot
 * interface, and opens a player profile when the picture is tapped. A tap resolves the row through
 * the adapter's current item index into the game's innings, halves and line-ups.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.Activities.MLB.PlayerProfile;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.SwiftAdapter;
import com.peldador.onpoint.Networking.Retrofit.Api.RetrofitSingleton;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.PlayByPlay_MLB;
import com.peldador.onpoint.R;
import com.pkmmte.view.CircularImageView;

public class PlayByPlayFragment$Adapter$LineUpViewHolder extends PlayByPlayFragment$Adapter$ViewHolder implements View.OnClickListener, RetrofitSingleton.Headshot {
    /**
     * Kept so a click can resolve its position and reach the adapter's data and context.
     */
    final PlayByPlayFragment$Adapter adapter;

    @InjectView(R.id.profilePicture)
    CircularImageView profilePicture;
    @InjectView(R.id.progressBar)
    ProgressBar progressBar;
    @InjectView(R.id.jerseyNumber)
    TextView jerseyNumber;
    @InjectView(R.id.playerName)
    TextView playerName;
    @InjectView(R.id.playerOrder)
    TextView playerOrder;
    @InjectView(R.id.playerTeam)
    TextView playerTeam;

    public PlayByPlayFragment$Adapter$LineUpViewHolder(PlayByPlayFragment$Adapter adapter, View itemView) {
        super(adapter,itemView);
        this.adapter = adapter;
        // Injection must run before the listener is set, since the fields stay null until bound.
        ButterKnife.inject(this, itemView);
        this.profilePicture.setOnClickListener(this);
    }

    @Override
    public ProgressBar getProgressBar() {
        return progressBar;
    }

    @Override
    public ImageView getView() {
        return profilePicture;
    }

    @Override
    public void onClick(View v) {
        // Example: section 2, subsection 1, row 0 selects the third inning, that inning's second
        // half and the half's first line-up entry.
        SwiftAdapter.ItemIndex itemIndex = adapter.getCurrentItemIndex(this);
        PlayByPlay_MLB.Inning inning = adapter.data.getGame().getInnings().get(itemIndex.section);
        PlayByPlay_MLB.Half half = inning.getHalfs().get(itemIndex.subsection);
        PlayByPlay_MLB.Lineup lineup = half.getLineups().get(itemIndex.row);
        Intent intent = new Intent(adapter.context, PlayerProfile.class);
        BundleBuilder bundleBuilder = BundleBuilder.newBuilder()
                .putString(PlayerProfile.PLAYER_ID, lineup.getPlayerId());
        intent.putExtras(bundleBuilder.build());
        adapter.context.startActivity(intent);
    }
}
