/*
 * Holds the views of one pitch row in the play-by-play list and wires its taps. The constructor
 * binds the views, then makes the pitch-zone button and the side view flip the ViewFlipper forward
 * and back. It also makes the pitcher and batter pictures open PlayerProfile. Each picture tap
 * asks the adapter for the holder's current ItemIndex and walks adapter.data by section,
 * subsection, subsubsection and row to find the player id.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.ViewFlipper;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.Activities.MLB.PlayerProfile;
import com.peldador.onpoint.CustomElements.BundleBuilder;
import com.peldador.onpoint.CustomElements.SwiftAdapter.ItemIndex;
import com.peldador.onpoint.Networking.Retrofit.Model.MLB.PlayByPlay_MLB;

public class PlayByPlayFragment$Adapter$PitchViewHolder extends PlayByPlayFragment$Adapter$StealViewHolder {

  final PlayByPlayFragment$Adapter adapter;

  @InjectView(R.id.viewFlipper) ViewFlipper viewFlipper;
  @InjectView(R.id.mainView)
  View mainView;
  @InjectView(R.id.pitchZoneButton)
  View pitchZoneButton;
  @InjectView(R.id.sideView)
  View sideView;
  @InjectView(R.id.pitchZone)
  ImageView pitchZone;
  @InjectView(R.id.out1) ImageView  out1;
  @InjectView(R.id.out2) ImageView  out2;
  @InjectView(R.id.out3) ImageView  out3;
  @InjectView(R.id.batterNameNumber) TextView  batterNameNumber;
  @InjectView(R.id.batterPicture) ImageView  batterPicture;
  @InjectView(R.id.batterTeamIcon) ImageView  batterTeamIcon;
  @InjectView(R.id.batterBalls) TextView  batterBalls;
  @InjectView(R.id.batterStrikes) TextView  batterStrikes;
  @InjectView(R.id.batterCount) TextView  batterCount;
  @InjectView(R.id.pitcherNameNumber) TextView  pitcherNameNumber;
  @InjectView(R.id.pitcherPicture) ImageView  pitcherPicture;
  @InjectView(R.id.pitcherTeamIcon) ImageView  pitcherTeamIcon;
  @InjectView(R.id.pitcherPitchType) TextView  pitcherPitchType;
  @InjectView(R.id.pitcherPitchSpeed) TextView  pitcherPitchSpeed;
  @InjectView(R.id.pitcherPitchCount) TextView  pitcherPitchCount;
  @InjectView(R.id.details) TextView  details;

  public PlayByPlayFragment$Adapter$PitchViewHolder(final PlayByPlayFragment$Adapter adapter, View itemView) {
    super(adapter, itemView);

    this.adapter = adapter;

    // Binding must finish before the listeners below are attached, since they hang off injected
    // fields that are null until then.
    ButterKnife.inject(this, itemView);

    // showNext and showPrevious step the flipper one child forward and one child back.
    pitchZoneButton.setOnClickListener((v)-> {
      viewFlipper.showNext();
    });

    sideView.setOnClickListener((v)-> {
      viewFlipper.showPrevious();
    });

    pitcherPicture.setOnClickListener((v)-> {

      // The index is fetched at tap time, not at construction, because a recycled holder can later
      // show a different item.
      ItemIndex index = adapter.getCurrentItemIndex(PlayByPlayFragment$Adapter$PitchViewHolder.this);

      // The path is innings[section], halfs[subsection], atBats[subsubsection], events[row]; the
      // pitcher id comes from this single event.
      PlayByPlay_MLB.AtBatEvent event = adapter.data
              .getGame()
              .getInnings()
              .get(index.section)
              .getHalfs()
              .get(index.subsection)
              .getAtBats()
              .get(index.subsubsection)
              .getEvents()
              .get(index.row);

      Intent intent = new Intent(adapter.context, PlayerProfile.class);
      intent.putExtras(BundleBuilder.newBuilder().putString(PlayerProfile.PLAYER_ID, event.getPitcher().getId()).build());
      adapter.context.startActivity(intent);
    });

    batterPicture.setOnClickListener((v)-> {

      ItemIndex index = adapter.getCurrentItemIndex(PlayByPlayFragment$Adapter$PitchViewHolder.this);

      // The batter lookup stops one level higher, at the at-bat, because the hitter id is read
      // from the AtBat rather than from an event.
      PlayByPlay_MLB.AtBat atBat = adapter.data
              .getGame()
              .getInnings()
              .get(index.section)
              .getHalfs()
              .get(index.subsection)
              .getAtBats()
              .get(index.subsubsection);

      Intent intent = new Intent(adapter.context, PlayerProfile.class);
      intent.putExtras(BundleBuilder.newBuilder().putString(PlayerProfile.PLAYER_ID, atBat.getHitterId()).build());
      adapter.context.startActivity(intent);
    });
  }
}
