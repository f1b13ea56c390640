/*
 * Holds a collapsible subsection row, styled like a section row but on the
 * section_border_subsection background. A tap asks the adapter for the row's current section and
 * subsection, toggles that subsection, then sets the chevron from the new state.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.CustomElements.SwiftAdapter.ItemIndex;
import com.peldador.onpoint.R;

public class GameTimeStatsFragment$Adapter$SubsectionViewHolder extends GameTimeStatsFragment$Adapter$ViewHolder implements View.OnClickListener {
	@InjectView(R.id.item) View item;
	@InjectView(R.id.title) TextView title;
	@InjectView(R.id.chevron) ImageView chevron;

	public GameTimeStatsFragment$Adapter$SubsectionViewHolder(final GameTimeStatsFragment$Adapter adapter, View view) {
		super(adapter, view);
		ButterKnife.inject(this, view);

		view.setOnClickListener(this);
		title.setTextColor(ContextCompat.getColor(adapter.context, android.R.color.white));
		item.setBackgroundResource(R.drawable.section_border_subsection);
	}

	@Override
	public void onClick(View view) {
		ItemIndex itemIndex = adapter.getCurrentItemIndex(this);
		adapter.openCloseSubsection(itemIndex);
		// Checked after the toggle: an open subsection turns the chevron to 180 degrees, a closed
		// one back to 0.
		if(adapter.isSubSectionOpen(itemIndex.section, itemIndex.subsection)){
			chevron.setRotation(180);
		}else {
			chevron.setRotation(0);
		}
	}
}
