/*
 * Header holder for the third level of the list. It colours its title white and sets the
 * sub-subsection background. On tap it has the adapter open or close the block at its current
 * index, then turns the chevron.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;
import com.peldador.onpoint.CustomElements.SwiftAdapter.ItemIndex;

public class PlayByPlayFragment$Adapter$SubSubsectionViewHolder extends PlayByPlayFragment$Adapter$ViewHolder implements View.OnClickListener {

  final PlayByPlayFragment$Adapter adapter;

  @InjectView(R.id.item) View item;
  @InjectView(R.id.title) TextView title;
  @InjectView(R.id.chevron) ImageView chevron;

  public PlayByPlayFragment$Adapter$SubSubsectionViewHolder(final PlayByPlayFragment$Adapter adapter, View itemView) {
    super(adapter, itemView);

    this.adapter = adapter;

    ButterKnife.inject(this, itemView);

    itemView.setOnClickListener(this);

    title.setTextColor(ContextCompat.getColor(adapter.context, android.R.color.white));
    item.setBackgroundResource(R.drawable.p_bp_sub_subsection_background);
  }

  @Override
  public void onClick(View v) {
    // The index is read at tap time because the holder may have been recycled to another position.
    ItemIndex index = adapter.getCurrentItemIndex(PlayByPlayFragment$Adapter$SubSubsectionViewHolder.this);

    adapter.openCloseSubSubsection(index);

    // The check needs all three index levels, since a sub-subsection is identified only within its
    // section and subsection; open puts the chevron at 180 degrees, closed at 0.
    if(adapter.isSubSubsectionOpen(index.section, index.subsection, index.subsubsection)) {
      chevron.setRotation(180f);
    } else {
      chevron.setRotation(0f);
    }
  }
}
