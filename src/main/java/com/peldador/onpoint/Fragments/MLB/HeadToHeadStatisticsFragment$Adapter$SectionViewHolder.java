/*
 * Holds a collapsible section header row in the head-to-head list, styled with white title text on
 * the section teal background. A tap on the row asks the adapter which item this holder currently
 * shows and toggles that section open or closed. It then turns the chevron to match the section's
 * new state.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.peldador.onpoint.R;

import com.peldador.onpoint.CustomElements.SwiftAdapter;

public class HeadToHeadStatisticsFragment$Adapter$SectionViewHolder extends HeadToHeadStatisticsFragment$Adapter$ViewHolder implements View.OnClickListener {

        @InjectView(R.id.item)
        View item;
        @InjectView(R.id.title)
        TextView title;
        @InjectView(R.id.chevron)
        ImageView chevron;

        public HeadToHeadStatisticsFragment$Adapter$SectionViewHolder(HeadToHeadStatisticsFragment$Adapter adapter, View view) {
            super(adapter, view);
            ButterKnife.inject(this, view);

            // The whole row view handles the tap, not just the chevron.
            view.setOnClickListener(this);

            this.title.setTextColor(ContextCompat.getColor(adapter.context, android.R.color.white));
            this.item.setBackgroundResource(R.color.sectionTeal);
        }

        /**
         * Called when a view has been clicked.
         *
         * @param view The view that was clicked.
         */
        @Override
        public void onClick(View view) {
            SwiftAdapter.ItemIndex index = this.adapter.getCurrentItemIndex(this);
            this.adapter.openCloseSection(index);
            // The open state is read back after toggling rather than assumed, so the chevron
            // matches whatever state openCloseSection left: 180 degrees when open, 0 when closed.
            if (this.adapter.isSectionOpen(index.section)) {
                chevron.setRotation(180);
            } else {
                chevron.setRotation(0);
            }
        }
    }
