/*
 * Base row holder for the head-to-head adapter. It keeps the adapter so subclasses can read its
 * context, team ids and section state, and it injects the row's views before any subclass
 * constructor body runs.
 */
package com.peldador.onpoint.Fragments.MLB;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.ButterKnife;

public abstract class HeadToHeadStatisticsFragment$Adapter$ViewHolder extends RecyclerView.ViewHolder {
        protected HeadToHeadStatisticsFragment$Adapter adapter;

        public HeadToHeadStatisticsFragment$Adapter$ViewHolder(HeadToHeadStatisticsFragment$Adapter adapter, View v) {
            super(v);
            this.adapter = adapter;
            ButterKnife.inject(this, v);
        }
    }
