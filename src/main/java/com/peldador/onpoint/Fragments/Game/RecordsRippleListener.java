/*
 * Opens or closes the records section when its ripple view reports completion, and rotates the
 * chevron to show the state.
 */
package com.peldador.onpoint.Fragments.Game;

import android.view.View;

import com.peldador.onpoint.CustomElements.OnPointRippleView;
import com.peldador.onpoint.CustomElements.OnPointRippleView.OnRippleCompleteListener;

class RecordsRippleListener implements OnRippleCompleteListener {

    private final GameSummaryFragmentNFL$ViewHolder holder;

    RecordsRippleListener(final GameSummaryFragmentNFL$ViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onComplete(OnPointRippleView rippleView) {
        // Anything other than VISIBLE is treated as closed, so an INVISIBLE section is shown on
        // the next tap.
        if (holder.records.getVisibility() == View.VISIBLE) {
            holder.records.setVisibility(View.GONE);
            holder.chevronDownRecords.setRotation(0);
        }
        else {
            holder.records.setVisibility(View.VISIBLE);
            holder.chevronDownRecords.setRotation(180);
        }
    }

}
